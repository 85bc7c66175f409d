/*
 * Typed event whose handleEvent ignores its argument and walks every element of ed.a: an element
 * whose e field is null gets it from i(), then a() is called on e. bindingId is always 0.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.libraries.curvular.ed;

public final class ViewBindingTarget<T> extends TypedEvent<T> {
    private final int bindingId;

    ViewBindingTarget(Class<?> eventType, T event) {
        super(eventType, event);
        this.bindingId = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        for (com.google.android.libraries.curvular.bb viewBinderBase : ed.a) {
            if (viewBinderBase.e == null) {
                viewBinderBase.e = viewBinderBase.i();
            }
            viewBinderBase.e.a();
        }
    }
}
