/*
 * Declares a section view model with a boxed enabled flag, an image model returned by getLayout
 * and a view of type dk.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface SectionModel extends ViewModel {

    Boolean isEnabled();

    ImageModel getLayout();

    /**
     * Primary text, secondary text, logging parameters and the card badges model each carry the
     * f.a.a_2 annotation.
     */
    @f.a.a_2
    CharSequence getPrimaryText();

    @f.a.a_2
    CharSequence getSecondaryText();

    dk getView();

    @f.a.a_2
    Ue3LoggingParams getAction();

    @f.a.a_2
    CardBadgesModel getListener();
}
