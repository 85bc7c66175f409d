package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Provides the text, click handling and logging style of a tag chip.
 */
public interface TagItem extends di {

    /**
     * @return String of text to display.
     */
    CharSequence getText();

    /**
     * @return Click handler for the tag chip.
     */
    dk getClickAction();

    /**
     * @return UE3 style for tag
     */
    Ue3LoggingParams getStyle();
}
