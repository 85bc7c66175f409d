// Stand-in for fastutil's IntList under its short name: b(k) appends, b() iterates.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.ints.IntListIterator;

public interface cz extends IntList {
  default boolean b(int k) {
    return add(k);
  }

  default IntListIterator b() {
    return iterator();
  }
}
