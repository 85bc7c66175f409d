// Stand-in for fastutil's IntOpenHashSet under its short name.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

public class db extends IntOpenHashSet implements dd {
  public db() {}

  public db(byte unused) {}
}
