/*
 * Builder for AddressEntry, seeded with its default instance. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressEntryBuilder extends bl<AddressEntry, AddressEntryBuilder> implements dh {
    AddressEntryBuilder() {
        super(AddressEntry.DEFAULT_INSTANCE);
    }
}
