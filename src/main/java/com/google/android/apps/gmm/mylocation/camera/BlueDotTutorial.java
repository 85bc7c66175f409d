package com.google.android.apps.gmm.mylocation.camera;

import android.content.Context;
import android.support.v4.app.s;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.mylocation.layout.TutorialBlueDotLayout;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialCallbacks;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialViewFactory;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.android.libraries.material.featurehighlight.a_2;
import com.google.android.libraries.material.featurehighlight.b_2;
import com.google.android.libraries.material.featurehighlight.y;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

/**
 * Defines a location tutorial that highlights the current position icon with a feature highlight
 * and explains how to interact with it.
 */
public final class BlueDotTutorial implements TutorialRequest, TutorialCallbacks {

  /** The hosting activity. */
  public final BaseFragmentActivity activity;

  /** Provides access to the tutorial system storage and events. */
  private final Lazy<TutorialManager> tutorialStates;

  /** Lazy reference to the holder for the tutorial events. */
  public final Lazy<TutorialViewFactory> tutorialEvents;

  /** Provides access to the current application parameter set. */
  private final ServerParameters flagsProvider;

  /** The persistent user preferences. */
  public final PreferenceStore userPrefs;

  /** Provider for the iamhere system, which is refreshed when the user taps the blue dot. */
  public final Lazy<HereManager> iamHereLazy;

  /** Logs the user's interaction with the feature. */
  public final EventLogger ueLogger;

  /** The feature highlight that may be rendered to the user to show instructions. */
  @f.a.a_2
  private a_2 highlight;

  /** Handles touches on the feature highlight view. */
  @f.a.a_2
  private View.OnTouchListener touchListener;

  /** The enabled state used for gating by the owner. */
  public boolean enabled = true;

  /** The active state used to gate when the highlight instructions can be displayed. */
  public boolean active = false;

  /** Whether the tutorial has already been marked as shown. */
  private boolean dismissed = false;

  /**
   * Lazy dependencies are resolved only on get(), so constructing the tutorial does not build the
   * manager, view factory or here manager.
   */
  @f.b.a_2
  public BlueDotTutorial(
      BaseFragmentActivity activity,
      Lazy<TutorialManager> tutorialStates,
      Lazy<TutorialViewFactory> tutorialEvents,
      ServerParameters flagsProvider,
      PreferenceStore userPrefs,
      Lazy<HereManager> iamHereLazy,
      EventLogger ueLogger) {
    this.activity = activity;
    this.tutorialStates = tutorialStates;
    this.tutorialEvents = tutorialEvents;
    this.flagsProvider = flagsProvider;
    this.userPrefs = userPrefs;
    this.iamHereLazy = iamHereLazy;
    this.ueLogger = ueLogger;
  }

  @Override
  public TutorialType getType() {
    return TutorialType.BLUE_DOT;
  }

  @Override
  public int getVisitType() {
    return TutorialTypeIds.TYPE_THROTTLED;
  }

  /**
   * Returns true if the current state is enabled and active, and the tutorial views are not
   * dismissable.
   */
  @Override
  public boolean isEligible() {
    // The conditions short-circuit left to right, so the accessibility service is queried only
    // when every earlier gate passes.
    if (!enabled
        || !flagsProvider.getEnableFeatureParameters().blueDotTutorialEnabled
        || !active
        || tutorialEvents.get().isDismissable()
        // Disable the highlight on devices that have accessibility mode on.
        || ((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE))
            .isTouchExplorationEnabled()) {
      return false;
    }

    return true;
  }

  @Override
  public TutorialVisibility getVisibility() {
    // If the manager already reports this tutorial as VISIBLE, this method answers NONE.
    if (tutorialStates.get().getVisibility(TutorialType.BLUE_DOT) == TutorialVisibility.VISIBLE) {
      return TutorialVisibility.NONE;
    }

    // Show only after the my-location button has been clicked at least four times.
    if (userPrefs.getInt(SettingKey.tutorialsStateMyLocationClickCount, 0) < 4) {
      // A missing count defaults to 0. Counts 0 to 3 give NONE, and 4 or more give VISIBLE.
      return TutorialVisibility.NONE;
    }

    return TutorialVisibility.VISIBLE;
  }

  @Override
  public boolean tryShow(TutorialVisibility status) {
    // This binds views and changes the activity's view hierarchy, so it must run on the UI thread.
    ThreadType.UI_THREAD.checkThread(true);

    // A REPRESSED status declines before any state changes, so dismissed keeps its previous value.
    if (status == TutorialVisibility.REPRESSED) {
      return false;
    }

    // Cleared so the next touch or dismissal records the tutorial as shown again for this display.
    dismissed = false;
    tutorialEvents.get().bindComponent(new TutorialBlueDotLayout());

    // Display the highlight that wraps the location icon.
    if (highlight == null) {
      // The highlight is built once and reused on later shows, because this class never assigns
      // highlight anywhere else.
      y target = new y(TutorialBlueDotLayout.blueDotId);
      b_2 builder = new b_2(target);
      builder.e = activity.getResources().getString(R.string.BLUE_DOT_TUTORIAL_TITLE);
      builder.a = activity.getResources().getString(R.string.BLUE_DOT_TUTORIAL_TEXT);
      builder.c = R.style.BlueDotTutorialBodyText;
      builder.f = 1;
      builder.b = 1;
      builder.h =
          activity.getResources().getColor(R.color.blue_dot_tutorial_outer_circle_blue_fill);
      builder.k = R.dimen.blue_dot_tutorial_outer_circle_vertical_offset;
      builder.g = R.dimen.blue_dot_tutorial_outer_circle_horizontal_offset;
      builder.i = false;
      builder.j = 80;

      highlight = builder.a();
    }

    a_2 shownHighlight = highlight;
    s hostActivity = activity;
    // A null activity fails fast here, before any highlight or view work.
    if (hostActivity == null) {
      throw new NullPointerException();
    }
    // The highlight is not attached to a finishing activity, but the call below runs either way.
    if (!hostActivity.isFinishing()) {
      shownHighlight.a().a(hostActivity, hostActivity.a.a.c);
    }
    activity.a.a.c.b();

    // Intercept touches that reach the feature highlight view.
    View view = activity.findViewById(R.id.featurehighlight_view);
    // The highlight view must exist by this point; if it is missing, a NullPointerException is
    // thrown instead of leaving touches unhandled.
    if (view == null) {
      throw new NullPointerException();
    }
    // A single listener instance is reused across repeated shows.
    if (touchListener == null) {
      touchListener = new BlueDotTouchListener(this);
    }
    view.setOnTouchListener(touchListener);

    // Every show that was not REPRESSED reports success.
    return true;
  }

  @Override
  public void onShow() {}

  @Override
  public void onResume() {}

  @Override
  public void onPause() {}

  @Override
  public void onHide() {}

  @Override
  public void onDismiss() {
    // Both this method and the touch listener call markShown, and the dismissed flag keeps the
    // second call from recording anything.
    markShown();
    tutorialEvents.get().isShowing();
  }

  @Override
  public void onStep(int step) {}

  /** Marks the tutorial as shown, once per display. */
  final void markShown() {
    // Records BLUE_DOT at most once between calls to tryShow, however many touches or dismissals
    // arrive.
    if (!dismissed) {
      dismissed = true;
      tutorialStates.get().markShown(TutorialType.BLUE_DOT);
    }
  }

  @Override
  public boolean isForced() {
    // Always true for this tutorial.
    return true;
  }
}
