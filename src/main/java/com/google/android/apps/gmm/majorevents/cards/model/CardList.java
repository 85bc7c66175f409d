/*
 * Wraps card bindings; CardsProviderImpl creates one only when at least one card was built.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** A list of card models. */
public interface CardList extends ViewModel {
  List<BindingSpec<? extends CardItem>> getCards();
}
