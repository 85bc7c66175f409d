// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.chip;

public class Chip extends android.widget.CheckBox {
  public Chip(android.content.Context context) { super(context); }
  public Chip(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public android.support.design.chip.ChipDrawable b;
  public java.lang.Object e;
  public void a() {}
  public void b() {}
  /**
   * These setters change nothing in this stub and return null, whereas the library sets each value
   * on the chip's drawable.
   */
  public <R> R setChipEndPadding(float a0) { return null; }
  public <R> R setChipMinHeight(float a0) { return null; }
  public <R> R setChipStartPadding(float a0) { return null; }
  public <R> R setChipStrokeWidth(float a0) { return null; }
  public <R> R setCloseIconContentDescription(java.lang.CharSequence a0) { return null; }
  public <R> R setCloseIconEndPadding(float a0) { return null; }
  public <R> R setCloseIconSize(float a0) { return null; }
  public <R> R setCloseIconStartPadding(float a0) { return null; }
  public <R> R setRippleColor(android.content.res.ColorStateList a0) { return null; }
  public <R> R setTextEndPadding(float a0) { return null; }
  public <R> R setTextStartPadding(float a0) { return null; }
}
