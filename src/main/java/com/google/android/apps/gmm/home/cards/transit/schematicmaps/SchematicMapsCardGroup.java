/*
 * Card view model that also supplies the item rows bound into the card.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import com.google.android.apps.gmm.home.cards.CardViewModel;

import java.util.List;

public interface SchematicMapsCardGroup extends CardViewModel {
    List<? extends SchematicMapsItem> getItems();
}
