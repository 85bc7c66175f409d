/*
 * Carries a class and value through TypedEvent, but its onEvent ignores whatever object is
 * delivered.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class DefaultValueHolder<T> extends TypedEvent<T> {
    private final int version = 0;

    public DefaultValueHolder(Class<?> cls, T value) {
        super(cls, value);
    }

    @Override
    public final void onEvent(Object obj) {
    }
}
