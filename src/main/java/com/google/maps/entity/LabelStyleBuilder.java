/*
 * Creates builders for LabelStyle, each seeded through the superclass with LabelStyle's shared
 * default instance.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link LabelStyle}.
 */
public final class LabelStyleBuilder extends
        bl<LabelStyle, LabelStyleBuilder>
        implements
        dh {
    LabelStyleBuilder() {
        super(LabelStyle.DEFAULT_INSTANCE);
    }
}
