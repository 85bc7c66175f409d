// Stand-in for the support library's SimpleArrayMap under its full name; the same class as g.v.
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends android.support.v4.g.v<K, V> {
  public SimpleArrayMap() {}

  public SimpleArrayMap(int capacity) {
    super(capacity);
  }
}
