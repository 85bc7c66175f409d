// Stand-in for the injection library's MembersInjector under its short name, where a(T) is injectMembers(T).
package dagger;

public interface c_2<T> extends MembersInjector<T> {
  void a(T instance);

  @Override
  default void injectMembers(T instance) {
    a(instance);
  }
}
