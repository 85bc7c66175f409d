/*
 * Builder for AddressCorpusList whose package-private constructor hands
 * AddressCorpusList.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class AddressCorpusListBuilder extends com.google.ag.bl<AddressCorpusList, AddressCorpusListBuilder>
  implements com.google.ag.dh {
  AddressCorpusListBuilder() {
    super(AddressCorpusList.DEFAULT_INSTANCE);
  }
}
