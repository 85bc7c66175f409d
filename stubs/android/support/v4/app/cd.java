// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.app;

public class cd {
  public cd() {}
  public void a(android.content.Intent a0) {}
  public void a(int a0) {}
}
