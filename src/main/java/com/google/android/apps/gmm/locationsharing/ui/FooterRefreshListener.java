/*
 * On each time tick, walks the presenter's footer model: each outgoing share in sharesState is
 * passed to ed.a, and every person card view held in cardModelsByShare is told of the tick.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.locationsharing.animation.TimeTickListener;
import com.google.android.apps.gmm.locationsharing.ui.footers.FooterViewModelImpl;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareItem;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardView;
import com.google.android.libraries.curvular.ed;

final class FooterRefreshListener implements TimeTickListener {

  FooterRefreshListener(LocationSharingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onTimeTick() {
    // The footer model is read from the presenter on every tick rather than cached here.
    FooterViewModelImpl footers = presenter.footers;
    for (OutgoingShareItem share : footers.sharesState.shares) {
      ed.a(share);
    }
    for (PersonCardView cardModel : footers.cardModelsByShare.values()) {
      cardModel.onTimeTick();
    }
  }

  private final LocationSharingPresenter presenter;
}
