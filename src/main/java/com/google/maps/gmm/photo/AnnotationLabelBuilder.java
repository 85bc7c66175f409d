/*
 * Passes AnnotationLabel.DEFAULT_INSTANCE to bl's constructor; AnnotationLabel.a creates one for
 * request 5.
 */
package com.google.maps.gmm.photo;

public final class AnnotationLabelBuilder extends com.google.ag.bl<AnnotationLabel, AnnotationLabelBuilder> implements com.google.ag.dh {
    AnnotationLabelBuilder() {
        super(AnnotationLabel.DEFAULT_INSTANCE);
    }
}
