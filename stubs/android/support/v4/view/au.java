// Stand-in for the support library's ViewPager.OnPageChangeListener (short name).
package android.support.v4.view;

public interface au {
  /** The pager scrolled. */
  void a(int position, float positionOffset, int positionOffsetPixels);

  /** A page was selected. */
  void b(int position);

  /** The scroll state changed. */
  void a(int state);
}
