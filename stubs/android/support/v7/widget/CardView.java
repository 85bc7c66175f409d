// Stand-in for the support library's CardView: a frame with rounded corners, a background colour
// and an elevation shadow (the framework's outline does both).
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
  /** The card operations that callers reach through the card's delegate b. */
  public static final Impl a = new Impl();

  private final GradientDrawable background = new GradientDrawable();
  /** The delegate handed to a's operations: the card itself. */
  public final CardView b = this;
  /** Whether the content is kept clear of the rounded corners. */
  public boolean c;
  /** The content padding, applied by a.e. */
  public final Rect d = new Rect();
  /** Whether the padding leaves room for the shadow. */
  public boolean e;
  float maxElevation;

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
    d.set(left, top, right, bottom);
    a.e(this);
  }

  public void setUseCompatPadding(boolean useCompatPadding) {
    if (e != useCompatPadding) {
      e = useCompatPadding;
      a.g(this);
    }
  }

  public void setPreventCornerOverlap(boolean preventCornerOverlap) {
    if (c != preventCornerOverlap) {
      c = preventCornerOverlap;
      a.f(this);
    }
  }

  /** The operations on a card, given its delegate. */
  public static final class Impl {
    /** Sets the background colour. */
    public void a(CardView card, ColorStateList color) {
      card.setCardBackgroundColor(color);
    }

    /** Sets the largest elevation the card may take. */
    public void b(CardView card, float maxElevation) {
      card.maxElevation = maxElevation;
      e(card);
    }

    /** Sets the elevation. */
    public void c(CardView card, float elevation) {
      card.setCardElevation(elevation);
    }

    /** The corner radius. */
    public float d(CardView card) {
      return card.getRadius();
    }

    /** Applies the content padding, with room for the shadow when compat padding is on. */
    public void e(CardView card) {
      int shadow = card.e ? (int) Math.ceil(Math.max(card.maxElevation, card.getElevation())) : 0;
      int corner = card.c ? (int) Math.ceil(card.getRadius() * (1 - Math.cos(Math.PI / 4))) : 0;
      Rect p = card.d;
      card.setPadding(p.left + shadow + corner, p.top + shadow + corner, p.right + shadow + corner,
          p.bottom + shadow + corner);
    }

    /** The corner-overlap flag changed. */
    public void f(CardView card) {
      e(card);
    }

    /** The compat-padding flag changed. */
    public void g(CardView card) {
      e(card);
    }
  }
}
