/*
 * Base class for map objects: it keeps the world point it was created with, plus an attachment
 * array that callers set and that is read by type.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.model.MapFeature;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import javax.annotation.Nullable;

public class MapObjectBase implements MapFeature {
    public Object[] attachments;
    public final WorldPoint owner;

    protected MapObjectBase(WorldPoint owner) {
        this.owner = owner;
    }

    /**
     * Looks only at the first attachment. It returns null when the array is null or empty, when
     * that slot is null, or when that slot is not an instance of clz.
     */
    @Nullable
    public final <T> T getAttachment(Class<T> clz) {
        if (!(this.attachments == null || this.attachments.length <= 0 || this.attachments[0] == null || !clz.isInstance(this.attachments[0]))) {
            return clz.cast(this.attachments[0]);
        }
        return null;
    }
}
