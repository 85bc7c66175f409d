package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.StreamCardModel;
import com.google.android.libraries.curvular.ViewModel;

/** Composite section model. */
public interface LocalStreamSectionModel extends ViewModel {

    /** Header. */
    ExpandableCardModel getHeader();

    /** Content. */
    CardModel getBody();

    /** Footer. */
    ExpandableCardModel getFooter();

    /** Action buttons. */
    StreamCardModel getActions();

    /** Details. */
    CardModel getDetails();
}
