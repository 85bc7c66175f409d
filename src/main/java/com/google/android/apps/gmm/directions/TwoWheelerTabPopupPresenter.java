/*
 * Presents the promo popup on the two-wheeler travel-mode tab. It anchors the popup to the tab
 * child whose position matches the index hd.b returns for the first TWO_WHEELER option. It shows
 * only when two-wheeler support is available, the tutorial is eligible, both gQ and ht read false,
 * that tab is enabled and touch exploration is off. The state must also be the drive tabs page
 * with a collapsed sheet. Before the base class shows the bubble, ht is written as true.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.base.views.bubble.BubbleManager;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.layout.DirectionsHeaderPresenter;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.TravelModePredicate;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleAlwaysVisible;
import com.google.android.apps.gmm.tutorial.directions.viewmodelimpl.ClosableBubbleAlwaysVisibleImpl;
import com.google.android.apps.gmm.tutorial.directions.layout.ClosableBubbleLayout;
import com.google.android.apps.gmm.tutorial.directions.layout.TwoWheelerPromoPopupLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.LayoutSpec;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.RequestType;
import com.google.common.c.hd;
import com.google.common.logging.EventCode;
import com.google.maps.entity.TutorialType;
import com.google.maps.model.common.mode.TravelMode;
import com.google.maps.model.directions.RouteTravelOptions;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Shows {@link TutorialType#TWO_WHEELER_TAB_POPUP}. */
public final class TwoWheelerTabPopupPresenter
    extends DirectionsBubbleHost {

  private final LayoutBinder layoutFactory;
  private final ViewBinder bindingFactory;
  private final TwoWheelerAvailability twoWheelerParams;
  private final PreferenceStore preferences;
  private final Activity activity;
  private final EnableFeatureFlags displayConfig;

  @Inject
  public TwoWheelerTabPopupPresenter(
      BubbleManager bubbleManager,
      EventLogger eventLogger,
      LayoutBinder layoutFactory,
      TutorialManager tutorialManager,
      ViewBinder bindingFactory,
      TwoWheelerAvailability twoWheelerParams,
      PreferenceStore preferences,
      Activity activity,
      EnableFeatureFlags displayConfig) {
    super(bubbleManager, eventLogger, tutorialManager);
    this.layoutFactory = layoutFactory;
    this.bindingFactory = bindingFactory;
    this.twoWheelerParams = twoWheelerParams;
    this.preferences = preferences;
    this.activity = activity;
    this.displayConfig = displayConfig;
  }

  @Override
  public final TutorialType getTutorialType() {
    return TutorialType.TWO_WHEELER_TAB_POPUP;
  }

  @Override
  @Nullable
  protected final View findAnchorView(View layoutView) {
    View twoWheelerTransitTab = null;
    DirectionsState directionsState = this.directionsState;
    if (directionsState != null) {
      TravelMode travelModeToFind = TravelMode.TWO_WHEELER;
      Iterable<TravelOptions> travelOptionsIterable = directionsState.getOptions();
      TravelModePredicate predicate = new TravelModePredicate(travelModeToFind);
      // A result of -1 leaves the anchor null, and so does a missing SlidingTabView.
      int index = hd.b(travelOptionsIterable.iterator(), predicate);
      if (index != -1) {
        SlidingTabView tabs = DirectionsHeaderPresenter.findSlidingTabView(layoutView);
        if (tabs != null) {
          // getChildAt returns null for a position outside the container, so an index past the
          // last tab also gives no anchor.
          twoWheelerTransitTab = tabs.tabContainer.getChildAt(index);
        }
      }
    }
    return twoWheelerTransitTab;
  }

  @Override
  protected final ViewModelHolder<ClosableBubbleAlwaysVisible> createViewHolder() {
    LayoutBinder binder = layoutFactory;
    LayoutSpec layoutParams;
    // The feature flag chooses between the generic closable layout and the dedicated promo layout;
    // the registry reuse and inflation below work the same for both.
    if (displayConfig.enabled) {
      layoutParams = new ClosableBubbleLayout();
    } else {
      layoutParams = new TwoWheelerPromoPopupLayout();
    }
    ViewModelHolder holder = binder.registry.take(layoutParams);
    if (holder != null) {
      binder.viewFactory.reset(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layoutParams, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    }
    return holder;
  }

  @Override
  public final boolean shouldShow() {
    DirectionsState directionsState = this.directionsState;
    // Conditions short-circuit in order, so directionsState is known non-null before getOptions.
    // Both settings default to false when unset. Touch exploration, as used by screen readers,
    // suppresses the popup.
    return twoWheelerParams.isAvailable()
        && isEligible()
        && !preferences.getBoolean(SettingKey.gQ, false)
        && !preferences.getBoolean(SettingKey.ht, false)
        && directionsState != null
        && TwoWheelerTabPopupPresenter.isTwoWheelerTabEnabled(directionsState.getOptions())
        && (!((AccessibilityManager) activity.getSystemService(
            "accessibility")).isTouchExplorationEnabled());
  }

  // Only the first two-wheeler tab counts.
  private static boolean isTwoWheelerTabEnabled(Iterable<TravelOptions> travelOptions) {
    // No TWO_WHEELER option gives false. For example, options [DRIVE, disabled TWO_WHEELER,
    // enabled TWO_WHEELER] give false because only the second one is checked.
    for (TravelOptions option : travelOptions) {
      if (option.getTravelMode() == TravelMode.TWO_WHEELER) {
        return !option.isDisabled();
      }
    }
    return false;
  }

  @Override
  protected final boolean matchesState(DirectionsState directionsState, @Nullable DirectionsPage directionsPage,
      @Nullable SheetState sheetState) {
    RouteTravelOptions travelOptions = directionsState.getDirectionsRequest().travelOptions;
    TravelMode travelMode = TravelMode.forNumber(
        (travelOptions == null ? RouteTravelOptions.DEFAULT_INSTANCE : travelOptions).travelMode);
    // The constants are receivers of equals, so a null page or sheet state gives false. A missing
    // or unknown travel mode is read as MIXED and also fails.
    return TravelMode.DRIVE.equals(travelMode == null ? TravelMode.MIXED : travelMode)
        && DirectionsPage.TABS.equals(directionsPage)
        && SheetState.COLLAPSED.equals(sheetState);
  }

  @Override
  protected final EventCode getVisualElementType() {
    return EventCode.TWO_WHEELER_TAB_PROMO;
  }

  @Override
  protected final BubblePosition getBubblePosition() {
    return BubblePosition.TOP;
  }

  @Override
  protected final int getVerticalOffset() {
    return -15;
  }

  @Override
  protected final void showBubble(ViewModelHolder holder) {
    // The write happens only when ht reports itself syncable. It is made before the base class
    // shows the bubble, using ht's string form as the shared-preferences key.
    if (SettingKey.ht.isSyncable()) {
      preferences.sharedPreferences.edit().putBoolean(SettingKey.ht.toString(), true).apply();
    }
    super.showBubble(holder);
  }

  @Override
  protected final ClosableBubble createBubbleViewModel(BubblePopup bubblePopup) {
    int preferredRequestMode = RequestType.forNumber(
        twoWheelerParams.clientParameters.getTwoWheelerParameters().etaMode);
    // A mode value of 0 is replaced by RequestType.DEFAULT. Only WITH_ARRIVAL_TIMES selects the
    // body text that mentions arrival times.
    int twoWheelerRequestType = (preferredRequestMode == 0
        ? RequestType.DEFAULT : preferredRequestMode);
    int bodyText = twoWheelerRequestType == RequestType.WITH_ARRIVAL_TIMES
        ? R.string.TWO_WHEELER_PROMO_POPUP_BODY_WITH_ARRIVAL_TIMES
        : R.string.TWO_WHEELER_PROMO_POPUP_BODY;
    return new ClosableBubbleAlwaysVisibleImpl(bubblePopup, AndroidResource.cachedString(bodyText));
  }

  @Override
  public final int getTutorialKind() {
    return TutorialTypeIds.TYPE_ACTIVE;
  }

  @Override
  public final boolean isOptional() {
    // Not optional, unlike the transit footer promo.
    return false;
  }
}
