// Stand-in for the support library's LinearLayoutManager under its full name; the same class as cu.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends cu {
  public LinearLayoutManager(Context context) {
    super(context);
  }

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }
}
