/*
 * Builder that ImpressionData's a() returns for code 5, seeded with
 * ImpressionData.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ImpressionDataBuilder extends com.google.ag.bl<ImpressionData, ImpressionDataBuilder> implements com.google.ag.dh {
    ImpressionDataBuilder() {
        super(ImpressionData.DEFAULT_INSTANCE);
    }
}
