// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.graphics.drawable;

public interface TintAwareDrawable {
  default void setTint(int a0) {}
}
