/*
 * Passes Address4.DEFAULT_INSTANCE to bl's constructor, and Address4.a creates one in case 4.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressBuilder3 extends bl<Address4, AddressBuilder3> implements dh {
    AddressBuilder3() {
        super(Address4.DEFAULT_INSTANCE);
    }
}
