/*
 * Builds EditEntry values, passing EditEntry.DEFAULT_INSTANCE to its bl superclass; EditEntry's
 * operation 5 creates it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class EditEntryBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.EditEntry, EditEntryBuilder>
        implements dh {
  EditEntryBuilder() {
    super(com.google.maps.gmm.proto.EditEntry.DEFAULT_INSTANCE);
  }

}
