// Stand-in for fastutil's IntIterator under its short name, where a() is nextInt().
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.IntIterator;

public interface cw extends IntIterator {
  int a();

  @Override
  default int nextInt() {
    return a();
  }
}
