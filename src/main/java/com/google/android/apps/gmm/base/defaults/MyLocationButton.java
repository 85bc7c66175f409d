/*
 * Drives the my-location floating button. onAutoPanModeChanged stores the tracking mode carried by
 * event-bus TrackingModeHolder events, and the icon, accessibility title and UE3 logging params
 * are all derived from that stored mode. getIcon and getAction first check whether all three
 * location sources (network, Wi-Fi scan and GPS) are unavailable, and if so they return their
 * "off" variant whatever the mode is. Otherwise each getter switches on the mode's ordinal:
 * ordinals 0, 1 and 2 select distinct variants, and any other ordinal yields null or an empty
 * string. getColor posts a LocationEvent on the event bus.
 */
package com.google.android.apps.gmm.base.defaults;

import android.app.Activity;
import android.view.Gravity;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.c.ef;
import com.google.common.c.en;

/**
 * The button responsible for showing the user's current location on the map.
 *
 */
public class MyLocationButton extends FabButtonBase {
  private final Activity activity;
  private final EventBus eventBus;
  /**
   * Current tracking mode. It starts as TRACKING and is replaced by each TrackingModeHolder event.
   * The getters pick their variant by its ordinal, and if it is null they log and return null or
   * an empty string instead of throwing.
   */
  private TrackingMode autoPanMode = TrackingMode.TRACKING;
  private final LocationProvider locationProvider;
  /**
   * Used only for the off icon in getIcon.
   */
  private final v defaultTint;
  /**
   * Used for the ordinal-0 icon.
   */
  private final v activeTint;

  @f.b.a_2
  public MyLocationButton(Activity activity, EventBus eventBus,
                             LocationProvider locationProvider,
                             ModExperiments modExperiments) {
    super(com.google.android.apps.gmm.base.cardmodel.TintStyle.NO_TINT_ON_WHITE,
        b_2.c(R.drawable.ic_qu_direction_mylocation), "",
        null, true,
        R.id.mylocation_button,
        ButtonStyle.DEFAULT);
    this.activity = activity;
    this.eventBus = eventBus;
    autoPanMode = TrackingMode.TRACKING;
    this.locationProvider = locationProvider;
    // activeTint differs from defaultTint only when the grid-mode experiment is on; otherwise both
    // come from the same grey colour resource.
    defaultTint = b_2.a(R.color.qu_grey_700);
    activeTint = modExperiments.gridModeEnabled ? b_2
        .a(R.color.google_grey800) : b_2.a(R.color.qu_grey_700);
  }

  /**
   * Runs on the UI thread when a TrackingModeHolder is posted. It is synchronized on this button,
   * so concurrent mode writes are serialized. After storing the mode it hands the button to ed.a.
   */
  @Subscribe(threadType = ThreadType.UI_THREAD)
  public final synchronized void onAutoPanModeChanged(TrackingModeHolder autoPanModeChangedEvent) {
    autoPanMode = autoPanModeChangedEvent.mode;
    ed.a(this);
  }

  @Override
  public final Integer getMinLines() {
    // The value is the bit-flag combination Gravity.END | Gravity.BOTTOM, boxed as an Integer.
    return Integer.valueOf(Gravity.END | Gravity.BOTTOM);
  }

  @f.a.a_2
  @Override
  public final ag getIcon() {
    // Stays null when the mode is null or its ordinal is outside 0..2.
    ag result = null;
    if (autoPanMode == null) {
      Logger.logMessage("AutoPan mode should not be null.");
    } else {
      // Show the "off" icon when every location source is disabled or missing.
      ConnectivityState state = locationProvider.getLocationData();
      LocationAvailabilityState deniedState = LocationAvailabilityState.DISABLED_BY_SETTING;
      // This pre-check requires at least one source to be DISABLED_BY_SETTING. So if all three
      // sources are HARDWARE_MISSING, it fails and the mode icon is shown instead of the off icon.
      if (state.networkState == deniedState  || state.wifiScanState == deniedState || state.gpsState == deniedState) {
        // The off icon is chosen only when every source is in this two-value set. For example,
        // network DISABLED_BY_SETTING, Wi-Fi HARDWARE_MISSING and GPS DISABLED_BY_SETTING gives
        // the off icon, while any source in another state falls through to the mode switch.
        ef deniedOrRestrictedStates =
            en.a(LocationAvailabilityState.DISABLED_BY_SETTING,
                             LocationAvailabilityState.HARDWARE_MISSING);
        if (deniedOrRestrictedStates.contains(state.networkState)
            && deniedOrRestrictedStates.contains(state.wifiScanState)
            && deniedOrRestrictedStates.contains(state.gpsState)) {
          result = b_2.b(R.drawable.ic_mylocation_off, defaultTint);
          return result;
        }
      }

      // Ordinal 0 gives the my-location drawable in activeTint, 1 the same drawable in blue, and 2
      // the compass drawable in blue. Any other ordinal leaves result null.
      switch (autoPanMode.ordinal()) {
        case 0:
          result = b_2.b(
              R.drawable.ic_qu_direction_mylocation, activeTint);
          break;
        case 1:
          result = b_2.b(
              R.drawable.ic_qu_direction_mylocation,
              b_2.a(R.color.qu_google_blue_500));
          break;
        case 2:
          result = b_2.b(
              R.drawable.ic_qu_compass_mode,
              b_2.a(R.color.qu_google_blue_500));
          break;
        default:
          break;
      }
    }
    return result;
  }

