/*
 * Runnable that sets a ShareableAppsScrollView to wrap_content height and match_parent width and
 * gives its appsContainer equal top and bottom padding. It then sets laidOut and shows the entries
 * only if some are already present.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;

final class ScrollLayoutRunnable implements Runnable {
   private final ShareableAppsScrollView scrollView;

   ScrollLayoutRunnable(ShareableAppsScrollView shareableAppsScrollView) {
      this.scrollView = shareableAppsScrollView;
   }

   @Override
   public final void run() {
      ShareableAppsScrollView view = this.scrollView;
      view.getLayoutParams().height = -2;
      view.getLayoutParams().width = -1;
      int padding = view.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_default_vertical_padding);
      view.appsContainer.setPadding(0, padding, 0, padding);
      ViewGroup.LayoutParams containerParams = view.appsContainer.getLayoutParams();
      Resources resources = view.getResources();
      int verticalPadding = resources.getDimensionPixelSize(R.dimen.sendkit_ui_default_vertical_padding);
      // The container is one grid row tall plus padding on both sides; for example, a 100px row
      // and 8px padding give 116px.
      containerParams.height = resources.getDimensionPixelSize(R.dimen.sendkit_ui_shareable_apps_grid_row_height) + (verticalPadding + verticalPadding);
      view.laidOut = true;
      if(view.entries.size() > 0) {
         view.showEntries();
      }

   }
}
