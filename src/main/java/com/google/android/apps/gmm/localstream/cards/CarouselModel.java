/*
 * Builds one page model per follow tab, choosing each page's model by the tab's PickerKind, and
 * wraps each page in a ContainerViewModel for display. The selected page is read from and written
 * to the shared FollowTabsModel.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarousel;
import com.google.android.apps.gmm.localstream.model.PickerKind;
import com.google.android.apps.gmm.localstream.model.Refreshable;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Viewmodel for a pager of local stream pages, one page per tab. */
public final class CarouselModel implements PageSelectionListener, LocalStreamCarousel {
  /** List of page models. */
  public final ImmutableList<Refreshable> items;
  private final ImmutableList<? extends GroupModel> cardViewModels;
  private final FollowTabsModel state;

  public CarouselModel(
      DefaultBase base, LocalStreamModelBundle carousel, FollowTabsModel state) {
    this.state = state;
    ImmutableList<PickerKind> pickerKinds =
        FluentIterable.from(state.tabs).transform(FollowTabsModel::getTabType).toList();
    // Tab order sets page order: tabs [EXPLORE_CARDS, MY_AREAS] give [carousel.dependencies, a new
    // model from carousel.modelFactory].
    this.items =
        FluentIterable.from(pickerKinds)
            .<Refreshable>transform(
                item -> {
                  switch (item) {
                    case EXPLORE_CARDS:
                      return carousel.dependencies;
                    case MY_AREAS:
                      return carousel.modelFactory.create();
                  }
                  // Any tab kind other than the two handled above fails construction.
                  throw new UnsupportedOperationException();
                })
            .toList();
    cardViewModels = FluentIterable.from(items).transform(ContainerViewModel::new).toList();
  }

  @Override
  public final List<? extends GroupModel> getItems() {
    return cardViewModels;
  }

  @Override
  public final Integer getSelectedIndex() {
    // The tab position is a float and is rounded, so 1.6 selects page 2.
    return Math.round(state.selectedTab.position());
  }

  @Override
  public final void selectPage(int position, boolean fromUser) {
    // Swipes that are not from the user are ignored, as are those where selectTab returns false.
    // Otherwise both this model and the tab state are unbound so their views rebind.
    if (fromUser && state.selectTab(position)) {
      CurvularViews.unbind(this);
      CurvularViews.unbind(state);
    }
  }

  @Override
  public final void onPageChanged(int position) {}

  @Override
  public final PageSelectionListener getHeaderView() {
    return this;
  }
}
