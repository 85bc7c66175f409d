/*
 * Posts the commute setup promo notification when a setup step changes. It resolves the
 * notification controller and the builder factory lazily, then creates a builder from the
 * COMMUTE_SETUP preference. The builder gets a title, text, icon, color and a content intent that
 * opens commute setup, and is marked as a non-ongoing, auto-cancelling promo. A logged place event
 * whose timing records the given mode is attached, and the result is posted through the
 * controller.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupStepListener;
import com.google.android.apps.gmm.directions.intents.CommuteSetupIntents;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.api.intents.IntentKind;
import com.google.android.apps.gmm.notification.api.types.NotificationPreferences;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.maps.R;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.directions.Mode;
import com.google.common.logging.directions.Timing;
import com.google.common.logging.directions.TimingBuilder;

import dagger.Lazy;

import javax.inject.Inject;

public final class CommutePromoNotifier implements SetupStepListener {
    private final Lazy<NotificationBuilderFactory> notificationBuilderProvider;
    private final Lazy<NotificationController> notificationManagerProvider;

    @Inject
    public CommutePromoNotifier(Lazy<NotificationController> lazy, Lazy<NotificationBuilderFactory> lazy2) {
        this.notificationManagerProvider = lazy;
        this.notificationBuilderProvider = lazy2;
    }

    @Override
    public final void onStepChanged(Context context, int mode) {
        NotificationController notificationController = this.notificationManagerProvider.get();
        // The controller is fetched again to read the preference; a missing COMMUTE_SETUP
        // preference throws NullPointerException before any builder is created.
        NotificationPreferences preference = this.notificationManagerProvider.get().getPreference(NotificationType.COMMUTE_SETUP);
        NotificationBuilderFactory builderFactory = this.notificationBuilderProvider.get();
        int typeId = NotificationTypeIds.commuteSetup;
        if (preference == null) {
            throw new NullPointerException();
        }
        NotificationBuilder builder = builderFactory.createBuilder(typeId, preference);
        String title = context.getString(R.string.PROMO_NOTIFICATION_TITLE);
        String content = context.getString(R.string.PROMO_NOTIFICATION_CONTENT);
        // The second argument is true only when mode equals Mode.STANDARD.
        Intent intent = CommuteSetupIntents.createIntent(context, mode == Mode.STANDARD);
        NotificationBuilder promoBuilder = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) builder.setTitle(title))
                .setText(content)).setSmallIcon(R.drawable.quantum_ic_maps_white_24))
                .setColor(ContextCompat.getColor(context, R.color.quantum_googblue)))
                .setContentIntent(intent, IntentKind.ACTIVITY);
        promoBuilder.category = "promo";
        LoggedPlaceEventBuilder eventBuilder = (LoggedPlaceEventBuilder) (bl) LoggedPlaceEvent.defaultInstance.a(br.e,
                null);
        TimingBuilder timingBuilder = (TimingBuilder) (bl) Timing.defaultInstance.a(br.e,
                null);
        timingBuilder.G();
        Timing timing = (Timing) timingBuilder.b_3;
        // Mode must be nonzero. The timing stores it shifted down by one, so mode 1 is recorded as
        // 0 and mode 3 as 2.
        if (mode == 0) {
            throw new NullPointerException();
        }
        // Bit 0x1 of bitField0 is set together with the mode field, and bit 0x10 on the event is
        // set together with its timing field below.
        timing.bitField0 |= 1;
        int modeNumber = mode - 1;
        timing.mode = modeNumber;
        Timing builtTiming = (Timing) (bk) timingBuilder.L();
        eventBuilder.G();
        LoggedPlaceEvent event = (LoggedPlaceEvent) eventBuilder.b_3;
        // A null timing throws NullPointerException before it is attached to the event.
        if (builtTiming == null) {
            throw new NullPointerException();
        }
        event.timing = builtTiming;
        event.bitField0 |= 0x10;
        promoBuilder.loggedEvent = (LoggedPlaceEvent) (bk) eventBuilder.L();
        // The not-ongoing, promo and auto-cancel flags are set on the builder that setOngoing
        // returns.
        NotificationBuilder finalBuilder = (NotificationBuilder) promoBuilder.setOngoing(false);
        finalBuilder.isPromo = true;
        finalBuilder.setAutoCancel(true);
        // The notification is built from builder, the object the chain started from, and posted
        // through the controller fetched at the top.
        notificationController.post(builder.build());
    }
}
