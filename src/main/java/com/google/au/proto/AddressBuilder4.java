/*
 * Builder for Address5 that hands Address5.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressBuilder4 extends bl<Address5, AddressBuilder4> implements dh {
    AddressBuilder4(){
        super(Address5.DEFAULT_INSTANCE);
    }
}
