/*
 * Snapshot of toolbar settings, filled from a ToolbarBuilder or left blank by the no-argument
 * constructor, in the form a ToolbarRenderer's render method accepts. Most fields are final, but
 * title, subtitle, alpha, selectedIndex, visible and renderer can change after construction. The
 * two factories set a title and a navigation listener that ends in the activity's onBackPressed:
 * createLegacy with the deprecated blue styling and create with ToolbarBuilder.createDefault.
 * equals and hashCode cover the same 32 fields, renderer and listeners included.
 */
package com.google.android.apps.gmm.base.views.header;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.SpecMarker;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.a.ba;
import com.google.common.c.en;

import java.util.Arrays;
import java.util.List;

/**
 * Base model for the toolbar.
 *
 * <p>Use {@link ToolbarBuilder} to build instances.
 */
public final class ToolbarConfig implements SpecMarker {

  /** Default value of {@link ToolbarBuilder#navigationColor}. */
  public static final ColorValue2 DEFAULT_TITLE_COLOR =
      AndroidResource.cachedColor(R.color.qu_grey_white_1000);

  /**
   * title and subtitle are non-final and take part in equals and hashCode, so changing them while
   * a config sits in a hash-based collection changes its hash.
   */
  @f.a.a_2 public CharSequence title;
  @f.a.a_2 public CharSequence subtitle;
  @f.a.a_2 public final ImageModel accessory;
  @f.a.a_2 public final DrawableValue navigationIcon;
  @f.a.a_2 public final DrawableValue actionIcon;
  @f.a.a_2 public final ColorValue2 titleColor;
  @f.a.a_2 public final ColorValue2 backgroundTint;
  public final boolean elevated;
  @f.a.a_2 public final ColorValue2 background;
  @f.a.a_2 public final DrawableValue navigationIconDrawable;
  @f.a.a_2 public final StringSpec navigationStyle;
  @f.a.a_2 public final View.OnClickListener navigationClickListener;
  @f.a.a_2 public final CharSequence actionText;
  /**
   * Carries the value the builder calls subtitleColor, in both directions.
   */
  @f.a.a_2 public final ColorValue2 actionAlpha;
  @f.a.a_2 public final View.OnClickListener actionClickListener;
  @f.a.a_2 public final View.OnClickListener backClickListener;
  @f.a.a_2 public final View.OnClickListener menuClickListener;
  @f.a.a_2 public final CharSequence badgeText;
  @f.a.a_2 public final Ue3LoggingParams visualElement;
  @f.a.a_2 public final Ue3LoggingParams loggingParams;
  public final List<ActionButtonModel> menuItems;
  /**
   * Filled from ToolbarBuilder.minWidth; iconSize, maxWidth and minHeight are boxed Integers, 1 in
   * a blank config.
   */
  public final Integer iconSize;
  public final Integer maxWidth;
  public final Integer minHeight;
  public final int priority;
  @f.a.a_2 public final ColorValue2 navigationColor;
  /**
   * alpha and selectedIndex are mutable; a blank config uses 255 and -1, the same values the
   * deprecated builder constructor sets.
   */
  public int alpha;
  public int selectedIndex;
  @f.a.a_2 public final Integer badgeCount;
  /**
   * false in a blank config, so builders copied from one must set it to true themselves, as
   * createDefault does.
   */
  public boolean visible;
  public final boolean dividerVisible;
  /**
   * Neither constructor sets it, so it starts null; because equals compares it, two otherwise
   * equal configs differ once only one gets a renderer.
   */
  @f.a.a_2 public ToolbarRenderer renderer;

  /**
   * Blank config: null for every optional value, 1 for the three sizes and priority, visible
   * false, alpha 255 and selectedIndex -1; ToolbarBuilder.createDefault copies it as its starting
   * point.
   */
  public ToolbarConfig() {
    this.title = null;
    this.subtitle = null;
    this.accessory = null;
    this.navigationIcon = null;
    this.actionIcon = null;
    this.titleColor = null;
    this.backgroundTint = null;
    this.elevated = false;
    this.navigationIconDrawable = null;
    this.navigationStyle = null;
    this.navigationClickListener = null;
    this.actionText = null;
    this.actionAlpha = null;
    this.actionClickListener = null;
    this.backClickListener = null;
    this.menuClickListener = null;
    this.badgeText = null;
    this.visualElement = null;
    this.loggingParams = null;
    this.menuItems = en.c();
    this.iconSize = 1;
    this.maxWidth = 1;
    this.minHeight = 1;
    this.priority = 1;
    this.dividerVisible = false;
    this.background = null;
    this.visible = false;
    this.selectedIndex = -1;
    this.alpha = 255;
    this.badgeCount = null;
    this.navigationColor = null;
  }

