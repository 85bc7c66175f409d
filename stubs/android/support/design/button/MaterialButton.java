// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.button;

public class MaterialButton extends android.widget.Button {
  public MaterialButton(android.content.Context context) { super(context); }
  public MaterialButton(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object setCornerRadius(int a0) { return null; }
  public java.lang.Object setIcon(android.graphics.drawable.Drawable a0) { return null; }
  public java.lang.Object setIconPadding(int a0) { return null; }
  public java.lang.Object setIconTint(android.content.res.ColorStateList a0) { return null; }
  public void setRippleColor(android.content.res.ColorStateList a0) {}
  public java.lang.Object setStrokeColor(android.content.res.ColorStateList a0) { return null; }
  public java.lang.Object setStrokeWidth(int a0) { return null; }
}
