/*
 * Builder for AddressList; its package-private constructor hands AddressList.DEFAULT_INSTANCE to
 * the base class.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressListBuilder extends bl<AddressList, AddressListBuilder>
    implements dh {
  AddressListBuilder() {
    super(AddressList.DEFAULT_INSTANCE);
  }
}
