// Stand-in for the support library's CardView: a frame with rounded corners, a background colour
// and an elevation shadow (the framework's outline does both).
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
  private final GradientDrawable background = new GradientDrawable();

  public CardView(Context context) {
    this(context, null);
  }

  public CardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    background.setColor(0xFFFFFFFF);
    setBackground(background);
    setClipToOutline(true);
  }

  public void setCardBackgroundColor(int color) {
    background.setColor(color);
  }

  public void setCardBackgroundColor(ColorStateList color) {
    background.setColor(color);
  }

  public void setRadius(float radius) {
    background.setCornerRadius(radius);
  }

  public float getRadius() {
    return background.getCornerRadius();
  }

  public void setCardElevation(float elevation) {
    setElevation(elevation);
  }

  public float getCardElevation() {
    return getElevation();
  }

  public void setContentPadding(int left, int top, int right, int bottom) {
    setPadding(left, top, right, bottom);
  }

  public void setUseCompatPadding(boolean useCompatPadding) {}

  public void setPreventCornerOverlap(boolean preventCornerOverlap) {}
}
