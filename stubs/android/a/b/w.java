// Stand-in for the maker's library class of this name; members as its callers use them.
package android.a.b;

public class w {
  public w() {}
  public java.lang.Object b;
}
