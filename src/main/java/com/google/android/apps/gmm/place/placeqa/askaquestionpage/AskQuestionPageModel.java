package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * Model read by AskQuestionPageLayout. In AskQuestionPageModelImpl, hasTags() is true exactly when
 * getTags() is non-empty after updateTags.
 */
public interface AskQuestionPageModel extends di {

    /**
     * @return List of selected tag values to be displayed.
     */
    List<? extends TagItem> getTags();

    /**
     * @return Whether there are any valid tags to display.
     */
    Boolean hasTags();

    /**
     * @return Click handler for the tag buttons.
     */
    dk getClickAction();

    /**
     * @return UE3 style parameters used for the add a tag button
     */
    Ue3LoggingParams getAddTagStyle();

    /**
     * @return UE3 style parameters used for the edit tags button
     */
    Ue3LoggingParams getEditTagsStyle();
}
