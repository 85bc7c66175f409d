// Stand-in for the support library's ArrayMap (short name): a map, here on HashMap.
package android.support.v4.g;

public class a_2<K, V> extends android.support.v4.util.SimpleArrayMap<K, V> {
  public a_2() {}

  public a_2(int capacity) {
    super(capacity);
  }
}
