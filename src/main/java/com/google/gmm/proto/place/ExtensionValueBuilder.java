/*
 * Builder for ExtensionValue, seeded through its superclass with ExtensionValue.DEFAULT_INSTANCE.
 */
package com.google.gmm.proto.place;

public final class ExtensionValueBuilder extends com.google.ag.bl<ExtensionValue, ExtensionValueBuilder> implements com.google.ag.dh {
    ExtensionValueBuilder() {
        super(ExtensionValue.DEFAULT_INSTANCE);
    }
}
