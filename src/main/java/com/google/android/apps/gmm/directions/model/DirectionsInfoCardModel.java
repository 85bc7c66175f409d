package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Model for an information card with texts, two actions and logging locations. */
public interface DirectionsInfoCardModel extends ViewModel {

    /** Returns the content title. */
    CharSequence getTitle();

    /** Optional supporting title. */
    @f.a.a_2
    CharSequence getSubtitle();

    /**
     * Typed as ImageModel, not a layout resource.
     */
    ImageModel getLayout();

    /** Returns the supporting description. */
    CharSequence getDescription();

    /**
     * Unlike getSubtitle, the footer carries no annotation.
     */
    CharSequence getFooter();

    /** Returns the primary action. */
    DefaultInstanceHolder getPrimaryAction();

    /** Returns the secondary action. */
    DefaultInstanceHolder getSecondaryAction();

    /**
     * Returns an optional logging location associated with the start icon.
     */
    @f.a.a_2
    Ue3LoggingParams getStartIcon();

    /**
     * Returns an optional logging location associated with the end icon.
     */
    @f.a.a_2
    Ue3LoggingParams getEndIcon();

    /**
     * Returns an optional logging location associated with the trailing icon.
     */
    @f.a.a_2
    Ue3LoggingParams getTrailingIcon();

    /**
     * Boxed. Unboxing a null result throws NullPointerException.
     */
    Boolean isExpanded();
}
