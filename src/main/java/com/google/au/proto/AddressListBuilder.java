/*
 * Builder for AddressList, and its constructor passes AddressList.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class AddressListBuilder extends bl<AddressList, AddressListBuilder> implements com.google.ag.dh {
  AddressListBuilder() {
    super(AddressList.DEFAULT_INSTANCE);
  }
}
