/*
 * Declares control of a panel: opening it plain, with a SheetListener or with a deprecated
 * ScrollGate, setting expansion and a logging event, closing and resetting it. Each view-taking
 * open method has a matching shown-check that takes the same argument type, and isOpen reports the
 * open state.
 */
package com.google.android.apps.gmm.base.layout.api;

import com.google.android.apps.gmm.base.views.sheet.ScrollGate;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.common.logging.aq;

public interface PanelListener {
    void open();

    @Deprecated
    void openWithLegacyView(ScrollGate scrollGate);

    void openWithView(SheetListener sheetListener);

    void setLoggingEvent(aq eventCode);

    void setExpanded(boolean z);

    void close();

    @Deprecated
    boolean isLegacyViewShown(ScrollGate scrollGate);

    boolean isViewShown(SheetListener sheetListener);

    void reset();

    boolean isOpen();
}
