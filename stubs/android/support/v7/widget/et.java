// Stand-in for the support library's RecyclerView.RecycledViewPool (short name): spare holders
// by view type.
package android.support.v7.widget;

import java.util.ArrayList;

public class et {
  /** The count of adapters using this pool. */
  public int a;
  private final ArrayList<fg> spare = new ArrayList<>();

  /** A spare holder of a view type, or null. */
  public fg a(int viewType) {
    for (int i = spare.size() - 1; i >= 0; i--) {
      if (spare.get(i).itemViewType == viewType) {
        return spare.remove(i);
      }
    }
    return null;
  }

  /** Keeps a spare holder. */
  public void a(fg holder) {
    spare.add(holder);
  }

  /** Drops the spare holders. */
  public void a() {
    spare.clear();
  }
}
