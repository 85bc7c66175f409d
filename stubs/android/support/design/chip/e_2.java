// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.chip;

public class e_2 {
  public e_2() {}
  public boolean getIntrinsicWidth() { return false; }
}
