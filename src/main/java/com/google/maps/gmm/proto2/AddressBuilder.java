/*
 * Companion of Address2 that its a method creates at index 5, constructed with
 * Address2.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto2;

public final class AddressBuilder extends com.google.ag.bl<
    Address2, AddressBuilder> implements com.google.ag.dh {
  
  AddressBuilder() {
    super(Address2.DEFAULT_INSTANCE);
  }
  
}
