/*
 * Typed event whose handleEvent casts the stored payload to ListManager and hands each incoming
 * PlaceOperation to its onPlaceOperation; other types throw ClassCastException.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.events.PlaceOperation;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class ControllerCallback<T> extends TypedEvent<T>
{
    private final int mode;

    public ControllerCallback(Class<?> clazz, T t)
    {
        super(clazz, t);
        mode = 0;
    }

    @Override
    public final void handleEvent(Object obj)
    {
        ((ListManager) payload).onPlaceOperation((PlaceOperation)obj);
    }
}
