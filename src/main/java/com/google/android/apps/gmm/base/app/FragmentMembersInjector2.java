/*
 * Fills the injectable fields of a TermsFragment by pulling each dependency from the activity
 * component, its app component, or that app component's parent component. Most getter results are
 * null-checked and throw NullPointerException with a message naming the non-@Nullable contract. A
 * few dependencies are built lazily and cached: the start page RPC on this injector, and the
 * map-data, settings and activity-delegate providers on the app component, activity component and
 * this injector respectively. SwitchingProvider28 reads and writes this injector's delegate
 * fields, so those fields are state shared between the two classes.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.assistant.api.AssistantManager;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.FragmentHost;
import com.google.android.apps.gmm.legal.TermsFragment;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.util.OrientationLocker;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.accounts.signin.SignInLauncher;
import com.google.android.apps.gmm.shared.net.v2.rpc.StartPageRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.StartPageRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.StartPageRpcImpl;
import com.google.android.apps.gmm.util.ActivityDelegate;
import com.google.common.base.Optional;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class FragmentMembersInjector2 implements dagger.android.AndroidInjector<TermsFragment> {
  public final ActivityComponentImpl component;
  /**
   * Cached sign-in launcher and its provider; left null here and filled on first use by
   * SwitchingProvider28, which reaches them through this public access.
   */
  public volatile SignInLauncher delegate;
  public volatile Provider<SignInLauncher> delegateProvider;
  /**
   * Created on the first inject call and reused by later calls on this injector, so every fragment
   * injected through it gets the same StartPageRpc.
   */
  private volatile StartPageRpc requestManager;
  /**
   * Provider behind userSettingsProvider, created once per injector with id 0.
   */
  private volatile Provider<ActivityDelegate> utilProvider;

  FragmentMembersInjector2(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(TermsFragment termsFragment) {
    ActivityComponentImpl component = this.component;
    // Each field follows the same fetch, null-check, assign pattern; a null aborts injection
    // partway, leaving the fields assigned before it already set.
    AssistantManager eventLogger = component.appComponent.parentComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    termsFragment.eventLogger = eventLogger;
    MapController mapController = component.getMapComponentCache().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    } 
    if (mapController == null) {
      throw new NullPointerException();
    } 
    // The map controller is stored as a present Optional, never an absent one, since a null has
    // already thrown above.
    termsFragment.mapController = Optional.of(mapController);
    Executor uiExecutor = component.appComponent.parentComponent.getBackgroundExecutor2();
    if (uiExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    ((BaseFragment) termsFragment).uiExecutor = uiExecutor;
    termsFragment.orientationLocker = new OrientationLocker(component.activity);
    // DoubleCheck.lazy makes get() call the wrapped provider at most once and return that same
    // instance afterward.
    termsFragment.fragmentStackProvider = dagger.internal.DoubleCheck.lazy(component.provideWFeatures());
    termsFragment.dialogManager = component.appServices();
    // The start page RPC is created once and cached for later injections.
    StartPageRpc sStartPageRpc = this.requestManager;
    if (sStartPageRpc == null) 
    {
        AppComponentImpl appComponent = component.appComponent;
        Provider provider = appComponent.mapDataProvider;

        // The map-data provider lives on the app component; the first caller installs a
        // ScopedProvider with id 6 so later injections reuse it.
        if (provider == null)
        {
            provider = new ScopedProvider(appComponent, 6);
            appComponent.mapDataProvider = (Provider) provider;
        }

        dagger.Lazy mapData = dagger.internal.DoubleCheck.lazy(provider);
        ExecutorProvider taskScheduler = appComponent.parentComponent.getTaskScheduler();
        if (taskScheduler == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }

        // The client gets a lazy handle, so map data is only obtained when the client calls get on
        // it.
        StartPageRpcClient rpcClient = new StartPageRpcClient(mapData, taskScheduler);

        sStartPageRpc = (StartPageRpc) new StartPageRpcImpl(rpcClient);
        this.requestManager = sStartPageRpc;
    }

    termsFragment.requestManager = sStartPageRpc;
    Clock clock = component.appComponent.parentComponent.getPreferencesProvider();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    termsFragment.clock = clock;
    PreferenceStore prefs = component.appComponent.parentComponent.getSettingsStore();
    if (prefs == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    termsFragment.prefs = prefs;
    termsFragment.curvularFactory = component.getViewBinder();
    Executor fragmentUiExecutor = component.appComponent.parentComponent.getBackgroundExecutor2();
    if (fragmentUiExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    termsFragment.uiExecutor = fragmentUiExecutor;
    Executor backgroundExecutor = component.appComponent.parentComponent.getUiExecutor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    termsFragment.backgroundExecutor = backgroundExecutor;
    AssistantManager actionLogger = component.appComponent.parentComponent.getAssistantManager();
    if (actionLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    termsFragment.actionLogger = actionLogger;
    ActivityComponentImpl componentBuilderHolder = component;
    Provider sSettingsProvider = componentBuilderHolder.settingsProvider;
    // The settings provider is cached on the activity component as a ModuleProvider with id 51,
    // created once per activity component.
    if (sSettingsProvider == null) {
      sSettingsProvider = new ModuleProvider<>(componentBuilderHolder, 51);
      componentBuilderHolder.settingsProvider = sSettingsProvider;
    }

    termsFragment.settingsProvider = dagger.internal.DoubleCheck.lazy(sSettingsProvider);
    termsFragment.connectivity = component.getOfflineHelp();
    AnalyticsLogger clearcutTracker = component.appComponent.parentComponent.getLogger();
    if (clearcutTracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    termsFragment.clearcutTracker = clearcutTracker;
    Provider<ActivityDelegate> sUtilProvider = this.utilProvider;
    // Id 0 makes SwitchingProvider28 build a new ActivityDelegate on every call; the lazy wrapper
    // below limits that to one delegate per injected fragment.
    if (sUtilProvider == null) {
      sUtilProvider = new SwitchingProvider28<>(this, 0);
      this.utilProvider = sUtilProvider;
    }

    termsFragment.userSettingsProvider = dagger.internal.DoubleCheck.lazy(sUtilProvider);
    // The hosting activity itself serves as the FragmentHost; the cast throws ClassCastException
    // if the activity does not implement it, and a null activity fails the check below.
    FragmentHost fragmentHelper = (FragmentHost) component.activity;
    if (fragmentHelper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    } 
    termsFragment.fragmentHelper = fragmentHelper;
  }
}
