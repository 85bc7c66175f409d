/*
 * Builds the commute setup card list on demand: get() reads the holder's card factory, passes its
 * result through CommuteSetupCardHolder.checkNotNull and wraps it in a new CommuteSetupCardList
 * with the flag true.
 */
package com.google.android.apps.gmm.home.cardproviders;

import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardHolder;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardList;
import com.google.common.a.Supplier;

/** Wraps a call to clients to get the commute setup card */
final class CommuteSetupSupplier implements Supplier {

  private final CommuteSetupCardHolder cardHolder;

  @Override
  public Object get() {
    return new CommuteSetupCardList(
        CommuteSetupCardHolder.checkNotNull(cardHolder.cardFactory.get()), true);
  }

  CommuteSetupSupplier(CommuteSetupCardHolder cardHolder) {
    this.cardHolder = cardHolder;
  }
}
