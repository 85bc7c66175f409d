package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.en;

/**
 * A model interface for a carousel with buttons on the left and right.
 */
public interface CarouselModel extends di {

    /**
     * The rows of carousel items.
     */
    en<Object> getRows();

    /**
     * The action for the left button.
     */
    dk getLeftAction();

    /**
     * The action for the right button.
     */
    dk getRightAction();
}
