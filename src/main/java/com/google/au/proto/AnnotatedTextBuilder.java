/*
 * Returned by AnnotatedText's a(5, obj), it starts from AnnotatedText.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AnnotatedTextBuilder extends com.google.ag.bl<AnnotatedText, AnnotatedTextBuilder> implements com.google.ag.dh {
    AnnotatedTextBuilder() {
        super(AnnotatedText.DEFAULT_INSTANCE);
    }
}
