package com.raldanor.enforcement;

import static com.raldanor.enforcement.Taps.next;
import static com.raldanor.enforcement.Taps.tap;
import static org.junit.Assert.assertEquals;

import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.activities.IssueCitationJobTest;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** GPS logging and a citation's coordinates, on the host's Google Play services, against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class GpsLogJobTest {

    @Test
    public void positionsAreLoggedAnIntervalWithoutOneLogsZeroZeroAndACitationCarriesItsPosition() throws Exception {
        Host host = new Host("gps-log");
        // super1's group (MOBILE_CONFIG_ENF_ADDL) logs GPS fixes every 30 minutes; print to screen is a supervisor's
        Officer.loggedIn(host, "super1", "boss1234");
        host.position(34.0522, -118.2437);
        host.position(34.0531, -118.2449);
        assertEquals("[13 34.0522,-118.2437, 13 34.0531,-118.2449]", logged());
        // the timer runs on the device's uptime, which the host moves; the app dates the last fix by its wall clock, which
        // stands still on the host: the fixes are dated an interval back
        long interval = TimeUnit.MINUTES.toMillis(30);
        AppSettings.getInstance().setLastGPSTime(new Date(System.currentTimeMillis() - interval));
        host.passTime(interval + 1_000);
        assertEquals("[13 34.0522,-118.2437, 13 34.0531,-118.2449, 13 0.0,0.0]", logged());

        tap(host, "Issue Citation");
        IssueCitationJobTest.toOverview(host, "Red Zone");
        host.position(34.0544, -118.2468);
        next(host);
        String number = IssueCitationJobTest.printToScreen(host).getCurrentObject().getNumber();
        UploadsJobTest.until(host, () -> UploadsJobTest.stored(number).getUid() > 0);
        assertEquals(1L, LoginJobTest.backOffice(db -> LoginJobTest.count(db, "SELECT COUNT(*) FROM BO_CITATION WHERE TICKET_ID = '"
                + number + "' AND JSON LIKE '%\"IssueLatitude\":\"34.0544\"%' AND JSON LIKE '%\"IssueLongitude\":\"-118.2468\"%'")));
    }

    private static String logged() {
        return MainApplication.getQueryResolver().resolveContent(GPSLogRecord.class, new GPSLogRecord.GetAllQuery())
                .map(row -> row.getOfficer() + " " + row.getLatitude() + "," + row.getLongitude())
                .toList().toBlocking().first().toString();
    }
}
