package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for a card with an enabled flag, a click action and UE3 logging params.
 */
public interface CardModel extends ViewModel {
    Boolean isEnabled();

    DefaultInstanceHolder getClickAction();

    Ue3LoggingParams getLoggingParams();
}
