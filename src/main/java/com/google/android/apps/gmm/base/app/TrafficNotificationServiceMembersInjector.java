/*
 * Fills a TrafficNotificationService from an ActivityComponentImpl. Up to the assistant provider
 * it does the same steps as TrafficNotificationMembersInjector2, reading and creating the same
 * cached provider fields on the component and app component. It then builds a
 * WarmupNotificationFactory from a resources provider, five wrapped app-level providers and the
 * background executor provider, and sets a traffic presenter. A null from any checked getter stops
 * injection with the later fields unset.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.traffic.notification.TrafficNotificationService;
import com.google.android.apps.gmm.traffic.notification.view.WarmupNotificationFactory;

import java.util.concurrent.Executor;

final class TrafficNotificationServiceMembersInjector
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;

  TrafficNotificationServiceMembersInjector(ActivityComponentImpl activityComponentimpl)
  {
    component = activityComponentimpl;
  }

  @Override
  public final void a(Object paramObject)
  {
    // Fails with ClassCastException before any field is set if the argument is not a
    // TrafficNotificationService.
    TrafficNotificationService trafficnotificationservice = (TrafficNotificationService)paramObject;
    paramObject = component.appComponent.parentComponent.getEventLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    trafficnotificationservice.eventLogger = ((EventLogger)paramObject);
    paramObject = component.getMapComponentCache().get();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (paramObject == null) {
      throw new NullPointerException();
    }
    trafficnotificationservice.mapOptional = com.google.common.base.Optional.of(paramObject);
    paramObject = component.appComponent.parentComponent.getBackgroundExecutor();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    trafficnotificationservice.executor = ((Executor)paramObject);
    // Same component-level cache as the dialog and IamHere injectors; the first caller creates it
    // with 87.
    f.b.b_2 layoutProvider = component.layoutProvider;
    if (layoutProvider == null)
    {
      layoutProvider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider = layoutProvider;
    }
    trafficnotificationservice.layoutProvider = dagger.internal.a_2.a(layoutProvider);
    trafficnotificationservice.viewFactory = component.getViewBinder();
    AppComponentImpl appComponent = component.appComponent;
    // assistantProvider is used here and again as the fifth factory argument. After this block the
    // field is non-null, so both uses share one provider.
    f.b.b_2 assistantProvider = appComponent.assistantProvider;
    if (assistantProvider == null)
    {
      assistantProvider = new SwitchingProvider32<>(appComponent, 56);
      appComponent.assistantProvider = assistantProvider;
    }
    trafficnotificationservice.eventLoggerProvider = dagger.internal.a_2.a(assistantProvider);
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
    // Each dagger.internal.g_2 is created per injection around a provider cached on the app
    // component.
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
    // transitCommuteProvider appears only in this injector; it is created with 464 on first use
    // and then kept on the app component.
    f.b.b_2 localProvider = appComponent.transitCommuteProvider;
    if (localProvider == null)
    {
      localProvider = new SwitchingProvider32<>(appComponent, 464);
      appComponent.transitCommuteProvider = localProvider;
    }
    if (localProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 transitCommuteLazy = new dagger.internal.g_2<>(localProvider);
    appComponent = component.appComponent;
    f.b.b_2 localProvider3 = appComponent.assistantProvider;
    if (localProvider3 == null)
    {
      localProvider3 = new SwitchingProvider32<>(appComponent, 56);
      appComponent.assistantProvider = localProvider3;
    }
    if (localProvider3 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 assistantLazy = new dagger.internal.g_2<>(localProvider3);
    appComponent = component.appComponent;
    // loginProvider is created on first use with 9 and stored on the app component for reuse.
    f.b.b_2 localProvider4 = appComponent.loginProvider;
    if (localProvider4 == null)
    {
      localProvider4 = new SwitchingProvider32<>(appComponent, 9);
      appComponent.loginProvider = localProvider4;
    }
    if (localProvider4 == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 loginLazy = new dagger.internal.g_2<>(localProvider4);
    appComponent = component.appComponent;
    // The background executor provider is handed to the factory directly, without a null check or
    // a dagger.internal.g_2 wrapper, unlike the five providers before it.
    f.b.b_2 localProvider5 = appComponent.backgroundExecutorProvider;
    if (localProvider5 == null)
    {
      localProvider5 = new SwitchingProvider32<>(appComponent, 105);
      appComponent.backgroundExecutorProvider = localProvider5;
    }
    // The argument order is resources, notification, traffic notification, transit commute,
    // assistant, login, background executor. The raw types mean a swap would still compile.
    trafficnotificationservice.notificationFactory = new WarmupNotificationFactory(localProvider1, notificationLazy, trafficNotificationLazy, transitCommuteLazy, assistantLazy, loginLazy, localProvider5);
    // trafficPresenter() is taken from the app component on each injection, with no null check.
    trafficnotificationservice.trafficPresenter = component.appComponent.trafficPresenter();
  }
}
