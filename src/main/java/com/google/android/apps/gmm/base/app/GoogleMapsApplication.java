package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.ai.tracing.TimingRecorderHolder;
import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactory;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;
import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;
import com.google.android.apps.gmm.shared.util.SystemClockImpl;
import com.google.android.apps.gmm.shared.util.callback.Action;

import javax.annotation.Nullable;

/**
 * The application. It builds the application component, from GmmAppComponent and the builder
 * that it hands out, and saves it to applicationComponent, where
 * GoogleMapsApplicationComponentHolder and the activities read it. It is also the component
 * factory that ComponentFactoryHolder hands to code that has no component of its own.
 */
public class GoogleMapsApplication extends Application implements ComponentFactory {

  /** Null until ensureInitialized has built the component. */
  @Nullable public volatile AppComponent applicationComponent;

  /** State held for the start; ClearPendingStateRunnable drops it. */
  @Nullable public Object pendingState;

  /** Queues timing events from the start until the component's logger takes them. */
  private final TimingRecorderHolder timingFactory =
      new TimingRecorderHolder(new SystemClockImpl());

  @Override
  public void onCreate() {
    super.onCreate();
    ComponentFactoryHolder.componentFactory = this;
    timingFactory.init(new SystemClockImpl());
    new Thread(new NativeLibraryInitializer(this), "NativeLibraryInitializer").start();
    ensureInitialized();
    new Handler(Looper.getMainLooper()).post(new InitializationTimingRunnable(this));
  }

  /** Builds and saves the application component on the first call; later calls keep it. */
  public final synchronized void ensureInitialized() {
    if (applicationComponent == null) {
      applicationComponent =
          new GmmAppComponentBuilder()
              .setApplication(this)
              .setComponentProvider(new GoogleMapsApplicationComponentHolder(this))
              .setUtilModule(Action.NO_OP)
              .build()
              .createAppComponentBuilder()
              .setAnalyticsModule(timingFactory)
              .build();
    }
  }

  /** The application component, as whichever of its interfaces the caller asks for. */
  @Override
  public <T> T getComponent(Class<T> classType) {
    ensureInitialized();
    return classType.cast(applicationComponent);
  }

  @Override
  public <T extends com.google.android.apps.gmm.shared.inject.api.ApplicationComponent> T
      getApplicationComponent(Class<T> classType) {
    return getComponent(classType);
  }

  /** The activity's own component, which the activity builds when it is created. */
  @Override
  public <T extends Component> T getActivityComponent(
      Class<T> classType, android.support.v7.app.p activity) {
    return ((ComponentProvider) activity).getComponent(classType);
  }

  /** Fragments are injected by the component of the activity that hosts them. */
  @Override
  public <T extends FragmentComponent> T getFragmentComponent(
      Class<T> classType, android.support.v4.app.k_2 fragment, Component component) {
    return classType.cast(component);
  }

  /** A new service component for the service, from the application component's builder. */
  @Override
  public <T extends ServiceComponent> T getServiceComponent(Class<T> classType, Service service) {
    ensureInitialized();
    return classType.cast(
        applicationComponent.getNetworkStateProvider().setService(service).build());
  }
}
