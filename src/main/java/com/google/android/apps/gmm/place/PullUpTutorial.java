/*
 * A tutorial request that uses saved user state to decide visibility and builds its overlay
 * through the tutorial view factory. isEligible excludes tablets in landscape and any time a
 * tutorial view is already showing. getVisibility hides it once the place sheet has ever been
 * expanded or after two shows. tryShow runs on the UI thread. It collects the views to fade, picks
 * a stub and an overlay id by device type and orientation, and hands them to createLegacyView with
 * a PullUpTutorialListener, which rebuilds the same view when it is hidden. The static
 * AppFlags.cachedIsTablet is filled from the activity the first time any of these paths needs it.
 */
package com.google.android.apps.gmm.place;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialViewFactory;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The Pull Up tutorial - encourages users to drag up the sheet. */
public final class PullUpTutorial implements TutorialRequest {

  /**
   * Public so PullUpTutorialListener can read the activity and view factory when it rebuilds the
   * tutorial.
   */
  public final BaseFragmentActivity fragment;
  public final PreferenceStore userPrefs;
  /**
   * Lazy, so the tutorial manager is only obtained when getVisibility runs.
   */
  private final Lazy<TutorialManager> tutorialCounterProvider;
  public final TutorialViewFactory tutorialController;

  @Inject
  public PullUpTutorial(BaseFragmentActivity fragment, PreferenceStore userPrefs, Lazy<TutorialManager> tutorialCounterProvider, TutorialViewFactory tutorialController) {
    this.fragment = fragment;
    this.userPrefs = userPrefs;
    this.tutorialCounterProvider = tutorialCounterProvider;
    this.tutorialController = tutorialController;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.PULL_UP;
  }

  @Override
  public final boolean isEligible() {
    BaseFragmentActivity baseFragmentActivity = this.fragment;
    // Fills the shared tablet cache once; orientation, by contrast, is read fresh on each call.
    if (AppFlags.cachedIsTablet == null) {
      AppFlags.cachedIsTablet = AppFlags.from(baseFragmentActivity).isTablet;
    }
    // E.g. a phone in landscape is eligible, a tablet in landscape is not, and a tablet in
    // portrait is.
    return (!AppFlags.cachedIsTablet.booleanValue() || !AppFlags.from(this.fragment).isLandscape)
        && !this.tutorialController.isShowing();
  }

  @Override
  public final TutorialVisibility getVisibility() {
    // A stored flag saying the sheet was ever expanded suppresses the tutorial for good.
    if (this.userPrefs.getBoolean(SettingKey.tutorialsStatePlaceSheetEverExpanded, false)) {
      return TutorialVisibility.NONE;
    }

    int showCount = this.tutorialCounterProvider.get().getShownCount(TutorialType.PULL_UP);
    // Shown at most twice: counts 0 and 1 give VISIBLE, and 2 or more give NONE.
    if (showCount >= 2) {
      return TutorialVisibility.NONE;
    }

    return com.google.android.apps.gmm.tutorial.contract.TutorialVisibility.VISIBLE;
  }

  @Override
  public final boolean tryShow(com.google.android.apps.gmm.tutorial.contract.TutorialVisibility tutorialVisibility) {
    int overlayContainerID = com.google.android.apps.maps.R.id.pulluptutorial_overlay;
    // Only REPRESSED is refused here; any other visibility goes on to show.
    if (tutorialVisibility == com.google.android.apps.gmm.tutorial.contract.TutorialVisibility.REPRESSED) {
      return false;
    }
    // Checks that it is on the UI thread before looking up or changing views.
    ThreadType.UI_THREAD.checkThread(true);
    ArrayList<Integer> containerViewsToFadeOut = new ArrayList<>();
    containerViewsToFadeOut.add(com.google.android.apps.maps.R.id.expandingscrollview_container);
    View searchOmniboxContainer = fragment.findViewById(com.google.android.apps.maps.R.id.search_omnibox_container);
    // The omnibox container must exist because the standard search layout view is found inside it;
    // the other lookups may add null entries to the list.
    if (searchOmniboxContainer == null) throw new NullPointerException();
    List<View> viewsToFadeOut = new ArrayList<>();
    viewsToFadeOut.add(fragment.findViewById(com.google.android.apps.maps.R.id.search_omnibox_text_box));
    viewsToFadeOut.add(fragment.findViewById(com.google.android.apps.maps.R.id.search_omnibox_text_clear));
    viewsToFadeOut.add(fragment.findViewById(com.google.android.apps.maps.R.id.qu_mylocation_container));
    viewsToFadeOut.add(fragment.findViewById(com.google.android.apps.maps.R.id.on_map_action_button));
    viewsToFadeOut.add(CurvularViews.findView(searchOmniboxContainer, SearchLayoutSelector.standardLayoutKey));
    PullUpTutorialListener listener = new PullUpTutorialListener(this, containerViewsToFadeOut, viewsToFadeOut);
    TutorialViewFactory legacyTutorialView = this.tutorialController;
    BaseFragmentActivity baseFragmentActivity = this.fragment;
    if (AppFlags.cachedIsTablet == null) {
      AppFlags.cachedIsTablet = AppFlags.from(baseFragmentActivity).isTablet;
    }
    // Stub choice: a tablet gets the tablet stub in either orientation, a phone in landscape gets
    // the landscape stub, and a phone in portrait keeps the default.
    int tutorialStub = com.google.android.apps.maps.R.id.pulluptutorial_stub;
    if (AppFlags.cachedIsTablet.booleanValue()) {
      tutorialStub = com.google.android.apps.maps.R.id.pulluptutorialtablet_stub;
    } else if (AppFlags.from(this.fragment).isLandscape) {
      tutorialStub = com.google.android.apps.maps.R.id.pulluptutoriallandscape_stub;
    }
    BaseFragmentActivity baseFragmentActivity2 = this.fragment;
    if (AppFlags.cachedIsTablet == null) {
      AppFlags.cachedIsTablet = AppFlags.from(baseFragmentActivity2).isTablet;
    }
    // Only a phone in landscape uses the landscape overlay; PullUpTutorialListener.onHide repeats
    // this same choice, so a change here must be made there too.
    if (!AppFlags.cachedIsTablet.booleanValue() && AppFlags.from(this.fragment).isLandscape) {
      overlayContainerID = com.google.android.apps.maps.R.id.pulluptutorial_overlay_landscape;
    }
    legacyTutorialView.createLegacyView(tutorialStub, overlayContainerID, containerViewsToFadeOut, viewsToFadeOut, listener);
    return true;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_THROTTLED;
  }
  
  @Override
  public final boolean isForced() {
    return true;
  }

}
