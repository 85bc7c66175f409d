/*
 * Abstract chained builder for TextStyle: each setter returns a builder for the next call, and
 * build returns the finished style. TextStyle.toBuilder returns this type.
 */
package com.google.android.apps.gmm.map.internal.style;

public abstract class TextStyleBuilder {
    public abstract TextStyle build();

    public abstract TextStyleBuilder setAttributes(int i);

    public abstract TextStyleBuilder setColor(int i);

    public abstract TextStyleBuilder setLeadingRatio(float f);

    public abstract TextStyleBuilder setOff(boolean z);

    public abstract TextStyleBuilder setOutlineColor(int i);

    public abstract TextStyleBuilder setOutlineWidth(float f);

    public abstract TextStyleBuilder setTrackingRatio(float f);
}
