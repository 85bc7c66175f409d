package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a text pair: a text string with a left and a right action.
 */
public interface TextPairModel extends di {

    /** The text to display. */
    String getText();

    /**
     * The left action.
     */
    dk getLeftAction();

    /**
     * The right action.
     */
    dk getRightAction();
}
