/*
 * Sets the injected search box state to searching when the fragment starts, and passes a page spec
 * built from it to the popup listener's removePopup. The spec has no overlay to dismiss, no custom
 * content and page mode 2, and the matching set flags are raised for the two null fields.
 */
package com.google.android.apps.gmm.base.fragments;

import com.google.android.apps.gmm.base.defaults.DefaultSearchBoxState;
import com.google.android.apps.gmm.base.defaults.SearchBoxState;
import com.google.android.apps.gmm.base.defaults.SearchBoxStates;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.page.impl.PageState;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Fragment that sets the search box state and the page layout when it starts.
 */
public class PageFragment extends BaseFragment {
  @Inject public Provider<DefaultSearchBoxState> stateProvider;
  @Inject public PopupLifecycleListener sheetController;

  @Override
  public final void e() {
    super.e();

    // The state is fetched from the provider on each start and then changed in place before it is
    // pinned into the page spec.
    SearchBoxState state = stateProvider.get();
    state.mode = SearchBoxStates.STATE_SEARCHING;

    PageBuilder builder = new PageBuilder();
    builder.state.pinnedSection = state;
    PageState pageState = builder.state;
    pageState.overlayToDismiss = null;
    pageState.overlayToDismissSet = true;
    if (0 != 0) {
      pageState.dismissOnTapOutside = true;
    }
    pageState.customContent = null;
    pageState.customContentSet = true;
    pageState.pageMode = 2;
    PageFragment.class.getName();
    sheetController.removePopup(builder.build());
  }
}
