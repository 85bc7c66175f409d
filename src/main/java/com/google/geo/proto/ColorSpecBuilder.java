/*
 * Builder whose package-private constructor hands ColorSpec.DEFAULT_INSTANCE to its superclass.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ColorSpecBuilder extends bl<ColorSpec, ColorSpecBuilder> implements dh {
    ColorSpecBuilder() {
        super(ColorSpec.DEFAULT_INSTANCE);
    }
}
