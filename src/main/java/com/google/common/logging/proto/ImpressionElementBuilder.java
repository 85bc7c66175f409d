/*
 * Builds ImpressionElement values, starting from ImpressionElement's default instance passed to
 * the superclass.
 */
package com.google.common.logging.proto;

public final class ImpressionElementBuilder extends com.google.ag.bl<ImpressionElement, ImpressionElementBuilder> implements com.google.ag.dh {
    ImpressionElementBuilder() {
        super(ImpressionElement.DEFAULT_INSTANCE);
    }
}
