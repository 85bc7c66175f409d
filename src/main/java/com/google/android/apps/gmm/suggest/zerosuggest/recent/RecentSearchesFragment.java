/*
 * Shows the recent searches list as a full page with a compact titled toolbar. Dependencies come
 * from the fragment component. onCreateView binds the injected presenter to a list view, reusing a
 * cached view when the binder has one. onStart hands the page to the page manager and asks the
 * presenter to refresh its cards, and onDestroyView unbinds the presenter again.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.layout.page.PageConfig;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.ZeroSuggestListLayout2;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import javax.annotation.Nullable;
import javax.inject.Inject;

/** Fragment showing the recent searches list. */
public final class RecentSearchesFragment extends BaseFragment {

  /**
   * Drives the list contents; refreshCards is called on it at each onStart.
   */
  @Inject public RecentSearchesPresenter viewModel;

  @Inject public Binder2 viewBinder;

  @Inject public PopupLifecycleListener pageManager;

  /**
   * Set in onCreateView and read in onDestroyView, so it is only valid between those two calls.
   */
  private ViewModelHolder<ActionCardsListModel> boundView;

  @Override
  public final void inject() {
    ((RecentSearchesComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void onStart() {
    super.onStart();
    PageBuilder pageBuilder = new PageBuilder(this);
    PageConfig scrollConfig = pageBuilder.config;
    // Each page value is written together with its matching Set flag; here the page is given no
    // separate scrollable view.
    scrollConfig.scrollableView = null;
    scrollConfig.scrollableViewSet = true;
    View view = getView();
    PageConfig contentConfig = pageBuilder.config;
    contentConfig.contentView = view;
    contentConfig.contentViewSet = true;
    // hasContentView is only raised when getView() returned a view, so it stays false if onStart
    // runs without one.
    if (view != null) {
      contentConfig.hasContentView = true;
    }
    pageBuilder.config.fragment = this;
    pageManager.showPage(pageBuilder.build());
    headerView.setTitle(getActivity().getString(R.string.RECENT_SEARCHES));
    // Runs on every start, so coming back to the page reloads the cards.
    viewModel.refreshCards();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Binder2 viewBinder = this.viewBinder;
    ZeroSuggestListLayout2 layout = new ZeroSuggestListLayout2();
    // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
    ViewModelHolder holder = viewBinder.cache.find(layout);
    if (holder != null) {
      viewBinder.recycler.detach(null, holder.properties.view, true);
    }
    if (holder == null) {
      // No cached view: create one for the layout and link the new holder back into its
      // properties.
      ViewProperties properties = viewBinder.factory.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    boundView = holder;
    boundView.setViewModel(viewModel);
    // The header wraps the bound list view, and the wrapper is what the fragment returns as its
    // root.
    return headerView.wrapView(boundView.properties.view);
  }

  @Override
  protected final ToolbarConfig createHeaderModel() {
    ToolbarConfig titleConfig = ToolbarConfig.forTitle(
        getActivity(),
        getActivity().getString(R.string.RECENT_SEARCHES));
    ToolbarBuilder builder = new ToolbarBuilder(titleConfig);
    // Compact variant of a plain title toolbar using the same string that onStart sets as the
    // title.
    builder.compact = true;
    return new ToolbarConfig(builder);
  }

  @Override
  public final EventCode getEventType() {
    return EventCode.RECENT_SEARCHES_PAGE;
  }

  @Override
  public final void onDestroyView() {
    // Unbinds the presenter before the base class tears the view down; relies on onCreateView
    // having set boundView.
    boundView.setViewModel((ActionCardsListModel) null);
    super.onDestroyView();
  }

  @Override
  public final UiElementValue getUiElementValue() {
    // Reports the same page event code as getEventType.
    return getEventType();
  }
}
