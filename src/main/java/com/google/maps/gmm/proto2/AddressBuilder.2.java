/*
 * AddressBuilder starts bl from Address.DEFAULT_INSTANCE; Address.a creates one for code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressBuilder extends bl<Address, AddressBuilder> implements dh {
    AddressBuilder() {
        super(Address.DEFAULT_INSTANCE);
    }
}
