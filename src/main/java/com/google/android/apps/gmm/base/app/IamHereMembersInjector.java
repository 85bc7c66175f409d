/*
 * Fills an IamHereFragment2 from an ActivityComponentImpl. It first sets the event logger, map
 * optional and background executor the same way BaseFragmentMembersInjector does. It then resolves
 * a layout provider and a clock, builds an IamHereController from ten providers, and sets the maps
 * activity, view binder and a manager taken from the iAmHere provider. Most providers live in
 * fields on the component or its app component and start out null. The first injection that needs
 * one creates a SwitchingProvider27 or SwitchingProvider32 with a fixed number and stores it back,
 * so later injections reuse that same provider object.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.iamhere.IamHereController;
import com.google.android.apps.gmm.iamhere.IamHereFragment2;
import com.google.android.apps.gmm.ai.events.EventLogger;

import java.util.concurrent.Executor;

final class IamHereMembersInjector
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;

  IamHereMembersInjector(ActivityComponentImpl activityComponentimpl)
  {
    component = activityComponentimpl;
  }

  @Override
  public final void a(Object paramObject)
  {
    // Fails with ClassCastException before any field is set if the argument is not an
    // IamHereFragment2.
    IamHereFragment2 localIamHereFragment2 = (IamHereFragment2)paramObject;
    paramObject = component.appComponent.parentComponent.getEventLogger();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    localIamHereFragment2.eventLogger = ((EventLogger)paramObject);
    paramObject = component.getMapComponentCache().get();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (paramObject == null) {
      throw new NullPointerException();
    }
    localIamHereFragment2.mapOptional = com.google.common.base.Optional.of(paramObject);
    paramObject = component.appComponent.parentComponent.getBackgroundExecutor();
    if (paramObject == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    localIamHereFragment2.executor = ((Executor)paramObject);
    // component.layoutProvider is shared with the traffic notification injectors; whichever runs
    // first on this component creates the SwitchingProvider27 with 87, and every later one reuses
    // it.
    f.b.b_2 layoutProvider = component.layoutProvider;
    if (layoutProvider == null)
    {
      layoutProvider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider = layoutProvider;
    }
    localIamHereFragment2.layoutProvider = dagger.internal.a_2.a(layoutProvider);
    // A null clock throws here, after the layout provider may already have been cached on the
    // component and set on the fragment.
    ClockProvider localClock = component.appComponent.parentComponent.getClockProvider();
    if (localClock == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    localIamHereFragment2.clockProvider = localClock;
    // localProvider1 to localProvider10 are gathered in the order IamHereController's constructor
    // takes them. All are declared as f.b.b_2, so putting them in the wrong order would still
    // compile while passing a provider into the wrong parameter.
    f.b.b_2 localProvider1 = component.activityProvider;
    f.b.b_2 localProvider2 = component.getFeatureProvider();
    // clientConfigProvider and networkConfigProvider are cached on the app component as
    // SwitchingProvider32, while the other lazily made providers are cached on the activity
    // component as SwitchingProvider27. Each cache is written back to the object it was read from.
    AppComponentImpl appComponent = component.appComponent;
    f.b.b_2 localProvider3 = appComponent.clientConfigProvider;
    if (localProvider3 == null)
    {
      localProvider3 = new SwitchingProvider32<>(appComponent, 7);
      appComponent.clientConfigProvider = localProvider3;
    }
    f.b.b_2 localProvider4 = component.feedbackProvider;
    if (localProvider4 == null)
    {
      localProvider4 = new SwitchingProvider27<>(component, 56);
      component.feedbackProvider = localProvider4;
    }
    f.b.b_2 localProvider5 = component.myLocationProvider;
    if (localProvider5 == null)
    {
      localProvider5 = new SwitchingProvider27<>(component, 78);
      component.myLocationProvider = localProvider5;
    }
    // provideMyLocationStore is called on each injection rather than read from a cached field
    // here.
    f.b.b_2 localProvider6 = component.provideMyLocationStore();
    f.b.b_2 localProvider7 = component.iAmHereProvider;
    if (localProvider7 == null)
    {
      localProvider7 = new SwitchingProvider27<>(component, 65);
      component.iAmHereProvider = localProvider7;
    }
    f.b.b_2 localProvider8 = component.placeProvider;
    if (localProvider8 == null)
    {
      localProvider8 = new SwitchingProvider27<>(component, 17);
      component.placeProvider = localProvider8;
    }
    f.b.b_2 localProvider9 = component.addAPlaceProvider;
    if (localProvider9 == null)
    {
      localProvider9 = new SwitchingProvider27<>(component, 100);
      component.addAPlaceProvider = localProvider9;
    }
    appComponent = component.appComponent;
    f.b.b_2 localProvider10 = appComponent.networkConfigProvider;
    if (localProvider10 == null)
    {
      localProvider10 = new SwitchingProvider32<>(appComponent, 72);
      appComponent.networkConfigProvider = localProvider10;
    }
    localIamHereFragment2.controller = new IamHereController(localProvider1, localProvider2, localProvider3, localProvider4, localProvider5, localProvider6, localProvider7, localProvider8, localProvider9, localProvider10);
    localIamHereFragment2.mapsActivity = component.appComponent.mapsActivity();
    localIamHereFragment2.viewBinder = component.getViewBinder();
    // iAmHereProvider was stored by the block above, so this read returns the same provider that
    // IamHereController got as its seventh argument, and hereManager is derived from it.
    f.b.b_2 hereProvider = component.iAmHereProvider;
    if (hereProvider == null)
    {
      hereProvider = new SwitchingProvider27<>(component, 65);
      component.iAmHereProvider = hereProvider;
    }
    localIamHereFragment2.hereManager = dagger.internal.a_2.a(hereProvider);
  }
}
