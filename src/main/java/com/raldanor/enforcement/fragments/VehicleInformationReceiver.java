/*
 * Binds FragmentInformationReceiver to Vehicle values and declares no members of its own.
 */
package com.raldanor.enforcement.fragments;

import com.raldanor.enforcement.data.objects.Vehicle;

public interface VehicleInformationReceiver extends FragmentInformationReceiver<Vehicle> {
}
