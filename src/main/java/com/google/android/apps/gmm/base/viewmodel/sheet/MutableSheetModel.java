/*
 * Extends SheetModel with setters and open, close and toggle commands; setListener accepts null.
 */
package com.google.android.apps.gmm.base.viewmodel.sheet;

import javax.annotation.Nullable;

public interface MutableSheetModel extends SheetModel {
    void setDuration(long j);
    void setListener(@Nullable SheetListener sheetListener);
    void setExpanded(boolean z);
    void open();
    void close();
    void toggle();
    Boolean isAnimating();
}
