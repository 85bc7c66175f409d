package com.google.au.proto.model.common;

/**
 * Seeds the superclass with this package's EntryPoint.DEFAULT_INSTANCE, not the enum of the same
 * name.
 */
public final class EntryPointBuilder extends com.google.ag.bl<EntryPoint, EntryPointBuilder> implements com.google.ag.dh {
    EntryPointBuilder() {
        super(EntryPoint.DEFAULT_INSTANCE);
    }
}
