/*
 * Supplies the ExploreCard list that ExploreCategoryLayout's card-group section reads.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface ExploreCardGroup extends di {
  List<ExploreCard> getCards();
}
