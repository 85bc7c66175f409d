package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

/** Renders a LocalStream list item. */
public interface LocalStreamItem extends ViewModel {

    /** Text of item. */
    String getLabel();

    /** Icon for item. */
    dk getIcon();

    /** Whether the item is selected. */
    Boolean isSelected();

    /** Logging parameters. */
    Ue3LoggingParams getLoggingParams();
}
