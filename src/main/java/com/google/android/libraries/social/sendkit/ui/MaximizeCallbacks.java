package com.google.android.libraries.social.sendkit.ui;

/**
 * Hooks a host implements: it reports whether it is expanded and is told when the panel is shown,
 * when it is dismissed, and when editing starts and ends.
 */
public interface MaximizeCallbacks {
    boolean isExpanded();

    void onPanelShown();

    void onDismiss();

    void onEditStart();

    void onEditEnd();
}
