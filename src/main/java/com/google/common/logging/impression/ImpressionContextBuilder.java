/*
 * Builds ImpressionContext values, starting from its shared default instance; only this package
 * can construct one.
 */
package com.google.common.logging.impression;

public final class ImpressionContextBuilder extends com.google.ag.bl<ImpressionContext, ImpressionContextBuilder> implements com.google.ag.dh {
    ImpressionContextBuilder() {
        super(ImpressionContext.DEFAULT_INSTANCE);
    }
}
