/*
 * Implements a TutorialRequest that shows a location-sharing promo bubble under the guided-nav
 * menu button. When location sharing is off in the device options, it instead logs a
 * counterfactual impression once and shows nothing. tryShow builds the bubble, binds
 * PromoCardCallbacks as its view model, reserves a bottom map inset, and hooks
 * LayoutChangeListener and AttachStateListener onto the header. Those helpers and
 * BubbleDismissListener share currentBubble, anchorLocation and the two lazy map providers with
 * this class. The bubble closes when the header detaches, through PromoCardCallbacks.getTheme, or
 * ten seconds after it is shown.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera;
import com.google.android.apps.gmm.navigation.ui.common.InsetBoundsProvider;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout3;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.JourneySharingPromoLayout;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.DeviceOptions;
import com.google.common.a.bf;
import com.google.common.logging.df;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

public class JourneySharingTutorial implements TutorialRequest {

  private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/ui/guidednav/e");

  /**
   * Ten seconds expressed as 10000 ms; dismissBubble runs this long after tryShow schedules it on
   * the UI thread.
   */
  private static final long autoDismissDelay = TimeUnit.SECONDS.toMillis(10);
  private final ExecutorProvider scheduler;
  private final View.OnAttachStateChangeListener attachStateListener = new AttachStateListener(this);
  private final View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListener(this);
  /**
   * This is the promo's view model; tryShow also uses its getColorScheme params as the base of the
   * repressed impression.
   */
  private final GuidedNavViewModel promoCallbacks = new PromoCardCallbacks(this);
  public final TutorialManager tutorialManager;
  private final ServerParameters locationSharingClient;
  public final Lazy<InsetBoundsProvider> mapInsetsProvider;
  public final Lazy<GuidedNavOverviewCamera> mapStateProvider;
  /**
   * Holds the menu button's screen x and y from getLocationOnScreen. tryShow and
   * LayoutChangeListener both refill this one buffer before positioning the bubble.
   */
  public final int[] anchorLocation = new int[2];
  private final EventLogger eventLogger;
  private final PreferenceStore preferences;
  /**
   * Holds the bubble currently shown, or null. tryShow sets it; dismissBubble and
   * BubbleDismissListener clear it.
   */
  @f.a.a_2 public BubblePopup currentBubble;
  private final BaseFragmentActivity fragment;
  private final Binder2 viewManager;

  @f.b.a_2
  public JourneySharingTutorial(ExecutorProvider scheduler, Binder2 viewManager, BaseFragmentActivity fragment, PreferenceStore preferences,TutorialManager tutorialManager, EventLogger eventLogger, ServerParameters locationSharingClient, Lazy<InsetBoundsProvider> mapInsetsProvider, Lazy<GuidedNavOverviewCamera> mapStateProvider) {
    this.scheduler = scheduler;
    this.viewManager = viewManager;
    this.fragment = fragment;
    this.preferences = preferences;
    this.tutorialManager = tutorialManager;
    this.eventLogger = eventLogger;
    this.locationSharingClient = locationSharingClient;
    this.mapInsetsProvider = mapInsetsProvider;
    this.mapStateProvider = mapStateProvider;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.JOURNEY_SHARING_GUIDED_NAV;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_THROTTLED;
  }

  @Override
  public final boolean isForced() {
    return false;
  }

  /**
   * Eligible only when the header and the menu button both exist, no bubble is already showing,
   * and the menu button is VISIBLE (0). A missing view is logged and reported as not eligible.
   */
  @Override
  public final boolean isEligible() {
    if (fragment.findViewById(GuidedNavLayout3.headerId) == null) {
      Logger.logMessage("Header not found");
      return false;
    }

    View menuButton = fragment.findViewById(R.id.navigation_menu_button);
    if (menuButton == null) {
      Logger.logMessage("Menu not found");
      return false;
    }

    BubblePopup aBubble = currentBubble;
    boolean isShowing = aBubble != null && aBubble.popupWindow.isShowing();
    return !isShowing && menuButton.getVisibility() == 0;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    return preferences.getBoolean(SettingKey.tutorialsStateLocationSharingJourneyPopupLogged, false) || tutorialManager.getVisibility(TutorialType.JOURNEY_SHARING_GUIDED_NAV) != TutorialVisibility.VISIBLE ? TutorialVisibility.VISIBLE : TutorialVisibility.NONE;
  }

  // Returns true when the promo bubble is shown or its repressed impression is logged.
  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    // A repressed request neither shows a bubble nor logs anything.
    if (visibility == TutorialVisibility.REPRESSED) {
      return false;
    }

    // A missing deviceOptions message is replaced by the default instance, so the check below
    // never dereferences null.
    DeviceOptions options = locationSharingClient.getLocationSharingParameters().deviceOptions;
    if (options == null) {
        options = DeviceOptions.DEFAULT_INSTANCE;
    }

    // With location sharing off, the stored logged flag decides the result. The first call logs
    // the repressed impression and returns true; once the flag is stored, later calls return
    // false.
    if (!options.locationSharingEnabled) {
      if (!preferences.getBoolean(SettingKey.tutorialsStateLocationSharingJourneyPopupLogged, false)) {
        Ue3LoggingParams parents = promoCallbacks.getColorScheme();
        ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(parents);
        // Starts from the promo's own UE3 params and marks the copy as a repressed counterfactual
        // visibility event.
        builder.visualElementParams.setVisualElementType(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        SettingKey loggedKey = SettingKey.tutorialsStateLocationSharingJourneyPopupLogged;
        if (loggedKey.isSyncable()) {
          preferences.sharedPreferences.edit().putBoolean(loggedKey.toString(), true).apply();
        }
        return true;
      }

      return false;
    }

    // Sharing is on, so the logged flag is cleared. A later switch to sharing off therefore logs
    // the repressed impression again.
    SettingKey loggedKey = SettingKey.tutorialsStateLocationSharingJourneyPopupLogged;
    if (loggedKey.isSyncable()) {
      preferences.sharedPreferences.edit().putBoolean(loggedKey.toString(), false).apply();
    }

    View header = fragment.findViewById(GuidedNavLayout3.headerId);
    if (header == null) {
      Logger.logMessage("Header not found");
      return false;
    }

    View menuButton = fragment.findViewById(R.id.navigation_menu_button);
    if (menuButton == null) {
      Logger.logMessage("Menu not found");
      return false;
    }

    BubblePopup bubblePopup = new BubblePopup(fragment, BubblePosition.BOTTOM, new BubbleDismissListener(this));
    JourneySharingPromoLayout promoLayout = new JourneySharingPromoLayout();
    Binder2 binder2 = viewManager;
    // A holder already registered for this layout is reused after its view is recycled. A new view
    // is inflated and attached to a new holder only when no holder exists.
    ViewModelHolder holder = binder2.registry.getHolder(promoLayout);
    if (holder != null) {
      binder2.viewFactory.recycleView(null, holder.properties.view, true);
    }

    if (holder == null) {

      ViewProperties viewProperties = binder2.inflater.inflate(promoLayout, null, true, true, null);
      holder = new ViewModelHolder(viewProperties);
      viewProperties.onHolderAttached(holder);
    }

    BubblePopup aBubble = bubblePopup;
    // Converts the 410dp width and 115dp vertical offset to pixels; at density 2.0 they become 820
    // px and 230 px.
    aBubble.width = Math.round(fragment.getResources().getDisplayMetrics().density * 410.0F);
    aBubble.verticalOffset = Math.round(fragment.getResources().getDisplayMetrics().density * 115.0F);
    View view = (View) holder.properties.view;
    aBubble.container.removeAllViews();
    // Adds the promo view with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT).
    aBubble.container.addView(view, -1, -2);
    aBubble.container.setBackgroundColor(fragment.getResources().getColor(R.color.promo_background));
    holder.setViewModel(promoCallbacks);
    // Any earlier bubble is dismissed before currentBubble is replaced, so no older bubble stays
    // open behind the new one.
    BubblePopup previousBubble = currentBubble;
    if (previousBubble != null) {
      PopupWindow popupWindow = previousBubble.popupWindow;
      popupWindow.dismiss();
    }
    currentBubble = aBubble;
    menuButton.getLocationOnScreen(anchorLocation);
    // Anchors the bubble at the menu button's horizontal center and top edge; a button at x=600
    // with width 96 gives an anchor x of 648.
    aBubble.show(header, anchorLocation[0] + menuButton.getWidth() / 2, anchorLocation[1]);

    InsetBoundsProvider insetsProvider = (InsetBoundsProvider) mapInsetsProvider.get();
    // Reserves a bottom inset equal to the bubble's 115dp offset; BubbleDismissListener sets it
    // back to zero.
    insetsProvider.insets.set(0, 0, 0, Math.round(fragment.getResources().getDisplayMetrics().density * 115.0F));

    GuidedNavOverviewCamera mapStateProvider = this.mapStateProvider.get();
    mapStateProvider.setNavigating(false);

    // These header listeners move the bubble when the header is laid out again and close it when
    // the header leaves the window.
    header.addOnLayoutChangeListener(layoutChangeListener);
    header.addOnAttachStateChangeListener(attachStateListener);
    // Schedules the auto-dismiss; if the bubble has already closed, dismissBubble does nothing.
    scheduler.schedule(this::dismissBubble, ThreadType.UI_THREAD, autoDismissDelay);
    return true;
  }

  /**
   * Acts only on a bubble that is still showing: it dismisses the popup and then clears
   * currentBubble. With no bubble, or one already closed, it does nothing.
   */
  final void dismissBubble() {
    if (currentBubble != null && currentBubble.popupWindow.isShowing()) {
      currentBubble.popupWindow.dismiss();
      currentBubble = null;
    }
  }
}
