// Stand-in for the support library's SimpleArrayMap (short name): a map, here on HashMap.
package android.support.v4.g;

import java.util.HashMap;

public class v<K, V> extends HashMap<K, V> {
  public v() {}

  public v(int capacity) {
    super(capacity);
  }
}
