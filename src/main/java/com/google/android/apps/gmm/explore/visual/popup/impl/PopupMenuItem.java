/*
 * A menu entry that shows a label, runs its action on click, and carries an arrow icon only when
 * its index is 0.
 */
package com.google.android.apps.gmm.explore.visual.popup.impl;

import com.google.android.apps.gmm.explore.visual.popup.model.MenuItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/** A popup menu item with a label and an optional icon. */
public final class PopupMenuItem implements MenuItemModel {
  /**
   * Built once and shared by all items: the arrow-drop-up drawable tinted google_grey800.
   */
  private static final DrawableValue arrowIcon = AndroidResource.tintedDrawable(
      R.drawable.quantum_ic_arrow_drop_up_black_24,
      AndroidResource.color(R.color.google_grey800));
  private final String label;
  private final Runnable action;
  private final int index;

  public PopupMenuItem(Runnable runnable, String text, int index) {
    this.label = text;
    this.action = runnable;
    this.index = index;
  }

  @Override
  public final CharSequence getLabel() {
    return label;
  }

  @Nullable
  @Override
  public final DrawableValue getIcon() {
    // Only index 0 gets the arrow; for example, index 2 returns null.
    return index != 0 ? null : arrowIcon;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // Runs the action synchronously on the caller's thread, then returns the shared
    // DefaultInstanceHolder.
    action.run();
    return DefaultInstanceHolder.INSTANCE;
  }
}
