/*
 * Package-private builder type, seeded with AddressInfo.defaultInstance and made by AddressInfo.a
 * for h of 5.
 */
package com.google.au.proto;

public final class AddressInfoBuilder extends com.google.ag.bl<AddressInfo, AddressInfoBuilder> implements com.google.ag.dh {
  AddressInfoBuilder() {
    super(AddressInfo.defaultInstance);
  }
}
