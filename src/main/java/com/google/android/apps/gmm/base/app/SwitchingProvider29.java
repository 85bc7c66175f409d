/*
 * Supplies, on each call to a(), the object chosen by the id fixed at construction: id 0 yields
 * the area traffic client that TrafficHubMembersInjector hands to TrafficHubFactory, ids 1 to 6
 * yield the objects it hands to TrafficHubCardFactory, and any other id fails. Each case collects
 * its dependencies from the owning injector's activity component and that component's app
 * component. When a shared provider field there is still empty, the case creates the provider and
 * stores it, so later readers of that field get the same object. Only id 0 keeps its result, in
 * the injector's networkClient field; the other ids build a new object on every call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.routing2.DirectionsController;
import com.google.android.apps.gmm.shared.net.v2.incident.AreaTrafficRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.incident.AreaTrafficRpc;
import com.google.android.apps.gmm.shared.net.v2.incident.AreaTrafficSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.traffic.hub.cards.AddHomeWorkPromoFactory;
import com.google.android.apps.gmm.traffic.hub.cards.AddShortcutPromoFactory;
import com.google.android.apps.gmm.traffic.hub.cards.DirectionsCardFactory;
import com.google.android.apps.gmm.traffic.hub.cards.PlaceIconHelper;
import com.google.android.apps.gmm.traffic.hub.cards.TrafficCardFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;

// Creates the binding selected by switchId for the traffic hub injector.
final class SwitchingProvider29<T>
  implements f.b.b_2<T>
{
  /**
   * Injector whose component supplies every dependency and whose networkClient field caches the
   * result for id 0.
   */
  private final TrafficHubMembersInjector owner;
  /**
   * Picks the case in a(); the caller must pair it with the matching T, e.g. id 2 with
   * TrafficCardFactory, because the final cast is unchecked.
   */
  private final int switchId;
  
  /**
   * Builds or returns the object for switchId; an id outside 0 to 6 throws AssertionError carrying
   * that id.
   */
  @Override
  public final T a()
  {
    int id = switchId;
    Object instance;
    switch (id)
    {
    case 0: 
    {
      TrafficHubMembersInjector injector = owner;
      // Returns a client cached by an earlier call if there is one, so later calls reuse it
      // instead of building a new request stack.
      instance = injector.networkClient;
      if (instance == null)
      {
        // Reuses the app component's network config provider, or creates a ScopedProvider with id
        // 6 and stores it so every other reader of that field shares it.
        f.b.b_2 networkConfigProvider = injector.component.appComponent.networkConfigProvider;
        if (networkConfigProvider == null)
        {
          networkConfigProvider = new ScopedProvider<>(injector.component.appComponent, 6);
          injector.component.appComponent.networkConfigProvider = networkConfigProvider;
        }
        // DoubleCheck.lazy defers the config lookup until the request factory first asks for it,
        // then keeps that first value.
        Lazy lazyNetworkConfig = DoubleCheck.lazy(networkConfigProvider);
        ExecutorProvider executorProvider = injector.component.appComponent.parentComponent.getExecutorProvider();
        // A null executor provider aborts with NullPointerException before anything is cached, so
        // the next call for id 0 starts over.
        if (executorProvider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AreaTrafficRequestFactory requestFactory = new AreaTrafficRequestFactory(lazyNetworkConfig, executorProvider);
        AreaTrafficSpec areaTrafficSpec = new AreaTrafficRpc(requestFactory);
        instance = areaTrafficSpec;
        // Storing into the injector's field rather than only a local is what makes later calls for
        // id 0 return this same client.
        injector.networkClient = areaTrafficSpec;
      }
      break;
    }
    case 1: 
    {
      TrafficHubMembersInjector injector = owner;
      f.b.b_2 activityProvider = injector.component.activityProvider;
      // The IO executor provider comes through the app component's getter, not from a field
      // checked and filled here.
      f.b.b_2<Executor> ioExecutorProvider = injector.component.appComponent.getIoExecutorProvider();
      f.b.b_2 assistantProvider = injector.component.appComponent.assistantProvider;
      if (assistantProvider == null)
      {
        assistantProvider = new ScopedProvider<>(injector.component.appComponent, 56);
        injector.component.appComponent.assistantProvider = assistantProvider;
      }
      f.b.b_2 permissionProvider = injector.component.permissionProvider();
      f.b.b_2 myLocationStoreProvider = injector.component.provideMyLocationStore();
      f.b.b_2 permissionManagerProvider = injector.component.appComponent.permissionManagerProvider;
      if (permissionManagerProvider == null)
      {
        permissionManagerProvider = new ScopedProvider<>(injector.component.appComponent, 4);
        injector.component.appComponent.permissionManagerProvider = permissionManagerProvider;
      }
      // A new LocationPrompterFactory is built on every call; only the providers it receives are
      // shared.
      instance = new LocationPrompterFactory(activityProvider, ioExecutorProvider, assistantProvider, permissionProvider, myLocationStoreProvider, permissionManagerProvider);
      break;
    }
    case 2: 
    {
      // Cases 2 and 3 each take the result of the app component's getDirectionsController() and
      // differ only in which card factory they build.
      f.b.b_2 directionsControllerProvider = owner.component.appComponent.getDirectionsController();
      instance = new TrafficCardFactory(directionsControllerProvider);
      break;
    }
    case 3: 
    {
      f.b.b_2 directionsControllerProvider = owner.component.appComponent.getDirectionsController();
      instance = new DirectionsCardFactory(directionsControllerProvider);
      break;
    }
    case 4: 
    {
      TrafficHubMembersInjector injector = owner;
      f.b.b_2 activityProvider = injector.component.activityProvider;
      f.b.b_2 clientConfigProvider2 = injector.component.appComponent.clientConfigProvider2;
      if (clientConfigProvider2 == null)
      {
        // Client config and clock providers created here go into the same app component fields
        // that case 5 and TrafficHubMembersInjector read, so whichever runs first creates them.
        clientConfigProvider2 = new ScopedProvider<>(injector.component.appComponent, 7);
        injector.component.appComponent.clientConfigProvider2 = clientConfigProvider2;
      }
      f.b.b_2 clockProvider2 = injector.component.appComponent.clockProvider2;
      if (clockProvider2 == null)
      {
        clockProvider2 = new ScopedProvider<>(injector.component.appComponent, 1);
        injector.component.appComponent.clockProvider2 = clockProvider2;
      }
      instance = new AddShortcutPromoFactory(activityProvider, clientConfigProvider2, clockProvider2);
      break;
    }
    case 5: 
    {
      TrafficHubMembersInjector injector = owner;
      f.b.b_2 activityProvider = injector.component.activityProvider;
      f.b.b_2 viewFactoryProvider = injector.component.viewFactoryProvider;
      if (viewFactoryProvider == null)
      {
        // This missing provider is stored on the activity component as a ModuleProvider, unlike
        // the app component fields filled with ScopedProvider.
        viewFactoryProvider = new ModuleProvider<>(injector.component, 22);
        injector.component.viewFactoryProvider = viewFactoryProvider;
      }
      f.b.b_2 loginProvider = injector.component.appComponent.loginProvider;
      if (loginProvider == null)
      {
        loginProvider = new ScopedProvider<>(injector.component.appComponent, 9);
        injector.component.appComponent.loginProvider = loginProvider;
      }
      if (loginProvider == null) {
        throw new NullPointerException();
      }
      // The login provider and both personal places providers are each wrapped in
      // dagger.internal.g_2 before reaching AddHomeWorkPromoFactory; the activity, view factory,
      // config and clock providers are passed unwrapped.
      dagger.internal.g_2 lazyLoginProvider = new dagger.internal.g_2<>(loginProvider);
      f.b.b_2 personalPlacesProvider2 = injector.component.appComponent.personalPlacesProvider2;
      if (personalPlacesProvider2 == null)
      {
        personalPlacesProvider2 = new ScopedProvider<>(injector.component.appComponent, 59);
        injector.component.appComponent.personalPlacesProvider2 = personalPlacesProvider2;
      }
      if (personalPlacesProvider2 == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 lazyPersonalPlacesProvider2 = new dagger.internal.g_2<>(personalPlacesProvider2);
      f.b.b_2 personalPlacesProvider = injector.component.personalPlacesProvider;
      if (personalPlacesProvider == null)
      {
        personalPlacesProvider = new ModuleProvider<>(injector.component, 48);
        injector.component.personalPlacesProvider = personalPlacesProvider;
      }
      if (personalPlacesProvider == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 lazyPersonalPlacesProvider = new dagger.internal.g_2<>(personalPlacesProvider);
      f.b.b_2 clientConfigProvider2 = injector.component.appComponent.clientConfigProvider2;
      if (clientConfigProvider2 == null)
      {
        clientConfigProvider2 = new ScopedProvider<>(injector.component.appComponent, 7);
        injector.component.appComponent.clientConfigProvider2 = clientConfigProvider2;
      }
      f.b.b_2 clockProvider2 = injector.component.appComponent.clockProvider2;
      if (clockProvider2 == null)
      {
        clockProvider2 = new ScopedProvider<>(injector.component.appComponent, 1);
        injector.component.appComponent.clockProvider2 = clockProvider2;
      }
      instance = new AddHomeWorkPromoFactory(activityProvider, viewFactoryProvider, lazyLoginProvider, lazyPersonalPlacesProvider2, lazyPersonalPlacesProvider, clientConfigProvider2, clockProvider2);
      break;
    }
    case 6: 
    {
      TrafficHubMembersInjector injector = owner;
      // PlaceIconHelper receives resolved objects, the activity, a DirectionsController and the
      // DirectionsApi, rather than providers, so all three are fetched on every call.
      android.support.v7.app.p activity = injector.component.activity;
      DirectionsController directionsController = injector.component.appComponent.getDirectionsRoutingController();
      DirectionsApi directionsApi = injector.component.directionsApi();
      instance = new PlaceIconHelper(activity, directionsController, directionsApi);
      break;
    }
    default: 
      // Reached only for an id no case handles; the SwitchingProvider29 objects made in
      // TrafficHubMembersInjector use ids 0 to 6.
      throw new AssertionError(id);
    }
    // Unchecked cast: a mismatched id and T shows up as ClassCastException where the caller uses
    // the value, not here.
    return (T)instance;
  }
  
  /**
   * Stores the owner and id only; nothing is resolved until a() runs.
   */
  SwitchingProvider29(TrafficHubMembersInjector injector, int id)
  {
    owner = injector;
    switchId = id;
  }
}
