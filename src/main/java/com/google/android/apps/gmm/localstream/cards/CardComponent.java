/*
 * Injectable through javax.inject, built from a DetailCardFactory, CardConfig and CardFactoryDeps.
 */
package com.google.android.apps.gmm.localstream.cards;

import javax.inject.Inject;

public final class CardComponent {

  @Inject
  public CardComponent(
      DetailCardFactory cardFactory,
      CardConfig config,
      CardFactoryDeps factoryStuff) {}
}
