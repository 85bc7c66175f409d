/*
 * Answers the tutorial framework's questions for the personal search tutorial type and, when asked
 * to show, finds the search omnibox views and has the TutorialViewFactory build the legacy
 * tutorial overlay with a TutorialListener as its callbacks. The TutorialManager is held through
 * Lazy, so it is resolved only when getVisibility first runs. dismissOverlay is reached both from
 * TutorialListener.onDismiss and from TutorialSubscriber through TutorialHolder.
 */
package com.google.android.apps.gmm.search.session;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.tutorial.contract.TutorialCallbacks;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialViewFactory;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.ed;
import com.google.maps.entity.TutorialType;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial request for the personal search tutorial. This decides visibility of the tutorial and
 * sets up its views and callbacks when it is shown.
 */
public final class PersonalSearchTutorial implements TutorialRequest {
  private final bg viewFactory;
  private final Lazy<TutorialManager> tutorialProvider;
  /**
   * Public, like fragmentHost, because TutorialListener reads both directly from its owner.
   */
  public final TutorialViewFactory tutorialManager;

  public final BaseFragmentActivity fragmentHost;
  public final EventBus eventBus;
  /**
   * Created once per tutorial; TutorialSubscriber casts its target to this type to reach the
   * owner.
   */
  public final TutorialHolder holder = new TutorialHolder(this);

  /**
   * Constructor for dependency injection.
   */
  @Inject
  public PersonalSearchTutorial(
      BaseFragmentActivity activity,
      EventBus eventBus,
      bg viewFactory,
      Lazy<TutorialManager> tutorialProvider,
      TutorialViewFactory tutorialManager) {
    this.fragmentHost = activity;
    this.eventBus = eventBus;
    this.viewFactory = viewFactory;
    this.tutorialProvider = tutorialProvider;
    this.tutorialManager = tutorialManager;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.PERSONAL_SEARCH;
  }

  @Override
  public final boolean isEligible() {
    return !tutorialManager.isDismissable();
  }

  @Override
  public final TutorialVisibility getVisibility() {
    TutorialVisibility state = tutorialProvider.get().getVisibility(TutorialType.PERSONAL_SEARCH);
    return state != TutorialVisibility.VISIBLE
        ? TutorialVisibility.VISIBLE
        : TutorialVisibility.NONE;
  }

  /**
   * Handles tutorial show requests.
   */
  @Override
  public final boolean tryShow(TutorialVisibility flag) {
    // A REPRESSED flag skips all view setup; any other flag builds the overlay.
    if (flag != TutorialVisibility.REPRESSED) {
      BaseFragmentActivity activity = fragmentHost;

      // tabletFlag is a static cache: the first call computes it from this activity, and every
      // later call, from any instance, reuses it. A true value selects the tablet stub.
      if (AppFlags.tabletFlag == null) {
        AppFlags.tabletFlag = AppFlags.forActivity(activity).value;
      }
      int stubId =
          !AppFlags.tabletFlag.booleanValue()
              ? R.id.personalsearchtutorial_stub
              : R.id.personalsearchtutorialtablet_stub;

      List<Integer> targetIds = new ArrayList<>();
      targetIds.add(R.id.search_omnibox_container);

      TutorialCallbacks callbacks = new TutorialListener(this);

      // The container is required because the standard layout view is searched under it; a missing
      // container throws NullPointerException before anything is created.
      View omniboxContainer = activity.findViewById(R.id.search_omnibox_container);
      if (omniboxContainer == null) {
        throw new NullPointerException();
      }

      List<View> hideViews = new ArrayList<>();
      hideViews.add(activity.findViewById(R.id.search_omnibox_text_clear));
      View view = ed.a(omniboxContainer, SearchLayoutSelector.STANDARD_LAYOUT_KEY, View.class);
      if (view == null) {
        throw new NullPointerException();
      }
      hideViews.add(view);
      // Only the omnibox container is a target; the clear button and the standard layout view are
      // passed as the views to hide.
      tutorialManager.createLegacyView(
          stubId, R.id.personalsearchtutorial_overlay, targetIds, hideViews, callbacks);
    }
    // Returns false on every path, whether or not the overlay was created.
    return false;
  }


  /**
   * Dismisses the tutorial if the personal search overlay is the one being shown.
   */
  final void dismissOverlay() {
    // Acts only when something is dismissable; the view must then be non-null, and only this
    // tutorial's overlay id passes the check below.
    if (tutorialManager.isDismissable()) {
      View t = tutorialManager.getView();
      if (t == null) {
        throw new NullPointerException();
      }

      if (t.getId() == R.id.personalsearchtutorial_overlay) {
        tutorialManager.isShowing();
      }
    }
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TUTORIAL_TYPE_ACTIVE;
  }

  @Override
  public final boolean isForced() {
    return false;
  }
}
