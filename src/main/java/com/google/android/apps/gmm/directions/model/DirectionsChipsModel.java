package com.google.android.apps.gmm.directions.model;

import java.util.List;

/**
 * Stores a list of directions chips.
 */
public interface DirectionsChipsModel extends com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel {

    /**
     * @return the chips.
     */
    List<? extends DirectionsChipModel> getItems();
}
