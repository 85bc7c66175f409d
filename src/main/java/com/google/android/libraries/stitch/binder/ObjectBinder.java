package com.google.android.libraries.stitch.binder;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the objects bound to a context (an activity, the application), each under its class and
 * every type it implements. A lookup that finds nothing here asks the parent binder.
 */
public class ObjectBinder {
  /** Root binders of applications whose context owns none. */
  private static final Map<Context, ObjectBinder> rootBinders = new WeakHashMap<>();

  public Context context;
  public String name;
  public ObjectBinder parent;
  public boolean initialized;
  private final Map<Class<?>, List<Object>> bound = new LinkedHashMap<>();

  /** The binder of the context: its own, that of a context it wraps, else the application's. */
  public static ObjectBinder from(Context context) {
    for (Context c = context; c != null;
        c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
      if (c instanceof ApplicationComponent) {
        return ((ApplicationComponent) c).getBinder();
      }
    }
    Context app = context.getApplicationContext();
    if (app != null && app != context) {
      if (app instanceof ApplicationComponent) {
        return ((ApplicationComponent) app).getBinder();
      }
    } else {
      app = context;
    }
    synchronized (rootBinders) {
      ObjectBinder root = rootBinders.get(app);
      if (root == null) {
        root = new ObjectBinder();
        root.context = app;
        root.name = app.getClass().getName();
        rootBinders.put(app, root);
      }
      return root;
    }
  }

  public static <T> T get(Context context, Class<T> type) {
    return from(context).get(type);
  }

  public static <T> T getOptional(Context context, Class<T> type) {
    return from(context).find(type);
  }

  public static <T> List<T> getAll(Context context, Class<T> type) {
    return from(context).getAll(type);
  }

  public static <T> List<T> getAllFrom(Context context, Class<T> type) {
    return getAll(context, type);
  }

  /**
   * Binds the object under its class and all the types it implements; each bind listener already
   * bound hears of each of them.
   */
  public synchronized ObjectBinder bind(Object object) {
    List<Class<?>> types = new ArrayList<>();
    collectTypes(object.getClass(), types);
    for (Class<?> type : types) {
      List<Object> list = bound.get(type);
      if (list == null) {
        list = new ArrayList<>();
        bound.put(type, list);
      }
      list.add(object);
    }
    for (ChartState listener : getAll(ChartState.class)) {
      for (Class<?> type : types) {
        listener.bindObject(context, type, this);
      }
    }
    return this;
  }

  private static void collectTypes(Class<?> type, List<Class<?>> types) {
    if (type == null || type == Object.class || types.contains(type)) {
      return;
    }
    types.add(type);
    collectTypes(type.getSuperclass(), types);
    for (Class<?> i : type.getInterfaces()) {
      collectTypes(i, types);
    }
  }

  /** The first object bound under the type here or in a parent, or null. */
  public synchronized <T> T find(Class<T> type) {
    List<Object> list = bound.get(type);
    if (list != null && !list.isEmpty()) {
      return type.cast(list.get(0));
    }
    return parent != null ? parent.find(type) : null;
  }

  /** Like {@link #find}, but there must be one. */
  public <T> T get(Class<T> type) {
    T found = find(type);
    if (found == null) {
      throw new IllegalStateException("Unbound type: " + type.getName() + " in binder " + name);
    }
    return found;
  }

  /** Every object bound under the type, here first, then in the parents. */
  public <T> List<T> getAll(Class<T> type) {
    List<T> all = new ArrayList<>();
    for (ObjectBinder b = this; b != null; b = b.parent) {
      synchronized (b) {
        List<Object> list = b.bound.get(type);
        if (list != null) {
          for (Object o : list) {
            all.add(type.cast(o));
          }
        }
      }
    }
    return Collections.unmodifiableList(all);
  }
}
