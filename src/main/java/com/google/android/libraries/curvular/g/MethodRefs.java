package com.google.android.libraries.curvular.g;

import com.google.android.libraries.curvular.dk;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The registry that ties a placeholder value, returned while a layout reads its view model
 * through a recording proxy, to what produces the real value at bind time (an {@link
 * ActionHandler}, a ValueProvider or an evaluator). Placeholders are matched by identity and held
 * weakly.
 */
public final class MethodRefs {

  /** The shared registry. */
  public static final Registry registry = new Registry();

  private MethodRefs() {}

  /** Returns the identity key of a placeholder value. */
  public static Object keyFor(Object value) {
    return new Key(value, null);
  }

  /** Same as {@link #keyFor}. */
  public static Object keyOf(Object value) {
    return keyFor(value);
  }

  /** Returns what was registered for this very instance, or null. */
  public static Object lookup(Object value) {
    return value == null ? null : registry.get(value);
  }

  /** Same as {@link #lookup}. */
  public static Object resolve(Object value) {
    return lookup(value);
  }

  /** What was registered for the value, or the value itself. */
  public static Object normalize(Object value) {
    Object ref = lookup(value);
    return ref == null ? value : ref;
  }

  /**
   * The method call recorded for a listener placeholder, taking arguments of the given classes
   * from the view when it fires. Null when the holder was not recorded.
   */
  public static ActionHandler withClasses(Object holder, Class<?>... classes) {
    Object ref = lookup(holder);
    if (!(ref instanceof ActionHandler)) {
      return null;
    }
    return ((ActionHandler<?, ?>) ref).withArgumentClasses(classes);
  }

  /** Same as {@link #withClasses}. */
  public static ActionHandler create(Object holder, Class<?>... classes) {
    return withClasses(holder, classes);
  }

  /** A listener reference that takes nothing from the view. */
  public static ActionHandler noArgs(dk holder) {
    return withClasses(holder, new Class<?>[0]);
  }

  /** An identity key, weak when it is stored. */
  static final class Key extends WeakReference<Object> {
    private final int hash;

    Key(Object referent, ReferenceQueue<Object> queue) {
      super(referent, queue);
      this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
      return hash;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Key)) {
        return false;
      }
      Object referent = get();
      return referent != null && referent == ((Key) obj).get();
    }
  }

  /** Placeholder to producer map, dropping entries whose placeholder is gone. */
  public static final class Registry {
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private final Map<Key, Object> entries = new HashMap<>();

    /** Registers a value under a key made by {@link MethodRefs#keyFor}. */
    public synchronized void register(Object key, Object value) {
      purge();
      Object referent = key instanceof Key ? ((Key) key).get() : key;
      if (referent != null) {
        entries.put(new Key(referent, queue), value);
      }
    }

    /** Same as {@link #register}. */
    public void a(Object key, Object value) {
      register(key, value);
    }

    synchronized Object get(Object placeholder) {
      purge();
      return entries.get(new Key(placeholder, null));
    }

    private void purge() {
      for (Object ref; (ref = queue.poll()) != null; ) {
        entries.remove(ref);
      }
    }
  }
}
