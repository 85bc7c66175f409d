/*
 * Captures nine injected dependency holders and rejects any null holder at construction time.
 * There is one holder for each dependency of the TransitNotificationController constructor except
 * its TransitView. The public fields expose the holders unchanged for code that later assembles a
 * controller.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;

import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.transit.go.action.ActionFactory;
import com.google.android.apps.gmm.transit.go.screenstate.TransitNavigator;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

public final class NotificationControllerFactory {

    public final f.b.b_2<Service> serviceProvider;
    public final f.b.b_2<cg> executorProvider;
    public final f.b.b_2<NotificationManager3> notificationManagerProvider;
    public final f.b.b_2<DelegatingContentFactory> infoBuilderProvider;
    public final f.b.b_2<ActionFactory> stateProvider;
    public final f.b.b_2<ReplayController> replayProvider;
    public final f.b.b_2<NotificationViewBuilder> viewBuilderProvider;
    public final f.b.b_2<Clock> clockProvider;
    public final f.b.b_2<TransitNavigator> navigatorProvider;

    @f.b.a_2
    public NotificationControllerFactory(
            f.b.b_2<Service> serviceProvider,
            f.b.b_2<cg> executorProvider,
            f.b.b_2<NotificationManager3> notificationManagerProvider,
            f.b.b_2<DelegatingContentFactory> infoBuilderProvider,
            f.b.b_2<ActionFactory> stateProvider,
            f.b.b_2<ReplayController> replayProvider,
            f.b.b_2<NotificationViewBuilder> viewBuilderProvider,
            f.b.b_2<Clock> clockProvider,
            f.b.b_2<TransitNavigator> navigatorProvider) {

        // Holders are checked in constructor-parameter order, so the first null argument decides
        // the reported index. For example, a null executor holder fails with index 2 before any
        // later argument is looked at.
        this.serviceProvider = checkNotNull(serviceProvider, 1);
        this.executorProvider = checkNotNull(executorProvider, 2);
        this.notificationManagerProvider = checkNotNull(notificationManagerProvider, 3);
        this.infoBuilderProvider = checkNotNull(infoBuilderProvider, 4);
        this.stateProvider = checkNotNull(stateProvider, 5);
        this.replayProvider = checkNotNull(replayProvider, 6);
        this.viewBuilderProvider = checkNotNull(viewBuilderProvider, 7);
        this.clockProvider = checkNotNull(clockProvider, 8);
        this.navigatorProvider = checkNotNull(navigatorProvider, 9);
    }

    /**
     * Returns its argument unchanged when it is non-null, so it can be used inline in each
     * assignment. On null it throws a NullPointerException whose message ends with the given
     * 1-based argument index.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
