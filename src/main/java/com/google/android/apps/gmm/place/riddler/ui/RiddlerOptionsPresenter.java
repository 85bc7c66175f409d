package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;

import com.google.android.apps.gmm.place.riddler.model.Stage;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.maps.proto.ListItem;

import javax.annotation.Nullable;

/**
 * Presenter for a Riddler card that shows a list of answer options.
 */
public final class RiddlerOptionsPresenter extends RiddlerCardModel {
  /** Supplies the checked state and the width of the card. */
  private final RiddlerPage dataSource;
  /** The current stage of the card, one of the {@link Stage} values. */
  @Nullable
  public int stage;
  /** The text displayed at the top of the card. */
  public CharSequence text = "";
  /** The options we can show the user. */
  @Nullable
  public en<ListItem> options;
  /** The background color of the card. */
  @Nullable
  public ColorValue backgroundColor;
  /** The title of the card. */
  @Nullable public CharSequence titleText;
  /** The subtitle of the card. */
  @Nullable public CharSequence subtitleText;
  /** The icon in the top left corner of the card. */
  @Nullable
  public DrawableValue icon;
  /** Listener for the card's custom view. */
  @Nullable
  public ViewVisibilityListener clickAction;

  public boolean expanded;

  public final Activity activity;

  /**
   * Both arguments are kept as given. getWidthFactor and isChecked read dataSource on every call,
   * so it must be non-null by then.
   */
  public RiddlerOptionsPresenter(Activity activity, RiddlerPage dataSource) {
    this.dataSource = dataSource;
    this.activity = activity;
  }

  @Override
  public Boolean isPending() {
    // Pending follows the expanded flag, not stage. The two fields are set independently.
    return expanded;
  }

  @Override
  public CharSequence getDescription() {
    return text;
  }

  @Override
  public Float getWidthFactor() {
    // The width factor from dataSource is unboxed here, so a null factor throws
    // NullPointerException.
    return RiddlerLayoutUtil.getCardOffset(activity, dataSource.getWidthFactor().floatValue());
  }

  @Override
  public Boolean isInExpandedStage() {
    return stage == Stage.EXPANDED;
  }

  @Override
  public Boolean isClickable() {
    return stage == Stage.CLICKABLE;
  }

  @Override
  public Boolean isEnabled() {
    return stage == Stage.ENABLED;
  }

  @Override
  public CharSequence getLabelFor(Integer position) {
    // Missing or out-of-range positions give an empty label rather than throwing.
    ListItem item = getOptionAt(position.intValue());
    return item == null ? "" : item.text;
  }

  @Override
  @Nullable
  public DrawableValue getIconFor(Integer position) {
    ListItem item = getOptionAt(position.intValue());
    // Missing or out-of-range positions give no icon.
    return item == null ? null : RiddlerLayoutUtil.getAnswerIcon(item, null);
  }

  @Override
  @Nullable
  public ColorValue getTintFor(Integer position) {
    // Every position gets the same tint, including invalid ones, because the position is not read.
    return AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }

  @Override
  public Boolean isChecked() {
    return dataSource.isChecked();
  }

  /**
   * Returns the option at any valid position or null at any invalid position, avoiding constantly
   * having to do position bounds checks everywhere.
   */
  @Nullable
  private ListItem getOptionAt(int position) {
    // Valid positions run from 0 to size - 1, and a null list makes every position invalid. With 3
    // options, -1 and 3 both give null.
    if (options == null || position < 0 || position >= options.size()) {
      return null;
    }
    return options.get(position);
  }

  @Override
  public Boolean isPositionVisible(Integer position) {
    ListItem item = getOptionAt(position.intValue());
    // A position is visible only when it has an item and bf.a does not hold for that item's text.
    return !(item == null || bf.a(item.text));
  }

  @Override
  @Nullable
  public ColorValue getImage() {
    return backgroundColor;
  }

  @Override
  @Nullable
  public CharSequence getPrimaryText() {
    return subtitleText;
  }

  @Override
  @Nullable
  public CharSequence getSecondaryText() {
    return titleText;
  }

  @Override
  @Nullable
  public DrawableValue getIcon() {
    return icon;
  }

  @Override
  @Nullable
  public ViewVisibilityListener getCustomView() {
    return clickAction;
  }
}
