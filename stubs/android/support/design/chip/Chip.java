// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.chip;

public class Chip extends android.widget.CheckBox {
  public Chip(android.content.Context context) { super(context); }
  public Chip(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object b;
  public java.lang.Object e;
  public void a() {}
  public void b() {}
  public java.lang.Object setChipEndPadding(float a0) { return null; }
  public java.lang.Object setChipMinHeight(float a0) { return null; }
  public java.lang.Object setChipStartPadding(float a0) { return null; }
  public java.lang.Object setChipStrokeWidth(float a0) { return null; }
  public java.lang.Object setCloseIconContentDescription(java.lang.CharSequence a0) { return null; }
  public java.lang.Object setCloseIconEndPadding(float a0) { return null; }
  public java.lang.Object setCloseIconSize(float a0) { return null; }
  public java.lang.Object setCloseIconStartPadding(float a0) { return null; }
  public java.lang.Object setRippleColor(android.content.res.ColorStateList a0) { return null; }
  public java.lang.Object setTextEndPadding(float a0) { return null; }
  public java.lang.Object setTextStartPadding(float a0) { return null; }
}
