/*
 * Builds EditStep values starting from EditStep.DEFAULT_INSTANCE; EditStep's operation 5 is where
 * it gets created.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class EditStepBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.EditStep, EditStepBuilder>
        implements dh {
  EditStepBuilder() {
    super(com.google.maps.gmm.proto.EditStep.DEFAULT_INSTANCE);
  }

}
