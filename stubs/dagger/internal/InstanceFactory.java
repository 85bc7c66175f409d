// Stand-in for the injection library's InstanceFactory: a provider and Lazy that always gives the one instance it holds.
package dagger.internal;

public class InstanceFactory<T> implements Factory<T>, dagger.b_2<T> {
  private final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  public static <T> InstanceFactory<T> create(T instance) {
    return new InstanceFactory<T>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  public static <T> InstanceFactory<T> createNullable(T instance) {
    return new InstanceFactory<T>(instance);
  }

  @Override
  public T get() {
    return instance;
  }

  @Override
  public T a() {
    return instance;
  }
}
