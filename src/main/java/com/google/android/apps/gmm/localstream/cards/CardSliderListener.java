/*
 * Links page selection in the card slider to a CardPresenter's owner: the chosen index is written
 * into the shared request state as sortOrder, then forwarded to the owner's data source.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequestBuilder;

final class CardSliderListener implements PageSelectionListener {

  private final CardPresenter owner;

  CardSliderListener(CardPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onPageSelected(int index, boolean selected) {
    CardPresenter presenter = owner;
    LocalStreamRequestBuilder state = presenter.owner.state;
    state.G();
    LocalStreamRequest request = (LocalStreamRequest) state.b_3;
    // The state is updated before the data source is notified, so anything it triggers already
    // reads the new sortOrder; the presenter's expanded flag is not touched.
    request.bitField0_ |= 0x20;
    request.sortOrder = index;
    presenter.owner.dataSource.onPageSelected(index, selected);
  }

  @Override
  public final void onScrollStateChanged(int index) {
  }
}
