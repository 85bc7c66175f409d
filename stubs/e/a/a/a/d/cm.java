// Stand-in for fastutil's IntArrayList under its short name.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.IntArrayList;

public class cm extends IntArrayList implements cz {
  public cm() {}

  public cm(int capacity) {
    super(capacity);
  }
}
