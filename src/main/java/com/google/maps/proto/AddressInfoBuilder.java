/*
 * Builder for AddressInfo whose package-private constructor seeds the base class with
 * AddressInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressInfoBuilder extends bl<AddressInfo, AddressInfoBuilder>
    implements dh {
  AddressInfoBuilder() {
    super(AddressInfo.DEFAULT_INSTANCE);
  }
}
