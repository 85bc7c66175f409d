/*
 * Declares the values PhotoPickerLayout binds: click handlers for the bar, toggle, camera and
 * gallery buttons, the toggle's logging params, and the expanded and dismissed flags.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PhotoPickerViewModel extends ViewModel {
    DefaultInstanceHolder onBarClicked();

    DefaultInstanceHolder onToggleClicked();

    Ue3LoggingParams getToggleLoggingParams();

    DefaultInstanceHolder onTakePhotoClicked();

    DefaultInstanceHolder onPickPhotosClicked();

    Boolean isExpanded();

    Boolean isDismissed();
}
