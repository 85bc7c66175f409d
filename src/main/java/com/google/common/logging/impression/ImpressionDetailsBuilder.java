/*
 * Builds impression ImpressionDetails values, beginning from that class's default instance handed
 * to the superclass.
 */
package com.google.common.logging.impression;

public final class ImpressionDetailsBuilder extends com.google.ag.bl<ImpressionDetails, ImpressionDetailsBuilder> implements com.google.ag.dh {
    ImpressionDetailsBuilder() {
        super(ImpressionDetails.DEFAULT_INSTANCE);
    }
}
