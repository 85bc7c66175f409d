/*
 * Supplies a directions tutorial bubble promoting the parking planner. It is a closable bubble
 * with the promo body string, placed at BOTTOM of the page view with offset -7, and touch does not
 * dismiss it. Two checks concern it. shouldShow needs DRIVE travel mode, the TABS page and a
 * COLLAPSED sheet. shouldShowPromo looks at the destination's parking difficulty, its parsed
 * parking info and the user's awareness setting. The bubble's view comes from the inflater's cache
 * when one is there, and otherwise from a fresh inflation.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.bubble.BubbleManager;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.apps.gmm.tutorial.directions.viewmodelimpl.ClosableBubbleImpl;
import com.google.android.apps.gmm.tutorial.directions.layout.ParkingPlannerPromoLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.CurvularInflater;
import com.google.android.libraries.curvular.InflatedView;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.aq;
import com.google.maps.proto.ParkingDifficulty;
import com.google.maps.proto.entity.ParkingDetails;
import com.google.maps.proto.entity.ParkingPresence;
import com.google.maps.entity.TutorialType;
import com.google.maps.proto.entity.mode.TravelMode;
import com.google.maps.proto.routing2.ParkingInfo;
import com.google.maps.proto.routing2.RouteDetails;
import shaded.meta.Nullable;
import f.provide.Inject;

/**
 * Promo bubble for the parking planner in driving directions.
 */
public final class ParkingPromoPresenter extends DirectionsBubbleHost<ClosableBubble> {

  /**
   * Supplies the cache, recycler and factory used to obtain the bubble's view.
   */
  private final CurvularInflater binder;
  /**
   * Read for userAwareOfParkingPlanner, which counts as false when nothing is stored.
   */
  private final PreferenceStore preferenceStore;

  @Inject
  public ParkingPromoPresenter(BubbleManager bubbleManager, EventLogger eventLogger,
      CurvularInflater binder, TutorialManager tutorialManager, PreferenceStore preferenceStore) {
    super(bubbleManager, eventLogger, tutorialManager);
    this.binder = binder;
    this.preferenceStore = preferenceStore;
  }

  @Override
  public final TutorialType getTutorialType() {
    return TutorialType.PARKING_PLANNER_SEARCH_STEP_BY_STEP;
  }

  @Override
  protected final ClosableBubble createBubble(BubblePopup popup) {
    return new ClosableBubbleImpl(
        popup, AndroidResource.cachedString(R.string.PARKING_PLANNER_STEP_BY_STEP_PROMO_BODY));
  }

  @Override
  protected final BubblePosition getBubblePosition() {
    return BubblePosition.BOTTOM;
  }

  @Override
  protected final aq getEventCode() {
    return aq.mK;
  }

  @Override
  protected final BoundLayout<ClosableBubble> createViewHolder() {
    CurvularInflater binder = this.binder;
    ParkingPlannerPromoLayout layout = new ParkingPlannerPromoLayout();
    // Reuses a cached view for the layout when there is one, else inflates a new one.
    BoundLayout boundLayout = binder.cache.get(layout);
    if (boundLayout != null) {
      // A cached view is reattached through the recycler before it is reused.
      binder.recycler.attach(null, boundLayout.inflatedView.rootView, true);
    }
    if (boundLayout == null) {
      // Cache miss: inflate the layout and wrap it in a new BoundLayout.
      InflatedView inflatedView = binder.factory.inflate(layout, null, true, true, null);
      boundLayout = new BoundLayout<>(inflatedView);
      // Links the inflated view back to its holder, so the view and the BoundLayout refer to each
      // other.
      inflatedView.setHolder(boundLayout);
    }
    return boundLayout;
  }

  @Override
  protected final boolean shouldShow(
      DirectionsState state,
      @Nullable DirectionsPage directionsPage,
      @Nullable SheetState bottomSheetState) {
    TravelMode drive = TravelMode.DRIVE;
    RouteDetails details = state.getRouteOptions().details;
    // Missing details fall back to the default instance, and an unrecognized number falls back to
    // MIXED, which never equals DRIVE.
    TravelMode travelMode =
        TravelMode.forNumber((details == null ? RouteDetails.DEFAULT_INSTANCE : details).travelMode);
    // equals is called on the constants, so a null page or null sheet state makes the result false
    // instead of throwing.
    return drive.equals(travelMode == null ? TravelMode.MIXED : travelMode)
        && DirectionsPage.TABS.equals(directionsPage)
        && SheetState.COLLAPSED.equals(bottomSheetState);
  }

  @Override
  public final boolean shouldShowPromo() {
    DirectionsState state = directionsState;
    // No state or no destination means there is nothing to promote.
    Waypoint destination = state != null ? state.getDestination() : null;
    if (destination == null) {
      return false;
    }
    SerializableProto proto = destination.parkingInfoProto;
    com.google.ag.dp parser =
        (com.google.ag.dp) ParkingInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    ParkingInfo defaultInfo = ParkingInfo.DEFAULT_INSTANCE;
    // A destination without a parking info proto leaves parkingInfo null, which fails the check
    // below.
    ParkingInfo parkingInfo =
        (ParkingInfo) (proto != null ? proto.parseValue(parser, defaultInfo) : null);
    // All must hold: the user is not yet marked aware of the planner, parking is HARD,
    // isParkingReady() returns true, and the info is both inferred and confirmed.
    if (!preferenceStore.getBoolean(SettingKey.userAwareOfParkingPlanner, false)
        && destination.parkingDifficulty == ParkingDifficulty.HARD
        && isParkingReady() && parkingInfo != null
        && parkingInfo.inferred && parkingInfo.confirmed) {
      SerializableProto presenceProto = destination.parkingInfoProto;
      com.google.ag.dp presenceParser =
          (com.google.ag.dp) ParkingInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      ParkingInfo presenceDefault = ParkingInfo.DEFAULT_INSTANCE;
      // The same proto is parsed again to read the presence from its details.
      ParkingInfo presenceInfo = (ParkingInfo) (presenceProto != null
          ? presenceProto.parseValue(presenceParser, presenceDefault) : null);
      ParkingPresence presence;
      // Missing info or an unknown presence number counts as UNKNOWN_PARKING_PRESENCE; missing
      // details are read from the default instance.
      if (presenceInfo == null) {
        presence = ParkingPresence.UNKNOWN_PARKING_PRESENCE;
      } else {
        ParkingDetails details = presenceInfo.details;
        presence = ParkingPresence.forNumber(
            (details == null ? ParkingDetails.DEFAULT_INSTANCE : details).presence);
        if (presence == null) {
          presence = ParkingPresence.UNKNOWN_PARKING_PRESENCE;
        }
      }
      // Only a destination known to have parking suppresses the promo; for example,
      // UNKNOWN_PARKING_PRESENCE returns true.
      if (presence != ParkingPresence.HAS_PARKING) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int getTutorialTypeId() {
    return TutorialTypeIds.TYPE_ACTIVE;
  }

  @Override
  protected final View getAnchorView(View pageView) {
    return pageView;
  }

  @Override
  protected final int getOffset() {
    return -7;
  }

  @Override
  public final boolean isTouchDismissable() {
    return false;
  }
}
