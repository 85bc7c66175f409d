// Stand-in for the Android support library's consumer (short name): takes one value.
package android.support.v4.g;

public interface f_2<T> {
  /** Takes the value. */
  void a(T value);
}
