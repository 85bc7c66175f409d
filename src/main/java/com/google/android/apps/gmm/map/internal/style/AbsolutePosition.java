/*
 * Holds a decoded world point with a rotation mode and angle, built from an anchor proto by
 * fromProto. equals, hashCode and toString all read the same three fields, and hasRotation decides
 * whether toString reports the rotation part. The position is final, while rotationMode and
 * rotation are public, writable fields.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.api.geometry.PointDecoder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.model.label.AnchorProto;
import com.google.maps.rendering.ViewportConfig;
import javax.annotation.Nullable;

public class AbsolutePosition {
    public final WorldPoint position;
    public int rotationMode;
    public float rotation;

    /**
     * A NaN rotation always counts as no rotation. Otherwise any nonzero angle counts as rotated,
     * and so does a mode other than ChartCache.DEFAULT_MODE even when the angle is 0.
     */
    public boolean hasRotation() {
        return !Float.isNaN(this.rotation) && (this.rotation != 0.0f || this.rotationMode != ChartCache.DEFAULT_MODE);
    }

    public int hashCode() {
        return (((((ChartCache.hashOf(this.rotationMode) + 31) * 31) + (this.position != null ? this.position.hashCode() : 0)) * 31) + Float.floatToIntBits(this.rotation));
    }

    public boolean equals(@Nullable Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AbsolutePosition absolutePosition = (AbsolutePosition) obj;
            WorldPoint worldPoint = this.position;
            // A null position equals only another null position.
            if (worldPoint == null) {
                if (absolutePosition.position != null) {
                    return false;
                }
            } else if (!worldPoint.equals(absolutePosition.position)) {
                return false;
            }
            // Rotation is compared by bit pattern, as in hashCode, so two NaN rotations are equal
            // while 0.0f and -0.0f are not.
            if (this.rotationMode == absolutePosition.rotationMode && Float.floatToIntBits(this.rotation) == Float.floatToIntBits(absolutePosition.rotation)) {
                z = true;
            }
        }
        return z;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AbsolutePosition{");
        stringBuilder.append("position=");
        stringBuilder.append(this.position);
        // Rotation fields are printed only when hasRotation is true, so an unrotated position
        // prints just its point.
        if (hasRotation()) {
            stringBuilder.append(", rotationMode=");
            stringBuilder.append((Object) ChartCache.nameOf(this.rotationMode));
            stringBuilder.append(", rotation=");
            stringBuilder.append(this.rotation);
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public AbsolutePosition(WorldPoint worldPoint, int rotationMode, float rotation) {
        this.position = worldPoint;
        this.rotationMode = rotationMode;
        this.rotation = rotation;
    }

    public static AbsolutePosition fromProto(AnchorProto proto, PointDecoder decoder) throws java.io.IOException {
        int i;
        float f;
        ViewportConfig inner = proto.point;
        // An absent inner message decodes from ViewportConfig.DEFAULT_INSTANCE.
        if (inner == null) {
            inner = ViewportConfig.DEFAULT_INSTANCE;
        }
        // The point is read from the inner message's extra field and passed to decoder.decode
        // together with a fresh WorldPoint, which becomes the result's position.
        com.google.ag.q qVar = inner.extra;
        WorldPoint worldPoint = new WorldPoint();
        decoder.decode(qVar, worldPoint);
        // When bit 4 of bitField0_ is set, the rotation is read in tenths: a raw 450 gives mode 1
        // and 45.0. Without that bit the mode is 2 and the angle is 0.
        if ((proto.bitField0_ & 4) == 4) {
            i = 1;
            f = ((float) proto.rotation) / 10.0f;
        } else {
            i = 2;
            f = 0.0f;
        }
        return new AbsolutePosition(worldPoint, i, f);
    }
}
