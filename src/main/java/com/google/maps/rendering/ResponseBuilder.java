/*
 * Package-private constructor seeds com.google.ag.bl with StepDetail.DEFAULT_INSTANCE, typing this
 * builder to StepDetail.
 */
package com.google.maps.rendering;

public final class ResponseBuilder extends com.google.ag.bl<StepDetail, ResponseBuilder> implements com.google.ag.dh {
    ResponseBuilder() {
        super(StepDetail.DEFAULT_INSTANCE);
    }
}
