/*
 * Builds an in-memory SQLite database that stands in for the ODC, with or without the
 * CONFIG_APPLICATION row FlexVersionHelper reads. Then checks the version string it returns and
 * how versions are compared and split, including the fallbacks for a missing or malformed version.
 */
package com.raldanor.enforcement.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The back office's Flex version, read from the ODC, decides which payment look-up the app uses. */
@RunWith(AppTestRunner.class)
public class FlexVersionHelperTest {

    /**
     * A null name gives an in-memory database, made fresh for each call; onCreate runs on first
     * access.
     */
    private static SQLiteOpenHelper odcWith(String capValue) {
        return new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table CONFIG_APPLICATION (CAP_UID integer, CAP_VALUE text)");
                // A null value leaves the table empty, which is how a missing row is tested.
                if (capValue != null) {
                    db.execSQL("insert into CONFIG_APPLICATION values (116, ?)", new Object[]{capValue});
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Test
    public void readsTheVersionFromTheOdcAndComparesItPartByPart() {
        String version = FlexVersionHelper.getFlexVersion(odcWith("7.10.2"));
        assertEquals("7.10.2", version);
        // The parts compare as numbers: 9 < 10, so 7.9.5 is lower, though "9" sorts after "1" as
        // text.
        assertTrue(FlexVersionHelper.isLessOrEqual("7.9.5", version));
        assertFalse(FlexVersionHelper.isLessOrEqual("7.10.3", version));
        // A missing third part counts as 0 here, so 7.10 equals 7.10.0.
        assertTrue(FlexVersionHelper.isLessOrEqual("7.10", "7.10.0"));
    }

    @Test
    public void aMissingRowOrMalformedVersionCountsAsZero() {
        assertEquals("", FlexVersionHelper.getFlexVersion(odcWith(null)));
        // "7" has no minor part, and "x" in the next line is no number: both give 0.
        assertEquals(0, FlexVersionHelper.getMinorFlexVersion("7"));
        assertEquals(0, FlexVersionHelper.getMajorFlexVersion("x.1"));
    }
}
