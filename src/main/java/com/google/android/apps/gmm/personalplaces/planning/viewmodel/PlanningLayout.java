/*
 * Groups the plan page's hero image, card list and details card into one model.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.di;

/** Plan page layout. */
public interface PlanningLayout extends di {

  HeroImageCard getHeroImage();

  PlanningCardList getCardList();

  PlanDetailsCard getCard();
}
