/*
 * Constructor passes Address3.DEFAULT_INSTANCE to bl; Address3's a method creates it for code 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressBuilder2 extends bl<Address3, AddressBuilder2>
    implements dh {
  AddressBuilder2() {
    super(Address3.DEFAULT_INSTANCE);
  }
}
