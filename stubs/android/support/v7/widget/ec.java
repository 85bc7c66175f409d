// Stand-in for the support library's RecyclerView.AdapterDataObserver (short name): told of an
// adapter's changes.
package android.support.v7.widget;

public abstract class ec {
  /** Everything changed. */
  public void a() {}

  /** Items changed. */
  public void a(int start, int count) {}

  /** Items were inserted. */
  public void b(int start, int count) {
    a();
  }

  /** Items were removed. */
  public void c(int start, int count) {
    a();
  }

  /** An item moved. */
  public void d(int from, int to) {
    a();
  }
}
