/*
 * Backs one place card built from a ChartState. The constructor turns the state's RouteDetails
 * into a Place held in placeRef, picks up to two images, and derives an int state from the chart
 * spec's series. The getters read the name, rating, reviews, attribution and snippet through
 * placeRef. getContent lazily builds question or rating content from the matching factory,
 * depending on that state. onClick and both log-params getters branch on the state; one click
 * branch records a visit, moves the card to DISMISSED and drops the cached content so the next
 * getContent rebuilds it.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ActionCodes;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardListener;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardType;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardViewProvider;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.DetailedCardModel;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ImageProvider;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.au.api.proto.BikeInfo;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.y;
import com.google.maps.gmm.exemplar.ChartSeries;
import com.google.maps.gmm.exemplar.ChartSpec;
import com.google.maps.gmm.exemplar.ChartState;
import com.google.maps.proto.Attribution;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import java.util.Locale;

/**
 * Card model for a single exemplar place.
 */
public final class DetailedCardImpl implements DetailedCardModel {

  private final dagger.Lazy<PlacePresenter> placeNavigator;
  private final dagger.Lazy<PersonalScoreController> actionHandler;
  private final dagger.Lazy<MapsActivityManager> mapsActivityManager;
  /**
   * Receives ACTION_CLICK and ACTION_DISMISS from onClick, and is handed on to whichever content
   * object getContent builds.
   */
  private final CardListener modelFactory;
  private final ExemplarRatingFactory contentFactory;
  private final ExemplarQuestionFactory detailFactory;
  /**
   * Holds the Place built once in the constructor; every getter reads it through get().
   */
  private final ResultCallback<Place> placeRef;
  /**
   * First photo of the entity's bike info, or null when it has none.
   */
  private final @f.a.a_2 ImageProvider primaryImage;
  /**
   * Second entry of the entity's image list, or null when the list has fewer than two.
   */
  private final @f.a.a_2 ImageProvider secondaryImage;

  /**
   * Event passed to addVisit when a card is dismissed; built once in the static block below.
   */
  private static final UserActionEvent DEFAULT_PARAMS;
  /**
   * Null until getContent first runs, and set back to null on dismiss so the content is rebuilt
   * for the new state.
   */
  private @f.a.a_2 CardViewProvider cachedContent;

  /**
   * ChartSeries number chosen in the constructor; onClick may change it to DISMISSED.
   */
  private int state;

  static {
    // Copies the default event into a builder, sets durationMs to the value read from y.aT.dU with
    // presence bit 0x40 in bitField0_, then builds the final event.
    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    int code = y.aT.dU;
    builder.G();
    UserActionEvent event = (UserActionEvent) builder.b_3;
    event.bitField0_ |= 0x40;
    event.durationMs = code;
    DEFAULT_PARAMS = (UserActionEvent) builder.L();
  }

  public DetailedCardImpl(dagger.Lazy<PlacePresenter> placeNavigator, dagger.Lazy<PersonalScoreController> actionHandler,
     dagger.Lazy<MapsActivityManager> mapsActivityManager, ExemplarRatingFactory contentFactory,
      ExemplarQuestionFactory detailFactory, ChartState params, CardListener modelFactory) { 
    // A missing place or chart spec is read as the proto's default instance, so the field reads
    // below never see null.
    RouteDetails entity = params.place == null ? RouteDetails.DEFAULT_INSTANCE : params.place;
    state = ChartSeries.forNumber(
        (params.spec == null ? ChartSpec.DEFAULT_INSTANCE : params.spec).series);
    // A series that forNumber maps to 0 falls back to RATING, which getContent serves with rating
    // content.
    if (state == 0){
      state = ChartSeries.RATING;
    }
    
    Place place = new PlaceMarkBuilder().applyEntity(entity).build();
    placeRef = new ResultCallback<Place>(null, place, true, true);

    this.placeNavigator = placeNavigator;
    this.actionHandler = actionHandler; 
    this.mapsActivityManager = mapsActivityManager;
    this.modelFactory = modelFactory;

    this.contentFactory = contentFactory;
    this.detailFactory = detailFactory;
    // Only the first bike-info photo is used; an empty photo list gives a null primary image.
    primaryImage = (entity.bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : entity.bikeInfo).photos.size() == 0 ? null
        : new ImageProviderImpl((entity.bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : entity.bikeInfo).photos.get(0).url);
    // Uses index 1, so a list of one image yields null, and a list of three uses the second.
    secondaryImage = entity.images.size() < 2 ? null : new ImageProviderImpl(entity.images.get(1).url);
  }
  
  @Override
  public final dk onTap() {
    PlacePresenter placeModelFactory = placeNavigator.get();
    // Opens the place page for this card's place with the header shown and the sheet expanded.
    PlaceLaunchParamsBuilder builder = new PlaceLaunchParamsBuilder();
    builder.showHeader = true;
    builder.headerAction = SheetState.EXPANDED;
    builder.placeHolder = placeRef;
    placeModelFactory.showPageAnimated(builder, false, null);
    return dk.a;
  }
  
  @Override
  public final CharSequence getTitle() {
    return placeRef.get().getName();
  }

  @Override
  public final @f.a.a_2 Float getRating() {
    // A NaN star rating means no rating and is returned as null, which getRatingText turns into an
    // empty string.
    return (Float.isNaN(placeRef.get().getStarRating()) ? null : placeRef.get().getStarRating());
  }

  @Override
  public final CharSequence getRatingText() {
    // Formats with one decimal in the default locale, so a rating of 4.0 gives "4.0" and a missing
    // rating gives "".
    return getRating() == null ? "" : String.format(Locale.getDefault(), "%.1f", getRating());
  }

