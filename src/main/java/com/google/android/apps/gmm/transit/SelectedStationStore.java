/*
 * Holds the selected station as a single TransitFix, loaded lazily from the data store under
 * EventType.SELECTED_STATION with key "0" and written back on every change. saveStation loads
 * first, may replace the fix, then persists it. clearStation resets the fix to the default
 * instance without loading. All public methods are synchronized on the instance, so the cached fix
 * and the store are updated together.
 */
package com.google.android.apps.gmm.transit;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.proto.TransitFix;
import com.google.android.apps.gmm.transit.proto.TransitFixBuilder;
import com.google.maps.entity.LatLngPoint;
import javax.inject.Inject;

public class SelectedStationStore {

  private final ClockProvider dataStore;

  /**
   * Null until the first load or clear assigns it.
   */
  private TransitFix selectedStation;

  @Inject
  public SelectedStationStore(ClockProvider dataStore) {
    this.dataStore = dataStore;
  }

  private synchronized void ensureLoaded() {
    ThreadType.UI_THREAD.checkThread(false);
    // Only the first call reads storage; a missing stored value becomes the default instance, so
    // later calls skip the read.
    if (selectedStation == null) {
      TransitFix stationFix = (TransitFix) dataStore.read(EventType.SELECTED_STATION, "0",
          (dp) TransitFix.defaultInstance.a(br.d, null));
      if (stationFix == null) {
        stationFix = TransitFix.defaultInstance;
      }
      if (stationFix == null) {
        throw new NullPointerException();
      }
      selectedStation = stationFix;
    }
  }

  public final synchronized TransitFix saveStation(
      String stationId, LatLng2 latLng,
      float speed, boolean moving) {
    ensureLoaded();

    // When moving is true no new fix is built: the previously loaded fix is written again
    // unchanged and returned. As a result, the moving field stored by this method is only ever
    // false.
    if (!moving) {
      TransitFixBuilder fixBuilder = (TransitFixBuilder) TransitFix.defaultInstance.a(
          br.e, null);
      fixBuilder.G();
      TransitFix fixToReturn = (TransitFix) fixBuilder.b_3;
      if (stationId == null) {
        throw new NullPointerException();
      }
      // Each field write also sets its bit in mode: 1 for source, 4 for latLng, 8 for speed and 64
      // for moving, so a fix built here has mode 1+4+8+64 = 77.
      fixToReturn.mode |= 1;
      fixToReturn.source = stationId;
      LatLngPoint commuterLatLng = latLng.toProto();
      fixBuilder.G();
      fixToReturn = (TransitFix) fixBuilder.b_3;
      // A null stationId, or a null proto from latLng.toProto(), throws NullPointerException
      // before anything is stored.
      if (commuterLatLng == null) {
        throw new NullPointerException();
      }
      fixToReturn.latLng = commuterLatLng;
      fixToReturn.mode |= 4;
      float accuracy = speed;
      fixBuilder.G();
      fixToReturn = (TransitFix) fixBuilder.b_3;
      fixToReturn.mode |= 8;
      fixToReturn.speed = accuracy;
      boolean moving2 = moving;
      fixBuilder.G();
      fixToReturn = (TransitFix) fixBuilder.b_3;
      fixToReturn.mode |= 64;
      fixToReturn.moving = moving2;
      selectedStation = (TransitFix) fixBuilder.L();
    }
    dataStore.write(EventType.SELECTED_STATION, "0", selectedStation);
    return selectedStation;
  }

  /**
   * Skips ensureLoaded because the previous value is overwritten; the default instance is what
   * gets persisted and returned.
   */
  public final synchronized TransitFix clearStation() {
    this.selectedStation = TransitFix.defaultInstance;
    this.dataStore.write(EventType.SELECTED_STATION, "0", selectedStation);
    return selectedStation;
  }
}
