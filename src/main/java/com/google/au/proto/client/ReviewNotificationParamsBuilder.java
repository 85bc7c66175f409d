/*
 * ReviewNotificationParams.a creates one for request 5, and each passes
 * ReviewNotificationParams.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.au.proto.client;

public final class ReviewNotificationParamsBuilder extends com.google.ag.bl<ReviewNotificationParams, ReviewNotificationParamsBuilder> implements com.google.ag.dh {
    ReviewNotificationParamsBuilder() {
        super(ReviewNotificationParams.DEFAULT_INSTANCE);
    }
}
