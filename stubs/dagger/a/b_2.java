// Stand-in for the injection library's AndroidInjector under its short name, where a(T) is inject(T).
package dagger.a;

public interface b_2<T> extends dagger.android.AndroidInjector<T> {
  void a(T instance);

  @Override
  default void inject(T instance) {
    a(instance);
  }
}