  /**
   * Copies the builder field by field with no validation and leaves renderer null; four fields are
   * renamed on the way.
   */
  public ToolbarConfig(ToolbarBuilder builder) {
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.accessory = builder.accessory;
    this.navigationIcon = builder.navigationIcon;
    this.actionIcon = builder.actionIcon;
    this.titleColor = builder.titleColor;
    this.backgroundTint = builder.backgroundTint;
    this.elevated = builder.elevated;
    this.navigationIconDrawable = builder.navigationIconDrawable;
    this.navigationStyle = builder.navigationStyle;
    this.navigationClickListener = builder.navigationClickListener;
    this.actionClickListener = builder.actionClickListener;
    this.actionText = builder.actionText;
    this.backClickListener = builder.backClickListener;
    this.menuClickListener = builder.menuClickListener;
    this.badgeText = builder.badgeText;
    this.visualElement = builder.visualElement;
    this.loggingParams = builder.loggingParams;
    // The builder's backgroundColor lands in background.
    this.background = builder.backgroundColor;
    this.selectedIndex = builder.selectedIndex;
    this.alpha = builder.alpha;
    this.badgeCount = builder.badgeCount;
    this.navigationColor = builder.navigationColor;
    this.actionAlpha = builder.subtitleColor;
    this.visible = builder.visible;
    // menuItems comes from en.a applied to the builder's actionButtons list.
    this.menuItems = en.a(builder.actionButtons);
    this.priority = builder.priority;
    this.dividerVisible = builder.dividerVisible;
    // The builder's int minWidth is boxed into iconSize.
    this.iconSize = builder.minWidth;
    this.maxWidth = builder.maxWidth;
    this.minHeight = builder.minHeight;
  }

  /**
   * Creates a toolbar configuration with the given title whose navigation button presses back on
   * the activity.
   *
   * @param activity Activity for this toolbar
   * @param title title of this toolbar
   * @return toolbar configuration to be passed to a call to render a toolbar view.
   */
  @Deprecated
  public static ToolbarConfig createLegacy(Activity activity, String title) {
    // The deprecated constructor supplies the blue background and white title and icon;
    // ActivityFinishListener calls onBackPressed directly when clicked.
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.title = title;
    builder.navigationClickListener = new ActivityFinishListener(activity);
    return new ToolbarConfig(builder);
  }

  /**
   * Creates a toolbar configuration with the default styling and the given title, whose navigation
   * button presses back on the activity.
   *
   * @param activity Activity for this toolbar
   * @param title title of this toolbar
   * @return toolbar configuration to be passed to a call to render a toolbar view.
   */
  public static ToolbarConfig create(Activity activity, String title) {
    // createDefault supplies the white styling and visible true; ActivityBackListener reaches
    // onBackPressed through navigateBack, so both factories end at the same call.
    ToolbarBuilder builder = ToolbarBuilder.createDefault();
    builder.navigationClickListener = new ActivityBackListener(activity);
    builder.title = title;
    return new ToolbarConfig(builder);
  }

  /**
   * Back action for ActivityBackListener; package-private, so it is reachable from the header
   * package only.
   */
  static final void navigateBack(Activity activity) {
    activity.onBackPressed();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class is final, so this getClass test accepts the same objects an instanceof test would.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ToolbarConfig other = (ToolbarConfig) o;
    // Compares the six primitive fields first, then each object field with ba.a; the listeners are
    // part of the comparison, and ActivityBackListener and ActivityFinishListener do not override
    // equals.
    return elevated == other.elevated
        && priority == other.priority
        && dividerVisible == other.dividerVisible
        && alpha == other.alpha
        && selectedIndex == other.selectedIndex
        && visible == other.visible
        && ba.a(title, other.title)
        && ba.a(subtitle, other.subtitle)
        && ba.a(accessory, other.accessory)
        && ba.a(navigationIcon, other.navigationIcon)
        && ba.a(actionIcon, other.actionIcon)
        && ba.a(titleColor, other.titleColor)
        && ba.a(backgroundTint, other.backgroundTint)
        && ba.a(navigationIconDrawable, other.navigationIconDrawable)
        && ba.a(navigationStyle, other.navigationStyle)
        && ba.a(visualElement, other.visualElement)
        && ba.a(loggingParams, other.loggingParams)
        && ba.a(background, other.background)
        && ba.a(menuItems, other.menuItems)
        && ba.a(iconSize, other.iconSize)
        && ba.a(maxWidth, other.maxWidth)
        && ba.a(minHeight, other.minHeight)
        && ba.a(renderer, other.renderer)
        && ba.a(badgeCount, other.badgeCount)
        && ba.a(navigationColor, other.navigationColor)
        && ba.a(actionAlpha, other.actionAlpha)
        && ba.a(navigationClickListener, other.navigationClickListener)
        && ba.a(backClickListener, other.backClickListener)
        && ba.a(menuClickListener, other.menuClickListener)
        && ba.a(badgeText, other.badgeText)
        && ba.a(actionClickListener, other.actionClickListener)
        && ba.a(actionText, other.actionText);
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the fields equals compares, with the primitives boxed, so equal configs hash
    // alike; changing title, alpha, visible or another non-final field changes the result.
    return Arrays.hashCode(new Object[]{
        title,
        subtitle,
        accessory,
        navigationIcon,
        actionIcon,
        titleColor,
        backgroundTint,
        elevated,
        navigationIconDrawable,
        navigationStyle,
        visualElement,
        loggingParams,
        background,
        menuItems,
        iconSize,
        maxWidth,
        minHeight,
        priority,
        dividerVisible,
        renderer,
        alpha,
        selectedIndex,
        badgeCount,
        navigationColor,
        actionAlpha,
        navigationClickListener,
        visible,
        backClickListener,
        menuClickListener,
        badgeText,
        actionClickListener,
        actionText
    });
  }
}
