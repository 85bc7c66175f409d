/*
 * Builder seeded with LabelEntry.DEFAULT_INSTANCE and constructed by LabelEntry.a within this
 * package.
 */
package com.google.ah.messages;

public final class LabelEntryBuilder extends com.google.ag.bl<LabelEntry, LabelEntryBuilder> implements com.google.ag.dh {
    LabelEntryBuilder() {
        super(LabelEntry.DEFAULT_INSTANCE);
    }
}
