// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.a;

public class a_2 {
  public a_2() {}
  public java.lang.Object ap;
  public java.lang.Object aq;
}
