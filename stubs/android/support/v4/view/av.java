// Stand-in for the support library's ViewPager.PageTransformer (short name).
package android.support.v4.view;

import android.view.View;

public interface av {
  /** Transforms a page at a position relative to the current one (0 shown, -1 left, 1 right). */
  void a(View page, float position);
}
