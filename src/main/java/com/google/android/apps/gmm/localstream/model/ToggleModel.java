/*
 * View model for a checkable toggle: checked and enabled flags, primary and secondary badge
 * actions, a LocalStreamGroupModel first item, a click action and UE3 logging params.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ToggleModel extends ViewModel {
    LocalStreamBadge getPrimaryAction();

    Boolean isChecked();

    LocalStreamBadge getSecondaryAction();

    LocalStreamGroupModel getFirstItem();

    DefaultInstanceHolder getClickAction();

    Ue3LoggingParams getLoggingParams();

    Boolean isEnabled();
}
