/*
 * View model for a clickable action with UE3 logging params; implementations such as
 * ManageAreasAction perform their action inside getClickAction.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ActionModel extends ViewModel {
    DefaultInstanceHolder getClickAction();

    Ue3LoggingParams getLoggingParams();
}
