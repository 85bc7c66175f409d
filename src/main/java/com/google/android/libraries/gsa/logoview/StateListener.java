/*
 * LogoStateMachine calls these when a queued state commits, when its timer ends, and after each
 * tick or transition.
 */
package com.google.android.libraries.gsa.logoview;

public interface StateListener {

    void onStateEntered();

    void onStateUpdated();

    void onStateExited();
}
