/*
 * Builds the toolbar for the feature details page once, at injection time. The toolbar has a
 * transparent background, a back navigation entry with a formatted label and its own click
 * listener, a logging element, and a single search action button. The finished builder is kept in
 * header. Every onClose call wraps that same builder in a new ToolbarConfig.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import dagger.Lazy;

import javax.inject.Inject;

/** Configuration class for the page state within the detail sheet. */
public final class MyMapsDetailPageModel implements ViewHolderItem {

  public final ToolbarBuilder header;

  @Inject
  public MyMapsDetailPageModel(
      FragmentActivity activity,
      SheetController sheetController,
      Lazy<SearchService> searchService,
      EventLogger eventLogger) {

    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.backgroundColor = new ColorValue(0);
    toolbarBuilder.navigationIcon = Typography.marginProperty();
    toolbarBuilder.navigationStyle =
        AndroidResource.formattedString(
            R.string.BACK_TO, activity.getString(R.string.MY_MAPS_FEATURE_DETAILS_PAGE));
    // The back listener receives the same injected sheet controller, so back presses act on this
    // page's sheet.
    toolbarBuilder.navigationClickListener = new MyMapsBackClickListener(sheetController, activity);
    aq veType = aq.Db;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // Reports an error only when both server identifiers are null or empty and no client element
    // is set. The params are attached to the toolbar either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    toolbarBuilder.visualElement = params;

    ActionButtonBuilder actionBuilder = new ActionButtonBuilder();
    actionBuilder.title = activity.getString(R.string.SEARCH);
    actionBuilder.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_search);
    actionBuilder.index = 2;
    // Title and text use the same search string.
    actionBuilder.text = activity.getString(R.string.SEARCH);
    // The search service stays behind Lazy and is obtained only inside the click handler, so
    // building this page does not create it.
    actionBuilder.onClick = new MyMapsSearchClickListener(searchService, eventLogger);
    toolbarBuilder.actionButtons.add(new ActionButtonModel(actionBuilder));

    this.header = toolbarBuilder;
  }

  @Override
  public ToolbarConfig onClose() {
    // Returns a new config around the builder created in the constructor on every call.
    return new ToolbarConfig(header);
  }
}
