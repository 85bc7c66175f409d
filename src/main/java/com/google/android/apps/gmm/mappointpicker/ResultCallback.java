/*
 * A typed event whose payload is a point picker fragment. On each event it selects the position of
 * the received TileMapObject's owner in that fragment.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.events.TileMapObject;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class ResultCallback<T> extends TypedEvent<T> {
    private final int flags;

    ResultCallback(Class<?> cls, T payload, ThreadType threadType) {
        super(cls, payload, threadType);
        // The flags value is fixed at zero for every instance.
        this.flags = 0;
    }

    /**
     * The payload must be a PointPickerBaseFragment and obj a TileMapObject; otherwise the casts
     * throw ClassCastException.
     */
    @Override
    public final void onEvent(Object obj) {
        ((PointPickerBaseFragment) this.payload).selectPoint(((TileMapObject) obj).owner.getPosition());
    }
}
