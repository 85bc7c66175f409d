/*
 * Content model for the follows row. getPresenter exposes the tabs list model it was given, and
 * getAction navigates back by popping the fragment host's back stack.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.ContentModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamListModel;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;

public final class FollowsRowAction implements ContentModel {
  private final BaseFragmentActivity fragment;
  private final LocalStreamListModel tabs;

  /**
   * The tabs model is stored as given, so getPresenter returns that same instance.
   */
  public FollowsRowAction(
      az view,
      bg icons,
      PlaceListService library,
      BaseFragmentActivity fragment,
      ActionPopupMenuFactory supportContext,
      SpannableHelper placeUtils,
      ExecutorProvider scheduler,
      LocalStreamListModel tabs,
      BaseFragment baseFragment) {
    this.fragment = fragment;
    this.tabs = tabs;
  }

  @Override
  public final LocalStreamListModel getPresenter() {
    return tabs;
  }

  @Override
  public final com.google.android.libraries.curvular.dk getAction() {
    // The chain goes through fragmentHost.controller.backStack, so each of those must be non-null
    // when the action fires, or a NullPointerException results.
    fragment.fragmentHost.controller.backStack.popBackStack();
    return com.google.android.libraries.curvular.dk.a;
  }
}
