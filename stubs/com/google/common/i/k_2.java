// Stand-in for the maker's geometry library: a set of cells kept as a sorted list of cell ids.
package com.google.common.i;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class k_2 {
  /** The cells. */
  public ArrayList<j_2> a = new ArrayList<>();

  public k_2() {}

  private static boolean contains(long cell, long other) {
    return !j_2.c(other, j_2.g(cell)) && !j_2.b(other, j_2.h(cell));
  }

  /**
   * Sorts the ids, drops those inside others and replaces each four siblings by their parent;
   * whether the list got shorter.
   */
  public static boolean a(List<j_2> ids) {
    Collections.sort(ids);
    List<j_2> output = new ArrayList<>(ids.size());
    for (j_2 cell : ids) {
      long id = cell.b;
      int size = output.size();
      if (size > 0 && contains(output.get(size - 1).b, id)) {
        continue;
      }
      while (!output.isEmpty() && contains(id, output.get(output.size() - 1).b)) {
        output.remove(output.size() - 1);
      }
      while (output.size() >= 3) {
        int n = output.size();
        long a0 = output.get(n - 3).b;
        long a1 = output.get(n - 2).b;
        long a2 = output.get(n - 1).b;
        if ((a0 ^ a1 ^ a2) != id) {
          break;
        }
        long mask = j_2.i(id) << 1;
        mask = ~(mask + (mask << 1));
        long idMasked = id & mask;
        if ((a0 & mask) != idMasked || (a1 & mask) != idMasked || (a2 & mask) != idMasked
            || j_2.level(id) == 0) {
          break;
        }
        output.remove(n - 1);
        output.remove(n - 2);
        output.remove(n - 3);
        long lsb = j_2.i(id) << 2;
        id = (id & -lsb) | lsb;
      }
      output.add(id == cell.b ? cell : new j_2(id));
    }
    boolean changed = output.size() < ids.size();
    ids.clear();
    ids.addAll(output);
    return changed;
  }
}
