/*
 * Mutable toolbar settings that the ToolbarConfig(ToolbarBuilder) constructor copies field by
 * field. A builder starts in one of three ways: the deprecated no-argument constructor with a blue
 * day/night background and white title, a copy of an existing ToolbarConfig, or createDefault,
 * which copies a blank ToolbarConfig and applies white-background styling. Several fields change
 * name on the way: backgroundColor becomes background, subtitleColor becomes actionAlpha, minWidth
 * becomes iconSize and actionButtons becomes menuItems.
 */
package com.google.android.apps.gmm.base.views.header;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for {@link ToolbarConfig}.
 */
public final class ToolbarBuilder {

  public CharSequence title;
  public CharSequence subtitle;
  @f.a.a_2 public ImageModel accessory;
  public DrawableValue navigationIcon;
  public DrawableValue actionIcon;
  public ColorValue2 titleColor;
  public ColorValue2 backgroundTint;
  public boolean elevated;
  @f.a.a_2 public DrawableValue navigationIconDrawable;
  @f.a.a_2 public StringSpec navigationStyle;
  public ColorValue2 navigationColor;
  @f.a.a_2 public View.OnClickListener navigationClickListener;
  @f.a.a_2 public CharSequence actionText;
  public ColorValue2 subtitleColor;
  @f.a.a_2 public View.OnClickListener actionClickListener;
  public View.OnClickListener backClickListener;
  public View.OnClickListener menuClickListener;
  @f.a.a_2 public Ue3LoggingParams visualElement;
  @f.a.a_2 public Ue3LoggingParams loggingParams;
  @f.a.a_2 public CharSequence badgeText;
  @f.a.a_2 public Integer badgeCount;

  /**
   * Final list that callers append buttons to; ToolbarConfig passes it to en.a to make menuItems.
   */
  public final List<ActionButtonModel> actionButtons = new ArrayList<>();

  public ColorValue2 backgroundColor;

  public int minWidth;
  public int maxWidth;
  public int minHeight;
  public int priority;
  public int selectedIndex;
  public int alpha;
  public boolean dividerVisible;
  public boolean visible;

  /**
   * Legacy styling used by ToolbarConfig.createLegacy; fields not set here, such as title,
   * subtitle, dividerVisible and the listeners, keep Java defaults of null, false or 0.
   */
  @Deprecated
  public ToolbarBuilder() {
    // Background pairs two cached blue colors, 500 and 800, in a DayNightColor.
    this.backgroundColor = new DayNightColor(
        AndroidResource.cachedColor(R.color.qu_google_blue_500),
        AndroidResource.cachedColor(R.color.qu_google_blue_800));
    this.selectedIndex = -1;
    this.titleColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    this.backgroundTint = null;
    this.accessory = null;
    this.elevated = false;
    // The back icon gets the same white tint as titleColor; createDefault swaps in a grey 800
    // tint.
    this.navigationIconDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back,
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    this.navigationIcon = Typography.legacyToolbarIcon();
    this.navigationStyle = AndroidResource.cachedString(R.string.NAVIGATE_UP);
    this.actionIcon = null;
    this.alpha = 255;
    // Reuses ToolbarConfig.DEFAULT_TITLE_COLOR, the same white resource as titleColor.
    this.navigationColor = ToolbarConfig.DEFAULT_TITLE_COLOR;
    this.visible = true;
    this.priority = 1;
    // minHeight, minWidth and maxWidth all start at 1, as in a blank ToolbarConfig.
    this.minHeight = 1;
    this.minWidth = 1;
    this.maxWidth = 1;
    // Builds logging params with clientLeafVe set to EventCode.QF; the check below only logs a
    // message, without throwing, when bf.a holds for both server fields and clientLeafVe is null,
    // and the params are kept either way.
    EventCode event = EventCode.QF;
    ParamsBuilder2 loggingParams = Ue3LoggingParams.builder();
    loggingParams.clientLeafVe = event;
    Ue3LoggingParams params = loggingParams.build();
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = params;
  }

  /**
   * Copies every field of config back into the builder, undoing the renames done by
   * ToolbarConfig(ToolbarBuilder); renderer has no builder field, so a config rebuilt from this
   * builder starts with a null renderer.
   */
  public ToolbarBuilder(ToolbarConfig config) {
    this.title = config.title;
    this.subtitle = config.subtitle;
    this.accessory = config.accessory;
    this.navigationIcon = config.navigationIcon;
    this.actionIcon = config.actionIcon;
    this.titleColor = config.titleColor;
    this.backgroundTint = config.backgroundTint;
    this.elevated = config.elevated;
    this.navigationIconDrawable = config.navigationIconDrawable;
    this.navigationStyle = config.navigationStyle;
    this.navigationClickListener = config.navigationClickListener;
    this.actionClickListener = config.actionClickListener;
    this.actionText = config.actionText;
    this.backClickListener = config.backClickListener;
    this.menuClickListener = config.menuClickListener;
    this.badgeText = config.badgeText;
    this.visualElement = config.visualElement;
    this.loggingParams = config.loggingParams;
    // background comes back as backgroundColor.
    this.backgroundColor = config.background;
    this.selectedIndex = config.selectedIndex;
    this.alpha = config.alpha;
    this.badgeCount = config.badgeCount;
    this.navigationColor = config.navigationColor;
    // actionAlpha comes back as subtitleColor.
    this.subtitleColor = config.actionAlpha;
    this.visible = config.visible;
    // Appended to the builder's own ArrayList, so later additions here leave config.menuItems
    // untouched.
    this.actionButtons.addAll(config.menuItems);
    this.priority = config.priority;
    this.dividerVisible = config.dividerVisible;
    // Integer-to-int unboxing; both ToolbarConfig constructors set iconSize, maxWidth and
    // minHeight from ints or the literal 1, so none of them is null.
    this.minWidth = config.iconSize;
    this.maxWidth = config.maxWidth;
    this.minHeight = config.minHeight;
  }

  /**
   * Creates a builder with the default white toolbar styling.
   */
  public static ToolbarBuilder createDefault() {
    // Starts from a blank ToolbarConfig, so priority 1, alpha 255, selectedIndex -1, sizes of 1
    // and null listeners carry over before the colors, back icon and navigation style are
    // replaced.
    ToolbarBuilder builder = new ToolbarBuilder(new ToolbarConfig());
    builder.navigationColor =
        AndroidResource.cachedColor(R.color.google_grey900);
    builder.navigationIconDrawable =
        AndroidResource.tintedDrawable(
            R.drawable.ic_qu_appbar_back, AndroidResource.cachedColor(R.color.google_grey800));
    builder.navigationIcon = Typography.toolbarIcon();
    builder.navigationStyle = AndroidResource.cachedString(R.string.NAVIGATE_UP);
    builder.backgroundColor = AndroidResource.cachedColor(R.color.google_white);
    builder.subtitleColor = AndroidResource.cachedColor(R.color.mod_grey650);
    builder.titleColor = AndroidResource.cachedColor(R.color.google_grey800);
    // Needed because the blank config has visible set to false.
    builder.visible = true;
    // Same logging setup and non-throwing check as the no-argument constructor.
    EventCode event = EventCode.QF;
    ParamsBuilder2 loggingParams = Ue3LoggingParams.builder();
    loggingParams.clientLeafVe = event;
    Ue3LoggingParams params = loggingParams.build();
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    builder.loggingParams = params;
    return builder;
  }
}
