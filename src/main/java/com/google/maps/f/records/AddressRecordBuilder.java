/*
 * Builds AddressRecord values, starting from AddressRecord.DEFAULT_INSTANCE; the package-private
 * constructor is reached through AddressRecord's dispatch.
 */
package com.google.maps.f.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressRecordBuilder extends bl<AddressRecord, AddressRecordBuilder> implements dh {
    AddressRecordBuilder() {
        super(AddressRecord.DEFAULT_INSTANCE);
    }
}
