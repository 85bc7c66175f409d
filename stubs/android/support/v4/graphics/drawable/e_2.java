// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.graphics.drawable;

public interface e_2 {
  void setTint(int tint);
}
