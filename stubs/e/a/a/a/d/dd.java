// Stand-in for fastutil's IntSet under its short name: a(k) contains, b(k) adds, a(c) adds all, b(c) keeps only
// those in c, a() iterates.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.IntCollection;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSet;

public interface dd extends IntSet {
  default boolean a(int k) {
    return contains(k);
  }

  default boolean b(int k) {
    return add(k);
  }

  default boolean a(IntCollection c) {
    return addAll(c);
  }

  default boolean b(IntCollection c) {
    return retainAll(c);
  }

  default IntIterator a() {
    return iterator();
  }
}
