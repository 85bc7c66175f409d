/*
 * Builder seeded with ImpressionEntry.DEFAULT_INSTANCE; its package-private constructor allows
 * creation only within this package.
 */
package com.google.common.logging.proto;

public final class ImpressionEntryBuilder extends com.google.ag.bl<ImpressionEntry, ImpressionEntryBuilder> implements com.google.ag.dh {
    ImpressionEntryBuilder() {
        super(ImpressionEntry.DEFAULT_INSTANCE);
    }
}
