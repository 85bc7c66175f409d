// Stand-in for the Android support library class of this name (a built custom-tabs intent), with the members its callers use.
package android.support.c;

public class i_2 {
  public i_2() {}
  public i_2(android.content.Intent a0, android.os.Bundle a1) {
    this.a = a0;
    this.b = a1;
  }
  /** The intent to launch. */
  public android.content.Intent a;
  /** The start options, or null. */
  public android.os.Bundle b;
}
