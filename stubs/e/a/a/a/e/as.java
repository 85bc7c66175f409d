// Stand-in for fastutil's Long2IntOpenHashMap under its short name; a is the value given for an absent key.
package e.a.a.a.e;

import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;

public class as extends Long2IntOpenHashMap implements ap {
  public int a;

  public as() {}

  public as(int expected, byte unused) {
    super(expected);
  }

  @Override
  public int c(long key) {
    return containsKey(key) ? get(key) : a;
  }
}
