/*
 * Turns a model into a posted notification for payloads whose dispatch method is GUNS and which
 * carry a token. The notification type for the generator's layout resource is resolved once, in
 * the constructor. handle calls createNotification, which validates the payload and reads a
 * TokenMessage from the token. It then asks the builder factory for a builder keyed by the token's
 * namespace and value plus the layout and type, and the generator renders into it. handle sets
 * replaceExisting and posts the built notification; if any step yields an empty Optional, nothing
 * is posted.
 */
package com.google.android.apps.gmm.notification.interactive.guns;

import android.os.Parcelable;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.ag.q;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.interactive.api.DispatchHandler;
import com.google.android.apps.gmm.notification.interactive.api.DispatchMethod;
import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;
import com.google.android.apps.gmm.notification.interactive.api.NotificationFactory;
import com.google.android.apps.gmm.notification.interactive.guns.proto.TokenMessage;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.h.c_2;

public class GunsDispatcher<Model extends Parcelable, Generator extends NotificationFactory<Model>> implements DispatchHandler<Model> {
    private static final c_2 logger = c_2.a("com/google/android/apps/gmm/notification/interactive/a/b/a");
    private final NotificationManager3 notificationManager;
    private final NotificationBuilderFactory notificationFactory;
    private final Generator generator;
    /**
     * Absent when the manager returned null for the layout resource; createNotification then
     * returns absent once the payload checks pass.
     */
    private final Optional<NotificationPreferenceBase> notificationType;

    @f.b.a_2
    public GunsDispatcher(NotificationManager3 notificationManager, NotificationBuilderFactory notificationFactory, Generator generator) {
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
        // Exceptions from the payload checks propagate out of handle; only the absent cases are
        // silent.
        Optional createNotification = createNotification(model, dispatchPayload);
        if (createNotification.isPresent()) {
            NotificationManager3 notificationManager3 = this.notificationManager;
            NotificationBuilder notificationBuilder = (NotificationBuilder) createNotification.get();
            notificationBuilder.replaceExisting = true;
            notificationManager3.post(notificationBuilder.build());
        }
    }

    /**
     * Checks run in a fixed order: method, then token, then notification type. A payload with the
     * wrong method reports that even if it also lacks a token.
     */
    private final Optional<NotificationBuilder> createNotification(Model model, DispatchPayload dispatchPayload) {
        boolean equals = dispatchPayload.getMethod().equals(DispatchMethod.GUNS);
        DispatchMethod method = dispatchPayload.getMethod();
        if (!equals) {
            throw new IllegalArgumentException(ct.a("Expected DispatchMethod.GUNS, but got %s", method));
        } else if (!dispatchPayload.getToken().isPresent()) {
            String message = String.valueOf("Expected non-null token");
            // Both branches yield the text "Expected non-null token".
            throw new IllegalArgumentException(message.length() != 0 ? "".concat(message) : new String(""));
        } else if (!this.notificationType.isPresent()) {
            return (Optional<NotificationBuilder>) (Optional) Optional.absent();
        } else {
            Optional result;
            try {
                // The token is cast to q and passed with TokenMessage.DEFAULT_INSTANCE to bk.a;
                // the result, cast to TokenMessage, supplies the namespace and value used below.
                TokenMessage tokenMessage = (TokenMessage) bk.a(TokenMessage.DEFAULT_INSTANCE, (q) dispatchPayload.getToken().get());
                // A null result is treated as no notification rather than as an error.
                if (tokenMessage != null) {
                    NotificationBuilder create = this.notificationFactory.create(tokenMessage.tokenNamespace_, tokenMessage.tokenValue_, this.generator.getLayoutResId(), (NotificationPreferenceBase) this.notificationType.get());
                    this.generator.render(model, dispatchPayload, create);
                    if (create == null) {
                        throw new NullPointerException();
                    }
                    result = Optional.of(create);
                } else {
                    result = Optional.absent();
                }
                return result;
            } catch (cf e) {
                return (Optional<NotificationBuilder>) (Optional) Optional.absent();
            }
        }
    }
}
