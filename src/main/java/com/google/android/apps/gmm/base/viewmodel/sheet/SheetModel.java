/*
 * Read-only sheet contract with Integer height bounds, boxed draggable and dismissible flags, a
 * Sizeable peek state and optional icon logging data; MutableSheetModel adds the setters.
 */
package com.google.android.apps.gmm.base.viewmodel.sheet;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Sizeable;

import javax.annotation.Nullable;

public interface SheetModel extends ViewModel {
    Integer getMinHeight();
    Integer getMaxHeight();
    Boolean isDraggable();
    Boolean isDismissible();
    @Nullable
    Ue3LoggingParams getSheetIcon();
    Sizeable getPeekState();
}
