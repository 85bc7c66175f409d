// Stand-in for the injection library's AndroidInjector: injects the members of one Android object (activity,
// fragment, service, receiver), with the factory and builder that make one for each instance.
package dagger.android;

public interface AndroidInjector<T> {
  void inject(T instance);

  /** Makes an injector for one instance. */
  interface Factory<T> {
    AndroidInjector<T> create(T instance);
  }

  /**
   * Seeds the instance, then builds its injector. Builders write the two steps either as
   * seedInstance and build, or under their short names a(Object) and a(); each hands on to the
   * other, so a builder writes one of each pair.
   */
  abstract class Builder<T> implements dagger.a.d_2<T> {
    @Override
    public AndroidInjector<T> create(T instance) {
      seedInstance(instance);
      return build();
    }

    public void seedInstance(Object instance) {
      a(instance);
    }

    public void a(Object instance) {
      seedInstance(instance);
    }

    public AndroidInjector<T> build() {
      return a();
    }

    @SuppressWarnings("unchecked")
    public dagger.a.b_2<T> a() {
      AndroidInjector<T> injector = build();
      return injector instanceof dagger.a.b_2 ? (dagger.a.b_2<T>) injector : injector::inject;
    }
  }
}
