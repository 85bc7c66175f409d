// Stand-in for the support library's ArraySet (short name): a set, here on HashSet.
package android.support.v4.g;

import java.util.Collection;
import java.util.HashSet;

public class c_2<E> extends HashSet<E> {
  public c_2() {}

  public c_2(int capacity) {
    super(capacity);
  }

  public c_2(Collection<? extends E> items) {
    super(items);
  }
}
