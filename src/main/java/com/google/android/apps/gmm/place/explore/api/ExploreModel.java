/*
 * Place-card model that supplies the explore card binding specs that ExploreCardsLayout binds into
 * its recycler view.
 */
package com.google.android.apps.gmm.place.explore.api;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.libraries.curvular.BindingSpec;

import java.util.List;

public interface ExploreModel extends PlaceCardModel {
    List<BindingSpec<?>> getCards();
}
