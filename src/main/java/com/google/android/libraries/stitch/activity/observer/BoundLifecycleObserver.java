package com.google.android.libraries.stitch.activity.observer;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.stitch.binder.ChartState;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.android.libraries.stitch.activity.BundleListener;
import com.google.android.libraries.stitch.lifecycle.AppComponent;
import com.google.android.libraries.stitch.d.ComponentLifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.libraries.stitch.util.MainThreads;

import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A LifecycleObserver that fans out to the registered observers of each bound class.
 *
 * @param <T> the type of observer, must implement the {@link TypedObserver} interface
 * for observer loading.
 */
public abstract class BoundLifecycleObserver<T extends TypedObserver>
    implements BundleListener, ChartState, AppComponent, LifecycleObserver {
  private final ComponentLifecycle lifecycle;
  private final Class observedClass;
  private ObserverRegistry<T> registry;
  private final Set<String> boundTags = new HashSet();

  /**
   * Order matters: reject a duplicate tag, check the thread, then register, then replay
   * dispatchers already running. A null tag skips the duplicate check and is not recorded.
   */
  protected BoundLifecycleObserver(ComponentLifecycle lifecycle,
      Class observedClass) {
    this.lifecycle = lifecycle;
    this.observedClass = observedClass;

    // Before adding ourselves to the lifecycle, ensure that we don't have duplicate tags
    // already in the lifecycle.
    String tag = ComponentLifecycle.getTag(this);
    if (tag != null) {
      if (lifecycle.tags.contains(tag)) {
        throw new IllegalStateException(String.format(
          "Duplicate observer tag: '%s'. Implement LifecycleObserverTag to provide unique tags.",
          tag));
      }
      lifecycle.tags.add(tag);
    }

    // check validity of call
    if (MainThreads.mainThread == null) {
      MainThreads.mainThread = Looper.getMainLooper().getThread();
    }
    // A call on the main thread clears any pinned thread id, so the check below falls to the
    // UI-thread rule.
    if (Thread.currentThread() == MainThreads.mainThread) {
      lifecycle.threadId = null;
    }
    // A pinned thread id allows calls only from that same thread; without one, only the UI thread
    // may register.
    if (lifecycle.threadId != null) {
      Long lastThreadId = lifecycle.threadId;
      if (lastThreadId.longValue() != Thread.currentThread().getId()) {
        throw new ConcurrentModificationException(
            new StringBuilder(70)
                .append("Lifecycle invoked from two different threads ")
                .append(lastThreadId)
                .append(" and ")
                .append(Thread.currentThread().getId()).toString());
      }
    } else {
      if (MainThreads.mainThread == null) {
        MainThreads.mainThread = Looper.getMainLooper().getThread();
      }
      if (Thread.currentThread() != MainThreads.mainThread) {
        throw new RuntimeException("Must be called on the UI thread");
      }
    }

    lifecycle.observers.add(this);
    // Registering during dispatch means earlier dispatchers must be replayed here, so this
    // observer catches up with the others. That replay is allowed only on the UI thread.
    if (!lifecycle.dispatchers.isEmpty()) {
      // we are already dispatching, since dispatchers is not empty here
      // this new registered observer needs to catch up with others
      lifecycle.threadId = null;
      if (MainThreads.mainThread == null) {
        MainThreads.mainThread = Looper.getMainLooper().getThread();
      }
      if (Thread.currentThread() != MainThreads.mainThread) {
        throw new RuntimeException("Must be called on the UI thread");
      }
    }
    for (int i = 0; i < lifecycle.dispatchers.size(); i++) {
      lifecycle.dispatchers.get(i).dispatch(this);
    }
  }

  @Override
  public final synchronized void bindObject(
      Context context, Class<?> clazz, ObjectBinder binder) {
    // Binding the skipped class is ignored, and the registry is created on the first other bind.
    if (clazz != observedClass) {
      if (registry == null) {
        registry = createRegistry(context);
      }
      String clazzName = clazz.getName();
      List<T> observers = registry.getObservers(clazz);
      if (observers != null) {
        // A name is recorded only for classes that have observers, so saveState stores just those
        // classes for rebinding after restore.
        boundTags.add(clazzName);
        for (T observer : observers) {
          bindObserver(observer);
        }
      }
    }
  }

  @Override
  public final void onAttachBinder(ObjectBinder binder, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Reads the names written by saveState. Classes that can no longer be loaded are skipped.
      for (String tag : savedInstanceState.getStringArray("extra_auto_bound_objects")) {
        try {
          Class<?> clazz = Class.forName(tag);
          bindClass(binder, clazz);
        } catch (ClassNotFoundException ex) {
          // Ignore
        }
      }
    }
  }

  /**
   * Bind a class that was bound before the state was saved. Default behavior is to call
   * {@link com.google.android.libraries.stitch.binder.ObjectBinder#get(Class)}.
   * @param binder binder to use for binding
   * @param clazz class to bind.
   */
  protected void bindClass(ObjectBinder binder, Class<?> clazz) {
    binder.get(clazz);
  }

  @Override
  public final void saveState(Bundle outState) {
    // Writes the recorded class names under the key that onAttachBinder reads back.
    outState.putStringArray("extra_auto_bound_objects",
        boundTags.toArray(new String[boundTags.size()]));
  }

  /**
   * Create a {@link ObserverRegistry} of the correct type.
   * @param context context used to load the binder.
   * @return created registry
   */
  protected abstract ObserverRegistry<T> createRegistry(Context context);

  /**
   * Binds a specific observer.
   * @param observer observer to bind.
   */
  protected abstract void bindObserver(T observer);

}
