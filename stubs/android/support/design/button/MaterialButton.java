// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.button;

public class MaterialButton extends android.widget.Button {
  public MaterialButton(android.content.Context context) { super(context); }
  public MaterialButton(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public <R> R setCornerRadius(int a0) { return null; }
  public <R> R setIcon(android.graphics.drawable.Drawable a0) { return null; }
  public <R> R setIconPadding(int a0) { return null; }
  public <R> R setIconTint(android.content.res.ColorStateList a0) { return null; }
  public void setRippleColor(android.content.res.ColorStateList a0) {}
  public <R> R setStrokeColor(android.content.res.ColorStateList a0) { return null; }
  public <R> R setStrokeWidth(int a0) { return null; }
}
