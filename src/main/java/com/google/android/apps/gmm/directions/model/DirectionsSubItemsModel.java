/*
 * Sub-items model: returns the badge rows to show and a flag for whether they are available.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

/** A list of sub items. */
public interface DirectionsSubItemsModel extends ViewModel {

    en<BadgeRow> getSubItems();

    Boolean isAvailable();
}
