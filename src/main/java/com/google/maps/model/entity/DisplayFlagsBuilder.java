package com.google.maps.model.entity;

public final class DisplayFlagsBuilder extends com.google.ag.bl<DisplayFlags, DisplayFlagsBuilder> implements com.google.ag.dh {
    DisplayFlagsBuilder() {
        super(DisplayFlags.DEFAULT_INSTANCE);
    }
}
