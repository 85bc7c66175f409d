package com.google.maps.fuel;

/**
 * Companion of ChangeRecord, seeded with ChangeRecord.DEFAULT_INSTANCE and made by request 5.
 */
public final class ChangeRecordBuilder extends com.google.ag.bl<ChangeRecord, ChangeRecordBuilder> implements com.google.ag.dh {
    ChangeRecordBuilder() {
        super(ChangeRecord.DEFAULT_INSTANCE);
    }
}
