/*
 * Turns a model into a posted notification for payloads whose dispatch method is CLIENT. The
 * constructor looks up the notification type for the generator's layout resource once and keeps it
 * as an Optional. handle then asks the builder factory for a builder with that layout and type,
 * and lets the generator render the model and payload into it. It sets replaceExisting and posts
 * the built result through the notification manager. When the type lookup returned null, handle
 * still checks the method but posts nothing.
 */
package com.google.android.apps.gmm.notification.interactive.client;

import android.os.Parcelable;

import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.interactive.api.DispatchHandler;
import com.google.android.apps.gmm.notification.interactive.api.DispatchMethod;
import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;
import com.google.android.apps.gmm.notification.interactive.api.NotificationFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.h.c_2;

public class ClientDispatcher<Model extends Parcelable, Generator extends NotificationFactory<Model>> implements DispatchHandler<Model> {
    private static final c_2 logger = c_2.a("com/google/android/apps/gmm/notification/interactive/a/a/a");
    private final NotificationManager3 notificationManager;
    private final NotificationBuilderFactory notificationFactory;
    private final Generator generator;
    /**
     * Absent when the manager had no type for the layout resource, and fixed for the life of the
     * dispatcher.
     */
    private final Optional<NotificationPreferenceBase> notificationType;

    @f.b.a_2
    public ClientDispatcher(NotificationManager3 notificationManager, NotificationBuilderFactory notificationFactory, Generator generator) {
        this.notificationManager = notificationManager;
        this.notificationFactory = notificationFactory;
        this.generator = generator;
        Object obj = notificationManager.getType(generator.getLayoutResId());
        this.notificationType = obj == null ? (Optional) Optional.absent() : (Optional) Optional.of(obj);
        if (!this.notificationType.isPresent()) {
            Logger.logMessage("Creation of notification failed because notificationType was null.");
        }
    }

    @Override
    public final void handle(Model model, DispatchPayload dispatchPayload) {
        Optional optionalBuilder;
        // The method is checked before anything else, so a payload with any other method throws
        // IllegalArgumentException even when no notification type is known.
        boolean equals = dispatchPayload.getMethod().equals(DispatchMethod.CLIENT);
        DispatchMethod method = dispatchPayload.getMethod();
        if (!equals) {
            throw new IllegalArgumentException(ct.a("Expected DispatchMethod.CLIENT, but got %s", method));
        } else if (this.notificationType.isPresent()) {
            NotificationBuilder create = this.notificationFactory.create(this.generator.getLayoutResId(), (NotificationPreferenceBase) this.notificationType.get());
            this.generator.render(model, dispatchPayload, create);
            // A null builder becomes a NullPointerException here, since Optional.of cannot hold
            // null.
            if (create == null) {
                throw new NullPointerException();
            }
            optionalBuilder = Optional.of(create);
        } else {
            optionalBuilder = Optional.absent();
        }
        if (optionalBuilder.isPresent()) {
            NotificationManager3 notificationManager3 = this.notificationManager;
            NotificationBuilder notificationBuilder = (NotificationBuilder) optionalBuilder.get();
            // Every posted builder has replaceExisting set to true first.
            notificationBuilder.replaceExisting = true;
            notificationManager3.post(notificationBuilder.build());
        }
    }
}
