package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Adds header text, labels by index and state flags to DetailsModel.
 */
public interface DirectionsLabelModel extends DetailsModel {
    /* Whether the current details model can be expanded. */
    Boolean isExpandable();

    /**
     * Returns header text.
     */
    String getHeaderText();

    /**
     * Returns the label at the given index.
     */
    String getLabelAt(int index);

    /**
     * Returns an optional logging location.
     */
    @f.a.a_2
    Ue3LoggingParams getLocation();

    /**
     * isDisabled and isRequired are independent boxed flags, and either may be true alone.
     */
    Boolean isDisabled();

    String getSubtitle();

    /**
     * One click action serves the whole item.
     */
    DefaultInstanceHolder getClickAction();

    Boolean isRequired();

    /** Whether this item should have dividers added. */
    Boolean isDividerVisible();
}
