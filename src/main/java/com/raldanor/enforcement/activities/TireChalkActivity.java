/*
 * Base for tire-chalk screens: it fixes the accumulated type to TireChalk, supplies the matching
 * event class and message, and routes a chalked vehicle into the citation flow. onCreate triggers
 * field injection of the manager, preferences, navigation helper and plate search service before
 * the base class runs. proceedToIssueCitation saves the current chalk and attaches it to a new
 * Citation. It then uses isNeedShowVehicleSelections to choose between the vehicle history screen
 * and the vehicle search results.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.messages.TireChalkMessage;

import javax.inject.Inject;

public abstract class TireChalkActivity extends AccumulationActivity<TireChalk> {
  protected static final String IS_EDIT = "IS_EDIT";
  @Inject
  TireChalkManager manager;

  @Inject
  @ODC
  VehiclesByPlateService vehiclesByPlateODCService;

  @Inject
  TireChalkPreferences tireChalkPreferences;
  @Inject
  CitationPreferences citationPreferences;
  @Inject
  NavigationHelper navigationHelper;

  public static <I extends TireChalkActivity> Intent createIntent(
      Context context,
      Class<? extends TireChalkActivity> activityClass,
      TireChalk tireChalk) {
    return createDataActivityIntent(context, activityClass, tireChalk);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the base onCreate already sees these fields set.
    MainApplication.getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public Class<? extends Message<TireChalk>> getEventClass() {
    // Must agree with createMessage: the class returned here is the type of message that
    // createMessage builds.
    return TireChalkMessage.class;
  }

  @Override
  public Message<TireChalk> createMessage(TireChalk object) {
    return new TireChalkMessage(object);
  }

  @Override
  protected void setObject(TireChalk tireChalk) {
    super.setObject(tireChalk);
  }

  protected void proceedToIssueCitation() {
    // The chalk is saved before any navigation starts, and the same current object is then
    // attached to the citation.
    manager.saveTireChalk(getCurrentObject());
    Citation citation = new Citation();
    citation.setTireChalk(getCurrentObject());
    // A known vehicle with a single plate match goes straight to its history
    if (getCurrentObject().getVehicle().getVehicleUid() > 0 && !isNeedShowVehicleSelections()) {
      // The plate search only runs when the vehicle uid is above zero, because && skips its second
      // test once the first is false.
      Intent i = VehicleHistoryActivity.createIntent(this, PlatePermitSearchFragment.SearchBy.PLATE, citation);
      i.putExtra("vehicleUID", getCurrentObject().getVehicle().getVehicleUid());
      activity.startActivity(i);
    } else {
      // Reached when the uid is zero or less, or when the search found several vehicles or failed.
      // The search screen receives the plate, state and permit number to search with.
      Intent dataIntent = VehicleSearchResults.createIntent(this, VehicleSearchResults.class, citation);
      dataIntent.putExtra("licensePlate", getCurrentObject().getVehicle().getPlateNumber());
      dataIntent.putExtra("state", getCurrentObject().getVehicle().getState());
      dataIntent.putExtra("permitNumber", getCurrentObject().getPermitNumber());
      startActivity(dataIntent);
    }
  }

  /**
   * Blocks the calling thread until the ODC plate search answers. Two or more matches give true.
   * Zero or one match give false, so a known vehicle with no plate hit still goes to history. An
   * error or an empty stream gives true.
   */
  private Boolean isNeedShowVehicleSelections() {
    return vehiclesByPlateODCService
            .execute(new VehiclesByPlateService.Plate(getCurrentObject().getVehicle().getPlateNumber(), getCurrentObject().getVehicle().getState().getUid()))
            .map(r -> r.getData().size() > 1)
            .onErrorReturn(t -> true)
            .toBlocking().firstOrDefault(true);
  }

}
