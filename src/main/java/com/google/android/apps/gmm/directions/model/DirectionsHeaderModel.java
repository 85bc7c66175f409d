package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;

/**
 * Header and footer are separate getters, so either may be supplied alone.
 */
public interface DirectionsHeaderModel extends IndexedItem {

    /**
     * @return the text.
     */
    @f.a.a_2
    CharSequence getHeader();

    /**
     * @return optional subtitle text.
     */
    @f.a.a_2
    CharSequence getFooter();
}
