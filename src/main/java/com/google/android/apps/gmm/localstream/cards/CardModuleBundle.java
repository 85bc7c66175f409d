/*
 * Injectable pair exposing a DetailCardFactory and a CardModuleFactory as public fields; the
 * CardModuleConfig argument is required to construct it but is not stored.
 */
package com.google.android.apps.gmm.localstream.cards;

import javax.inject.Inject;

public final class CardModuleBundle {

  public final DetailCardFactory cardFactory;

  public final CardModuleFactory cardModuleFactory;

  @Inject
  public CardModuleBundle(
      DetailCardFactory cardFactory,
      CardModuleFactory cardModuleFactory,
      CardModuleConfig config) {
    this.cardFactory = cardFactory;
    this.cardModuleFactory = cardModuleFactory;
  }
}
