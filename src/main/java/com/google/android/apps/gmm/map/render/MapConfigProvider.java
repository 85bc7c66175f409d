/*
 * Supplies the tap and long-press callbacks: the host GestureTarget's callbacks when a target is
 * set, otherwise a new TapLongPressDispatcher on every call.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.gesture.GestureTarget;
import com.google.android.apps.gmm.map.gesture.TapLongPressDispatcher;
import com.google.common.a.cu;

final class MapConfigProvider implements cu {
    private final MapComponent host;

    MapConfigProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final GestureTarget gestureTarget = this.host.gestureTarget;
        Object callbacks;
        if (gestureTarget == null) {
            callbacks = new TapLongPressDispatcher();
        }
        else {
            callbacks = gestureTarget.callbacks;
        }
        return callbacks;
    }
}
