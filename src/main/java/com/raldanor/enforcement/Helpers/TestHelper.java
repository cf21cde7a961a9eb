/*
 * Builds one fully populated Citation for tests, with fixed codes, titles and a distinct uid for
 * each lookup object, plus fixed identifiers, comments and coordinates, and chalk and issue dates
 * read from the clock at the call. Each call constructs a new Citation, so one test's changes
 * don't reach another's.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.VehicleColor;
import com.raldanor.enforcement.data.objects.odc.VehicleMake;
import com.raldanor.enforcement.data.objects.odc.VehicleModel;
import com.raldanor.enforcement.data.objects.odc.VehicleStyle;
import com.raldanor.enforcement.data.objects.odc.ViolationType;

import org.joda.time.DateTime;

public class TestHelper
{
    public static Citation createTestCitationAccumulator()
    {
        //Setup citation to complete
        Citation accumulation = new Citation();

        accumulation.setNumber("2222589412");
        accumulation.setPermitNumber("PERMIT123");

        //Vehicle Information
        Vehicle vehicle = accumulation.getVehicle();

        VehicleMake make = new VehicleMake();
        make.setUid(1000);
        make.setCode("Test");
        make.setTitle("Test Make");

        vehicle.setMake(make);

        // The third argument repeats the make's uid 1000.
        vehicle.setModel(new VehicleModel("Test Model", 1001, 1000, "Test"));

        VehicleColor color = new VehicleColor();
        color.setUid(1002);
        color.setCode("Test");
        color.setTitle("Test Color");

        vehicle.setColor(color);

        vehicle.setStyle(new VehicleStyle("TestStyle", 1003, "Test"));
        accumulation.setViolationType(new ViolationType("Test Violation Type", "Test", 1004, 20.00));
        vehicle.setVin("TESTVIN12345");
        vehicle.setPlateExpirationYear(2020);
        vehicle.setPlateExpirationMonth(10);
        vehicle.setPlateType(new PlateType("Test Plate Type", 1005, "Test"));
        vehicle.setState(new State("Test States", 1006, "TST"));
        // Plate number, state and plate type are the three fields PauseCitationFlowHelper compares
        // to decide that two citations are for the same vehicle.
        vehicle.setPlateNumber("ABC123");

        // These are two separate now() calls, so the chalk and issue dates can differ by
        // milliseconds and change on every run; tests shouldn't compare them with fixed values.
        accumulation.setChalkDate(DateTime.now().toDate());
        accumulation.setIssueDate(DateTime.now().toDate());
        accumulation.setUid(12345);
        accumulation.setPrivateComment("Test private comment");
        accumulation.setPublicComment("Test public comment");
        accumulation.setLocationComment("Test location comment");
        accumulation.setLocation(new Location("Test Location", 1007, "Test"));
        accumulation.setMeterNumber("11");
        accumulation.setSublocation("22");
        accumulation.setLatitude("1.1");
        accumulation.setLongitude("1.1");
        accumulation.setUser(new AccumulationUser(0, "User for unit tests", "Test User", 1008));

        return accumulation;
    }
}
