/*
 * Runs every read-modify-write of the single user-parameters entry under this object's lock. Each
 * setter wraps its value in an update object. applyUpdate loads the current entry, or a default
 * one if the store has none, and turns it into a PlaceUpdateSink builder. It then lets the update
 * queue its field change, builds the result, stores it and schedules a background sync. Store
 * failures abandon the change silently.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceUpdateSink;
import com.google.android.apps.gmm.personalplaces.corpus.UserParametersEntry;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ca;
import com.google.maps.proto.CommuteTimeMixingPolicy;
import com.google.maps.proto.TravelMode;
import com.google.maps.proto.TravelModeProvenance;

import java.util.Iterator;

final class PlacesEditor {
  private final PersonalPlacesSettings placesManager;

  PlacesEditor(PersonalPlacesSettings personalplacessettings)
  {
    placesManager = personalplacessettings;
  }

  final synchronized UserParametersEntry getPlaceData()
    throws PlaceException
  {
    Object obj;
    UserParametersEntry userparametersentry;
    // Only the first item of the USER_PARAMETERS corpus is used; an empty corpus yields
    // UserParametersEntry.createDefault() instead.
    obj = placesManager.store.getItems(Corpus.USER_PARAMETERS).iterator();
    userparametersentry = (UserParametersEntry)(((Iterator) (obj)).hasNext() ? ((Iterator) (obj)).next() : null);
    obj = userparametersentry;
    if(userparametersentry == null)
    {
      obj = UserParametersEntry.createDefault();
    }
    return (UserParametersEntry)obj;
  }

  final synchronized void updateTravelMode(TravelMode travelMode, TravelModeProvenance provenance)
  {
    applyUpdate(new TravelModeUpdate(travelMode, provenance));
  }

  final synchronized void setEnabledFlag(boolean flag)
  {
    applyUpdate(new BooleanUpdate(flag));
  }

  final synchronized void updateCommuteMixingPolicy(CommuteTimeMixingPolicy commuteMixingPolicy)
  {
    applyUpdate(new CommuteMixingPolicyUpdate(commuteMixingPolicy));
  }

  final synchronized void setOptionFlag(boolean flag)
  {
    applyUpdate(new OptionFlagUpdate(flag));
  }

  private synchronized void savePlaceData(UserParametersEntry entry)
    throws PlaceException
  {
    placesManager.store.putItem(Corpus.USER_PARAMETERS, entry);
    // SyncTask2 is handed to the background thread pool only after putItem succeeds, so it runs
    // off the calling thread once the item is stored.
    PersonalPlacesManager2 manager = placesManager.gateProvider.a();
    SyncTask2 syncTask = new SyncTask2(manager);
    manager.threadExecutor.execute(syncTask, ThreadType.BACKGROUND_THREADPOOL);
  }

  private synchronized void applyUpdate(ca<PlaceUpdateSink> update)
  {
    try
    {
      // A PlaceException from loading or saving drops this update, with no retry and no error
      // passed to the caller.
      PlaceUpdateSink placeupdatesink = (PlaceUpdateSink)getPlaceData().toBuilder();
      update.a(placeupdatesink);
      savePlaceData((UserParametersEntry)placeupdatesink.build());
    }
    catch (PlaceException placeexception) { return; }
  }

  final synchronized void setIntValue(int intValue)
  {
    applyUpdate(new IntUpdate(intValue));
  }

  final synchronized void setIntOption(int i)
  {
    applyUpdate(new IntOptionUpdate(this, i));
  }

  final synchronized void setEnumValue(int i)
  {
    applyUpdate(new EnumUpdate(i));
  }
}
