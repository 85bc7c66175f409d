/*
 * Model for the details page header: a public title, text color and expanded flag, plus a toolbar
 * configuration built once in the injected constructor. The constructor starts from a legacy
 * config with an empty title. It makes the toolbar visible with background color value 0, attaches
 * UE3 logging params for EXPERIENCE_DETAILS_HEADER, and stores the rebuilt config in headerView,
 * which onClose hands back.
 */
package com.google.android.apps.gmm.experiences.details.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorSource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.inject.Inject;

public final class DetailsHeaderModel implements ViewHolderItem {

  /**
   * Cached resource color shared by every instance as the default for textColor.
   */
  public static final ColorSource defaultTextColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);

  public ToolbarConfig headerView;
  public ColorSource textColor = defaultTextColor;
  public String title = "";
  public boolean expanded;

  @Inject
  public DetailsHeaderModel(BaseFragmentActivity activity, ViewFactory viewFactory) {
    ToolbarConfig toolbarConfig = ToolbarConfig.createLegacy(activity, "");
    ToolbarBuilder builder = new ToolbarBuilder(toolbarConfig);
    builder.backgroundColor = new ColorValue(0);
    builder.visible = true;
    EventCode clientLeafVe = EventCode.EXPERIENCE_DETAILS_HEADER;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams ue3Details = paramsBuilder.build();
    // This check only logs a message; the params are attached to the toolbar even when it fires.
    if ((bf.a(ue3Details.serverEi) && bf.a(ue3Details.serverVed)) && ue3Details.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    builder.visualElement = ue3Details;
    headerView = new ToolbarConfig(builder);
  }

  /**
   * Returns the config stored at construction rather than building a new one, so any later change
   * to headerView is what callers receive.
   */
  @Override
  public ToolbarConfig onClose() {
    return headerView;
  }
}
