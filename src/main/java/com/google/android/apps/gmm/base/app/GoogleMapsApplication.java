package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.ai.tracing.TimingRecorderHolder;
import com.google.android.apps.gmm.shared.util.SystemClockImpl;
import com.google.android.apps.gmm.shared.util.callback.Action;

import javax.annotation.Nullable;

/**
 * The application. It builds the application component, from GmmAppComponent and the builder
 * that it hands out, and saves it to applicationComponent, where
 * GoogleMapsApplicationComponentHolder and the activities read it.
 */
public class GoogleMapsApplication extends Application {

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
}
