/*
 * Builds card bindings from a TransitSegmentList. createCardList can return null, as
 * CardsProviderImpl does when createCards yields no cards.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.maps.fuel.TransitSegmentList;

import java.util.List;

/** Provides cards to be rendered. */
public interface CardsProvider {
  List<BindingSpec<? extends CardItem>> createCards(TransitSegmentList presentationData);

  @f.a.a_2
  CardList createCardList(TransitSegmentList presentationData);
}
