/*
 * Plain data holder pairing a warning description with its notes in public mutable fields.
 */
package com.raldanor.enforcement.adapters;

public class VehicleHistoryWarning {
    public VehicleHistoryWarning() {}

    public VehicleHistoryWarning(String description, String notes) {
        Description = description;
        Notes = notes;
    }

    public String Description;
    public String Notes;
}
