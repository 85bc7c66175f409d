/*
 * Builder seeded with AddressRecord's default instance; AddressRecord.a makes it under case 4.
 */
package com.google.maps.fuel;

public final class AddressRecordBuilder extends com.google.ag.bl<AddressRecord, AddressRecordBuilder> implements com.google.ag.dh {
    AddressRecordBuilder() {
        super(AddressRecord.DEFAULT_INSTANCE);
    }
}
