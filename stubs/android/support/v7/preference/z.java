// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.preference;

public class z {
  public z() {}
  public z(Object a0, android.support.v7.preference.PreferenceCategory a1, Object a2) {}
}
