/*
 * Holds a close callback, a title and a scrolled flag, and turns them into a ToolbarConfig. The
 * config has a white bar with no divider, a black close icon, logging params with event code qR,
 * and a navigation click that reaches the listener through CloseClickListener. The toolbar's
 * visibility copies the scrolled flag. ListScrollListener sets that flag to true and passes the
 * model to ed.a.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class CloseHeaderModel implements ViewHolderItem {
  public final CloseListener listener;
  private final String title;
  /**
   * Starts false in the constructor. In the shown code it is only ever set to true.
   */
  public boolean scrolled;

  public CloseHeaderModel(az actionContext, CloseListener listener, String title) {
    this.listener = listener;
    this.title = title;
    scrolled = false;
  }

  /**
   * Builds a new config on every call and reads scrolled at that moment. Before the first
   * scroll-state change the toolbar comes out invisible, and afterwards visible.
   */
  @Override
  public final ToolbarConfig onClose() {
    String str = title;
    CloseClickListener onClick = new CloseClickListener(this);
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.title = str;
    toolbarBuilder.navigationColor = com.google.android.libraries.curvular.j.b.a(R.color.google_black);
    toolbarBuilder.backgroundColor = com.google.android.libraries.curvular.j.b.a(R.color.google_white);
    toolbarBuilder.dividerVisible = false;
    toolbarBuilder.navigationIconDrawable = com.google.android.libraries.curvular.j.b.a(R.drawable.ic_qu_close,
        com.google.android.libraries.curvular.j.b.a(R.color.google_black));
    // This is the same event code that AlternateFilterLayout gives its cancel button.
    aq eventCode = aq.qR;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    toolbarBuilder.visualElement = ue3Params;
    toolbarBuilder.navigationStyle =
        com.google.android.libraries.curvular.j.b.d(R.string.ACCESSIBILITY_CLOSE_MENU);
    toolbarBuilder.navigationClickListener = onClick;
    boolean toolbarVisible = scrolled;
    toolbarBuilder.visible = toolbarVisible;
    return new ToolbarConfig(toolbarBuilder);
  }
}
