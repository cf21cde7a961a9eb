package com.raldanor.enforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CheckPaymentResultsView;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.StallInformation;
import com.raldanor.enforcement.activities.VehicleSearchResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Check payment and stall information (JOBS J7) against the back-office stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class CheckPaymentJobTest {

    @Test
    public void theSpacesOfAPayStationShowTheirPaymentsAndAnExpiredStallLeadsToACitation() throws Exception {
        Host host = new Host("payment");
        Officer.loggedIn(host, "officer1", "pass1234");
        Taps.tap(host, "Check Payment");
        CheckPayment payment = host.await(CheckPayment.class, 10_000);
        host.awaitText("Location", 10_000);
        payment.findViewById(R.id.txtLocation).performClick();
        host.await(GenericSearchableList.class, 10_000);
        host.awaitText("100 Main St", 10_000);
        Taps.tap(host, "100 Main St");
        host.await(CheckPayment.class, 10_000);
        String expired = host.awaitText("Stall 12", 20_000);
        assertTrue(expired, expired.contains("Stall 4") && expired.contains("8XYZ789 CA") && !expired.contains("Stall 3"));

        ((Switch) payment.findViewById(R.id.swcShowAll)).setChecked(true);
        host.awaitText("Stall 7", 10_000);
        assertEquals(color(R.color.buttonBackground), background(row(payment, "Stall 4")));
        assertEquals(color(R.color.checkPaymentYellowTime), remaining(row(payment, "Stall 7")).getCurrentTextColor());
        assertEquals(color(R.color.black), remaining(row(payment, "Stall 3")).getCurrentTextColor());

        Taps.tap(host, "Stall 3");
        Taps.tap(host, "Issue Citation");
        host.awaitText("Stall 3 (plate 7ABC123) has not expired yet. Issue a citation anyway?", 10_000);
        Taps.tap(host, "Cancel");
        Taps.tap(host, "Cancel");

        Taps.tap(host, "Stall 4");
        Taps.tap(host, "View Stall");
        StallInformation stall = host.await(StallInformation.class, 10_000);
        assertEquals("4", text(stall.findViewById(R.id.txtStallNumber)));
        assertEquals("100 Main St", text(stall.findViewById(R.id.txtLocation)));
        assertEquals("DT", text(stall.findViewById(R.id.txtZoneCode)));
        stall.onBackPressed();
        host.await(CheckPayment.class, 10_000);

        Taps.tap(host, "Stall 4");
        Taps.tap(host, "Issue Citation");
        IssueCitation citation = host.await(IssueCitation.class, 10_000);
        host.awaitText("8XYZ789", 10_000);
        assertEquals("8XYZ789", text(citation.findViewById(R.id.txtPlateNumber)));
    }

    @Test
    public void aCitationOfAPayPatrolOfficerShowsThePlatesParkingRightsFirst() throws Exception {
        Host host = new Host("rights");
        Officer.loggedIn(host, "officer3", "pass9012");
        Taps.tap(host, "Issue Citation");
        IssueCitation issue = host.await(IssueCitation.class, 10_000);
        ((EditText) issue.findViewById(R.id.txtPlateNumber)).setText("7ABC123");
        Taps.next(host);
        host.await(CheckPaymentResultsView.class, 10_000);
        String rights = host.awaitText("Stall 3", 20_000);
        assertTrue(rights, rights.contains("7ABC123 CA") && rights.contains("Main St Pay Station 1") && !rights.contains("NV"));
        Taps.next(host);
        host.await(VehicleSearchResults.class, 10_000);

        host.top().onBackPressed();
        host.settle();
        host.top().onBackPressed();
        host.await(IssueCitation.class, 10_000);
        ((EditText) issue.findViewById(R.id.txtPlateNumber)).setText("3TWN111");
        Taps.next(host);
        host.await(CheckPaymentResultsView.class, 10_000);
        host.awaitText("No parking rights found", 20_000);
        Taps.next(host);
        host.await(VehicleSearchResults.class, 10_000);
    }

    private static View row(CheckPayment payment, String stall) {
        RecyclerView list = payment.findViewById(R.id.laySpaceContainer);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView first = list.getChildAt(i).findViewById(R.id.txtRowData1);
            if (first != null && stall.contentEquals(first.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + stall);
    }

    private static TextView remaining(View row) {
        return row.findViewById(R.id.txtTimeRemaining);
    }

    private static int background(View row) {
        return ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.layContainer).getBackground()).getColor();
    }

    private static int color(int id) {
        return ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
