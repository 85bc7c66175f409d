/*
 * Handles a callback on a post entry view. If ed.a, given the owner's expandedTextStyle, returns a
 * MoreLabelExpandableTextView whose laid-out text equals the post title, the entry is refreshed.
 * The view is then clickable only while no refresh is running.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.text.Layout;
import android.view.View;

import com.google.android.apps.gmm.base.views.textview.MoreLabelExpandableTextView;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostEntryModel;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.ed;

final class LocalPostExpansionListener implements c_2 {

  private final LocalPostCardLayout3 owner;
  private final PostEntryModel item;

  LocalPostExpansionListener(LocalPostCardLayout3 owner, PostEntryModel item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void a(View view, boolean isVisible) {
    MoreLabelExpandableTextView expandedTextView =
        ed.a(view, LocalPostCardLayout3.expandedTextStyle, MoreLabelExpandableTextView.class);
    if (expandedTextView != null) {
      Layout layout = expandedTextView.getLayout();

      // getLayout() is null until the text view has been laid out, so no refresh can be triggered
      // before then.
      if (layout != null
          && layout.getText().toString().equals(item.getModel().getTitle().toString())) {
        item.refresh();
      }
    }
    view.setClickable(!item.isRefreshing());
  }
}
