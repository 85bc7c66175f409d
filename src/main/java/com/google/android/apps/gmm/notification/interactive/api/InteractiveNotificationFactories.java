/*
 * Holds two injected providers, one for a ClientDispatcher and one for a GunsDispatcher, both
 * typed to the same model and generator, so both are reachable from one injected object. The
 * static logSource is created once from a fixed path string.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.os.Parcelable;

public class InteractiveNotificationFactories<Model extends Parcelable, Generator extends NotificationFactory<Model>> {
    public static final com.google.common.h.c_2 logSource = com.google.common.h.c_2.a("com/google/android/apps/gmm/notification/interactive/a/k");
    public final f.b.b_2<com.google.android.apps.gmm.notification.interactive.client.ClientDispatcher<Model, Generator>> firstFactoryProvider;
    public final f.b.b_2<com.google.android.apps.gmm.notification.interactive.guns.GunsDispatcher<Model, Generator>> secondFactoryProvider;

    /**
     * The injected constructor only stores the two providers. Neither provider is called here.
     */
    @f.b.a_2
    public InteractiveNotificationFactories(f.b.b_2<com.google.android.apps.gmm.notification.interactive.client.ClientDispatcher<Model, Generator>> firstFactoryProvider, f.b.b_2<com.google.android.apps.gmm.notification.interactive.guns.GunsDispatcher<Model, Generator>> secondFactoryProvider) {
        this.firstFactoryProvider = firstFactoryProvider;
        this.secondFactoryProvider = secondFactoryProvider;
    }
}
