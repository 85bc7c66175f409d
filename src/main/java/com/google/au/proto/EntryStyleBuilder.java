/*
 * Package-private constructor seeds it with EntryStyle.DEFAULT_INSTANCE through the superclass.
 */
package com.google.au.proto;

public final class EntryStyleBuilder extends com.google.ag.bl<EntryStyle, EntryStyleBuilder> implements com.google.ag.dh {
    EntryStyleBuilder() {
        super(EntryStyle.DEFAULT_INSTANCE);
    }
}
