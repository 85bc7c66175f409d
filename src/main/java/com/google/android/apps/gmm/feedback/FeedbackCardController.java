/*
 * Backs the feedback reason card by answering its queries from the shared FeedbackModel and
 * turning taps into state changes. Selecting a reason stores it in the model, logs a tap with that
 * reason's logging params and runs onDismiss. Reasons tied to location drive either
 * MyLocationStateController optimization, with this object as its callback so onUpdate later
 * closes the fragment or dismisses, or MyLocationHost state resolution. Nearly every action does
 * nothing unless the fragment is attached. The FeedbackDialogActions button model keeps a
 * back-reference to this controller.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.common.GmmFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.reason.FeedbackModel;
import com.google.android.apps.gmm.feedback.reason.ReportReason;
import com.google.android.apps.gmm.feedback.ui.FeedbackReasonModel;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.logging.directions.bw;

import javax.annotation.Nullable;

/**
 * Controller for the card that contains all the feedback actions.
 */
class FeedbackCardController implements FeedbackReasonModel, MyLocationCallback {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/feedback/ai");

  public final BaseFragment fragment;

  private final ClockProvider uiEventBus;

  public final FeedbackModel feedbackData;

  private final Runnable onDismiss;

  public final FeedbackManager reportSink;

  private final MyLocationStateController locationOptimizer;

  private final MyLocationHost locationMonitor;

  private final SubtitleItem buttonModel;

  private final EventLogger eventLogger;

  /**
   * Set by getSelectAction once an attached card is selected, and never reset here.
   */
  public boolean cardShown = false;

  FeedbackCardController(
      BaseFragment fragment,
      ClockProvider clock,
      FeedbackModel feedbackData,
      Runnable onDismiss,
      EventLogger eventLogger,
      FeedbackManager reportSink,
      MyLocationStateController locationOptimizer,
      MyLocationHost locationMonitor) {
    this.fragment = fragment;
    this.uiEventBus = clock;
    this.feedbackData = feedbackData;
    this.onDismiss = onDismiss;
    this.reportSink = reportSink;
    this.locationOptimizer = locationOptimizer;
    this.locationMonitor = locationMonitor;
    // Returned by getCardStyle; it reads feedbackData and fragment through this reference.
    this.buttonModel = new FeedbackDialogActions(this);
    this.eventLogger = eventLogger;
  }

