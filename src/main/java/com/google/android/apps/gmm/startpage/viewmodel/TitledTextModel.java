package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a titled item with a text action.
 */
public interface TitledTextModel extends di {

    /**
     * A title text.
     */
    String getText();

    /**
     * The action associated with the text.
     */
    dk getTextAction();
}
