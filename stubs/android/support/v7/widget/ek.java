// Stand-in for the support library's RecyclerView.ItemDecoration (short name): offsets and draws
// around a RecyclerView's items. Short names call the full ones.
package android.support.v7.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public abstract class ek {
  /** Draws under the items. */
  public void a(Canvas canvas, RecyclerView parent, fe state) {
    onDraw(canvas, parent, state);
  }

  public void onDraw(Canvas canvas, RecyclerView parent, fe state) {}

  /** Draws over the items. */
  public void b(Canvas canvas, RecyclerView parent, fe state) {
    onDrawOver(canvas, parent, state);
  }

  public void onDrawOver(Canvas canvas, RecyclerView parent, fe state) {}

  /** The offsets around an item. */
  public void a(Rect outRect, View view, RecyclerView parent, fe state) {
    getItemOffsets(outRect, view, parent, state);
  }

  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, fe state) {
    outRect.set(0, 0, 0, 0);
  }
}
