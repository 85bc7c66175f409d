/*
 * Supplies the header of a feature card from three pieces of mutable state. The feature's label is
 * the headline. The title string is used as both subheadline and footer, and its presence decides
 * action visibility. The sheet state drives the saved, shared and icon-tint answers. Header clicks
 * go to a listener that resets the shared sheet controller. Logging params are built once in the
 * constructor, and most other flags return constants.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderSectionModel;
import com.google.android.apps.gmm.place.header.card.RatingPresenter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.au.proto.Route2;

import javax.annotation.Nullable;

/** Model class for the header of details cards on My Maps. */
public final class MyMapsHeaderModel implements PlaceHeaderActionsModel {

  /**
   * May be null; in that case getActionLabel and getActionIcon return null.
   */
  private final AdModel placeModel;
  private final PlaceHeaderSectionModel headerLabels;
  private final DetailsModel placeDetails;
  private final View.OnClickListener clickListener;
  private final Ue3LoggingParams loggingParams;

  public final SheetController sheetController;
  /**
   * Public and mutable. isSaved, isShared and getIconInfo read it on every call, so assigning it
   * changes their next answers.
   */
  public SheetState sheetState;

  @Nullable public Route2 feature;

  /**
   * Its presence alone decides isActionVisible, even though isActionEnabled always returns false.
   */
  @Nullable public String title;

  @Override
  public CharSequence getHeadline() {
    // Null until a feature is assigned to the public field.
    return (feature != null ? feature.label : null);
  }

  @Override
  @Nullable
  public String getSecondaryLabel() {
    return null;
  }

  @Override
  public String getId() {
    return "";
  }

  @Override
  public Boolean isWebsiteVisible() {
    return false;
  }

  @Override
  public Boolean isLinkVisible() {
    return false;
  }

  @Override
  public Boolean isTappable() {
    return false;
  }

  @Override
  public Boolean isDirections() {
    return false;
  }

  @Override
  public Boolean isCalling() {
    // True exactly when a feature has been assigned.
    return (feature != null);
  }

  @Override
  public Boolean isSaved() {
    // Example: HIDDEN or COLLAPSED gives false. Every other value, including null, gives true.
    return sheetState != SheetState.HIDDEN && sheetState != SheetState.COLLAPSED;
  }

  @Override
  public Boolean isShared() {
    // Calls equals on sheetState, so it must be non-null here, unlike in isSaved. FULLY_EXPANDED
    // gives false and every other state gives true.
    return !sheetState.equals(SheetState.FULLY_EXPANDED);
  }

  @Override
  public Boolean isBusy() {
    return false;
  }

  public MyMapsHeaderModel(
      Resources resources,
      SheetController sheetController,
      AdModel placeModel,
      SheetState sheetState,
      DetailsModel placeDetails) {
    aq veType = aq.Dd;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // Reports an error only when both server identifiers are null or empty and clientLeafVe is
    // null. The params are stored either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = params;
    // The listener holds this model and reads sheetController through it at click time, after the
    // constructor has assigned the field.
    this.clickListener = new MyMapsHeaderClickListener(this);
    this.sheetController = sheetController;
    this.sheetState = sheetState;
    this.placeModel = placeModel;
    // The section model is created here from resources rather than injected.
    this.headerLabels = new RatingPresenter(resources);
    this.placeDetails = placeDetails;
  }

  @Override
  public Boolean isDivided() {
    return true;
  }

  @Override
  public CharSequence getFooter() {
    return title;
  }

  @Override
  public PlaceHeaderSectionModel getSectionModel() {
    return headerLabels;
  }

  @Override
  public Boolean isExpandedState() {
    return false;
  }

  @Override
  public Boolean isMenuEnabled() {
    return true;
  }

  @Override
  public Boolean isMenuVisible() {
    return true;
  }

  @Override
  public CharSequence getSubheadline() {
    return title;
  }

  @Override
  public Boolean isActionEnabled() {
    return false;
  }

  @Override
  public Boolean isActionVisible() {
    return (title != null);
  }

  @Override
  @Nullable
  public String getActionLabel() {
    // The label and icon come from the place model only when it exists and reports itself
    // expanded; otherwise both getters return null.
    return (placeModel != null && placeModel.isExpanded() ? placeModel.getTitle() : null);
  }

  @Override
  @Nullable
  public DrawableValue getActionIcon() {
    return (placeModel != null && placeModel.isExpanded() ? placeModel.getIcon() : null);
  }

  @Override
  public View.OnClickListener getClickHandler() {
    return clickListener;
  }

  @Override
  @Nullable
  public DetailsModel getBadgeInfo() {
    return placeDetails;
  }

  @Override
  public DrawableValue getIconInfo() {
    // Example: with sheetState COLLAPSED, isSaved is false, so the icon is tinted red. In any
    // state that isSaved accepts, it is tinted with the grey-white color.
    boolean minimized = !isSaved();
    return AndroidResource.tintedDrawable(R.drawable.ic_qu_mymaps_icon_small,
        minimized
            ? AndroidResource.cachedColor(R.color.mymaps_toolbar_red)
            : AndroidResource.cachedColor(R.color.qu_grey_white_1000));
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }
}
