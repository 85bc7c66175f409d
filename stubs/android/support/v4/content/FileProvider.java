// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v4.content;

public class FileProvider {
  public FileProvider() {}
  public static java.lang.Object getUriForFile(android.support.v4.app.s a0, java.lang.String a1, java.io.File a2) { return null; }
}
