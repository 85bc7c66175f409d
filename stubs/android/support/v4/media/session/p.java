// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.media.session;

public class p {
  public p() {}
  public void a(java.lang.String a0, android.os.Bundle a1) {}
}
