/*
 * Declares recording of recently used violation types and locations, and retrieval of the last
 * used location.
 */
package com.raldanor.enforcement.data.managers.interfaces;

import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.ViolationType;

public interface RecentDataManager {
  void addViolationToRecent(ViolationType violation);

  void addLocationToRecent(Location location);

  Location getLastUsedLocation();
}
