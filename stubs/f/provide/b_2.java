// Stand-in for the injection library's provider under its short name: a() hands out an instance.
package f.provide;

public interface b_2<T> extends Provider<T> {
  T a();

  @Override
  default T provide() {
    return a();
  }
}
