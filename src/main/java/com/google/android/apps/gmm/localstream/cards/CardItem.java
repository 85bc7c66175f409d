/*
 * View model for a card that holds a carousel. It seeds the carousel's selected page from a
 * PointOffset and lets a page listener be attached through selectAndGetIndex.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.proto.PointOffset;
import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselHolder;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselModel;

import java.util.List;

/**
 * Modeling of a single card.
 */
public final class CardItem extends DefaultPaddingModel implements LocalStreamCarouselHolder {

  public final CardGroup group;

  CardItem(CardGroup group, PointOffset pointOffset) {
    this.group = group;
    // The offset's y value is the starting page, e.g. y = 2 opens on the third binding.
    group.selectedIndex = pointOffset.y;
  }

  /**
   * Only the first CardItem in pages receives the listener and supplies the index; when pages
   * holds no CardItem, the result is 0.
   */
  public static int selectAndGetIndex(List<LayoutModelPair<?>> pages,
      PageSelectionListener listener) {
    for (LayoutModelPair<?> pair : pages) {
      if (pair.viewModel instanceof CardItem) {
        CardItem item = (CardItem) pair.viewModel;
        item.group.setSelectedView(listener);
        return item.group.getSelectedIndex();
      }
    }
    return 0;
  }

  @Override
  public final LocalStreamCarouselModel getCarousel() {
    return group;
  }
}
