// Stand-in for the maker's library class of this name; members as its callers use them.
package android.a.b;

public class v {
  public v() {}
  public java.lang.Object a;
  public java.lang.String d;
}
