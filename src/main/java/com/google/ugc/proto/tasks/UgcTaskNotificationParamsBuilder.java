/*
 * Package-private builder whose constructor hands UgcTaskNotificationParams.DEFAULT_INSTANCE to
 * its base class as the starting message.
 */
package com.google.ugc.proto.tasks;

public final class UgcTaskNotificationParamsBuilder extends com.google.ag.bl<UgcTaskNotificationParams, UgcTaskNotificationParamsBuilder> implements com.google.ag.dh {
    UgcTaskNotificationParamsBuilder() {
        super(UgcTaskNotificationParams.DEFAULT_INSTANCE);
    }
}
