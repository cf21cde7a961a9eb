/*
 * Maps FACILITY_AREA_REL rows into lookup entities and provides two queries: one area by ARE_UID,
 * and the areas of one facility filtered by description. GetByFacility builds its selection at
 * construction, asking the injected helper whether the table has an ARE_IS_ACTIVE column and
 * adding an active-only condition only when it does.
 */
package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.SimpleContentQuery;

/**
 * @api {MapEntity} /FACILITY_AREA_REL
 * @apiName Facility Area
 * @apiGroup MapEntity
 */
public class FacilityArea extends LookupBaseEntity<FacilityArea> {

    /**
     * @api {GET} /FACILITY_AREA_REL:ARE_DESCRIPTION DESCRIPTION
     */
    public static final String ARE_DESCRIPTION = "ARE_DESCRIPTION";
    /**
     * @api {GET} /FACILITY_AREA_REL:ARE_CODE CODE
     */
    public static final String ARE_CODE = "ARE_CODE";
    /**
     * @api {GET} /FACILITY_AREA_REL:ARE_UID AREA UID
     */
    public static final String ARE_UID = "ARE_UID";



    private static final String TABLE = "FACILITY_AREA_REL";
    private static final String URI = "facility/area";
    private static final Uri FULL_URI = Uri.parse(LookupContentProvider.register.add(URI, TABLE));

    public FacilityArea() {
    }

    @Override
    public FacilityArea init(Cursor cursor) {
        super.collectData(cursor, ARE_DESCRIPTION, ARE_UID, ARE_CODE);
        return this;
    }

    public static class GetByUid extends SimpleContentQuery {

        private final long areaUid;

        public GetByUid(long areaUid) {
            this.areaUid = areaUid;
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{String.valueOf(areaUid)};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String getSelection() {
            return ARE_UID + " = ?";
        }
    }

    /**
     * @api {QUERY} /FACILITY_AREA_REL:FacilityUid&Sorted GetByFacility
     * @apiParam (Number) FacilityUid
     * @apiDescription Get areas by facility; only active ones when the table has an active flag.
     * @apiSuccess {FacilityArea} FacilityArea
     */
    public static class GetByFacility extends FilterQuery {

        private final int facilityUid;
        /**
         * An instance field, not a constant, because each query may append the active clause to
         * its own copy.
         */
        private String SELECTION = "FAC_UID = ?  AND UPPER(" + ARE_DESCRIPTION + ") like ?";
        private static final String ORDER = ARE_DESCRIPTION + " ASC";

        public GetByFacility(int facilityUid) {

            // Injection must run before the hasField check below, since the odcSQLFunctionsHelper
            // that check uses is supplied by this call.
            MainApplication.getAppComponent().inject(this);

            this.facilityUid = facilityUid;
            // With the column present the selection reads "FAC_UID = ?  AND UPPER(ARE_DESCRIPTION)
            // like ? AND ARE_IS_ACTIVE = 1"; the added clause has no placeholder, so the two
            // arguments stay the same.
            if (odcSQLFunctionsHelper.hasField(TABLE, "ARE_IS_ACTIVE")) {
                SELECTION += " AND ARE_IS_ACTIVE = 1";
            }
        }

        @Override
        public String getSelection() {
            return SELECTION;
        }

        @Override
        public String[] getSelectionArgs() {
            // The order follows the placeholders: facility UID first, then the description filter;
            // for facility 5 the first argument is "5".
            return new String[]{String.valueOf(facilityUid), getFilterSelection()};
        }

        @Override
        public Uri getContentUri() {
            return FULL_URI;
        }

        @Override
        public String orderBy() {
            return ORDER;
        }
    }

}