  @Override
  public final String getTitle() {
    // The titles pair with the icon variants: ordinal 0 moves to my location, 1 enters compass
    // mode and 2 exits it. Unlike getIcon and getAction, this method ignores the
    // all-sources-unavailable case.
    if (this.autoPanMode == null) {
      Logger.logMessage("AutoPan mode should not be null.");
      return "";
    } else {
      switch (this.autoPanMode.ordinal()) {
        case 0:
          return this.activity.getString(R.string.ACCESSIBILITY_MOVE_TO_MY_LOCATION);
        case 1:
          return this.activity.getString(R.string.ACCESSIBILITY_ENTER_COMPASS_MODE);
        case 2:
          return this.activity.getString(R.string.ACCESSIBILITY_EXIT_COMPASS_MODE);
        default:
          Logger.logMessage("Unhandled autoPan mode: %s", this.autoPanMode);
          return "";
      }
    }
  }

  @Override
  public final Ue3LoggingParams getAction() {
    // Follows the same decision as getIcon. If all sources are unavailable the leaf VE is aq.CD;
    // otherwise ordinal 0, 1 or 2 picks aq.CL, aq.CB or aq.CC. An unhandled ordinal logs and
    // returns null.
    Ue3LoggingParams result = null;
    if (autoPanMode == null) {
      Logger.logMessage("AutoPan mode should not be null.");
    } else {
      ConnectivityState state = locationProvider.getLocationData();
      LocationAvailabilityState deniedState = LocationAvailabilityState.DISABLED_BY_SETTING;
      if (state.networkState == deniedState || state.wifiScanState == deniedState || state.gpsState == deniedState) {
        ef deniedOrRestrictedStates =
            en.a(LocationAvailabilityState.DISABLED_BY_SETTING,
                             LocationAvailabilityState.HARDWARE_MISSING);
        if (deniedOrRestrictedStates.contains(state.networkState)
            && deniedOrRestrictedStates.contains(state.wifiScanState)
            && deniedOrRestrictedStates.contains(state.gpsState)) {
          ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
          paramsBuilder2.clientLeafVe = com.google.common.logging.aq.CD;
          result = paramsBuilder2.build();
          // The validity check only logs, and the params are returned either way.
          if (com.google.common.a.bf.a(result.serverEi) && com.google.common.a.bf.a(result.serverVed)
              && result.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          return result;
        }
      }

      switch (autoPanMode.ordinal()) {
        case 0: {
          ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
          paramsBuilder2.clientLeafVe = com.google.common.logging.aq.CL;
          result = paramsBuilder2.build();
          if (com.google.common.a.bf.a(result.serverEi) && com.google.common.a.bf.a(result.serverVed)
              && result.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          break;
        }
        case 1: {
          ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
          paramsBuilder2.clientLeafVe = com.google.common.logging.aq.CB;
          result = paramsBuilder2.build();
          if (com.google.common.a.bf.a(result.serverEi) && com.google.common.a.bf.a(result.serverVed)
              && result.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          break;
        }
        case 2: {
          ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
          paramsBuilder2.clientLeafVe = com.google.common.logging.aq.CC;
          result = paramsBuilder2.build();
          if (com.google.common.a.bf.a(result.serverEi) && com.google.common.a.bf.a(result.serverVed)
              && result.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          break;
        }
        default:
          Logger.logMessage("Unhandled autoPan mode: %s", autoPanMode);
      }
    }
    return result;
  }

  @Override
  public final dk getColor() {
    // Posting a LocationEvent is the effect of this call; the return value is always dk.a.
    eventBus.post(new LocationEvent());
    return dk.a;
  }

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/base/x/an");
}
