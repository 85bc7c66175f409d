/*
 * Lays out five star image children in a row and shows a rating with filled, half and empty
 * drawables. When interactive, it also lets the user pick 1 to 5 stars by tapping or dragging. Two
 * ratings are kept. rating is the committed value, set through setValue. displayedRating drives
 * the images and follows the finger while a press is active. It is reset from rating on cancel or
 * when the finger leaves the row. onTouch tracks the gesture through findStarAt, shows a label
 * popup above the star under the finger, and on release clicks that star. onClick then commits the
 * value and notifies the listener. Layout direction affects measuring, padding, hit testing and
 * mirroring alike.
 */
package com.google.android.apps.gmm.base.views.fivestar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.core.PresentableImageView;
import com.google.android.apps.gmm.place.PlaceAttributes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * A view that shows and lets the user change the number of Google stars
 * (1 to 5).
 */
public class FiveStarView extends ViewGroup implements View.OnClickListener, View.OnTouchListener {
  // 6dp, encoded as a complex dimension value.
  private static final com.google.android.libraries.curvular.j.aw ratingStyle =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
          ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1537);
  /**
   * The two styles share the caption text appearance and ratingStyle. They differ in their
   * day/night colour pair and in which property ratingStyle is applied through.
   */
  public static final com.google.android.libraries.curvular.f.l selectedStyle =
      new com.google.android.libraries.curvular.f.l(new com.google.android.libraries.curvular.f.m[] {
          v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
          v.c(new DayNightColor(
              com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800),
              com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100))),
          v.A(false),
          v.f(ratingStyle)});
  public static final com.google.android.libraries.curvular.f.l unselectedStyle =
      new com.google.android.libraries.curvular.f.l(new com.google.android.libraries.curvular.f.m[] {
          v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
          v.c(new DayNightColor(
              com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650),
              com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey500))),
          v.A(false),
          v.i(ratingStyle)});
  public int starPadding = 0;
  private float rating = 0f;
  /**
   * Differs from rating only during a press. It then holds the 1 to 5 tag of the star under the
   * finger.
   */
  public float displayedRating = 0f;
  public boolean interactive = false;
  @Nullable
  public SharingDetails listener;
  public boolean parentInterceptAllowed = false;
  /**
   * Children carry tags 1 to 5, which is the star value read by onTouch, onClick and showPopup.
   */
  public final PresentableImageView[] starViews = new PresentableImageView[5];
  public final PopupWindow popup;
  public Drawable filledDrawable;
  public Drawable halfDrawable;
  public Drawable emptyDrawable;
  /**
   * Set in onLayout to -1 for mirrored RTL stars, else 1. showPopup multiplies its scale animation
   * by it, so the mirroring survives the pop.
   */
  public float scaleX;
  private boolean pressed = false;
  private int maxTouchDistance;
  private int touchSlop;
  private float touchDownX;
  private float touchDownY;
  private float rawTouchY;
  private boolean moved = false;

  public FiveStarView(Context context, FiveStarProperties2 properties) {
    super(context);
    interactive = properties.isInteractive();
    emptyDrawable = properties.getEmptyDrawable().a(context);
    halfDrawable = properties.getHalfDrawable().a(context);
    filledDrawable = properties.getFilledDrawable().a(context);
    starPadding = properties.getStarPadding().c(context);
    popup = createPopupWindow(context);
    init(context);
  }

  public FiveStarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, PlaceAttributes.attrIds);
    emptyDrawable = a.getDrawable(1);
    halfDrawable = a.getDrawable(2);
    filledDrawable = a.getDrawable(3);
    interactive = a.getBoolean(0, false);
    starPadding = a.getDimensionPixelSize(4, 0);
    a.recycle();
    popup = createPopupWindow(context);
    init(context);
  }

  private final void init(Context context) {
    // Vertical drift allowed once a horizontal drag has started, taken from the FAB size
    // dimension. Before that, only the system touch slop is allowed.
    maxTouchDistance = TypedValue.complexToDimensionPixelSize(
        Dimensions.fabSize().value, context.getResources().getDisplayMetrics());
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    // One LayoutParams object is shared by all five children.
    ViewGroup.LayoutParams layoutParams =
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    for (int i = 0; i < 5; i++) {
      PresentableImageView view = new PresentableImageView(context);
      starViews[i] = view;
      view.setLayoutParams(layoutParams);
      view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      view.setTag(i + 1);
      addView(view);
    }
    // This must run after the children exist, because it sets their listeners and descriptions.
    setInteractive(interactive);
    // Uses the same mapping as updateStarImages. With displayedRating still 0, every star starts
    // empty.
    for (int i = 0; i < starViews.length; i++) {
      PresentableImageView starView = starViews[i];
      float viewStarValue = (float) i;
      float displayedRatingCopy = displayedRating;
      Drawable drawable;
      if (viewStarValue <= displayedRatingCopy + -0.75f) {
        drawable = filledDrawable;
      } else if (viewStarValue <= displayedRatingCopy + -0.25f) {
        if (!interactive) {
          drawable = halfDrawable;
        } else {
          drawable = emptyDrawable;
        }
      } else {
        drawable = emptyDrawable;
      }
      starView.setImageDrawable(drawable);
    }
    updatePadding();
  }

  final void setInteractive(boolean interactive) {

    this.interactive = interactive;
    setFocusable(interactive);
    updateContentDescriptions(interactive);
    for (int i = 0; i < 5; i++) {
      // A non-interactive view disables hover on the stars and detaches this view as their click
      // and touch listener.
      starViews[i].hoverDisabled = !interactive;
      FiveStarView onclicktag;
      if (!interactive)
      {
        onclicktag = null;
      } else
      {
        onclicktag = this;
      }
      starViews[i].setOnClickListener(onclicktag);
      starViews[i].setOnTouchListener(onclicktag);
      starViews[i].setClickable(interactive);
      starViews[i].setFocusable(interactive);
    }
  }

  final void updatePadding() {
    // The padding is split into a floor half on the left and the remainder on the right. For
    // example, 5 gives left 2 and right 3. The two outer stars get no padding on their outer side.
    int properPadding1 = starPadding / 2;
    int properPadding2 = starPadding - properPadding1;
    int direction = getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK;
    for (int i = 0; i < 5; i++)
    {
      int position;
      // Interactive stars in RTL are laid out from the right, so index i sits at visual position 4
      // - i. Non-interactive stars keep index i, because onLayout mirrors them with scaleX -1,
      // which flips their padding on screen too.
      if (!interactive)
      {
        position = i;
      } else if (direction == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL)
      {
        position = 4 - i;
      } else
      {
        position = i;
      }
      if (position == 0)
      {
        starViews[i].setPadding(0, 0, properPadding2, 0);
      } else
      {
        if (position == 4)
        {
          starViews[i].setPadding(properPadding1, 0, 0, 0);
        } else
        {
          starViews[i].setPadding(properPadding1, 0, properPadding2, 0);
        }
      }
    }
  }

  final void updateStarImages()
  {
    for (int i = 0; i < starViews.length; i++) {
      PresentableImageView starView = starViews[i];
      Drawable drawable;
      float viewStarValue = (float) i;
      float displayedRatingCopy = displayedRating;
      // Star index i is filled when i <= displayed - 0.75, and half when i <= displayed - 0.25.
      // Half images are shown only when not interactive; otherwise those stars are empty. For 3.5,
      // stars 0 to 2 are filled, star 3 is half and star 4 is empty. For 3.2, star 3 is empty, and
      // for 3.8 it is filled.
      if (viewStarValue <= displayedRatingCopy + -0.75f) {
        drawable = filledDrawable;
      } else if (viewStarValue <= displayedRatingCopy + -0.25f) {
        if (!interactive) {
          drawable = halfDrawable;
        } else {
          drawable = emptyDrawable;
        }
      } else {
        drawable = emptyDrawable;
      }
      starView.setImageDrawable(drawable);
    }
  }

  public final void setValue(float numberOfStars) {

    // Setting the same value is a no-op. While pressed, only rating and the descriptions change,
    // so the finger's preview stays on screen until cancel or release.
    if (rating != numberOfStars)
    {
      if ((numberOfStars < 0f) || (numberOfStars > 5f)) {
        throw new IllegalArgumentException("Number of stars given out of range of widget.");
      }
      rating = numberOfStars;
      updateContentDescriptions(interactive);
      if (!pressed)
      {
        displayedRating = numberOfStars;
        updateStarImages();
        invalidate();
      }
    }

  }

  private final void updateContentDescriptions(boolean interactive)
  {
    String s = null;
    for (int i = 0; i < 5; i++) {
      String description;
      // Interactive stars each describe adding a review with that many stars, and the group itself
      // gets a null description. Non-interactive stars get none, and the group describes the
      // rating.
      if (interactive) {
        int stars = i + 1;
        description = getResources().getString(R.string.ACCESSIBILITY_ADD_A_REVIEW_WITH_STARS,
            getResources().getQuantityString(R.plurals.ACCESSIBILITY_STARS, stars, Integer.valueOf(stars)));
      } else {
        description = null;
      }
      starViews[i].setContentDescription(description);
    }
    if (!interactive) {
      float decimalRating = rating;
      if (Float.isNaN(decimalRating)) {
        s = "";
      } else {
        // A whole rating uses its integer as the plural quantity, and a fractional one uses 3. For
        // example, 4.0 gives 40 % 10 == 0 and quantity 4, while 4.5 gives 5 and quantity 3. NaN
        // gives an empty string.
        int quantifier = ((int) (10f * decimalRating)) % 10 == 0 ? (int) decimalRating : 3;
        s = getResources().getQuantityString(R.plurals.ACCESSIBILITY_DECIMAL_STARS,
            quantifier, Float.valueOf(decimalRating));
      }
    }
    setContentDescription(s);
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (interactive) {
      switch (event.getActionMasked()) {
        // Action 0 is ACTION_DOWN. The raw Y is stored so findStarAt can measure drift in screen
        // coordinates. The parent is asked not to intercept, so a scrolling container does not
        // take the gesture, unless parentInterceptAllowed is set.
        case 0:
          touchDownX = event.getX();
          touchDownY = event.getY();
          rawTouchY = event.getRawY();
          View v = findStarAt(view, event);
          if (v != null) {
            displayedRating = ((Integer) v.getTag()).intValue();
            updateStarImages();
            invalidate();
            showPopup(v);
          }
          pressed = true;
          moved = false;
          if (!parentInterceptAllowed) {
            ViewParent parent = getParent();
            if (parent != null) {
              parent.requestDisallowInterceptTouchEvent(true);
            }
          }
          return true;
        // Action 3 is ACTION_CANCEL. The preview goes back to the committed rating and the popup
        // closes at once.
        case 3:
          displayedRating = rating;
          updateStarImages();
          invalidate();
          pressed = false;
          scheduleDismiss(0);
          return true;
        case 1:
          if (pressed) {
            pressed = false;
            // Action 1 is ACTION_UP. During a press displayedRating holds a tag from 1 to 5, so
            // ceil minus 1 gives the child index 0 to 4. Clicking that child runs onClick, which
            // commits the value. Clicking this group is ignored by onClick's equals check. The
            // popup closes after 300 ms.
            starViews[((int) Math.ceil(displayedRating)) + (-1)].performClick();
            performClick();
            scheduleDismiss(300);
            return true;
          }
          // Without an active press, an up event is handled like a move.
        default:
          // Leaving the row, or drifting vertically before a drag starts, cancels the preview and
          // ends the press. Moving onto a different star while pressed updates the preview and the
          // popup.
          View starAt = findStarAt(view, event);
          if (starAt == null) {
            displayedRating = rating;
            updateStarImages();
            invalidate();
            pressed = false;
            scheduleDismiss(0);
          } else if ((pressed) && (((Integer) starAt.getTag()).intValue() != displayedRating)) {
            displayedRating = ((Integer) starAt.getTag()).intValue();
            updateStarImages();
            invalidate();
            showPopup(starAt);
          }
          return true;
      }
    }
    return false;
  }

  @Nullable
  private final View findStarAt(View button, MotionEvent motion) {
    ViewParent parent;
    float x = motion.getX();
    // The vertical offset comes from raw screen Y relative to the down point. Only its absolute
    // difference from touchDownY is used.
    float y = touchDownY + (rawTouchY - motion.getRawY());
    // Before a drag is recognised, vertical movement beyond the slop releases the parent's
    // intercept and returns null, so the gesture becomes a scroll. Horizontal movement beyond the
    // slop marks the gesture as moved. After that, the vertical tolerance widens to
    // maxTouchDistance.
    if (!moved) {
      if (Math.abs(y - touchDownY) <= touchSlop) {
        moved = (Math.abs(x - touchDownX) > touchSlop);
      } else {
        if (!parentInterceptAllowed) {
          parent = getParent();
          if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
          }
        }
        return null;
      }
    } else if (Math.abs(y - touchDownY) > maxTouchDistance) {
      return null;
    }
    // The event X is relative to the touched child, so the child's left edge converts it to this
    // group's coordinates.
    float xAbsolute = button.getLeft() + x;
    if ((getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
      // In RTL, index 0 is rightmost, so the first star whose left edge is at or before x is the
      // hit. In LTR it is the first star whose right edge is past x. For LTR stars with right
      // edges at 40 and 80, x = 50 hits index 1 (tag 2). An x past all the stars falls back to
      // index 4.
      for (int i2 = 0; i2 < starViews.length; i2++) {
        if (xAbsolute >= starViews[i2].getLeft()) {
          return starViews[i2];
        }
      }
    } else {
      for (int i3 = 0; i3 < starViews.length; i3++) {
        if (xAbsolute < starViews[i3].getRight()) {
          return starViews[i3];
        }
      }
    }
    return starViews[(starViews.length - 1)];
  }

  @Override
  public final void onClick(View view) {
    // Clicks on this group itself are ignored; only star children carry a value tag.
    if (interactive && !equals(view)) {
      int stars = ((Integer) view.getTag()).intValue();
      setValue(stars);
      announceForAccessibility(getResources().getString(
          R.string.ACCESSIBILITY_STARS_SELECTED, getResources().getQuantityString(
          R.plurals.ACCESSIBILITY_STARS, stars, Integer.valueOf(stars))));
      if (listener != null) {
        listener.onRatingChanged(stars);
      }
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int totalWidth = 0;
    int maxHeight = 0;
    for (int i = 0; i < 5; i++) {
      // Each child is measured as WRAP_CONTENT wide (-2) and MATCH_PARENT tall (-1). The row width
      // is the sum of the child widths and its height is the tallest child.
      starViews[i].measure(getChildMeasureSpec(widthMeasureSpec, 0, -2),
          getChildMeasureSpec(heightMeasureSpec, 0, -1));
      totalWidth += starViews[i].getMeasuredWidth();
      maxHeight = Math.max(maxHeight, starViews[i].getMeasuredHeight());
    }
    setMeasuredDimension(resolveSizeAndState(totalWidth, widthMeasureSpec, 0),
        resolveSizeAndState(maxHeight, heightMeasureSpec, 0));
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (changed) {
      int unalignedStarTotal = 0;  // sum of the widths of the stars.
      for (int i = 0; i < 5; i++) {
        unalignedStarTotal += starViews[i].getMeasuredWidth();
      }
      int totalWidth = right - left;
      // The leftover width is split evenly into the four gaps. For example, 300 px wide with five
      // 40 px stars gives 25 px gaps.
      int spaceSize = (totalWidth - unalignedStarTotal) / 4;  // equal space between stars
      boolean rtl = (getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
      int x = rtl ? totalWidth : 0;  // start layout from the correct side.
      for (int i = 0; i < 5; i++) {
        int starWidth = starViews[i].getMeasuredWidth();
        int starHeight = starViews[i].getMeasuredHeight();
        // Each child is centred vertically in this view's own height.
        int y = (bottom - top - starHeight) / 2;  // center vertically
        if (rtl) {
          starViews[i].layout(x - starWidth, y, x, starHeight + y);
          x -= starWidth + spaceSize;
        } else {
          starViews[i].layout(x, y, x + starWidth, starHeight + y);
          x += starWidth + spaceSize;
        }
        if (!interactive) {  // mirror the stars in RTL unless interactive
          scaleX = rtl ? -1f : 1f;
          starViews[i].setScaleX(scaleX);
        } else {
          scaleX = 1f;
        }
      }
    }
  }

  private static PopupWindow createPopupWindow(Context context)
  {
    int width = TypedValue.complexToDimensionPixelSize(Dimensions.mediumSize().value, context.getResources().getDisplayMetrics());

    TextView text = new TextView(context);
    text.setBackgroundColor(context.getResources().getColor(R.color.quantum_grey700));
    text.setAlpha(0.9f);
    text.setTextAppearance(context, R.style.quantum_text_body_2_black);
    text.setTypeface(aj.f);
    text.setTextColor(context.getResources().getColor(R.color.quantum_greywhite1000));
    // Gravity 17 is Gravity.CENTER. The popup is sized to wrap its width and is 32 dp tall.
    text.setGravity(17);
    text.setPadding(width, 0, width, 0);
    return new PopupWindow(text, -2, Math.round(32.0F * context.getResources().getDisplayMetrics().density));
  }

  private final void scheduleDismiss(int delayMs)
  {
    if (popup.isShowing()) {
      // A zero delay closes the popup at once. Any other delay posts a DismissRunnable on a new
      // Handler. Nothing happens if the popup is not showing.
      if (delayMs != 0) {
        DismissRunnable dismissRunnable = new DismissRunnable(this);
        new Handler().postDelayed(dismissRunnable, delayMs);
      } else {
        popup.dismiss();
      }
    }
  }

  private final void showPopup(View view) {
    // Any previous popup is closed first, so only one label is visible at a time.
    scheduleDismiss(0);
    int rating = ((Integer) view.getTag()).intValue();
    String text = null;
    if (rating > 0)
    {
      if (rating <= 5) {
        // Tags 1 to 5 map to entries 0 to 4 of the rating description array.
        text = getResources().getStringArray(R.array.REVIEW_RATING_STAR_TEXT_DESCRIPTIONS)[(rating - 1)];
      }
    }
    if (text != null)
    {
      if ((popup.getContentView() instanceof TextView)) {
        TextView textView = (TextView) popup.getContentView();
        textView.setText(text);
        // The text is measured unconstrained before showing, so its width can be used to centre
        // it.
        textView.measure(MeasureSpec.makeMeasureSpec(0, 0), MeasureSpec.makeMeasureSpec(0, 0));
        if (textView.getLayoutParams() == null) {
          textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup is centred horizontally over the star's content area, which is (width + left
        // padding - right padding) / 2. It sits 56 dp above the star's top on screen.
        popup.showAtLocation(view, 0, (location[0] + (view.getMeasuredWidth()
            + view.getPaddingLeft() - view.getPaddingRight()) / 2)
            - textView.getMeasuredWidth() / 2, location[1]
            - Math.round(56.0F * getContext().getResources().getDisplayMetrics().density));
      }
    }

    int currentRating = ((Integer) view.getTag()).intValue();
    // The end stars have padding on one side only. Their pivot is moved to the centre of the
    // content area, so the pop scales the image in place.
    if ((currentRating == 1) || (currentRating == 5))
    {
      view.setPivotX((view.getMeasuredWidth()
          + view.getPaddingLeft() - view.getPaddingRight()) / 2);
      view.setPivotY(view.getMeasuredHeight() / 2);
    }
    view.animate()
        .setDuration(160L)
        .scaleX(1.2F * scaleX)
        .scaleY(1.2F)
        .withEndAction(new StarAnimationEnd(this, view))
        .start();
  }

}
