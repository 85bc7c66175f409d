// Stand-in for the support library's DefaultItemAnimator (short name).
package android.support.v7.widget;

public class bo extends ge {
  public bo() {}
}
