/*
 * Presents the promo bubble for the transit trip start footer. The bubble shows only on the
 * transit details page in TRANSIT_TRIP_DETAILS mode with transit as the travel mode. It also needs
 * the tutorial to be eligible and TransitTrackingPolicy to accept the current route. The bubble
 * hangs from the start_button view with a small offset. Its width depends on screen width and on
 * the lengths of the title and body strings. Logging params are built once and passed to the base
 * class at construction.
 */
package com.google.android.apps.gmm.directions;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.bubble.BubbleManager;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialViewFactory;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.apps.gmm.tutorial.directions.viewmodelimpl.ClosableBubbleImpl;
import com.google.android.apps.gmm.tutorial.directions.layout.TransitStartFooterPromoLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.entity.TutorialType;
import com.google.maps.model.common.mode.TravelMode;
import com.google.maps.model.directions.RouteTravelOptions;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Shows {@link TutorialType#TRANSIT_TRIP_START_FOOTER}. */
public final class TransitStartFooterPresenter
    extends DirectionsBubbleHost<ClosableBubble> {

  /**
   * Both widths are in dp. The narrower one is used only when both strings are short and the
   * screen is at least 360 dp wide.
   */
  private static final int POPUP_WIDTH_WITH_ESTIMATED_TEXT_SIZE_DP_LTR = 154;
  private static final int POPUP_WIDTH_WITHOUT_ESTIMATED_TEXT_SIZE_DP_LTR = 220;

  private final LayoutBinder viewFactory;
  private final TransitTrackingPolicy transitChecker;

  @Inject
  public TransitStartFooterPresenter(
      BubbleManager bubbleManager,
      EventLogger eventLogger,
      LayoutBinder viewFactory,
      TutorialManager tutorialManager,
      TutorialViewFactory tutorialViewFactory,
      TransitTrackingPolicy transitChecker) {
    // buildParams is static because it runs as a super() argument, before any instance field
    // exists.
    super(bubbleManager, eventLogger, tutorialManager, tutorialViewFactory, buildParams());
    this.viewFactory = viewFactory;
    this.transitChecker = transitChecker;
  }

  private static Ue3LoggingParams buildParams() {
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.veType = EventCode.TRANSIT_TRIP_START_FOOTER_PROMO_BUBBLE;
    Ue3LoggingParams params = builder.build();
    // When bf.a holds for both server fields and no client leaf visual element is set, an error is
    // logged, but the params are still returned and used.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final TutorialType getTutorialType() {
    return TutorialType.TRANSIT_TRIP_START_FOOTER;
  }

  @Override
  public final boolean isOptional() {
    // Optional, unlike the two-wheeler popup, which returns false here.
    return true;
  }

  @Override
  public final boolean shouldShow() {
    if (!isEligible()) {
      return false;
    }
    // route stays null when the fragment, its activity or directionsState is missing, which makes
    // shouldShow return false.
    Route route = null;
    BaseFragment fragment = this.fragment;
    if (fragment != null) {
      BaseFragmentActivity baseFragmentActivity = fragment.activity;
      if (baseFragmentActivity != null) {
        DirectionsState directionsState = this.directionsState;
        if (directionsState != null) {
          route = directionsState.getRoute(baseFragmentActivity);
        }
      }
    }
    return route != null && transitChecker.isTrackable(route);
  }

  @Override
  protected final int getVerticalOffset() {
    return 4;
  }

  @Override
  protected final ViewModelHolder<ClosableBubble> createViewHolder() {
    LayoutBinder binder = viewFactory;
    TransitStartFooterPromoLayout layout = new TransitStartFooterPromoLayout();
    // A holder registered for this layout is reused after its view is reset. Only when none is
    // available is a new view inflated and attached to a new holder.
    ViewModelHolder holder = binder.registry.take(layout);
    if (holder != null) {
      binder.viewFactory.reset(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    }
    return holder;
  }

  @Override
  protected final ClosableBubble createBubbleViewModel(BubblePopup bubblePopup) {
    return new ClosableBubbleImpl(bubblePopup,
        AndroidResource.cachedString(R.string.TRANSIT_TRIP_START_FOOTER_PROMO_BODY));
  }

  @Override
  protected final boolean matchesState(DirectionsState directionsState, @Nullable DirectionsPage directionsPage,
      @Nullable SheetState sheetState) {
    RouteTravelOptions travelOptions = directionsState.getDirectionsRequest().travelOptions;
    // A missing travelOptions falls back to the default instance, and a number forNumber does not
    // know becomes null, which is then read as MIXED and so fails the TRANSIT check.
    TravelMode travelMode = TravelMode.forNumber(
        (travelOptions == null ? RouteTravelOptions.DEFAULT_INSTANCE : travelOptions).travelMode);
    // TRANSIT, the details page and the trip-details mode must all match. The constant is the
    // receiver of equals, so a null page gives false instead of throwing.
    return TravelMode.TRANSIT.equals(travelMode == null ? TravelMode.MIXED : travelMode)
        && DirectionsPage.TRANSIT_DETAILS.equals(directionsPage)
        && DirectionsMode.TRANSIT_TRIP_DETAILS.equals(directionsState.getMode());
  }

  @Override
  protected final EventCode getVisualElementType() {
    return EventCode.TRANSIT_TRIP_START_FOOTER_PROMO;
  }

  @Override
  protected final BubblePosition getBubblePosition() {
    return BubblePosition.BOTTOM;
  }

  @Override
  @Nullable
  protected final View findAnchorView(View layoutView) {
    // Returns null when the layout has no start_button.
    return layoutView.findViewById(R.id.start_button);
  }

  @Override
  protected final int getBubbleWidthDp(BaseFragmentActivity fragmentActivity) {
    Resources resources = fragmentActivity.getResources();
    DisplayMetrics spec = fragmentActivity.getResources().getDisplayMetrics();
    // Converts pixels to dp and truncates. For example, 1080 px at density 3.0 gives 360 dp and
    // keeps the narrow width, while 1080 px at density 3.5 gives 308 dp and forces 220.
    int screenWidthDips = (int) (spec.widthPixels / spec.density);
    int titleLength = resources.getString(R.string.TRANSIT_TRIP_START_FOOTER_PROMO_TITLE).length();
    int bodyLength = resources.getString(R.string.TRANSIT_TRIP_START_FOOTER_PROMO_BODY).length();
    // Lengths are counted in characters of the current locale's strings. A title over 25 or a body
    // over 60 selects the wider popup.
    boolean hasEstimatedTextSize = (titleLength <= 25 && bodyLength <= 60);
    if (!hasEstimatedTextSize || screenWidthDips < 360) {
      return POPUP_WIDTH_WITHOUT_ESTIMATED_TEXT_SIZE_DP_LTR;
    }
    return POPUP_WIDTH_WITH_ESTIMATED_TEXT_SIZE_DP_LTR;
  }

  @Override
  public final int getTutorialKind() {
    // Same kind as the two-wheeler popup.
    return TutorialTypeIds.TYPE_ACTIVE;
  }
}
