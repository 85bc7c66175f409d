/*
 * Mutable settings read by the OverflowMenu2(OverflowMenuBuilder) constructor. items is a final
 * list that callers add to; iconResId defaults to the overflow selector and tintResId to null.
 */
package com.google.android.apps.gmm.base.views.header;

import android.widget.PopupMenu;

import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.List;

/** Builder for {@link OverflowMenu2}. */
public final class OverflowMenuBuilder {

  public final List<ActionButtonModel> items = new ArrayList<>();
  @f.a.a_2 public ActionCallback dismissCallback = null;
  @f.a.a_2 public PopupMenu.OnMenuItemClickListener itemClickListener = null;
  @f.a.a_2 public String title = null;
  @f.a.a_2 public Integer iconResId = R.drawable.ic_overflow_selector;
  @f.a.a_2 public Integer tintResId = null;
}
