/*
 * Declares a hook that runs a callback on layout, queries for attached, expanded and enabled
 * state, and a collapse action.
 */
package com.google.android.apps.gmm.base.layout.api;

public interface LayoutCallback {

    void runOnLayout(@f.a.a_2 Runnable callback);

    boolean isAttached();

    boolean isExpanded();

    void collapse();

    boolean isEnabled();
}
