/*
 * Created by PhotoTakenNotificationParameters's request 5; its package-private constructor hands
 * that class's DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.protos.ugc.notifications;

public final class PhotoTakenNotificationParametersBuilder extends com.google.ag.bl<PhotoTakenNotificationParameters, PhotoTakenNotificationParametersBuilder> implements com.google.ag.dh {
    PhotoTakenNotificationParametersBuilder() {
        super(PhotoTakenNotificationParameters.DEFAULT_INSTANCE);
    }
}
