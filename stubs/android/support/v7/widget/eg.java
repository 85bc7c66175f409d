// Stand-in for the support library's ItemAnimator.ItemAnimatorFinishedListener (short name).
package android.support.v7.widget;

public interface eg {
  /** All running animations ended. */
  void a();
}
