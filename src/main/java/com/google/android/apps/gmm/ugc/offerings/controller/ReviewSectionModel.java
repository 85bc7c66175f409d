/*
 * Adapts a fixed list of DishCarouselItem rows and an attach listener to OfferingCardsModel. The
 * cards and listener are returned as stored, both actions return the shared
 * DefaultInstanceHolder.INSTANCE and do nothing else, and isCardsVisible always reports false.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.view.View;

import com.google.android.apps.gmm.shared.util.AttachListenerHolder;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardsModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingRowModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ReviewSectionModel implements OfferingCardsModel {

  private final ImmutableList<DishCarouselItem> items;
  private final AttachListenerHolder listenerHolder;

  public ReviewSectionModel(ImmutableList<DishCarouselItem> items, AttachListenerHolder listenerHolder) {
    this.items = items;
    this.listenerHolder = listenerHolder;
  }

  @Override
  public final DefaultInstanceHolder getCardsClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final List<? extends OfferingRowModel> getCards() {
    // Returns the stored ImmutableList itself, so callers cannot change the cards.
    return this.items;
  }

  @Override
  public final Boolean isCardsVisible() {
    return false;
  }

  @Override
  public final DefaultInstanceHolder getCardsAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    // Read from the holder on every call, so a listener later replaced on the holder is picked up.
    return this.listenerHolder.listener;
  }
}
