/*
 * Builds AnnotationValue values from AnnotationValue.DEFAULT_INSTANCE; its package-private
 * constructor is reached through AnnotationValue's operation 5.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class AnnotationValueBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.AnnotationValue, AnnotationValueBuilder>
        implements dh {
  AnnotationValueBuilder() {
    super(com.google.maps.gmm.proto.AnnotationValue.DEFAULT_INSTANCE);
  }

}
