/*
 * Fills a TrafficNotificationDialogFragment from an ActivityComponentImpl. After the common event
 * logger, map optional and executor, it sets a layout provider and view factory, then assembles a
 * WarmUpViewModelFactory from a resources provider and three app-level providers. Finally it
 * resolves a TrafficNotificationHandler instance. The app-level providers are cached on the app
 * component and are created on first use as SwitchingProvider32 with a fixed number. These are the
 * same fields that TrafficNotificationServiceMembersInjector reads, so whichever of the two
 * injectors runs first creates them.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.traffic.notification.TrafficNotificationDialogFragment;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.view.WarmUpViewModelFactory;

import java.util.concurrent.Executor;

final class TrafficNotificationMembersInjector2
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;

  TrafficNotificationMembersInjector2(ActivityComponentImpl activityComponentimpl)
  {
    component = activityComponentimpl;
  }

  @Override
  public final void a(Object paramObject)
  {
    // Fails with ClassCastException before any field is touched if the argument is not a
    // TrafficNotificationDialogFragment.
    TrafficNotificationDialogFragment trafficnotificationdialogfragment = (TrafficNotificationDialogFragment)paramObject;
    paramObject = component.appComponent.parentComponent.getEventLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    trafficnotificationdialogfragment.eventLogger = ((EventLogger)paramObject);
    paramObject = component.getMapComponentCache().get();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (paramObject == null) {
      throw new NullPointerException();
    }
    trafficnotificationdialogfragment.mapOptional = com.google.common.base.Optional.of(paramObject);
    paramObject = component.appComponent.parentComponent.getBackgroundExecutor();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    trafficnotificationdialogfragment.executor = ((Executor)paramObject);
    // Shares component.layoutProvider with the IamHere and traffic notification service injectors,
    // so all of them end up with the same underlying provider.
    f.b.b_2 layoutProvider = component.layoutProvider;
    if (layoutProvider == null)
    {
      layoutProvider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider = layoutProvider;
    }
    trafficnotificationdialogfragment.layoutProvider = dagger.internal.a_2.a(layoutProvider);
    trafficnotificationdialogfragment.viewFactory = component.getViewBinder();
    AppComponentImpl appComponent = component.appComponent;
    // The cached assistantProvider is used twice in this method: here for eventLoggerProvider, and
    // again below as the fourth WarmUpViewModelFactory argument.
    f.b.b_2 assistantProvider = appComponent.assistantProvider;
    if (assistantProvider == null)
    {
      assistantProvider = new SwitchingProvider32<>(appComponent, 56);
      appComponent.assistantProvider = assistantProvider;
    }
    trafficnotificationdialogfragment.eventLoggerProvider = dagger.internal.a_2.a(assistantProvider);
    // The resources provider is passed to the factory as returned, without caching or a null
    // check.
    f.b.b_2<Resources> localProvider1 = component.appComponent.getResources();
    appComponent = component.appComponent;
    f.b.b_2 notificationProvider = appComponent.notificationProvider;
    if (notificationProvider == null)
    {
      notificationProvider = new SwitchingProvider32<>(appComponent, 17);
      appComponent.notificationProvider = notificationProvider;
    }
    if (notificationProvider == null) {
      throw new NullPointerException();
    }
    // A new dagger.internal.g_2 is made on each injection, so the wrappers are not shared between
    // fragments, even though the cached provider inside each one is.
    dagger.internal.g_2 notificationLazy = new dagger.internal.g_2<>(notificationProvider);
    appComponent = component.appComponent;
    f.b.b_2 trafficNotificationProvider = appComponent.trafficNotificationProvider2;
    if (trafficNotificationProvider == null)
    {
      trafficNotificationProvider = new SwitchingProvider32<>(appComponent, 27);
      appComponent.trafficNotificationProvider2 = trafficNotificationProvider;
    }
    if (trafficNotificationProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 trafficNotificationLazy = new dagger.internal.g_2<>(trafficNotificationProvider);
    appComponent = component.appComponent;
    // The block above already stored assistantProvider, so this read finds the same provider that
    // backs eventLoggerProvider.
    f.b.b_2 localProvider = appComponent.assistantProvider;
    if (localProvider == null)
    {
      localProvider = new SwitchingProvider32<>(appComponent, 56);
      appComponent.assistantProvider = localProvider;
    }
    if (localProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 assistantLazy = new dagger.internal.g_2<>(localProvider);
    // The argument order is resources, notification, traffic notification, assistant. All but the
    // first are raw dagger.internal.g_2, so swapping them would still compile.
    trafficnotificationdialogfragment.dialogHelper = new WarmUpViewModelFactory(localProvider1, notificationLazy, trafficNotificationLazy, assistantLazy);
    appComponent = component.appComponent;
    f.b.b_2 handlerProvider = appComponent.trafficNotificationHandlerProvider;
    if (handlerProvider == null)
    {
      handlerProvider = new SwitchingProvider32<>(appComponent, 427);
      appComponent.trafficNotificationHandlerProvider = handlerProvider;
    }
    // Unlike the other provider-derived fields, a() is called right away, so the fragment receives
    // a handler instance. The cast to TrafficNotificationHandler therefore happens during
    // injection, and the cached handler provider is created here with 427 on first use.
    trafficnotificationdialogfragment.notificationHandler = ((TrafficNotificationHandler)dagger.internal.a_2.a(handlerProvider).a());
  }
}
