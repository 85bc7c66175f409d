/*
 * Builds EditRequest values, passing EditRequest.DEFAULT_INSTANCE to its bl superclass; only code
 * in the same package can construct it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class EditRequestBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.EditRequest, EditRequestBuilder>
        implements dh {
  EditRequestBuilder() {
    super(com.google.maps.gmm.proto.EditRequest.DEFAULT_INSTANCE);
  }

}
