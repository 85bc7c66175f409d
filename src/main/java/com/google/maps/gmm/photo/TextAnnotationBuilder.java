/*
 * Package-private constructor starts bl from TextAnnotation.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.photo;

public final class TextAnnotationBuilder extends com.google.ag.bl<TextAnnotation, TextAnnotationBuilder> implements com.google.ag.dh {
    TextAnnotationBuilder() {
        super(TextAnnotation.DEFAULT_INSTANCE);
    }
}
