/*
 * Abstract base for a search-result place card model: the constructor builds a place sheet from
 * the page presenter factory, takes its place, and derives the action item, header state and
 * enabled flag from that place. bindPlace is the one place that recomputes the disabled flag,
 * notifies the optional ads listener and rebuilds the header state, and updatePlace calls it again
 * whenever the header presenter's callback yields a non-null place. Subclasses supply the card
 * type and screen density. The type drives the state code, badge counts and readiness, while most
 * other getters return objects created once in the constructor.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenter2;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.heroimage.impl.PlaceHeroImage;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.search.placecards.api.ActionButtonsModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardAdsModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardHotelsModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dq;
import com.google.android.libraries.curvular.drawable.af;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.place.RouteDetailsOptions;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.PlaceCardType;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public abstract class BasePlaceCard implements PlaceCardBaseModel {
     /**
      * Handed to the action item factory at construction.
      */
     private final Runnable dismissAction;

     /**
      * Final, so getLayoutState always returns this same sheet object, which updatePlace refreshes
      * through updateFromPlace instead of replacing it.
      */
     public final PlaceSheetModel placeData;

     private final BikeHeaderModelFactory headerFactory;

     /**
      * Current place: first read from placeData, then replaced by bindPlace on each update.
      */
     private Place place;

     /**
      * Optional. When null, bindPlace skips the notification, getAdsInfo returns null and isReady
      * goes on to its type checks.
      */
     @Nullable
     private final PlaceCardAdsModel placeCardListener;

     private final ActionButtonsFlagSupplier actionController;

     /**
      * Created for the initial place. updatePlace later overwrites its place and clears its
      * details instead of creating a new item.
      */
     private final HotelPlaceCardItem placeCardActions;

     private final PlaceHeaderPresenter2 header;

     /**
      * Rebuilt from the place's header info on every bindPlace, so it follows the last bound
      * place.
      */
     private BikeHeaderModel headerState;

     @Nullable
     private final AdModel adsInfo;

     private final Activity activity;

     /**
      * When true, bindPlace marks the card disabled whatever the place's own flags say.
      */
     private final boolean forceDisabled;

     public final aq loggingId;

     /**
      * Recomputed by bindPlace. isEnabled reports its negation.
      */
     private boolean disabled;

     @Nullable
     public abstract PlaceCardType getPlaceType();

     public abstract float getDensity();

     @Override
     public Ue3LoggingParams getDefaultLoggingParams() {
          return Ue3LoggingParams.EMPTY;
     }

     // Maps the place card type to the card state code.
     protected static Integer getCategoryCode(@Nullable final PlaceCardType type) {
          // A null type and any ordinal not listed fall back to 1. The switch is on ordinal, so
          // reordering the enum constants changes the mapping. For example, ordinal 5 or 2 gives
          // 0, ordinal 6 gives 9 and ordinal 7 or 8 gives 2.
          if (type == null) {
               return Integer. valueOf(1);
          }
          switch(type.ordinal()) {
               case 1:
                    return Integer. valueOf(4);
               case 5:
               case 2:
                    return Integer. valueOf(0);
               case 4:
                    return Integer. valueOf(3);
               case 7:
               case 8:
                    return Integer. valueOf(2);
               case 6:
                    return Integer. valueOf(9);
               default:
                    return Integer. valueOf(1);
          }
     }

     /**
      * State code that getPlaceCardState returns when the place has a notice. Subclasses may
      * override it.
      */
     public int getDefaultTypeCode() {
          return 5;
     }

     @Nullable
     private final View.OnAttachStateChangeListener attachListener;

     @Nullable
     private final dq<di> contentFactory;

     /**
      * Order matters here. The page factory must get the transit flag and last location before
      * build, and place must be read from the built sheet before the action item, header state and
      * bindPlace use it.
      */
     public BasePlaceCard(final Activity activity, final PlaceCardItemFactory placeCardFactory, final PlaceHeaderPresenterFactory headerFactory, @Nullable final PlaceCardAdsModel placeCardListener, final BikeHeaderModelFactory headerStateFactory, final LocationProvider locationProvider, final PlacePagePresenterFactory placePageFactory, @Nullable final View.OnAttachStateChangeListener attachListener, final Runnable dismissAction, @Nullable final dq<di> contentFactory, final aq loggingId, @Nullable final AdModel adController, final boolean forceDisabled) {
          super();
          this.activity = activity;
          this.header = headerFactory.createHeaderPresenter(false, null);
          this.attachListener = attachListener;
          this.dismissAction = dismissAction;
          this.contentFactory = contentFactory;
          this.loggingId = loggingId;
          // This sets fields on the passed factory object, so its build call just below, and any
          // later use of the same factory, sees the transit flag and this location.
          placePageFactory.isTransit = Boolean. valueOf(true);
          placePageFactory.mapCamera = locationProvider.getLastLocation();
          this.placeData = placePageFactory.build();
          this.place = this.placeData.place;
          this.placeCardActions = placeCardFactory.create(this.place, dismissAction, loggingId, 0);
          this.actionController = new ActionButtonsFlagSupplier(true);
          this.placeCardListener = placeCardListener;
          this.headerFactory = headerStateFactory;
          this.headerState = headerStateFactory.create(this.place.getHeaderInfo());
          this.adsInfo = adController;
          this.forceDisabled = forceDisabled;
          // Runs last so the disabled flag and the ads listener reflect the initial place. It also
          // rebuilds the headerState assigned just above.
          bindPlace(this.place);
     }

     @Override
     @Nullable
     public final View.OnAttachStateChangeListener getAttachListener() {
          return this.attachListener;
     }

     /**
      * The card is disabled when forced, or when the place is inactive, removed or suppressed. The
      * checks short-circuit in that order, so a forced card never reads the place flags. The ads
      * listener is notified before headerState is rebuilt.
      */
     private final void bindPlace(final Place place) {
          this.place = place;
          final boolean z;
          if (this.forceDisabled) {
               z = true;
          } else if (place.isInactive()) {
               z = true;
          } else if (place.removed) {
               z = true;
          } else {
               z = place.suppressed;
          }
          this.disabled = z;
          final PlaceCardAdsModel listener = this.placeCardListener;
          if (listener != null) {
               listener.bindPlace(this.place);
          }
          this.headerState = this.headerFactory.create(this.place.getHeaderInfo());
     }

     @Override
     public Ue3LoggingParams getAnnotation() {
          // Builds params from the place's visual element type, tagged with this card's leaf id. A
          // report is logged, without throwing, only when bf.a holds for both server fields and
          // loggingId is null. The params are returned in every case.
          final ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(this.place.getVeType());
          builder.clientLeafVe = this.loggingId;
          final Ue3LoggingParams uE3LoggingParams = builder.build();
          if (bf.a(uE3LoggingParams.serverEi) && bf.a(uE3LoggingParams.serverVed)) {
               if (uE3LoggingParams.clientLeafVe == null) {
                    Logger.report("Attempted to build invalid UE3 params.");
               }
          }
          return uE3LoggingParams;
     }

     @Override
     public final Boolean isEnabled() {
          return Boolean. valueOf(!this.disabled);
     }

     @Override
     public final Integer getRoutingBadge() {
          // Both badges split on isReady, so at most one of them is 1, and both are 0 unless
          // hasEventInfo holds.
          return Integer. valueOf(hasEventInfo() && isReady().booleanValue() ? 1 : 0);
     }

     @Override
     public final Integer getNonRoutingBadge() {
          return Integer. valueOf(hasEventInfo() && !isReady().booleanValue() ? 1 : 0);
     }

     /**
      * True only for ordinals 7 and 8, when hotel info is present and bf.a is false for the hotel
      * amenities. A null type or any other ordinal gives false.
      */
     private final boolean hasEventInfo() {
          final PlaceCardType placeType = getPlaceType();
          if (placeType != null) {
               switch(placeType.ordinal()) {
                    case 7:
                    case 8:
                         return this.place.getHotelInfo() != null && !bf.a(this.placeCardActions.getHotelModel().getHotelAmenities());
                    default:
                         return false;
               }
          } else {
               return false;
          }
     }

     @Override
     public final Integer getPlaceCardState() {
          // Checks run in priority order. The route options flag gives 6, a partial or incomplete
          // place gives 7, a notice gives the default type code (5 unless overridden), non-empty
          // EV port items give 8, and anything else gives the category code. For example, a
          // partial place that also has a notice yields 7. Missing options fall back to the
          // default instance, so the flag check never sees null.
          final RouteDetailsOptions options = this.place.details.getProto((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).options;
          if ((options == null ? RouteDetailsOptions.DEFAULT_INSTANCE : options).flag) {
               return Integer. valueOf(6);
          } else if (this.place.isPartial() || this.place.incomplete) {
               return Integer. valueOf(7);
          } else if (!bf.a(this.place.getNotice())) {
               return getDefaultTypeCode();
          } else if (this.placeData.evPortItems != null && !this.placeData.evPortItems.isEmpty()) {
               return Integer. valueOf(8);
          } else {
               return getCategoryCode(getPlaceType());
          }
     }

     @Override
     public final Boolean isOpen() {
          return this.place.isInactive();
     }

     @Override
     public ActionButtonsModel getActionController() {
          return this.actionController;
     }

     @Override
     public PlaceCardHotelsModel getPlaceCardActions() {
          return this.placeCardActions;
     }

     /**
      * Points a PlaceHeroImage at the sheet's current place before asking, so the answer is based
      * on that place.
      */
     protected boolean isHeroImageLoaded() {
          final PlaceSheetModel sheet = this.placeData;
          if (sheet.heroImage instanceof PlaceHeroImage) {
               ((PlaceHeroImage) sheet.heroImage).setPlace(sheet.place);
          }
          return this.placeData.heroImage.isLoaded();
     }

     @Override
     public Boolean isClickable() {
          return Boolean. valueOf(true);
     }

     protected boolean isTallScreen() {
          // Divides the height in dp by the subclass density and compares the result with 2. For
          // example, 640 dp at density 2.0 gives 320, which counts as tall.
          return (this.activity.getResources().getConfiguration().screenHeightDp / getDensity()) > 2.0F;
     }

     @Override
     public Ue3LoggingParams getLoggingParams2() {
          return this.placeData.getTrailingIcon();
     }

     @Override
     public final DetailsModel getLayoutState() {
          return this.placeData;
     }

     @Override
     @Nullable
     public final dq<di> getContentFactory() {
          return this.contentFactory;
     }

     @Override
     public final PlaceHeaderActionsModel getHeaderController() {
          return this.header;
     }

     @Override
     public final BikeHeaderModel getHeaderState() {
          return this.headerState;
     }

     @Override
     public Integer getDefaultSpacing() {
          return Integer. valueOf(2);
     }

     @Override
     public List<ActionModel> getExtraItems() {
          return Collections.emptyList();
     }

     @Override
     @Nullable
     public final AdModel getAdsManager() {
          return this.adsInfo;
     }

     /**
      * The header presenter is updated first with the same callback. A non-null result then goes
      * to the sheet, to the action item (whose details are cleared) and to bindPlace. A null
      * result leaves the card's own state unchanged.
      */
     public void updatePlace(final ResultCallback<Place> callback) {
          this.header.update(callback);
          final Place place = callback.get();
          if (place != null) {
               this.placeData.updateFromPlace(place);
               final HotelPlaceCardItem actions = this.placeCardActions;
               actions.place = place;
               actions.details = null;
               bindPlace(place);
          }
     }

     @Override
     @Nullable
     public final AdCardViewModel getAdsInfo() {
          final PlaceCardAdsModel listener = this.placeCardListener;
          if (listener != null) {
               return listener.getAdCard();
          }
          return null;
     }

     @Override
     @Nullable
     public final PlaceCardAdsModel getCardListener() {
          return this.placeCardListener;
     }

     @Override
     public Boolean isReady() {
          // Always false when the ads listener exists and is visible. Otherwise DINING, RICH,
          // HOTEL and HOTEL_CHAIN all need a loaded hero image and a tall screen, and every other
          // type, including null, gives false.
          final PlaceCardType type = getPlaceType();
          if (this.placeCardListener == null || !this.placeCardListener.isVisible()) {
               if (type != PlaceCardType.DINING) {
                    if (type != PlaceCardType.RICH) {
                         if (type != PlaceCardType.HOTEL) {
                              if (type == PlaceCardType.HOTEL_CHAIN && isHeroImageLoaded()) {
                                   if (isTallScreen()) {
                                        return Boolean. valueOf(true);
                                   }
                              }
                              return Boolean. valueOf(false);
                         }
                    }
               }
               if (isHeroImageLoaded()) {
                    if (isTallScreen()) {
                         return Boolean. valueOf(true);
                    }
               }
               return Boolean. valueOf(false);
          } else {
               return Boolean. valueOf(false);
          }
     }

     @Override
     public af getBackgroundColor() {
          // Packed dimension value: 102 when isError() holds, else 142.
          if (isError().booleanValue()) {
               return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(102.0d) ? (com.google.common.o.a_2.a(13056.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26113);
          } else {
               return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(142.0d) ? (com.google.common.o.a_2.a(18176.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 36353);
          }
     }

     @Override
     public HeroImageModel getHeroImage() {
          // Same re-pointing as isHeroImageLoaded, so callers get an image bound to the sheet's
          // current place.
          final PlaceSheetModel sheet = this.placeData;
          if (sheet.heroImage instanceof PlaceHeroImage) {
               ((PlaceHeroImage) sheet.heroImage).setPlace(sheet.place);
          }
          return this.placeData.heroImage;
     }

     @Override
     public dk getTextStyle() {
          this.dismissAction.run();
          return dk.a;
     }
}
