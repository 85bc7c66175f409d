package com.google.android.libraries.stitch.activity.observer;

import android.content.Context;

import com.google.android.libraries.stitch.binder.ObjectBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base class used to separate the observer loading from the activity lifecycle.
 * Loaded observers are grouped by the class they observe.
 *
 * @param <T> the TypedObserver subclass that this loader should load.
 */
public class ObserverRegistry<T extends TypedObserver> {
  private final Class observerClass;
  private final Context context;
  /**
   * Null until the first lookup, then filled once and never rebuilt.
   */
  private HashMap<Class, List<T>> observersByClass;

  /**
   * Create a new ObserverRegistry for the given TypedObserver subclass.
   * @param context context used to load the observers.
   * @param observerClass class of observers to be loaded by this context.
   */
  public ObserverRegistry(Context context, Class observerClass) {
    this.context = context;
    this.observerClass = observerClass;
  }

  /**
   * Get all observers for the given observed class.
   * @param observedClass class whose observers will be loaded and returned. Returns
   *     null if no observer observes this class.
   */
  public final synchronized List<T> getObservers(Class observedClass) {
    load();
    return observersByClass.get(observedClass);
  }

  private synchronized void load() {
    if (observersByClass == null) {
      observersByClass = new HashMap<Class, List<T>>();
      // Observers that observe the same class share one list, kept in load order.
      for (Object loaded : ObjectBinder.getAllFrom(context, observerClass)) {
        TypedObserver observer = (TypedObserver) loaded;
        Class observedClass = observer.getObserverClass();
        List<T> classObservers = observersByClass.get(observedClass);
        if (classObservers == null) {
          classObservers = new ArrayList<T>();
          observersByClass.put(observedClass, classObservers);
        }
        classObservers.add((T) observer);
      }
    }
  }
}
