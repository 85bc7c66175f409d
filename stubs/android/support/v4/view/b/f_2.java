// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.view.b;

public class f_2 {
  public f_2() {}
  public void a(float a0, float a1, float a2, float a3) {}
}
