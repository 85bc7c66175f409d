/*
 * Keeps the latest screen-state message in a volatile field, so a write from one thread is visible
 * to readers on others.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.passiveassist.proto.ScreenState;

public final class StateHolder {
    public volatile ScreenState state;

    @f.b.a_2
    public StateHolder() {
        this.state = ScreenState.a;
    }
}
