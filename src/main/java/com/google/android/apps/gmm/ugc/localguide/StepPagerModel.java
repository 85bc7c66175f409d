package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.ugc.localguide.api.GuidePage;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideModel2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

/**
 * UI model for a pager over local guide pages.
 */
public final class StepPagerModel implements LocalGuideModel2 {

  private final BaseFragmentActivity fragmentHost;

  /**
   * We wrap the passed listener inside the PageChangeListener in order to update the selected
   * index on page changes.
   */
  private final PageSelectionListener pageChangeListener;

  /**
   * List of steps passed from upper layer.
   */
  public final List<GuidePage> steps;

  /**
   * Currently selected index.
   */
  public int selectedIndex;

  public StepPagerModel(BaseFragmentActivity fragmentHost, List<GuidePage> steps,
      PageSelectionListener pageChangeListener) {
    this.fragmentHost = fragmentHost;
    // The caller's listener is wrapped so selectedIndex is updated before the caller hears of the
    // page change.
    this.pageChangeListener = new PageChangeListener(this, pageChangeListener);
    this.steps = steps;
  }

  @Override
  public DefaultInstanceHolder onBackClicked() {
    // Back is routed through the host's navigation back handler, not handled locally.
    this.fragmentHost.services.navigation.backHandler.onBack();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public PageSelectionListener getPageSelectionListener() {
    return this.pageChangeListener;
  }

  @Override
  public Integer getSelectedIndex() {
    return this.selectedIndex;
  }

  @Override
  public List<GuidePage> getPages() {
    return this.steps;
  }

  @Override
  public CharSequence getSelectedPageTitle() {
    // selectedIndex starts at 0, so steps must be non-empty before this is called, or get throws
    // IndexOutOfBoundsException.
    return this.steps.get(this.selectedIndex).getTitle();
  }

}
