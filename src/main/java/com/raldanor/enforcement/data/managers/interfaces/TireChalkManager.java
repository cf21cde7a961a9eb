/*
 * Declares saving, deleting, creating, editing and updating tire chalk records, plus restarting a
 * record's clock and reacting when a citation is created from one.
 */
package com.raldanor.enforcement.data.managers.interfaces;

import com.raldanor.enforcement.data.objects.local.TireChalk;

public interface TireChalkManager {
  void saveTireChalk(TireChalk tireChalk);

  void deleteTireChalk(TireChalk tireChalk);

  void createNewRecord(TireChalk tireChalk);

  void handleEditTireChalk(TireChalk originalChalk, TireChalk editedChalk);

  void handleCitationCreated(TireChalk tireChalk);

  void restartClockForRecord(TireChalk tireChalk);

  void updateTireChalk(TireChalk tireChalk);
}
