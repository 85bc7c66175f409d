package com.google.maps.fuel;

/**
 * Package-private; it passes ExtraItem.DEFAULT_INSTANCE to bl.
 */
public final class ExtraItemBuilder extends com.google.ag.bl<ExtraItem, ExtraItemBuilder> implements com.google.ag.dh {
    ExtraItemBuilder() {
        super(ExtraItem.DEFAULT_INSTANCE);
    }
}
