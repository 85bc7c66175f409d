/*
 * Fills the fields of a CommuteSetupController2 when a(Object) is called: event logger, map
 * controller, background executor, app services and view binder come straight from the activity
 * and parent components, and a new ViewModelFactory is assembled from ten factories. Three of
 * those factories are CommuteSetupProviderFactory instances built over this object and kept in its
 * volatile fields, so repeated injections through one injector reuse them; the rest are read from
 * or lazily stored on the ActivityComponentImpl and AppComponentImpl. A null from any checked
 * dependency throws NullPointerException partway, leaving the fields already assigned in place.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController2;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPreferences;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupSession;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupContext;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupPageFactory;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteStateAccessor;
import com.google.android.apps.gmm.directions.commute.setup.binding.ViewModelFactory;
import com.google.android.apps.gmm.directions.commute.state.CommuteStateHolder;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import java.util.concurrent.Executor;

final class CommuteSetupMembersInjector4
  implements dagger.a.b_2
{
  /**
   * Public because CommuteSetupProviderFactory reaches the activity and app components through
   * this field of its owner.
   */
  public final ActivityComponentImpl component;
  /**
   * Null until the first injection stores a CommuteSetupProviderFactory with id 1; volatile so a
   * factory stored by one thread is seen by injections on others.
   */
  private volatile f.b.b_2<CommuteSetupContext> setupContextProvider;
  /**
   * Holds the id 0 factory that builds CommuteSetupModel, created on first injection.
   */
  private volatile f.b.b_2<CommuteSetupModel> commuteSetupModelProvider;
  /**
   * Holds the id 2 factory that builds CommuteStateAccessor, created on first injection.
   */
  private volatile f.b.b_2<CommuteStateAccessor> stateAccessorProvider;
  
  CommuteSetupMembersInjector4(ActivityComponentImpl paramActivityComponentImpl)
  {
    component = paramActivityComponentImpl;
  }
  
  @Override
  public final void a(Object paramObject)
  {
    // A wrong object type fails here with ClassCastException before any controller field is
    // touched.
    CommuteSetupController2 controller = (CommuteSetupController2)paramObject;
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.eventLogger = eventLogger;
    MapController mapController = component.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // The controller stores the map controller as a present Optional; the null checks above mean
    // Optional.of never receives null here.
    controller.mapControllerOptional = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.executor = executor;
    // App services and the view binder are assigned as the component returns them, with no null
    // check.
    controller.appServices = component.appServices();
    controller.viewBinder = component.getViewBinder();
    AppComponentImpl appComponent = component.appComponent;
    f.b.b_2 applicationProvider = appComponent.applicationProvider;
    if (applicationProvider == null)
    {
      applicationProvider = new AppProviderFactory<Application>(appComponent, 0);
      appComponent.applicationProvider = applicationProvider;
    }
    f.b.b_2<CommuteStateHolder> stateHolderProvider = component.appComponent.getCommuteSetupProvider();
    // Kept on this injector, not on the activity, so each CommuteSetupMembersInjector4 has its own
    // model factory.
    f.b.b_2 modelProvider = commuteSetupModelProvider;
    if (modelProvider == null)
    {
      modelProvider = new CommuteSetupProviderFactory<CommuteSetupModel>(this, 0);
      commuteSetupModelProvider = modelProvider;
    }
    ActivityComponentImpl activityComponent = component;
    f.b.b_2 preferencesProvider = activityComponent.commuteSetupPreferencesProvider;
    if (preferencesProvider == null)
    {
      // Preferences, view factory, page factory, session and server parameter factories live on
      // the activity or app component, created there only if absent, and are shared with any other
      // code that reads those fields.
      preferencesProvider = new ActivityProviderFactory<CommuteSetupPreferences>(activityComponent, 68);
      activityComponent.commuteSetupPreferencesProvider = preferencesProvider;
    }
    activityComponent = component;
    f.b.b_2 curvularFactoryProvider = activityComponent.curvularFactoryProvider;
    if (curvularFactoryProvider == null)
    {
      curvularFactoryProvider = new ActivityProviderFactory<com.google.android.libraries.curvular.az>(activityComponent, 22);
      activityComponent.curvularFactoryProvider = curvularFactoryProvider;
    }
    f.b.b_2 contextProvider = this.setupContextProvider;
    if (contextProvider == null)
    {
      contextProvider = new CommuteSetupProviderFactory<CommuteSetupContext>(this, 1);
      this.setupContextProvider = contextProvider;
    }
    activityComponent = component;
    f.b.b_2 pageFactoryProvider = activityComponent.commuteSetupProvider3;
    if (pageFactoryProvider == null)
    {
      pageFactoryProvider = new ActivityProviderFactory<CommuteSetupPageFactory>(activityComponent, 872);
      activityComponent.commuteSetupProvider3 = pageFactoryProvider;
    }
    appComponent = component.appComponent;
    f.b.b_2 sessionProvider = appComponent.commuteSetupSessionProvider;
    if (sessionProvider == null)
    {
      sessionProvider = new AppProviderFactory<CommuteSetupSession>(appComponent, 70);
      appComponent.commuteSetupSessionProvider = sessionProvider;
    }
    appComponent = component.appComponent;
    f.b.b_2 networkConfigProvider2 = appComponent.networkConfigProvider2;
    if (networkConfigProvider2 == null)
    {
      networkConfigProvider2 = new AppProviderFactory<ServerParameters>(appComponent, 72);
      appComponent.networkConfigProvider2 = networkConfigProvider2;
    }
    f.b.b_2 accessorProvider = this.stateAccessorProvider;
    if (accessorProvider == null)
    {
      accessorProvider = new CommuteSetupProviderFactory<CommuteStateAccessor>(this, 2);
      this.stateAccessorProvider = accessorProvider;
    }
    // All ten factories go in unbuilt: nothing in this method calls their a(), so the model,
    // context and accessor are created only when the ViewModelFactory asks for them.
    controller.viewModelFactory = new ViewModelFactory(applicationProvider, stateHolderProvider, modelProvider, preferencesProvider, curvularFactoryProvider, contextProvider, pageFactoryProvider, sessionProvider, networkConfigProvider2, accessorProvider);
  }
}
