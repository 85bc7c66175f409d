/*
 * View model contract for an ordered list of cards plus a boxed flag telling whether that list is
 * empty.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** List of {@link CardModel}s. */
public interface CardList extends ViewModel {

  List<CardModel> getCards();

  Boolean isEmpty();
}
