// Stand-in for the support library's ArrayMap under its full name; the same class as g.a_2.
package android.support.v4.util;

public class ArrayMap<K, V> extends android.support.v4.g.a_2<K, V> {
  public ArrayMap() {}

  public ArrayMap(int capacity) {
    super(capacity);
  }
}