  @Override
  public final CharSequence getReviewCountText() {
    // A zero count gives an empty string; a count of 12 gives "(12)".
    if (placeRef.get().getReviewSummary().reviewCount != 0) {
      return String.format(Locale.getDefault(), "(%d)", placeRef.get().getReviewSummary().reviewCount);
    } else {
      return "";
    }
  }

  @Override
  public final CharSequence getCategory() {
    return placeRef.get().getReviewSummary().category;
  }

  @Override
  public final CharSequence getAttribution() {
    Attribution attribution = placeRef.get().getSourceData().attribution;
    // A missing attribution reads the token of the default instance instead.
    return (attribution == null ? Attribution.DEFAULT_INSTANCE : attribution).token;
  }

  @Override
  public final @f.a.a_2 ImageProvider getPrimaryImage() {
    return primaryImage;
  }

  @Override
  public final @f.a.a_2 ImageProvider getSecondaryImage() {
    return secondaryImage;
  }

  @Override
  public final String getFeatureId() {
    return placeRef.get().getKey();
  }

  @Override
  public final String getSnippet() {
    // Parses the place's details as RouteDetails, with the default instance as fallback, and takes
    // its snippet.
    String snippet = placeRef.get().detailsProto
        .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).snippet;
    // An empty snippet falls back to the place's description.
    if (snippet.isEmpty()) {
      snippet = placeRef.get().getDescription();
    }
    return snippet;
  }

  @Override
  public final CardViewProvider getContent() {
    // Built once and reused until onClick clears it.
    if (cachedContent == null) {
      // Only the QUESTION state gets question content, which also takes a logger. Each argument
      // goes through the factory's checkNotNull with its 1-based position.
      if (state == ChartSeries.QUESTION) {
        cachedContent = new ExemplarQuestionContent(
            ExemplarQuestionFactory.checkNotNull(detailFactory.activityProvider.a(), 1),
            ExemplarQuestionFactory.checkNotNull(detailFactory.controllerProvider.a(), 2),
            ExemplarQuestionFactory.checkNotNull(detailFactory.loggerProvider.a(), 3),
            ExemplarQuestionFactory.checkNotNull(placeRef, 4),
            ExemplarQuestionFactory.checkNotNull(modelFactory, 5));
      } else {
        cachedContent = new ExemplarRatingContent(
            ExemplarRatingFactory.checkNotNull(contentFactory.activityProvider.a(), 1),
            ExemplarRatingFactory.checkNotNull(contentFactory.controllerProvider.a(), 2),
            ExemplarRatingFactory.checkNotNull(placeRef, 3),
            ExemplarRatingFactory.checkNotNull(modelFactory, 4));
      }
    }
    return cachedContent;
  }

  // The switches below run on the ChartSeries number of the state, shifted down by one.
  @Override
  public final dk onClick() {
    // Case 1 is ChartSeries number 2: it clears the place through the controller and reports
    // ACTION_CLICK, leaving the state unchanged.
    switch (state - 1) {
      case 1:
        actionHandler.get().clearPlace(placeRef.get());
        modelFactory.onAction(ActionCodes.ACTION_CLICK);
        break;
      // Case 2 is number 3: it records a visit for the parsed RouteDetails with DEFAULT_PARAMS and
      // an absent Optional. It drops the content and moves to DISMISSED before telling the
      // listener, so a listener reading getState or getContent already sees the new state.
      case 2:
        mapsActivityManager.get().addVisit(placeRef.get().detailsProto
           .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE), DEFAULT_PARAMS,
            (Optional) Optional.absent());
        cachedContent = null;
        state = ChartSeries.DISMISSED;
        modelFactory.onAction(ActionCodes.ACTION_DISMISS);
        break;
      // Every other state does nothing.
      default:
        break;
    }
    return dk.a;
  }

  @Override
  public final CardType getCardType() {
    // Always PLACE, so isCardType is true only for PLACE.
    return CardType.PLACE;
  }

  @Override
  public final Boolean isCardType(CardType type) {
    return (CardType.PLACE == type);
  }

  @Override
  public final @f.a.a_2 Ue3LoggingParams getPrimaryLogParams() {
    // States 2 and 3 map to different leaf VEs; any other state returns null rather than empty
    // params.
    aq clientVe = null;
    Ue3LoggingParams ret = null;
    switch (state - 1) {
      case 1:
        clientVe = aq.pW;
        break;
      case 2:
        clientVe = aq.pQ;
        break;
      default:
        break;
    }
    if (clientVe != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = clientVe;
      ret = builder.build();

      // Logs a message without throwing when the built params carry neither server field nor a
      // client leaf VE; the params are still returned.
      if (bf.a(ret.serverEi) &&
          bf.a(ret.serverVed) &&
          ret.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }    
    }
    return ret;
  }
  
  @Override
  public final @f.a.a_2 Ue3LoggingParams getSecondaryLogParams() {
    // Same state mapping as the primary params but with a second pair of VEs; other states return
    // null.
    aq clientVe = null;
    Ue3LoggingParams ret = null;
    switch (state - 1) {
      case 1:
        clientVe = aq.pX;
        break;
      case 2:
        clientVe = aq.pR;
        break;
      default:
        break;
    }
    if (clientVe != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = clientVe;
      ret = builder.build();

      if (bf.a(ret.serverEi) &&
          bf.a(ret.serverVed) &&
          ret.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }   
    }
    return ret;
  }

@Override
public final int getState() {
	// Reflects any change onClick made, such as DISMISSED after a visit was added.
	return state;
}

}
