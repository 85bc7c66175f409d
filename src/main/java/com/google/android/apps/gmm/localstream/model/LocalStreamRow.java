package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Single row in local stream list. */
public interface LocalStreamRow extends ViewModel {

    /** Id of the row. */
    String getId();

    /** Text of the row. */
    String getText();

    /** Icon associated with row. */
    DrawableValue getIcon();

    /** Action associated with row. */
    DefaultInstanceHolder getAction();

    /** Nested action. */
    DefaultInstanceHolder getSubAction();

    /** Selected flag. */
    Boolean isSelected();

    /** Enabled flag. */
    Boolean isEnabled();

    /** Logging parameters. */
    Ue3LoggingParams getLoggingParams();

    /** Position of the row. */
    Integer getPosition();
}
