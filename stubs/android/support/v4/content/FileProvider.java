// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.content;

public class FileProvider {
  public FileProvider() {}
  public static <R> R getUriForFile(android.support.v4.app.s a0, java.lang.String a1, java.io.File a2) { return null; }
}
