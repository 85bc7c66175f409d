/*
 * Immutable model of an overflow menu: its items, dismiss and item-click callbacks, title, icon
 * resource and tint. It is built either from fixed defaults or from an OverflowMenuBuilder, whose
 * items list is passed to en.a.
 */
package com.google.android.apps.gmm.base.views.header;

import android.graphics.drawable.Drawable;
import android.widget.PopupMenu;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.SpecMarker;
import com.google.common.c.en;

import java.util.List;

/** Model for the overflow menu. */
public final class OverflowMenu2 implements SpecMarker {

  public final List<ActionButtonModel> items;
  @f.a.a_2 public final ActionCallback dismissCallback;
  @f.a.a_2 public final PopupMenu.OnMenuItemClickListener itemClickListener;
  @f.a.a_2 public final String title;
  @f.a.a_2 public final Integer iconResId;
  @f.a.a_2 public final Drawable icon;
  @f.a.a_2 public final Integer tintResId;

  /**
   * Defaults: the overflow selector icon and the grey 600 tint resource, items from en.c(), and
   * null callbacks, title and icon drawable.
   */
  public OverflowMenu2() {
    this.items = en.c();
    this.dismissCallback = null;
    this.itemClickListener = null;
    this.title = null;
    this.iconResId = R.drawable.ic_overflow_selector;
    this.icon = null;
    this.tintResId = R.color.qu_grey_600;
  }

  public OverflowMenu2(OverflowMenuBuilder builder) {
    this.items = en.a(builder.items);
    this.dismissCallback = builder.dismissCallback;
    this.itemClickListener = builder.itemClickListener;
    this.iconResId = builder.iconResId;
    // icon is null from both constructors; the tint comes from the builder, where it defaults to
    // null rather than the grey used above.
    this.icon = null;
    this.tintResId = builder.tintResId;
    this.title = builder.title;
  }
}
