// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.chip;

public class ChipDrawable extends android.graphics.drawable.GradientDrawable {
  public ChipDrawable() {}
  public java.lang.Object D;
  public java.lang.Object L;
  public boolean d;
  public boolean e;
  public boolean m;
  public java.lang.Object w;
  public java.lang.Object x;
  public void a(android.content.res.ColorStateList a0) {}
  public void a(boolean a0) {}
  public void a(float a0) {}
  public void b(android.graphics.drawable.Drawable a0) {}
  public void b(boolean a0) {}
  public void b(float a0) {}
  public void c(android.graphics.drawable.Drawable a0) {}
  public void c(boolean a0) {}
  public void d(android.graphics.drawable.Drawable a0) {}
  public void d(boolean a0) {}
}
