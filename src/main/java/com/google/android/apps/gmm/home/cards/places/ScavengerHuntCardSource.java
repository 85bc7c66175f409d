/*
 * Card view model that gives the layout the current hunt item, which is null when none is set.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;

import javax.annotation.Nullable;

public interface ScavengerHuntCardSource extends CardViewModel {
  @Nullable ExploreItemModel getHunt();
}
