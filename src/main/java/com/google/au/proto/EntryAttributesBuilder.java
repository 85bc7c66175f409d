/*
 * Package-private constructor, so only same-package code creates one, starting from
 * EntryAttributes.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class EntryAttributesBuilder extends com.google.ag.bl<EntryAttributes, EntryAttributesBuilder> implements com.google.ag.dh {
    EntryAttributesBuilder() {
        super(EntryAttributes.DEFAULT_INSTANCE);
    }
}
