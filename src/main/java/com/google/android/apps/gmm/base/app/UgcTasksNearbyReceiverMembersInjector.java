/*
 * Fills the fields of a UgcTasksNearbyBroadcastReceiver from the app component: nearby task state,
 * the task manager, a handler and a processor for nearby tasks, and a worker. buildDependencies
 * assembles each NearbyTasksProcessor from the outer executor provider, a notifier, and a network
 * client. The notifier combines the notification receiver, preferences and notification
 * controller. The network client is the one piece of state kept between calls: the injector builds
 * it once and reuses it for every processor it makes afterwards.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.api.NotificationReceiver;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpcProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksHandler;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksNotifier;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksProcessor;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksWorker;
import com.google.android.apps.gmm.ugc.tasks.nearby.UgcTasksNearbyBroadcastReceiver;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class UgcTasksNearbyReceiverMembersInjector implements AndroidInjector {
    /**
     * Null until buildDependencies first builds the client, and reused by every later call on this
     * injector.
     */
    private volatile UgcTaskPlaceReminderRpc cachedNetworkClient;
    private final AppComponentImpl component;

    UgcTasksNearbyReceiverMembersInjector(AppComponentImpl paramAppComponentImpl) {
        this.component = paramAppComponentImpl;
    }

    /**
     * Returns Object, though the value is always a NearbyTasksProcessor, hence the casts in
     * inject. Each call makes a new notifier and a new processor.
     */
    private final Object buildDependencies() {
        ExecutorProvider executorProvider = this.component.parentComponent.executorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        NotificationReceiver notificationReceiver = this.component.provideNotificationReceiver();
        PreferenceStore preferenceStore = this.component.parentComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        NotificationController notificationController = this.component.getNotificationController2();
        NearbyTasksNotifier notifier = new NearbyTasksNotifier(notificationReceiver, preferenceStore, notificationController);
        UgcTaskPlaceReminderRpc networkClient = this.cachedNetworkClient;
        // The network client is created once and reused.
        if (networkClient == null) {
            AppComponentImpl appComponent = this.component;
            // The network config provider is created on the app component if absent and wrapped in
            // DoubleCheck.lazy, so the config is resolved when the RPC provider first asks for it,
            // and then kept.
            Provider localProvider = appComponent.networkConfigProvider;
            if (localProvider == null) {
                localProvider = new ScopedProvider<>(appComponent, 6);
                appComponent.networkConfigProvider = localProvider;
            }
            Lazy lazyNetworkConfig = DoubleCheck.lazy(localProvider);
            ExecutorProvider rpcExecutorProvider = this.component.parentComponent.executorProvider();
            if (rpcExecutorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            UgcTaskPlaceReminderRpcProvider rpcProvider = new UgcTaskPlaceReminderRpcProvider(lazyNetworkConfig, rpcExecutorProvider);
            networkClient = (UgcTaskPlaceReminderRpc) new UgcTaskPlaceReminderRpcImpl(rpcProvider);
            this.cachedNetworkClient = networkClient;
        }
        return new NearbyTasksProcessor(executorProvider, notifier, networkClient);
    }

    @Override
    public final void inject(Object paramObject) {
        UgcTasksNearbyBroadcastReceiver receiver = (UgcTasksNearbyBroadcastReceiver) paramObject;
        receiver.nearbyTasks = this.component.nearbyTasks();
        receiver.nearbyTasksManager = this.component.getNearbyTasksManager();
        // buildDependencies runs twice, so tasksHandler wraps one processor and tasksProcessor
        // holds another; the two share the cached network client.
        Object localObject2 = buildDependencies();
        receiver.tasksHandler = new NearbyTasksHandler((NearbyTasksProcessor) localObject2);
        receiver.tasksProcessor = (NearbyTasksProcessor) buildDependencies();
        ExecutorProvider executorProvider = this.component.parentComponent.executorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The worker gets an executor provider fetched again from the outer component,
        // null-checked like the others.
        receiver.tasksWorker = new NearbyTasksWorker(executorProvider);
    }
}
