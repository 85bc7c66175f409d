/*
 * Hashtag card model that also reports whether its menu is visible.
 */
package com.google.android.apps.gmm.place.review.model2;

import com.google.android.apps.gmm.cardui.viewmodel.CardHashtagViewModel;

public interface ReviewCardMenuModel extends CardHashtagViewModel {

  public Boolean isMenuVisible();
}
