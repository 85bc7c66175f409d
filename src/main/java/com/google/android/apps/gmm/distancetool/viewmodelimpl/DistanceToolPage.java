/*
 * Toolbar item for the distance tool. It owns the activity, the route model and a PageListener.
 * The constructor builds two logging params, one for undo and one for close, and checks each for
 * validity. Each call to onClose then builds a fresh ToolbarConfig from the current point count.
 * The toolbar has a navigation button that undoes or closes, depending on that count, and a clear
 * button that resets the route model.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.distancetool.model.RouteListener;
import com.google.android.apps.gmm.distancetool.model.RouteModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public final class DistanceToolPage implements ViewHolderItem {

  public final Activity activity;
  public final RouteModel tool;
  public final RouteListener listener;

  public DistanceToolPage(Activity activity, RouteModel tool) {
    ParamsBuilder2 undoBuilder = Ue3LoggingParams.builder();
    undoBuilder.clientLeafVe = EventCode.DISTANCE_TOOL_UNDO;
    Ue3LoggingParams undo = undoBuilder.build();
    if (bf.a(undo.serverEi) && bf.a(undo.serverVed) && undo.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // Both params are built once here and reused by every toolbar build. Only which one is chosen
    // depends on the point count at that time.
    this.undoParams = undo;
    ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder();
    closeBuilder.clientLeafVe = EventCode.DISTANCE_TOOL_CLOSE;
    Ue3LoggingParams close = closeBuilder.build();
    if (bf.a(close.serverEi) && bf.a(close.serverVed) && close.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    this.closeParams = close;
    // A PageListener that holds this page, exposed through the public listener field.
    this.listener = new PageListener(this);

    this.activity = activity;
    this.tool = tool;
  }

  /*
   * Builds the toolbar: undo or close, the total-distance instructions and a clear button.
   */
  @Override
  public final ToolbarConfig onClose() {
    // Undo is offered only when there are two or more points. With 0 or 1 point, the button closes
    // the tool instead. For example, with 2 points the undo icon, the undo description, undoParams
    // and an undoing listener are used.
    boolean canUndo = this.tool.points.size() > 1;
    DrawableValue navDrawable;
    if (canUndo) {
      DrawableValue undoIcon = AndroidResource.cachedDrawable(R.drawable.quantum_ic_undo_black_24);
      // The undo icon is used both as the single array element and as the second argument.
      navDrawable = new LargeScreenDrawable(new Object[] {undoIcon}, undoIcon);
    } else {
      navDrawable = AndroidResource.cachedDrawable(R.drawable.ic_qu_appbar_close);
    }
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.dividerVisible = false;
    builder.backgroundColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    builder.title = activity.getString(R.string.DISTANCE_TOOL);
    // The instructions string is formatted with the add-point label as its argument.
    builder.subtitle = activity.getString(R.string.DISTANCE_TOOL_INSTRUCTIONS, activity.getString(R.string.DISTANCE_TOOL_ADD_POINT));
    builder.minHeightRes = 2;
    // The navigation click always goes back, whatever the point count, unlike the indexed
    // navigation action button below.
    builder.navigationClickListener = new NavigateUpListener(this);
    ActionButtonBuilder navButton = new ActionButtonBuilder();
    navButton.drawable = navDrawable;
    navButton.index = 2;
    // The test "<= 1" is the exact complement of canUndo, so the spoken description always matches
    // the icon shown.
    navButton.contentDescription =
        this.tool.points.size() <= 1
            ? activity.getString(R.string.NAVIGATE_UP)
            : activity.getString(R.string.DISTANCE_TOOL_UNDO_CONTENT_DESCRIPTION);
    navButton.loggingParams = canUndo ? undoParams : closeParams;
    // canUndo is fixed into the listener when the toolbar is built, so a click acts on the point
    // count of that build, not the count at click time.
    navButton.onClick = new UndoOrCloseListener(this, canUndo);
    builder.actionButtons.add(new ActionButtonModel(navButton));
    ActionButtonBuilder clearButton = new ActionButtonBuilder();
    clearButton.title = activity.getString(R.string.DISTANCE_TOOL_CLEAR);
    clearButton.onClick = new ClearListener(this);
    clearButton.index = 0;
    builder.actionButtons.add(new ActionButtonModel(clearButton));

    return new ToolbarConfig(builder);
  }

  /**
   * Declared after the constructor but assigned there, as final fields must be.
   */
  private final Ue3LoggingParams undoParams;
  private final Ue3LoggingParams closeParams;

}
