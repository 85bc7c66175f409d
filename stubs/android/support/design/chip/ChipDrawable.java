// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** The chip's background: fill and stroke colours by state, corner radius, and its icons. */
public class ChipDrawable extends android.graphics.drawable.GradientDrawable {
  public ChipDrawable() {}
  public ChipDrawable(Context context) { x = context; }
  /** Context the chip's resources are read from. */
  public Context x;
  /** Background colour, stroke colour, ripple colour and the ripple colour in use. */
  public ColorStateList d;
  public ColorStateList m;
  public ColorStateList D;
  public ColorStateList w;
  /** Corner radius. */
  public float e;
  /** Whether the ripple is drawn by the chip itself. */
  public boolean L;
  private int strokeWidth;
  private ColorStateList iconTint;
  private boolean iconEnabled = true;
  private boolean closeIconEnabled;
  private boolean checkedIconEnabled;
  private boolean checkable;
  private float iconSize;
  private float iconEndPadding;
  private Drawable icon;
  private Drawable closeIcon;
  private Drawable checkedIcon;

  @Override
  public boolean onStateChange(int[] state) {
    if (d != null) {
      setColor(d.getColorForState(state, d.getDefaultColor()));
    }
    if (m != null) {
      setStroke(strokeWidth, m.getColorForState(state, m.getDefaultColor()));
    }
    setCornerRadius(e);
    if (icon != null && iconTint != null) {
      icon.setTintList(iconTint);
    }
    invalidateSelf();
    return true;
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    android.graphics.Rect bounds = getBounds();
    int size = iconSize > 0 ? (int) iconSize : bounds.height();
    int top = bounds.top + (bounds.height() - size) / 2;
    if (iconEnabled && icon != null) {
      icon.setBounds(bounds.left, top, bounds.left + size, top + size);
      icon.draw(canvas);
    }
    if (checkable && checkedIconEnabled && checkedIcon != null
        && android.util.StateSet.stateSetMatches(new int[] {android.R.attr.state_checked}, getState())) {
      checkedIcon.setBounds(bounds.left, top, bounds.left + size, top + size);
      checkedIcon.draw(canvas);
    }
    if (closeIconEnabled && closeIcon != null) {
      closeIcon.setBounds(bounds.right - size, top, bounds.right, top + size);
      closeIcon.draw(canvas);
    }
  }

  /** Sets the chip icon's tint. */
  public void a(ColorStateList tint) { iconTint = tint; onStateChange(getState()); }
  /** Shows or hides the chip icon. */
  public void a(boolean enabled) { iconEnabled = enabled; invalidateSelf(); }
  /** Sets the chip icon's size. */
  public void a(float size) { iconSize = size; invalidateSelf(); }
  /** Sets the chip icon. */
  public void b(Drawable drawable) { icon = drawable; onStateChange(getState()); }
  /** Shows or hides the close icon. */
  public void b(boolean enabled) { closeIconEnabled = enabled; invalidateSelf(); }
  /** Sets the padding after the chip icon. */
  public void b(float padding) { iconEndPadding = padding; invalidateSelf(); }
  /** Sets the close icon. */
  public void c(Drawable drawable) { closeIcon = drawable; invalidateSelf(); }
  /** Makes the chip checkable. */
  public void c(boolean isCheckable) { checkable = isCheckable; invalidateSelf(); }
  /** Sets the checked icon. */
  public void d(Drawable drawable) { checkedIcon = drawable; invalidateSelf(); }
  /** Shows or hides the checked icon. */
  public void d(boolean enabled) { checkedIconEnabled = enabled; invalidateSelf(); }
}
