/*
 * Click handler for BaseOverflowMenu. It logs the view's UE3 parameters when they are present and
 * not the default, then runs the menu's callback. It then builds a new popup anchored to the
 * clicked view from the menu's current items and listener, and shows it. The popup is stored in
 * popupMenu so that later bindings and detach can reach it.
 */
package com.google.android.apps.gmm.base.views.overflowmenu;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.common.base.Objects;

final class OverflowMenuClickListener implements View.OnClickListener {
  private final BaseOverflowMenu menu;

  @Override
  public final void onClick(View v) {
    BaseOverflowMenu menu = this.menu;
    if (ActionTagReader.getLoggingParams(v) != null) {
      EventLogger recorder = menu.actionRecorder;
      Ue3LoggingParams leParam = ActionTagReader.getLoggingParams(v);
      if (!Objects.equal(leParam, Ue3LoggingParams.DEFAULT) && leParam != null) {
        recorder.logParams(leParam);
      }
    }
    if (menu.callback != null) {
      menu.callback.onAction();
    }

    ActionPopupMenu actionPopupMenu = menu.popupMenuFactory.create(v);
    if (menu.menuItems != null) {
      actionPopupMenu.setItems(menu.menuItems);
    }
    if (menu.itemClickListener != null) {
      actionPopupMenu.setOnMenuItemClickListener(menu.itemClickListener);
    }
    // Each click creates a new popup and replaces the reference to the previous one.
    menu.popupMenu = actionPopupMenu;
    menu.popupMenu.show();
  }

  OverflowMenuClickListener(BaseOverflowMenu menu) {
    this.menu = menu;
  }
}
