/*
 * Extends the promo view model with a callback that receives the Place a promo event concerns.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.search.promo.model.PromoViewModel;

public interface ExplorePromoListener extends PromoViewModel {
	void onPromoEvent(Place place);
}
