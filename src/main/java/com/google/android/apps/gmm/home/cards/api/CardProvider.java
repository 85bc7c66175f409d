package com.google.android.apps.gmm.home.cards.api;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Supplies the cards of one kind to the home card list, and tells the list how to place them. */
public interface CardProvider<T extends ViewModel> {
  /** The cards to show now; priorCards are the cards the list already holds above them. */
  List<BindingSpec<T>> getCards(List<BindingSpec<?>> priorCards);

  /** Whether a loading card stands in while this provider has no cards yet. */
  boolean isLoadable();

  /** Whether a survey card may follow each of this provider's cards. */
  boolean supportsSurveys();

  /** Whether no separator follows this provider's cards when the next provider allows overlap. */
  boolean blocksNextCard();

  /** Whether this provider's cards may follow a blocking provider's cards without a separator. */
  boolean allowsOverlap();

  /** Whether each card is shown in the plain card frame, bound to its view model alone. */
  boolean isPreWrapped();
}
