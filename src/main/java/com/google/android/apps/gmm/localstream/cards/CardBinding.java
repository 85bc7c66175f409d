/*
 * Wraps one BindingSpec as a carousel item; getContent returns the exact spec given to the
 * constructor, so each CardGroup page renders that binding.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselItem;
import com.google.android.libraries.curvular.BindingSpec;

/**
 * Bindings and data for a single card.
 */
public final class CardBinding implements LocalStreamCarouselItem {

  private final BindingSpec<?> binding;

  public CardBinding(BindingSpec<?> binding) {
    this.binding = binding;
  }

  @Override
  public final BindingSpec<?> getContent() {
    return binding;
  }
}
