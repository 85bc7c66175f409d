/*
 * Typed event whose handling is passed on to the fragment held in its payload.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class PickerCallback<T> extends TypedEvent<T> {
    private final int count;

    PickerCallback(Class<?> eventClass, T payload, ThreadType type) {
        super(eventClass, payload, type);
        this.count = 0;
    }

    @Override
    public final void handleEvent(Object result) {
        ((PickerHolder) this.payload).fragment.handleEvent();
    }
}
