// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.c;

public class m {
  public m() {}
  public void a(android.net.Uri a0, android.os.Bundle a1, java.util.ArrayList a2) {}
}
