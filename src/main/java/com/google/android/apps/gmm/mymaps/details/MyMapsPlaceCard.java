/*
 * Place-page presenter for a My Maps feature, built on PlacePagePresenter. The constructor wires a
 * header model, a default hero image, the detail page model and a card list refreshed for the
 * MY_MAPS_FEATURE kind, which MyMapsCardSource exposes as the card source. updateWithMap pushes a
 * new feature into the header, the page model and every editable card, passing each to
 * CurvularViews.unbind. setMode stores the sheet state on the header, which isExpanded reads back.
 * Title, follow models and header model return null, and the listener, event-bus and state-bundle
 * hooks do nothing.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mymaps.model.MyMapsFeatureItem;
import com.google.android.apps.gmm.mymaps.place.api.MyMapsEditable;
import com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsDetailPageModel;
import com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsHeaderModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.detail.api.PlaceCardList;
import com.google.android.apps.gmm.place.follow.model.FollowPageModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderModel;
import com.google.android.apps.gmm.place.heroimage.impl.DefaultHeroModel;
import com.google.android.apps.gmm.place.heroimage.impl.PostalAddress;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.apps.gmm.place.searchbox.AdContentModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class MyMapsPlaceCard extends PlacePagePresenter {
  public final PlaceCardList placeCardList;
  public final MyMapsHeaderModel header;
  public final MyMapsDetailPageModel myMapsPlace;
  private final DefaultHeroModel heroImage;
  @Nullable
  public String mapName;
  private final AdContentModel cardSource;

  public MyMapsPlaceCard(Activity activity, PostalAddress postalAddress,
      MyMapsDetailPageModel myMapsPlace, SheetController sheetController,
      PlaceCardList placeCardList,
      PlaceAnnotationControllerFactory annotationControllerFactory,
      PlaceSheetViewModelFactory viewModelFactory, boolean isInline) {
    // Page-level logging uses the feature place page element, while getPageLoggingParams uses the
    // feature details element.
    super(activity, annotationControllerFactory, viewModelFactory,
        buildLoggingParams(EventCode.MY_MAPS_FEATURE_PLACE_PAGE));
    this.placeCardList = placeCardList;
    // state and placeCard are fields inherited from PlacePagePresenter and are read after the
    // superclass constructor has run. The header starts COLLAPSED, so isExpanded is false until
    // setMode changes it.
    header = new MyMapsHeaderModel(
        activity.getResources(),
        sheetController,
        state,
        SheetState.COLLAPSED,
        placeCard);
    heroImage = new DefaultHeroModel(R.drawable.ic_qu_mymaps_default_hero,
        PostalAddress.create(postalAddress.provider.get(), 2));
    this.myMapsPlace = myMapsPlace;
    // The card list is refreshed for MY_MAPS_FEATURE before it is wrapped. The wrapper reads the
    // cards live, so later changes to the list also show through.
    placeCardList.updateCards(PlaceKind.MY_MAPS_FEATURE,
            false,
            false,
            true,
            false);
    cardSource = new MyMapsCardSource(placeCardList);
  }

  // Builds logging params for the given element; params without any identifier are reported.
  private static Ue3LoggingParams buildLoggingParams(EventCode veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @Nullable
  public final CharSequence getTitle() {
    return null;
  }

  @Override
  @Nullable
  public final FollowPageModel getFollowModel() {
    return null;
  }

  @Override
  @Nullable
  public final FollowPageModel getFollowPromptModel() {
    return null;
  }

  @Override
  public final Boolean isInteractive() {
    return false;
  }

  @Override
  public final PlaceHeaderModel getHeaderModel() {
    return null;
  }

  @Override
  public final Ue3LoggingParams getPageLoggingParams() {
    return buildLoggingParams(EventCode.MY_MAPS_FEATURE_DETAILS);
  }

  public final void updateWithMap(MyMapsFeatureItem feature) {
    // The header, the page model's title and each editable card are all updated from the same
    // feature place.
    header.feature = feature.getPlace();
    com.google.android.libraries.curvular.CurvularViews.unbind(header);
    myMapsPlace.header.title = feature.getPlace().title;
    com.google.android.libraries.curvular.CurvularViews.unbind(myMapsPlace);
    // Only view models implementing MyMapsEditable receive the feature; other cards are left
    // unchanged.
    for (PlaceItem placeItem : placeCardList.getCards()) {
      if (placeItem.getViewModel() instanceof MyMapsEditable) {
        ((MyMapsEditable) placeItem.getViewModel()).setFeature(feature.getPlace());
      }
    }
    // This presenter is passed to unbind last, after all its child models have been updated.
    com.google.android.libraries.curvular.CurvularViews.unbind(this);
  }

  @Override
  public final void setMode(SheetState mode) {
    // The mode is stored on the header first, because that is where isExpanded reads it.
    header.sheetState = mode;
    updateCard(mode);
  }

  /**
   * Place updates, event-bus registration and state saving are all no-ops for this page, so
   * nothing is written to or restored from a Bundle.
   */
  @Override
  public final void setPlaceListener(ResultCallback<Place> callback) {}

  @Override
  public final void registerHandler(EventBus eventBus) {}

  @Override
  public final void unregisterHandler(EventBus eventBus) {}

  @Override
  public final void restoreState(android.os.Bundle bundle) {}

  @Override
  public final void saveState(android.os.Bundle bundle) {}

  @Override
  public final PlaceHeaderActionsModel getHeaderActions() {
    return header;
  }

  @Override
  public final PlaceKind getPlaceKind() {
    return PlaceKind.MY_MAPS_FEATURE;
  }

  @Override
  public final com.google.android.apps.gmm.place.heroimage.model.HeroImageModel getHeroImage() {
    return heroImage;
  }

  @Override
  public final QuestionViewModel getRiddlerQuestion() {
    // Returns a shared empty riddler presenter instance rather than null.
    return com.google.android.apps.gmm.place.riddler.ui.empty.EmptyRiddlerPresenter.INSTANCE;
  }

  @Override
  public final ViewHolderItem getContentItem() {
    return myMapsPlace;
  }

  @Override
  public final AdContentModel getCardSource() {
    return cardSource;
  }

  @Override
  public final Boolean hasMapName() {
    return mapName != null;
  }

  @Override
  public final Boolean isExpanded() {
    // Any state other than HIDDEN and COLLAPSED counts as expanded, so the initial COLLAPSED state
    // gives false.
    SheetState mode = header.sheetState;
    return mode != SheetState.HIDDEN && mode != SheetState.COLLAPSED;
  }
}
