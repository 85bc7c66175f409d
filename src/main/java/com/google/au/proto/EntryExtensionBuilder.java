/*
 * Package-private constructor hands EntryExtension.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class EntryExtensionBuilder extends com.google.ag.bl<EntryExtension, EntryExtensionBuilder> implements com.google.ag.dh {
    EntryExtensionBuilder() {
        super(EntryExtension.DEFAULT_INSTANCE);
    }
}
