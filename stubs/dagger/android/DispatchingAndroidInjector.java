// Stand-in for the injection library's DispatchingAndroidInjector: finds the injector factory bound to an
// instance's class and injects the instance with the injector it makes.
package dagger.android;

import java.util.HashMap;
import java.util.Map;

public class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
  private final Map<String, javax.inject.Provider<?>> injectorFactories = new HashMap<>();

  /** Takes factories keyed by class and by class name; both are looked up by the class's name. */
  public DispatchingAndroidInjector(Map<?, ? extends javax.inject.Provider<?>> injectorFactoriesWithClassKeys,
      Map<?, ? extends javax.inject.Provider<?>> injectorFactoriesWithStringKeys) {
    for (Map.Entry<?, ? extends javax.inject.Provider<?>> entry : injectorFactoriesWithClassKeys.entrySet()) {
      injectorFactories.put(((Class<?>) entry.getKey()).getName(), entry.getValue());
    }
    for (Map.Entry<?, ? extends javax.inject.Provider<?>> entry : injectorFactoriesWithStringKeys.entrySet()) {
      injectorFactories.put((String) entry.getKey(), entry.getValue());
    }
  }

  /** Injects the instance if a factory is bound to its class, and tells whether one was. */
  @SuppressWarnings("unchecked")
  public boolean maybeInject(T instance) {
    javax.inject.Provider<?> factoryProvider = injectorFactories.get(instance.getClass().getName());
    if (factoryProvider == null) {
      return false;
    }
    Factory<T> factory = (Factory<T>) factoryProvider.get();
    AndroidInjector<T> injector = factory.create(instance);
    if (injector == null) {
      throw new NullPointerException(factory.getClass().getName() + ".create(I) should not return null.");
    }
    injector.inject(instance);
    return true;
  }

  @Override
  public void inject(T instance) {
    if (!maybeInject(instance)) {
      throw new IllegalArgumentException("No injector factory bound for Class<"
          + instance.getClass().getName() + ">. Injector factories were bound for supertypes of "
          + instance.getClass().getName() + ": " + injectorFactories.keySet());
    }
  }
}
