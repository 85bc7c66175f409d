// Stand-in for the maker's library class of this name; members as its callers use them.
package android.a.b;

public class o {
  public o() {}
  public o(int a0) {}
  public boolean d;
}
