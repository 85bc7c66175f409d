// Stand-in for the injection library's key helper under its short name: the map key of a class named by a string.
package dagger.a.a;

public final class a_2 {
  private a_2() {}

  public static String a(String mapKey) {
    return mapKey;
  }
}
