package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;

/** Card representing a place. */
public interface PlaceSelectionModel extends ActionRowBase {

    /** User-friendly description of the place. */
    String getTitle();

    /**
     * Boxed flags. A null result throws NullPointerException when unboxed.
     */
    Boolean isPreferred();

    Ue3LoggingParams getLocation();

    Boolean isSelectable();
}
