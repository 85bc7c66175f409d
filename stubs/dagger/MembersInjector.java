// Stand-in for the injection library's MembersInjector: fills the injected fields of an existing instance.
package dagger;

public interface MembersInjector<T> {
  void injectMembers(T instance);
}
