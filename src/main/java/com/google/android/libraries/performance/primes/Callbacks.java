package com.google.android.libraries.performance.primes;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one object LifecycleRegistry registers with the app: hands each activity and memory callback
 * to the registered listeners of the matching kind.
 */
final class Callbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  /** Copy-on-write, so listeners may register or unregister while a callback is going out. */
  public final List<PrimesListener> listeners = new CopyOnWriteArrayList<PrimesListener>();

  /** Activities started and not yet stopped; the app is in the foreground while it is above 0. */
  private int startedCount;
  /** Activities created and not yet destroyed. */
  private int createdCount;

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    createdCount++;
    for (PrimesListener listener : listeners) {
      if (listener instanceof ActivityCreateListener) {
        ((ActivityCreateListener) listener).onActivityCreated(activity);
      }
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (startedCount++ == 0) {
      for (PrimesListener listener : listeners) {
        if (listener instanceof AppForegroundListener) {
          ((AppForegroundListener) listener).onAppForeground();
        }
      }
    }
    for (PrimesListener listener : listeners) {
      if (listener instanceof ActivityStartListener) {
        ((ActivityStartListener) listener).onActivityStarted(activity);
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    for (PrimesListener listener : listeners) {
      if (listener instanceof ActivityResumeListener) {
        ((ActivityResumeListener) listener).onActivityResumed(activity);
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    for (PrimesListener listener : listeners) {
      if (listener instanceof ActivityPauseListener) {
        ((ActivityPauseListener) listener).onActivityPaused(activity);
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    for (PrimesListener listener : listeners) {
      if (listener instanceof ActivityStopListener2) {
        ((ActivityStopListener2) listener).onActivityStopped(activity);
      }
    }
    if (startedCount > 0 && --startedCount == 0) {
      for (PrimesListener listener : listeners) {
        if (listener instanceof AppBackgroundListener) {
          ((AppBackgroundListener) listener).onAppBackground();
        }
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    for (PrimesListener listener : listeners) {
      if (listener instanceof ActivityDestroyListener) {
        ((ActivityDestroyListener) listener).onActivityDestroyed(activity);
      }
    }
    // The last activity gone and none left started: the app's UI has exited.
    if (createdCount > 0 && --createdCount == 0 && startedCount == 0) {
      for (PrimesListener listener : listeners) {
        if (listener instanceof AppExitListener) {
          ((AppExitListener) listener).onAppExit();
        }
      }
    }
  }

  @Override
  public void onLowMemory() {
    for (PrimesListener listener : listeners) {
      if (listener instanceof LowMemoryListener) {
        ((LowMemoryListener) listener).onLowMemory();
      }
    }
  }

  @Override
  public void onTrimMemory(int level) {
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }
}
