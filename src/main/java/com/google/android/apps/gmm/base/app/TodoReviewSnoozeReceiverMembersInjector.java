package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.clientnotification.todoreview.TodoReviewNotificationSnoozeButtonActionReceiver;

import java.util.concurrent.Executor;

final class TodoReviewSnoozeReceiverMembersInjector implements dagger.a.b_2
{
    private final AppComponentImpl component;

    TodoReviewSnoozeReceiverMembersInjector(AppComponentImpl paramAppComponentImpl)
    {
        this.component = paramAppComponentImpl;
    }

    @Override
    public final void a(Object paramObject)
    {
        TodoReviewNotificationSnoozeButtonActionReceiver receiver = (TodoReviewNotificationSnoozeButtonActionReceiver) paramObject;
        receiver.notificationHandler = dagger.internal.a_2.a(this.component.provideCloudMessageHandlerProvider());
        // Once this provider is cached on the component, later injections reuse it instead of
        // constructing another SwitchingProvider32.
        f.b.b_2 localProvider2 = this.component.clientConfigProvider2;
        if (localProvider2 == null)
        {
            SwitchingProvider32 localSwitchingProvider32 = new SwitchingProvider32(this.component, 7);
            this.component.clientConfigProvider2 = localSwitchingProvider32;
            localProvider2 = localSwitchingProvider32;
        }
        receiver.experimentsProvider = dagger.internal.a_2.a(localProvider2);
        // The analytics provider follows the same pattern: it is created once, stored on the
        // component, and read back on later calls.
        f.b.b_2 localProvider1 = this.component.analyticsProvider;
        if (localProvider1 == null)
        {
            SwitchingProvider32 analyticsSwitchingProvider = new SwitchingProvider32(this.component, 14);
            this.component.analyticsProvider = analyticsSwitchingProvider;
            localProvider1 = analyticsSwitchingProvider;
        }
        receiver.eventLogger = dagger.internal.a_2.a(localProvider1);
        Executor localExecutor = this.component.parentComponent.getExecutor();
        // A null executor throws here, leaving notificationHandler, experimentsProvider and
        // eventLogger assigned but executor unset.
        if (localExecutor == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        receiver.executor = localExecutor;
    }
}
