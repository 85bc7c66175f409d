// Stand-in for the injection library's Lazy: get() computes the value on first call and returns that same value
// afterwards; a() is get() under its short name.
package dagger;

public interface Lazy<T> {
  T get();

  default T a() {
    return get();
  }
}
