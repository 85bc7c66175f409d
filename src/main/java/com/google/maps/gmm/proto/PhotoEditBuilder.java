/*
 * Builds PhotoEdit values, passing PhotoEdit.DEFAULT_INSTANCE to its bl superclass; PhotoEdit's
 * operation 5 creates it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class PhotoEditBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.PhotoEdit, PhotoEditBuilder>
        implements dh {
  PhotoEditBuilder() {
    super(com.google.maps.gmm.proto.PhotoEdit.DEFAULT_INSTANCE);
  }

}
