// Stand-in for the injection library's Lazy under its short name, written with a(); get() hands on to it.
package dagger;

public interface b_2<T> extends Lazy<T> {
  @Override
  T a();

  @Override
  default T get() {
    return a();
  }
}
