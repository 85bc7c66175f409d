/*
 * Extends the place model with a boxed active flag and access to a refinements model;
 * RefinementsPage implements it.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.search.refinements.RefinementsModel;

public interface RefinementsPageModel extends PlaceModel {
    Boolean isActive();

    RefinementsModel getRefinements();
}
