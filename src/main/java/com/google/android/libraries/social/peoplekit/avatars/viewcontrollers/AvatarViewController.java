package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.maps.R;

/**
 * Controls the avatar, monogram and selection views of a single avatar.
 */
public final class AvatarViewController {

  /**
   * Everything is inflated in the constructor, so this controller owns rootView and its three
   * child views.
   */
  public final Context context;

  // Avatar and Monogram views
  public final View rootView;
  public final AvatarView avatarView;
  public final TextView monogramView;
  public final AppCompatImageView selectedAvatarView;

  /** Whether to keep the monogram view's own typeface instead of plain sans-serif. */
  public boolean useMonogramTypeface;

  /* Values that get set explicitly or have defaults */
  public int backgroundColor;
  public int selectionColor;
  private int borderColor;

  /* Used for resizing and scaling avatars and monograms */
  public final int defaultSize;

  /* Monogram specific values */
  public String monogramText;
  private int monogramColor;

  /* 1 shows the avatar image, 2 shows the monogram */
  public int displayMode;
  /* 2 is selected, 3 is partially selected, anything else is unselected */
  public int selectionState;

  // Variables for state
  /* Starting values */
  private boolean selectionApplied; // Initially set in constructor

  /** Inflates the avatar views and applies the background color. */
  public AvatarViewController(Context context, int backgroundColor, boolean useMonogramTypeface) {
    // Starts with the avatar image shown and unselected (1 is neither 2 nor 3).
    displayMode = 1;
    selectionState = 1;
    // Starts true because line 76 already gave the selected background its plain fill. A first
    // setSelectionState(2) skips restyling, while a first 3 applies the partial look.
    selectionApplied = true;

    this.context = context;
    rootView = LayoutInflater.from(context).inflate(R.layout.avatar_or_monogram, null);
    avatarView = (AvatarView) rootView.findViewById(R.id.peoplekit_avatars_avatar);
    monogramView = (TextView) rootView.findViewById(R.id.peoplekit_avatars_monogram);
    selectedAvatarView =
        (AppCompatImageView) rootView.findViewById(R.id.peoplekit_avatars_selected_avatar);

    this.backgroundColor = backgroundColor;
    GradientDrawable selectedBackground =
        (GradientDrawable) selectedAvatarView.getBackground();
    selectedBackground.setColor(backgroundColor);
    selectionColor = ContextCompat.getColor(context, R.color.quantum_white_100);
    defaultSize =
        context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_default_size);
    this.useMonogramTypeface = useMonogramTypeface;
  }

  /**
   * Sets the color of the avatar or monogram's border.
   *
   * @param color The color to apply to the avatar border.
   */
  public void setBorderColor(int color) {
    // Stored so that returning to full selection after partial selection can restore this stroke.
    borderColor = color;
    // Only the visible one of avatar and monogram gets the border. A later switch between them
    // does not carry it over.
    if (avatarView.getVisibility() == View.VISIBLE) {
      avatarView.setBorderColor(color);
    } else {
      GradientDrawable monogramBackground = (GradientDrawable) monogramView.getBackground();
      monogramBackground.setStroke(
          context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_border_width), color);
    }

    // The selected view always gets the same stroke, whichever view is showing.
    GradientDrawable selectedBackground = (GradientDrawable) selectedAvatarView.getBackground();
    selectedBackground.setStroke(
        context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_border_width), color);
  }

  /**
   * Set the monogram text to use at runtime.
   *
   * <p>Optionally also pass in a key to get consistent colors. Calling this method will
   * automatically refresh the monogram view.
   *
   * @param monogram The monogram text to set.
   * @param key Optional key passed in to index which color to select. Passing in null causes the
   *     monogram to use the first color of the array, ensuring that the color will never change.
   */
  public void setMonogram(String monogram, String key) {
    // A null monogram is handled like an empty one.
    if (monogram == null) {
      monogram = "";
    }

    // Rejected before any state changes, so a failing call leaves monogramText untouched.
    if (monogram.length() > 3) {
      throw new IllegalArgumentException(
          "Invalid length of monogramText (max of 3): " + monogram.length());
    }
    monogramText = monogram;
    TypedArray avatarPlaceholderColors =
        context.getResources().obtainTypedArray(R.array.monogram_colors);
    // Equal keys always get the same color. For example, with 8 colors and a key hash of -13, the
    // index is 13 % 8 = 5. An empty or null key always takes index 0.
    if (avatarPlaceholderColors.length() != 0) {
      if (!TextUtils.isEmpty(key)) {
        if (!TextUtils.isEmpty(null)) {
          key = (String) null + ":" + key;
        } else if (!TextUtils.isEmpty(null)) {
          key = (String) null + ":" + key;
        }
        monogramColor =
            avatarPlaceholderColors.getColor(
                Math.abs(key.hashCode()) % avatarPlaceholderColors.length(), -1);
      } else {
        monogramColor = avatarPlaceholderColors.getColor(0, -1);
      }

      avatarPlaceholderColors.recycle();
    } else {
      // With no colors in the array, a fixed color is used.
      monogramColor = -7829368;
    }

    // An empty monogram draws the default silhouette in monogramColor and leaves displayMode and
    // visibility unchanged.
    if (monogramText.isEmpty()) {
      avatarView.setDrawDefaultSilhouette(true, monogramColor, true);
    } else {
      // A non-empty monogram switches to monogram mode even if the avatar was showing.
      displayMode = 2;
      avatarView.setVisibility(View.GONE);
      monogramView.setVisibility(View.VISIBLE);
      monogramView.setText(monogramText);
      GradientDrawable monogramBackground = (GradientDrawable) monogramView.getBackground();
      monogramBackground.setColor(monogramColor);
      // Get the current letter and size ratio from the resources.
      Context context = this.context;
      String text = monogramText;
      int size = defaultSize;
      Resources resources = context.getResources();
      final float numberOfLetters = text.length();
      // Fractions are read with base 1, so each value is the plain ratio of letter size to avatar
      // size.
      final float ratioSingleMonogram =
          resources.getFraction(R.fraction.monogram_letter_to_size_ratio, 1, 1);
      final float ratioDoubleMonogram =
          resources.getFraction(R.fraction.monogram_letter_to_size_ratio_two_chars, 1, 1);
      final float ratioTripleMonogram =
          resources.getFraction(R.fraction.monogram_letter_to_size_ratio_three_chars, 1, 1);
      float ratio;
      if (numberOfLetters == 3) {
        ratio = ratioTripleMonogram;
      } else if (numberOfLetters == 2) {
        ratio = ratioDoubleMonogram;
      } else {
        ratio = ratioSingleMonogram;
      }
      // For example, a 120px default size with a ratio of 0.5 gives 60px text.
      float textSize = size * ratio;

      Paint textPaint = new Paint();
      Rect textRect = new Rect();
      Typeface albertSansMedium;
      if (useMonogramTypeface) {
        albertSansMedium = monogramView.getTypeface();
      } else {
        albertSansMedium = Typeface.create("sans-serif", Typeface.NORMAL);
      }
      monogramView.setTypeface(albertSansMedium);
      textPaint.setTypeface(albertSansMedium);
      textPaint.setTextSize(textSize);
      textPaint.getTextBounds(monogramText, 0, monogramText.length(), textRect);
      // Set in pixels because textSize is already derived from a pixel dimension.
      monogramView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  /**
   * Sets the selection state of the avatar: 2 for selected, 3 for partially selected, any other
   * value for unselected.
   *
   * @param state The state to apply
   */
  public void setSelectionState(int state) {
    selectionState = state;
    // Both selected and partially selected hide whichever of avatar or monogram displayMode says
    // is shown.
    if (selectionState == 2 || selectionState == 3) {
      selectedAvatarView.setVisibility(View.VISIBLE);
      if (displayMode == 1) {
        avatarView.setVisibility(View.GONE);
      } else {
        monogramView.setVisibility(View.GONE);
      }

      // Decide which option to use
      if (selectionState == 2 && !selectionApplied) {
        GradientDrawable selectedBackground = (GradientDrawable) selectedAvatarView.getBackground();
        selectedBackground.setColor(backgroundColor);
        // mutate() keeps the color filter change off other users of the same drawable.
        selectedAvatarView.getDrawable().mutate().clearColorFilter();

        // A border color of 0 counts as unset, so the stroke is removed instead.
        if (borderColor != 0) {
          setBorderColor(borderColor);
        } else {
          selectedBackground.setStroke(0, 0);
        }
        selectionApplied = true;
      } else if (selectionState == 3 && selectionApplied) {
        GradientDrawable selectedBackground = (GradientDrawable) selectedAvatarView.getBackground();
        // Partial selection uses a selectionColor fill with a dashed stroke in the background
        // color. The tick is then multiplied by the background color.
        selectedBackground.setColor(selectionColor);
        Resources resources = context.getResources();
        int selectionPrimaryDashWidth =
            resources.getDimensionPixelSize(R.dimen.peoplekit_avatar_partial_selection_dash_width);
        int selectionPrimaryDashSpacing =
            resources.getDimensionPixelSize(R.dimen.peoplekit_avatar_partial_selection_dash_gap);
        int selectionPrimaryDashStrokeWidth =
            resources.getDimensionPixelSize(
                R.dimen.peoplekit_avatar_partial_selection_stroke_width);
        int selectionPrimaryDashStrokeColor = backgroundColor;
        selectedBackground.setStroke(
            selectionPrimaryDashStrokeWidth,
            selectionPrimaryDashStrokeColor,
            selectionPrimaryDashWidth,
            selectionPrimaryDashSpacing);
        // Apply the tick color on top to show partial selection
        int oldDrawable = backgroundColor;
        Drawable mutate = selectedAvatarView.getDrawable().mutate();
        mutate.setColorFilter(oldDrawable, PorterDuff.Mode.MULTIPLY);
        selectionApplied = false;
      }
    } else {
      // Unselecting leaves selectionApplied as it was, so the next selection restyles only if the
      // state differs from the last styled one.
      selectedAvatarView.setVisibility(View.GONE);
      if (displayMode == 1) {
        avatarView.setVisibility(View.VISIBLE);
      } else {
        monogramView.setVisibility(View.VISIBLE);
      }
    }
  }
}
