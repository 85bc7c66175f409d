/*
 * Builder for Address6, seeded in its constructor with Address6.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class AddressBuilder5 extends bl<Address6, AddressBuilder5> implements com.google.ag.dh {
  AddressBuilder5() {
    super(Address6.DEFAULT_INSTANCE);
  }
}
