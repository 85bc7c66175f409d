package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Button used in the LocalStream UI. */
public interface LocalStreamButton extends ViewModel {

    /** Text for the action button. */
    CharSequence getText();

    /** Description of action button for accessibility. */
    CharSequence getContentDescription();

    /** Icon for the action button. */
    DrawableValue getIcon();

    /** Icon resource ID for the action button. */
    Integer getIconRes();

    /** Logging parameters. */
    Ue3LoggingParams getLoggingParams();

    /** Action on click. */
    DefaultInstanceHolder getClickAction();

    /** Shows the button. */
    void onShow();

    /** Hides the button. */
    void onHide();
}
