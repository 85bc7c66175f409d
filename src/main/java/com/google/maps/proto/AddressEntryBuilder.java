/*
 * Package-private builder for AddressEntry, started from AddressEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class AddressEntryBuilder extends com.google.ag.bl<AddressEntry, AddressEntryBuilder>
  implements com.google.ag.dh {
  AddressEntryBuilder() {
    super(AddressEntry.DEFAULT_INSTANCE);
  }
}
