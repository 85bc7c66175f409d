/*
 * Builder that starts from Address2.DEFAULT_INSTANCE, which loads Address2 first.
 */
package com.google.ac.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressBuilder extends bl<Address2, AddressBuilder> implements dh {
 AddressBuilder() {
  super(Address2.DEFAULT_INSTANCE);
 }
}
