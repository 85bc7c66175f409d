// Stand-in for the injection library's DoubleCheck: a Lazy and provider that calls its delegate once and keeps the result.
package dagger.internal;

public class DoubleCheck<T> implements f.b.b_2<T>, dagger.b_2<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile javax.inject.Provider<? extends T> provider;
  private volatile Object instance = UNINITIALIZED;

  DoubleCheck(javax.inject.Provider<? extends T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = reentrantCheck(instance, result);
          provider = null;
        }
      }
    }
    return (T) result;
  }

  @Override
  public T a() {
    return get();
  }

  /** Checks that a provider did not set a different value while it was building this one. */
  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean isReentrant = currentInstance != UNINITIALIZED && !(currentInstance instanceof MemoizedSentinel);
    if (isReentrant && currentInstance != newInstance) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  /** reentrantCheck under its short name. */
  public static Object a(Object currentInstance, Object newInstance) {
    return reentrantCheck(currentInstance, newInstance);
  }

  /** Wraps the provider so that it is called at most once; a DoubleCheck is returned as it is. */
  @SuppressWarnings("unchecked")
  public static <T> DoubleCheck<T> lazy(javax.inject.Provider<? extends T> provider) {
    if (provider instanceof DoubleCheck) {
      return (DoubleCheck<T>) provider;
    }
    return new DoubleCheck<T>(Preconditions.checkNotNull(provider));
  }

  public static <T> DoubleCheck<T> a(javax.inject.Provider<? extends T> provider) {
    return lazy(provider);
  }
}
