// Stand-in for the support library's ChildHelper (short name): a RecyclerView's children without
// the hidden ones.
package android.support.v7.widget;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class bi {
  /** Reads the RecyclerView's children. */
  public final Callback b;
  /** Hidden children. */
  public final List<View> c = new ArrayList<>();

  /** Access to the children of the RecyclerView. */
  public static final class Callback {
    final RecyclerView view;

    Callback(RecyclerView view) {
      this.view = view;
    }

    /** The count of all children. */
    public int a() {
      return view.getChildCount();
    }
  }

  bi(RecyclerView view) {
    b = new Callback(view);
  }

  /** The visible child at an index. */
  public final View a(int index) {
    int seen = -1;
    for (int i = 0; i < b.view.getChildCount(); i++) {
      View child = b.view.getChildAt(i);
      if (c.contains(child)) {
        continue;
      }
      if (++seen == index) {
        return child;
      }
    }
    return null;
  }
}
