package com.raldanor.enforcement.data.objects.odc;

import android.database.Cursor;
import android.net.Uri;

import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.FilterQuery;

/**
 * Class represents remote information from HANDHELD_COMMENT_LKP table
 */
public class Comment extends LookupBaseEntity<Comment> implements DatabaseEntity<Comment> {

    private static final String UID_COLUMN = "HAN_UID";
    private static final String CODE_COLUMN = "HAN_CODE";
    private static final String DESC_COLUMN = "HAN_DESCRIPTION";
    private static final String HCT_BITFIELD_COMMENT_TYPE = "HCT_BITFIELD_COMMENT_TYPE";

    private static final String TABLE = "HANDHELD_COMMENT_LKP";
    private static final String URI = "comment";
    private static final String FULL_URI = LookupContentProvider.register.add(URI, TABLE);

    public static class GetCommentsByTypeQuery extends FilterQuery {
        /**
         * Keeps rows whose bitfield has any bit of the mask set. For mask 4 this reads
         * "(HCT_BITFIELD_COMMENT_TYPE & 4 ) <> 0 AND ...". The trailing %s takes QUERY, which must
         * start with AND.
         */
        private static final String BITMASK_FORMAT = "(HCT_BITFIELD_COMMENT_TYPE & %d ) <> 0 %s";
        /**
         * Rows with uid 0 or below are skipped. The single ? receives getFilterSelection() and is
         * matched against the upper-cased description.
         */
        private static final String QUERY = "AND " + UID_COLUMN + " > 0 AND UPPER(" + DESC_COLUMN + ") like ? ";
        private static final String ORDER_BY_QUERY = String.format(DESC_COLUMN + "  %s", "ASC");

        private final CommentType type;

        public GetCommentsByTypeQuery(CommentType type) {
            this.type = type;
        }

        @Override
        public String getSelection() {
            return String.format(BITMASK_FORMAT, type.getMask(), QUERY);
        }

        @Override
        public String[] getSelectionArgs() {
            return new String[]{getFilterSelection()};
        }

        @Override
        public Uri getContentUri() {
            return Uri.parse(FULL_URI);
        }

        @Override
        public String orderBy() {
            return ORDER_BY_QUERY;
        }
    }

    public enum CommentType{
        PUBLIC {
            @Override
            int getMask() {
                return 1;
            }
        },
        PRIVATE {
            @Override
            int getMask() {
                return 2;
            }
        },
        LOCAL {
            @Override
            int getMask() {
                return 4;
            }
        },
        ALL {
            @Override
            int getMask() {
                // 7 is 1|2|4, so under the any-bit test ALL matches a comment of any type.
                return 7;
            }
        };

        abstract int getMask();
    }

    /**
     * Bitmask for comment type
     */
    private int typeMask;

    public Comment() {}

    @Override
    public Comment init(Cursor cursor) {
        collectData(cursor, DESC_COLUMN, UID_COLUMN, CODE_COLUMN);
        // The cursor must include this column. Without it, getColumnIndex returns -1.
        typeMask = cursor.getInt(cursor.getColumnIndex(HCT_BITFIELD_COMMENT_TYPE));
        return this;
    }

    public boolean is(CommentType type) {
        // This is the same any-bit test as the query. A typeMask of 3 is PUBLIC, PRIVATE and ALL,
        // but not LOCAL.
        return (typeMask & type.getMask()) != 0;
    }
}