  @Override
  public final Boolean isExpanded() {
    ReportReason reason = this.feedbackData.selectedReason;
    // Checked first, because a switch on a null enum throws NullPointerException.
    if (reason == null) {
      return false;
    }
    // Only these seven reasons expand; any other reason, such as OTHER, does not.
    switch (reason) {
      case MAP_DATA:
      case BUSINESS_CATEGORY:
      case ADDRESS:
      case POINT_OF_INTEREST_OPEN_CLOSED:
      case ROAD_CHANGE:
      case ROADS_GEOMETRY:
      case TRANSIT_EVENT:
        return true;
      default:
        return false;
    }
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams(ReportReason reason) {
    com.google.common.logging.aq veId;
    // reason must be non-null, or the switch throws; reasons without a case here, such as
    // TRANSIT_EVENT, get no params.
    switch (reason) {
      case MAP_DATA:
        veId = com.google.common.logging.aq.ce;
        break;
      case BUSINESS_CATEGORY:
        veId = com.google.common.logging.aq.cf;
        break;
      case LOCATION_SERVICE_UNAVAILABLE:
        veId = com.google.common.logging.aq.ci;
        break;
      case ADDRESS:
        veId = com.google.common.logging.aq.cc;
        break;
      case ROAD_CHANGE:
        veId = com.google.common.logging.aq.cd;
        break;
      case ROADS_GEOMETRY:
        veId = com.google.common.logging.aq.ch;
        break;
      case OTHER:
        veId = com.google.common.logging.aq.cg;
        break;
      default:
        veId = null;
    }
    if (veId != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = veId;
      Ue3LoggingParams params = builder.build();
      // Params need at least one of serverEi, serverVed or clientLeafVe; if none is set, the error
      // is logged and the params are still returned.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
    } else {
      return null;
    }
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getAlternateLoggingParams(ReportReason reason) {
    com.google.common.logging.aq veId;
    // Uses a separate set of ids from getLoggingParams, and OTHER has no alternate here, so it
    // yields null.
    switch (reason) {
      case MAP_DATA:
        veId = com.google.common.logging.aq.bY;
        break;
      case BUSINESS_CATEGORY:
        veId = com.google.common.logging.aq.bZ;
        break;
      case LOCATION_SERVICE_UNAVAILABLE:
        veId = com.google.common.logging.aq.cb;
        break;
      case ADDRESS:
        veId = com.google.common.logging.aq.bW;
        break;
      case ROAD_CHANGE:
        veId = com.google.common.logging.aq.bX;
        break;
      case ROADS_GEOMETRY:
        veId = com.google.common.logging.aq.ca;
        break;
      default:
        veId = null;
    }
    if (veId != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = veId;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
    } else {
      return null;
    }
  }

  @Override
  public final dk getDismissAction() {
    // The pick-location fragment is shown before onDismiss runs; when detached, neither happens,
    // and the same constant is returned either way.
    if (this.fragment.attached) {
      final GmmFragment pickLocation = PickLocationFeedbackFragment.newInstance();
      this.fragment.showFragment((FragmentListener) pickLocation);
      this.onDismiss.run();
    }
    return dk.a;
  }

  @Override
  @Nullable
  public final LatLng2 getViewport() {
    LatLng2 lat = this.feedbackData.location;
    return lat == null ? null : lat;
  }

  @Override
  public final Boolean isExpandable() {
    // Expandable only while the model has no location.
    if (feedbackData.location == null) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final dk getSelectionAction(ReportReason reason, Boolean isSelected) {
    if (this.fragment.attached) {
      // A tap on the reason already selected, or a deselect, changes nothing and logs nothing;
      // onDismiss still runs when a new reason has no logging params.
      if (isSelected && reason != this.feedbackData.selectedReason) {
        this.feedbackData.selectedReason = reason;
        final Ue3LoggingParams loggingParams = getLoggingParams(reason);
        if (loggingParams != null) {
          this.eventLogger.logUserAction(new UserActionEvent(bw.TAP), loggingParams);
        }
        this.onDismiss.run();
      }
    }
    return dk.a;
  }

  @Override
  public final Boolean isSelected(ReportReason reason) {
    if (this.fragment.attached) {
      // Card-type reasons mirror whether location optimization is on.
      if (isCardType(reason)) {
        return locationOptimizer.isOptimized();
      } else if (isInfoCardType(reason)) {
        // For the info-card reason, location states 3 and -1 count as not selected and every other
        // state as selected.
        switch (this.locationMonitor.getLocationState()) {
          case 3:
          case -1:
            return false;
          default:
            return true;
        }
      } else {
        // Reasons of neither kind, such as OTHER, are never shown as selected.
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final dk getSelectAction(ReportReason reason) {
    if (this.fragment.attached) {
      this.cardShown = true;
      if (isCardType(reason)) {
        if (this.fragment.attached) {
          // Passing this as the callback makes the outcome arrive later through onUpdate.
          this.locationOptimizer.requestOptimization(true, this);
        }
      } else if (isInfoCardType(reason)) {
        this.locationMonitor.resolveLocationState();
      } else {
        // Reached for reasons that are neither card nor info-card type, such as
        // POINT_OF_INTEREST_OPEN_CLOSED.
        Logger.logError("An information card for unsupported type is shown: %s", reason);
      }
    }
    return dk.a;
  }

  /**
   * Five reasons count as card types; a null type throws in the switch.
   */
  private static boolean isCardType(ReportReason type) {
    switch (type) {
      case BUSINESS_CATEGORY:
      case ADDRESS:
      case ROADS_GEOMETRY:
      case MAP_DATA:
      case ROAD_CHANGE:
        return true;
      case POINT_OF_INTEREST_OPEN_CLOSED:
      case LOCATION_SERVICE_UNAVAILABLE:
      case OTHER:
      case TRANSIT_EVENT:
      case TRANSIT_INCIDENT:
      default:
        return false;
    }
  }

  /**
   * Only LOCATION_SERVICE_UNAVAILABLE is an info-card type; a null type throws in the switch.
   */
  static boolean isInfoCardType(ReportReason type) {
    switch (type) {
      case LOCATION_SERVICE_UNAVAILABLE:
        return true;
      case BUSINESS_CATEGORY:
      case POINT_OF_INTEREST_OPEN_CLOSED:
      case ROADS_GEOMETRY:
      case ROAD_CHANGE:
      case ADDRESS:
      case OTHER:
      case TRANSIT_EVENT:
      case MAP_DATA:
      case TRANSIT_INCIDENT:
      default:
        return false;
    }
  }

  @Override
  public final Boolean isReasonVisible(ReportReason reason) {
    // Null-safe: true only when reason equals the stored selection, including both being null.
    return Objects.equal(this.feedbackData.selectedReason, reason);
  }

  @Override
  public final SubtitleItem getCardStyle() {
    return this.buttonModel;
  }

  @Override
  public final void onUpdate(LocationMode optimized) {
    // Any mode other than OPTIMIZED is treated as not optimized and leads to onDismiss.
    this.onOptimizedChanged(optimized == LocationMode.OPTIMIZED);
  }

  final void onOptimizedChanged(boolean optimized) {
    if (this.fragment.attached) {
      // When optimized, the manager call happens only if this fragment is the top of its
      // activity's fragment stack; otherwise nothing happens.
      if (optimized) {
        // Once location is optimized, close this fragment if it is the top one.
        if (this.fragment.activity != null &&
            Objects.equal(this.fragment,
                this.fragment.activity.fragmentStack.getTop())) {
          android.support.v4.app.ad fragmentManager = this.fragment.u_3;
          if (fragmentManager == null) {
            // A null fragment manager at this point is treated as an error rather than skipped.
            throw new NullPointerException();
          }
          ((android.support.v4.app.z) fragmentManager).d();
        }
      } else {
        onDismiss.run();
      }
    }
  }
}
