/*
 * Carousel model that wraps each BindingSpec in a CardBinding, keeping the input order, and tracks
 * the selected page. selectedIndex is written by CardGroupListener when a page is selected and by
 * CardItem when it is created; getCurrentView returns the listener that does this.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselItem;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel model holding one binding per page.
 */
public final class CardGroup implements LocalStreamCarouselModel {

  private final List<LocalStreamCarouselItem> bindings;

  public final DefaultBase environment;

  /**
   * Always a CardGroupListener over this group; it starts with no delegate.
   */
  private PageSelectionListener listener;
  public int selectedIndex;

  CardGroup(DefaultBase environment, List<BindingSpec<?>> data) {
    this.bindings = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      bindings.add(new CardBinding(data.get(i)));
    }
    this.environment = environment;
    this.listener = new CardGroupListener(this, null);
  }

  @Override
  public final List<LocalStreamCarouselItem> getItems() {
    return bindings;
  }

  @Override
  public final Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public final PageSelectionListener getCurrentView() {
    return listener;
  }

  @Override
  public final void setSelectedView(PageSelectionListener listener) {
    // Replaces the previous wrapper, so only the latest listener passed here receives page
    // selections.
    this.listener = new CardGroupListener(this, listener);
  }
}
