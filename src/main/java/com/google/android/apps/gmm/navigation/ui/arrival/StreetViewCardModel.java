/*
 * Link item for a single street-view card. The badge, icon and details image come from string
 * resources, a cached drawable and the place entity. Both action getters tag the ArrivalCards'
 * shared paramsBuilder with STREET_VIEW_CARD and build logging params from it. getColor() calls
 * showStreetView on the cards' actions with the stored entity and place each time it is read. The
 * remaining getters return fixed values.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.au.proto.PlaceEntity2;
import javax.annotation.Nullable;

/**
 * Card showing StreetView options.
 */
final class StreetViewCardModel implements LinkItem {

  /**
   * Entity passed to showStreetView and used to build the details image.
   */
  private final PlaceEntity2 streetViewLocation;
  /**
   * Place passed unchanged to showStreetView.
   */
  private final Place callbacks;
  private final ArrivalCards arrivalModel;

  StreetViewCardModel(ArrivalCards arrivalModel, PlaceEntity2 streetViewLocation, Place callbacks) {
    this.arrivalModel = arrivalModel;
    this.streetViewLocation = streetViewLocation;
    this.callbacks = callbacks;
  }

  @Override
  @Nullable
  public String getBadge() {
    Resources resources = this.arrivalModel.resources;
    // Returns null when the cards hold no Resources.
    return resources != null ? resources.getString(R.string.STREET_VIEW_THUMBNAIL) : null;
  }

  @Override
  public DrawableValue getIcon() {
    return AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow);
  }

  @Override
  public DrawableValue getStartIcon() {
    return null;
  }

  @Override
  public DrawableValue getEndIcon() {
    return null;
  }

  @Override
  public DefaultInstanceHolder getColor() {
    // Each read queues another street-view launch through the cards' action callbacks; the value
    // returned is always null.
    arrivalModel.actions.showStreetView(streetViewLocation, callbacks);
    return null;
  }

  @Override
  public DefaultInstanceHolder getTint() {
    return null;
  }

  @Override
  public DefaultInstanceHolder getBackground() {
    return null;
  }

  @Override
  @Nullable
  public ImageModel getDetailsView() {
    PlaceEntity2 entity = streetViewLocation;
    // The image is built from the entity's locale and the image type that ImageUrls derives from
    // the whole entity, with 0 as the third argument.
    return new ImageModel(entity.locale, ImageUrls.imageTypeFor(entity), 0);
  }

  @Override
  @Nullable
  public Ue3LoggingParams getTapAction() {
    return null;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLongTapAction() {
    return null;
  }

  @Override
  @Nullable
  public ImageModel getTrailingDetails() {
    return null;
  }

  @Override
  @Nullable
  public ImageModel getEndDetails() {
    return null;
  }

  @Override
  public Ue3LoggingParams getAction() {
    // Writes clientLeafVe into the builder shared through ArrivalCards, so the tag stays set on it
    // after this call. The warning is logged only when bf.a holds for both serverEi and serverVed
    // and the built clientLeafVe is null. The params are returned in either case.
    ParamsBuilder2 paramsBuilder = this.arrivalModel.paramsBuilder;
    paramsBuilder.clientLeafVe = EventCode.STREET_VIEW_CARD;
    Ue3LoggingParams build = paramsBuilder.build();
    if (bf.a(build.serverEi) && bf.a(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getStartAction() {
    // Same as getAction, including the lasting write to the shared builder.
    ParamsBuilder2 paramsBuilder = this.arrivalModel.paramsBuilder;
    paramsBuilder.clientLeafVe = EventCode.STREET_VIEW_CARD;
    Ue3LoggingParams build = paramsBuilder.build();
    if (bf.a(build.serverEi) && bf.a(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @Override
  @Nullable
  public String getTitle() {
    return null;
  }

  @Override
  @Nullable
  public String getSubtitle() {
    return null;
  }

  @Override
  @Nullable
  public String getHint() {
    return null;
  }

  @Override
  @Nullable
  public String getHeader() {
    return null;
  }

  @Override
  @Nullable
  public String getFooter() {
    return null;
  }

  /**
   * Fixed flags: the card is always visible, and never enabled, selected, focused, divided,
   * highlighted or checked.
   */
  @Override
  public Boolean isVisible() {
    return true;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }

  @Override
  public Boolean isFocused() {
    return false;
  }

  @Override
  public Boolean isDivided() {
    return false;
  }

  @Override
  public Boolean isHighlighted() {
    return false;
  }

  @Override
  public Boolean isChecked() {
    return false;
  }
}
