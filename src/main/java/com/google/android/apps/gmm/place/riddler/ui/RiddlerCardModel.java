/*
 * Holds the data for one carousel card and answers the layout's per-position queries. Labels,
 * icons, tints and visibility all come from the items list: the entry at highlightedIndex uses
 * textColor, and the others use a dimmed grey. update replaces every field at once, clears hidden
 * and drops the cached animator. The next getCustomView call then builds a SpinOutAnimator when
 * expanded is true, or a ScaleOutAnimator otherwise. Those animators read translationX, rotation,
 * titleAlpha and subtitleAlpha from this model. Their end actions set hidden and clear animator,
 * so getCustomView returns null until the next update.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;
import android.content.res.Configuration;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Density;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.en;
import com.google.maps.proto.ListItem;

import java.math.RoundingMode;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Model for an individual card in the Riddler carousel. */
public final class RiddlerCardModel extends RiddlerCardModel2 {
  /** The activity that this card resides in. */
  public final Activity activity;

  // Internal state
  @Nullable public ViewVisibilityListener animator; // Used to lazy-cache animator
  /** Tracks whether this card should be hidden. */
  public boolean hidden;
  /** Starting translation of the card when it spins out. */
  public float translationX;
  /** Starting rotation of the card when it spins out. */
  public float rotation;
  /** Alpha of the secondary text when the card animates out. */
  public float titleAlpha;
  /** Alpha of the footer text when the card animates out. */
  public float subtitleAlpha;
  /** Index of the highlighted item, or -1. */
  private int highlightedIndex = -1;

  /**
   * Only the activity is injected; all card content starts empty and arrives through update.
   */
  @Inject
  public RiddlerCardModel(Activity activity) {
    this.activity = activity;
  }

  // Private data
  private boolean highlighted;
  private boolean expanded;
  private CharSequence title = "";
  /**
   * Null until the first update; getItem treats a null list as having no entries.
   */
  @Nullable private en<ListItem> items = null;
  private CharSequence subtitle = "";
  private CharSequence caption = "";
  /**
   * Raw color passed to update; in this class only getAlignment reads it.
   */
  private int color;
  @Nullable private ColorValue2 textColor = null;
  @Nullable private DrawableValue icon = null;

  @Override
  public Boolean isPending() {
    // Every card reports itself as pending, whatever its state.
    return true;
  }

  @Override
  public CharSequence getDescription() {
    return title;
  }

  @Override
  public Boolean isPositionVisible(Integer position) {
    ListItem item = getItem(position);
    // A position is visible only when it is in range and its label is non-empty, so negative or
    // too-large positions give false.
    if (item == null || item.label.isEmpty()) {
      return false;
    }

    return true;
  }

  @Override
  public CharSequence getLabelFor(Integer position) {
    ListItem item = getItem(position);
    if (item == null) {
      return "";
    }
    return item.label;
  }

  @Nullable
  @Override
  public DrawableValue getIconFor(Integer position) {
    ListItem item = getItem(position);
    if (item != null) {
      // The highlighted entry keeps a full-opacity icon in textColor; with highlightedIndex at -1,
      // no position matches.
      if (position == highlightedIndex) {
        return RiddlerLayoutUtil.getAnswerIcon(item, textColor);
      }
      // Other entries get a grey icon wrapped to draw at alpha 138; if RiddlerLayoutUtil returns
      // null, the method returns null too.
      DrawableValue icon =
          RiddlerLayoutUtil.getAnswerIcon(
              item, AndroidResource.cachedColor(R.color.qu_grey_black_1000));
      if (icon != null) {
        return new AlphaDimmedDrawable(new Object[] {icon}, icon);
      }
    }
    return null;
  }

  @Override
  public @Nullable ColorValue2 getTintFor(Integer position) {
    ListItem item = getItem(position);
    if (item == null) {
      return null;
    }
    // The highlighted entry is tinted with textColor, which may be null; every other in-range
    // entry gets the 54% black color.
    return position == highlightedIndex
        ? textColor
        : AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }

  @Override
  public DefaultInstanceHolder getColorFor(Integer position) {
    return DefaultInstanceHolder.DEFAULT;
  }

  @Override
  public @Nullable Ue3LoggingParams getOverlay() {
    return null;
  }

  @Override
  public @Nullable Ue3LoggingParams getOverlayFor(Integer position) {
    return null;
  }

  @Override
  public @Nullable ColorValue2 getImage() {
    return textColor;
  }

  @Override
  public @Nullable CharSequence getPrimaryText() {
    return subtitle;
  }

  @Override
  public @Nullable CharSequence getSecondaryText() {
    return caption;
  }

  @Override
  public Float getWidthFactor() {
    // Offset is the display density times 1.1, negated for left-to-right layouts: at density 2
    // this returns -2.2 in LTR and 2.2 in RTL.
    float offset = new Density().getDensity(activity) * 1.1f;
    return (activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
            != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL
        ? -offset
        : offset;
  }

  @Override
  public Boolean isExpanded() {
    // Reports the highlighted flag; expanded is only used to choose the animator.
    return highlighted;
  }

  @Override
  public @Nullable DrawableValue getIcon() {
    return icon;
  }

  @Override
  public Dimension getAlignment() {
    // Packs color into a dimension value. When a_2.a(value) is false, value times 128 is rounded
    // by a_2.a with HALF_EVEN, masked to 24 bits, shifted left 8 and given 0x10 in the low byte.
    // Otherwise the int color is masked to 24 bits and shifted left 8, leaving the low byte 0.
    // Either way the top byte of color is dropped.
    double value = color;
    return new DimensionValue(
        !com.google.common.o.a_2.a(value)
            ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x10
            : ((int) value & 0xffffff) << 8);
  }

  @Override
  public @Nullable ViewVisibilityListener getCustomView() {
    // Once hidden, no listener is returned. Otherwise the animator is built on the first call
    // after update and reused until an end action or the next update clears it.
    if (!hidden) {
      if (animator == null) {
        animator = expanded ? new SpinOutAnimator(this) : new ScaleOutAnimator(this);
      }
      return animator;
    }
    return null;
  }

  @Override
  public Float getElevation() {
    // Returns the titleAlpha value last passed to update.
    return titleAlpha;
  }

  @Nullable
  private ListItem getItem(int index) {
    // Any negative or too-large index, or a null list, yields null, which each caller treats as an
    // empty position.
    if (items != null && index >= 0 && index < items.size()) {
      return items.get(index);
    }
    return null;
  }

  /** Updates all semantic data items in this card. */
  public void update(
      CharSequence title,
      en<ListItem> items,
      CharSequence subtitle,
      CharSequence caption,
      ColorValue2 textColor,
      DrawableValue icon,
      int highlightedIndex,
      boolean highlighted,
      int rawColor,
      float titleAlpha,
      float subtitleAlpha,
      boolean expanded,
      float translationX,
      float rotation) {
    // Each call overwrites every field, so a caller must pass the full card state every time.
    this.title = title;
    this.items = items;
    this.subtitle = subtitle;
    this.caption = caption;
    this.textColor = textColor;
    this.icon = icon;
    this.highlightedIndex = highlightedIndex;
    this.highlighted = highlighted;
    this.color = rawColor;
    this.titleAlpha = titleAlpha;
    this.subtitleAlpha = subtitleAlpha;
    this.expanded = expanded;
    this.translationX = translationX;
    this.rotation = rotation;
    // Clearing hidden lets getCustomView return an animator again after an earlier animation hid
    // the card.
    this.hidden = false;
    this.animator = null; // We null animator to trigger possibly the alternate one.
  }
}
