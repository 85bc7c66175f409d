/*
 * Returned by Address4.a for index 5; built from Address4.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressBuilder2 extends bl<Address4, AddressBuilder2> implements dh {
    AddressBuilder2() {
        super(Address4.DEFAULT_INSTANCE);
    }
}
