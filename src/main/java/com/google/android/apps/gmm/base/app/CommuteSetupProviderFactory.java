/*
 * Builds, on each a() call, one of three commute setup objects chosen by the id given at
 * construction, reading dependencies through the owning CommuteSetupMembersInjector4's activity
 * and app components. Id 0 builds a CommuteSetupModel, id 1 a CommuteSetupContext and id 2 a
 * CommuteStateAccessor; any other id raises AssertionError carrying that id. Nothing is cached
 * here, so every call returns a new object.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.manager.CommuteManager;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupContext;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteStateAccessor;
import com.google.android.apps.gmm.directions.commute.state.CommuteStateHolder;
import com.google.android.apps.gmm.directions.commute.sync.CommuteSyncer;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PlacesService;
import com.google.android.apps.gmm.personalplaces.store.PersonalPlacesStore;
import com.google.android.apps.gmm.util.logging.metrics.PerformanceLogger;

import java.util.concurrent.Executor;

final class CommuteSetupProviderFactory<T>
  implements f.b.b_2<T>
{
  private final int providerId;
  /**
   * Only its public component field is used, to reach the activity and app components.
   */
  private final CommuteSetupMembersInjector4 owner;
  
  CommuteSetupProviderFactory(CommuteSetupMembersInjector4 paramCommuteSetupMembersInjector4, int paramInt)
  {
    owner = paramCommuteSetupMembersInjector4;
    providerId = paramInt;
  }
  
  // The provider id selects which binding of the commute setup screen is created.
  @Override
  public final T a()
  {
    int id = providerId;
    Object result;
    switch (id)
    {
    case 0: 
    {
      CommuteSetupMembersInjector4 injector = owner;
      // The performance logger is required; null from the parent component stops the build with
      // NullPointerException.
      PerformanceLogger performanceLogger = injector.component.appComponent.parentComponent.getPerformanceLogger();
      if (performanceLogger == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      CommuteManager commuteManager = injector.component.appComponent.getCommuteManager();
      PersonalPlacesStore personalPlacesStore = injector.component.appComponent.getPersonalPlacesStore();
      CommuteStateHolder stateHolder = injector.component.appComponent.getCommuteStateHolder();
      PersonalPlacesManager personalPlacesManager = injector.component.appComponent.getPersonalPlacesStore2();
      CommuteSyncer commuteSyncer = injector.component.appComponent.getCommuteSyncer();
      PlacesService placesService = injector.component.appComponent.getPlacesService();
      ActivityComponentImpl activityComponent = injector.component;
      f.b.b_2 personalPlacesProvider = activityComponent.personalPlacesProvider;
      if (personalPlacesProvider == null) {
        // Created with id 48 and stored on the activity component when absent, then handed to the
        // model wrapped by dagger.internal.a_2.a rather than directly.
        personalPlacesProvider = new ActivityProviderFactory<>(activityComponent, 48);
        activityComponent.personalPlacesProvider = personalPlacesProvider;
      }
      dagger.b_2 lazyPersonalPlaces = dagger.internal.a_2.a(personalPlacesProvider);
      // Both a listening executor and a plain background executor are required; either being null
      // aborts the build before the model is created.
      com.google.common.util.a.cf listeningExecutor = injector.component.appComponent.parentComponent.getListeningExecutorService();
      if (listeningExecutor == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      Executor executor = injector.component.appComponent.parentComponent.getBackgroundExecutor();
      if (executor == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // The ten arguments must match the CommuteSetupModel constructor order exactly.
      result = new CommuteSetupModel(performanceLogger, commuteManager, personalPlacesStore, stateHolder, personalPlacesManager, commuteSyncer, placesService, lazyPersonalPlaces, listeningExecutor, executor);
      break;
    }
    case 1: 
    {
      AppComponentImpl appComponent = owner.component.appComponent;
      f.b.b_2<Application> applicationProvider = appComponent.applicationProvider;
      if (applicationProvider == null) {
        // Shares the app component's application factory, creating it with id 0 if no caller has
        // yet; the context receives the factory, not the Application itself.
        applicationProvider = new AppProviderFactory<>(appComponent, 0);
        appComponent.applicationProvider = (f.b.b_2)applicationProvider;
      }
      result = new CommuteSetupContext(applicationProvider);
      break;
    }
    case 2: 
    {
      // The state holder is fetched on each call and passed straight to the new accessor.
      CommuteStateHolder stateHolder = owner.component.appComponent.getCommuteStateHolder();
      result = new CommuteStateAccessor(stateHolder);
      break;
    }
    default: 
      throw new AssertionError(id);
    }
    return (T)result;
  }
}
