/*
 * Ties one popup menu item to its ActionButtonModel. It supplies an empty action view carrying the
 * item's logging params as a tag, and on a click it runs the model's listener and logs the params
 * read back from that view.
 */
package com.google.android.apps.gmm.base.support;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.common.a.ba;

final class MenuItemActionProvider extends ActionProvider {
  private final ActionPopupMenu popupMenu;
  private final Ue3LoggingParams visualElement;
  private final MenuItem menuItem;
  private final ActionButtonModel item;

  MenuItemActionProvider(ActionPopupMenu popupMenu, Context context,
      Ue3LoggingParams visualElement, MenuItem menuItem, ActionButtonModel item) {
    super(context);
    this.popupMenu = popupMenu;
    this.visualElement = visualElement;
    this.menuItem = menuItem;
    this.item = item;
  }

  @Override
  @Deprecated
  public final View onCreateActionView() {
    View v = new View(this.popupMenu.context);
    Ue3LoggingParams visualElementTag = this.visualElement;
    // Null or DEFAULT params leave the view untagged, so nothing is logged for that item.
    if (visualElementTag != null
        && !ba.a(visualElementTag, Ue3LoggingParams.DEFAULT)) {
      v.setTag(ActionTagReader.loggingParamsTagKey, visualElementTag);
    }
    return v;
  }

  @Override
  public final boolean onPerformDefaultAction() {
    // For an item backed by this provider, the action view comes from onCreateActionView, whose
    // tag holds the params.
    View actionView = this.menuItem.getActionView();

    View.OnClickListener listener = this.item.onClick;
    if (listener != null) {
      listener.onClick(actionView);
    }

    EventLogger clearcutLogger = this.popupMenu.tracker;
    Ue3LoggingParams clearcutTag = ActionTagReader.getLoggingParams(actionView);
    // Logging happens after the listener runs. Returning true marks the click as handled.
    if (!ba.a(clearcutTag, Ue3LoggingParams.DEFAULT)
        && clearcutTag != null) {
      clearcutLogger.logParams(clearcutTag);
    }

    return true;
  }
}
