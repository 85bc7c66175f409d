/*
 * Backs the signed-in user's own-review card on a place page. setPlacemark reads the place proto
 * to choose between the draft and the published review, derives the edit flags and header text,
 * and rebuilds the five child models that the getters hand out. getHeaderModel, getMenuModel,
 * getRatingModel, getPlaceInfo, getReviewListModel and getReview throw until setPlacemark has run.
 * onShow and onHide attach and detach event-bus subscriptions, including a ReviewChangedEvent
 * handler that reaches this object through a ViewModelRef and refreshes placemarkHolder.
 * onMoreClicked and onToggleExpand send user actions either to the review submitter or to the
 * PlaceReviewListener.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;
import android.content.res.Resources;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodel.ViewModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.card.PlaceCardModel;
import com.google.android.apps.gmm.place.api.callbacks.VisibilityListener;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory;
import com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelImpl;
import com.google.android.apps.gmm.place.review.model2.ReviewCardMenuModel;
import com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.gmm.place.review.model2.ReviewInputModel;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.gmm.place.summary.impl.SummaryViewModelImpl;
import com.google.android.apps.gmm.review.api.ReviewChangedEvent;
import com.google.android.apps.gmm.review.api.ReviewResultListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.common.UgcLoggingParams;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideData;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.gmm.proto.place.ExtensionValue;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.ParkingSpot;
import com.google.maps.proto.ReviewAuthor;
import com.google.maps.proto.ReviewAuthorBuilder;
import com.google.maps.proto.UserReview;
import com.google.maps.proto.UserReviewBuilder;
import com.google.maps.proto.entity.PublishState;

import java.util.Arrays;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class PlaceReviewViewModel implements VisibilityListener, PlaceCardModel, ReviewInputModel {
  private final Activity activity;
  private final dagger.Lazy<AccountManager2> loginProvider;
  private final ReviewAuthorCardFactory placemarkFactory;
  public final AddReviewPresenter reviewSubscriber;
  private final Provider<ReviewSubmitter> reviewManagerProvider;
  private final ReviewsSummaryCardFactory placemarkBundle;
  private final ReviewFactory autoFactory;
  private final PlaceReviewListModelFactory reviewCardFactory;
  private final ReviewEligibility reviewPolicy;
  private final dagger.Lazy<PlaceReviewListener> draftRemoverProvider;
  private final EventBus eventBus;
  private final dagger.Lazy<Object> objectProvider;
  private final HashtagFlags hashtagsAccessor;
  private final EventLogger ueFactory;
  /**
   * These flags are recomputed on each setPlacemark call, and all of them stay false until the
   * first call.
   */
  private boolean isAllowed;
  private boolean isLoaded;
  private boolean isDraft;
  private boolean canEdit;
  /**
   * The child models are rebuilt by setPlacemark and are null until then; the getters, equals and
   * hashCode check for that null.
   */
  private ReviewAuthorCard placemarkViewModel;
  private PlaceReviewListModelImpl textViewModel;
  private SummaryViewModel reviewCardModel;
  private HashtagReviewModel actionsViewModel;
  private ViewModel headerViewModel;
  private UserReview review;
  /**
   * Stays empty until setPlacemark picks a header string. It also stays empty afterwards for a
   * published review whose label is non-empty.
   */
  private String headerText = "";
  /**
   * True while reviewListener is registered on a bus. setPlacemark also reads it to decide whether
   * a freshly built header card must be registered at once.
   */
  private boolean isListening;
  /**
   * Registered on the bus in place of this object. ReviewUpdateHandler reads the view model back
   * through it so it can update placemarkHolder.
   */
  private final ViewModelRef reviewListener = new ViewModelRef(this);
  /**
   * Public so that ReviewUpdateHandler can read the current place and write an updated one back.
   */
  public ResultCallback<Place> placemarkHolder;
  /**
   * True when the last setPlacemark call was a draft refresh; while it is true, isEditable returns
   * false.
   */
  private boolean isRefresh = false;
  private Ue3LoggingParams ue3Params = Ue3LoggingParams.EMPTY;
  /**
   * Passed unchanged to SubmitOptions in onToggleExpand, and may stay null.
   */
  @Nullable
  public Class<? extends ReviewResultListener> reviewActivityClass;

  /**
   * Only stores the dependencies. The dagger.Lazy ones are resolved on first use; for example, the
   * account manager is resolved only when no review exists.
   */
  @Inject
  public PlaceReviewViewModel(
      Activity activity, dagger.Lazy<AccountManager2> loginProvider,
      ReviewAuthorCardFactory placemarkFactory, AddReviewPresenter reviewSubscriber,
      Provider<ReviewSubmitter> reviewManagerProvider,
      ReviewsSummaryCardFactory placemarkBundle,
      ReviewFactory autoFactory,
      PlaceReviewListModelFactory reviewCardFactory, ReviewEligibility reviewPolicy,
      dagger.Lazy<PlaceReviewListener> draftRemoverProvider,
      EventBus eventBus, dagger.Lazy<Object> objectProvider, HashtagFlags hashtagsAccessor,
      EventLogger ueFactory) {
    this.placemarkFactory = placemarkFactory;
    this.reviewSubscriber = reviewSubscriber;
    this.activity = activity;
    this.loginProvider = loginProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.placemarkBundle = placemarkBundle;
    this.autoFactory = autoFactory;
    this.reviewCardFactory = reviewCardFactory;
    this.reviewPolicy = reviewPolicy;
    this.draftRemoverProvider = draftRemoverProvider;
    this.eventBus = eventBus;
    this.objectProvider = objectProvider;
    this.hashtagsAccessor = hashtagsAccessor;
    this.ueFactory = ueFactory;
  }

  /**
   * Treats the call as a normal load, not a draft refresh.
   */
  @Override
  public final void setPlacemark(ResultCallback<Place> placeRef) {
    setPlacemark(placeRef, false);
  }

  /**
   * placeRef.get() must return a place, or a NullPointerException is thrown after isRefresh is set
   * but before any other field changes.
   */
  public final void setPlacemark(ResultCallback<Place> placeRef, boolean isDraftRefresh) {
    isRefresh = isDraftRefresh;
    Place place = placeRef.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // isLoaded starts true here and is cleared only if a placeholder review is built below.
    isLoaded = true;
    place.prepare();
    isAllowed = reviewPolicy.canReview(placeRef);
    // Bit 4 marks that a draft exists, and bit 2 suppresses draft mode. With bits 4, hasDraft and
    // isDraft are both true. With bits 6, hasDraft is true but isDraft is false, so the published
    // review is shown under the see-draft header.
    boolean hasDraft = (place.getProto().bits & 4) == 4;
    isDraft = !((place.getProto().bits & 2) == 2) && hasDraft;
    PublishState status = isDraft ? PublishState.DRAFT : PublishState.PUBLISHED;
    // A missing proto falls back to UserReview.DEFAULT_INSTANCE, which the later steps treat as no
    // review yet.
    review = isDraft
        ?
        place.getProto().draftReview != null ? place.getProto().draftReview :
            UserReview.DEFAULT_INSTANCE
        :
        place.getProto().publishedReview != null ? place.getProto().publishedReview :
            UserReview.DEFAULT_INSTANCE;

    // Computed before any placeholder is built, so a placeholder review never makes the card
    // editable.
    canEdit = !UserReview.DEFAULT_INSTANCE.equals(review) && isAllowed;
    Resources resources = activity.getResources();
    // The first match wins: draft mode gives EDIT_REVIEW_AND_POST, then an existing draft gives
    // SEE_DRAFT_REVIEW_AND_POST, then an empty label gives YOUR_REVIEW_ADD_TEXT, and anything else
    // gives an empty string.
    headerText =
        isDraft ? resources.getString(R.string.EDIT_REVIEW_AND_POST) : hasDraft ? resources
            .getString(R.string.SEE_DRAFT_REVIEW_AND_POST) : review.label.isEmpty()
            ? resources.getString(R.string.YOUR_REVIEW_ADD_TEXT) : "";
    this.placemarkHolder = placeRef;
    // The review's own params carry the review description as the server VED and OWN_REVIEW as the
    // client leaf. A failed validity check is only logged, and the params are still stored.
    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    ue3Builder.serverVed = review.description;
    ue3Builder.clientLeafVe = EventCode.OWN_REVIEW;
    Ue3LoggingParams params = ue3Builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
    // When there is no review, builds a placeholder that holds only the selected account's photo
    // URL and display name so the header card can show the author, and then reports isLoaded as
    // false. Nothing is built when no account is selected or when both values are null.
    if (UserReview.DEFAULT_INSTANCE.equals(review)) {
      AccountId account =
          loginProvider.get().getSelectedAccount();
      if (account != null) {
        String coverImageUrl = account.photoUrl;
        String displayName = account.displayName;
        if (coverImageUrl != null || displayName != null) {
          ReviewAuthorBuilder authorBuilder = (ReviewAuthorBuilder) ReviewAuthor.DEFAULT_INSTANCE
                  .a(br.e, null);

          // Each field that is set also raises its presence bit in bitField0: 8 for the photo URL
          // and 0x10 for the display name.
          if (coverImageUrl != null) {
            authorBuilder.G();
            ReviewAuthor author = (ReviewAuthor) authorBuilder.b_3;
            if (coverImageUrl == null) {
              throw new NullPointerException();
            }
            author.bitField0 |= 8;
            author.photoUrl = coverImageUrl;
          }
          if (displayName != null) {
            authorBuilder.G();
            ReviewAuthor author = (ReviewAuthor) authorBuilder.b_3;
            if (displayName == null) {
              throw new NullPointerException();
            }
            author.bitField0 |= 0x10;
            author.displayName = displayName;
          }

          UserReviewBuilder reviewBuilder = (UserReviewBuilder) UserReview.DEFAULT_INSTANCE
                  .a(br.e, null);
          reviewBuilder.G();
          UserReview reviewMessage = (UserReview) reviewBuilder.b_3;
          reviewMessage.author = (ReviewAuthor) authorBuilder.L();
          reviewMessage.bitField0 |= 8;

          review = (UserReview) reviewBuilder.L();

          isLoaded = false;
        }
      }
    }
    // The previous header card is unregistered before it is replaced; otherwise it would keep
    // receiving LocalGuideData events on the injected bus.
    if (placemarkViewModel != null) {
      if (placemarkViewModel.registered) {
        placemarkViewModel.registered = false;
        eventBus.unregister(placemarkViewModel.subscriber);
      }
    }
    // The card receives the edit factory's result only when canEdit is true, and null otherwise.
    placemarkViewModel = placemarkFactory.create(activity);
    placemarkViewModel.update(review, true, canEdit ? autoFactory
        .create(this, placeRef, status) : null);
    // If the model is already shown, the new card is registered at once, because onShow will not
    // run again to do it. LocalGuideData events are delivered on the UI thread.
    if (isListening) {
      if (!placemarkViewModel.registered) {
        placemarkViewModel.registered = true;
        ReviewAuthorCardSubscriber subscriber = placemarkViewModel.subscriber;
        fn handlers = new gf<>();
        handlers.a(LocalGuideData.class,
            new LocalGuideEventHandler(LocalGuideData.class, subscriber, ThreadType.UI_THREAD));
        eventBus.registerLightweightSubscribers(subscriber, (ge) handlers.a());
      }
    }
    // The menu flags depend on isRefresh, which was set at the top. A refresh passes true and then
    // false for the first two flags, and the last flag is true when the review has items.
    actionsViewModel =
        new HashtagReviewModel(activity, objectProvider, hashtagsAccessor, ueFactory, null);
    actionsViewModel.update(review, status, "", isRefresh, !isRefresh && !isEditable(),
        !review.items.isEmpty());
    // Points the details presenter at the same place; getDetailsModel returns this presenter.
    reviewSubscriber.bindPlace(placeRef);
    // The rating model receives the inverse of reviewsEnabled as one of its flags.
    headerViewModel = placemarkBundle.create(placeRef, review, !reviewPolicy.reviewsEnabled, true
        , status);
    // The list model calls back into onMoreClicked, so its actions follow this object's edit state
    // at the time of the click.
    textViewModel = reviewCardFactory.create(placeRef, review, this::onMoreClicked);
    // Reads the route details extension from the place's details proto. A missing value becomes
    // ExtensionValue.DEFAULT_INSTANCE, and a missing review detail falls back to
    // ParkingSpot.defaultInstance for the title.
    ExtensionValue extensionValue = place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).value;
    ParkingSpot detail = review.detail;
    reviewCardModel = new SummaryViewModelImpl(review,
        extensionValue != null ? extensionValue : ExtensionValue.DEFAULT_INSTANCE,
        (detail != null ? detail : ParkingSpot.defaultInstance).title, isRefresh);
  }

  @Override
  public final Boolean isLoaded() {
    return isLoaded;
  }

  @Override
  public final String getHeaderText() {
    return headerText;
  }

  /**
   * Starts review submission for the current place as a place-page contribution, with no thanks
   * screen. It does nothing before setPlacemark and returns dk.a in every case.
   */
  @Override
  public final dk onToggleExpand() {
    if (placemarkHolder != null && actionsViewModel != null) {
      UgcLoggingParams loggingParams = UgcLoggingParams
          .createContributionLogParams(RiddlerEntryPoint.PLACE_PAGE);

      SubmitOptions options = SubmitOptions.builder()
          .setLoggingParams(loggingParams)
          .setActivityClass(reviewActivityClass)
          .setThanksOnSubmit(ThanksShowPolicy.NEVER_SHOW)
          .build();

      reviewManagerProvider.get().submitReview(placemarkHolder, options);
    }
    return dk.a;
  }

  /**
   * Builds the card's impression params from the place's VE type. Returns null when no place is
   * set or the holder is empty; an invalid combination is logged but still returned.
   */
  @Override
  @Nullable
  public final Ue3LoggingParams getImpressionParams() {
    if (placemarkHolder != null) {
      Place place = placemarkHolder.get();
      if (place != null) {
        ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
        builder.clientLeafVe = EventCode.OWN_REVIEW_CARD;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
      }
    }
    return null;
  }

  /**
   * The model getters share one rule: each throws IllegalStateException until setPlacemark has
   * built its model.
   */
  @Override
  public final ReviewHeaderModel getHeaderModel() {
    if (placemarkViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    return placemarkViewModel;
  }

  @Override
  public final ReviewCardMenuModel getMenuModel() {
    if (actionsViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    return actionsViewModel;
  }

  @Override
  public final ViewModel getRatingModel() {
    if (headerViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    return headerViewModel;
  }

  @Override
  public final SummaryViewModel getPlaceInfo() {
    if (reviewCardModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    return reviewCardModel;
  }

  @Override
  public final PlaceReviewListModel getReviewListModel() {
    if (textViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    return textViewModel;
  }

  /**
   * review is null only before the first setPlacemark call. Afterwards it holds at least a default
   * instance or a placeholder.
   */
  @Override
  public final UserReview getReview() {
    if (review == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    return review;
  }

  /**
   * Returns Ue3LoggingParams.EMPTY until setPlacemark stores the review's params.
   */
  @Nullable
  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  @Override
  public final Boolean canEdit() {
    return canEdit;
  }

  @Override
  public final Boolean isAllowed() {
    return isAllowed;
  }

  /**
   * Registers on the given bus. The header card and review-change registrations are guarded by
   * flags, so repeated onShow calls do not register them twice.
   */
  @Override
  public final void onShow(EventBus eventBus) {
    reviewSubscriber.onShow(eventBus);
    if (placemarkViewModel != null && !placemarkViewModel.registered) {
      placemarkViewModel.registered = true;
      ReviewAuthorCardSubscriber subscriber = placemarkViewModel.subscriber;
      fn handlers = new gf<>();
      handlers.a(LocalGuideData.class,
          new LocalGuideEventHandler(LocalGuideData.class, subscriber, ThreadType.UI_THREAD));
      eventBus.registerLightweightSubscribers(subscriber, (ge) handlers.a());
    }
    // ReviewChangedEvent is routed to reviewListener and handled by ReviewUpdateHandler on the UI
    // thread.
    if (!isListening) {
      fn handlers = new gf<>();
      handlers.a(ReviewChangedEvent.class,
          new ReviewUpdateHandler<>(ReviewChangedEvent.class, this.reviewListener,
              ThreadType.UI_THREAD));
      eventBus.registerLightweightSubscribers(this.reviewListener, (ge) handlers.a());
      isListening = true;
    }
  }

  /**
   * Reverses onShow on the given bus and clears each flag, so a later onShow registers again. The
   * presenter's registration flag is cleared here directly.
   */
  @Override
  public final void onHide(EventBus eventBus) {
    if (reviewSubscriber.registered) {
      eventBus.unregister(reviewSubscriber.subscriber);
      reviewSubscriber.registered = false;
    }
    if (placemarkViewModel != null && placemarkViewModel.registered) {
      placemarkViewModel.registered = false;
      eventBus.unregister(placemarkViewModel.subscriber);
    }
    if (isListening) {
      eventBus.unregister(this.reviewListener);
      isListening = false;
    }
  }

  /**
   * Compares only the header card, menu, summary and list models, ignoring the rating model, the
   * review and the flags. Comparing with an object whose models are unset throws instead of
   * returning false.
   */
  @Override
  public final boolean equals(@Nullable Object o) {
    if (!(o instanceof PlaceReviewViewModel)) {
      return false;
    }
    PlaceReviewViewModel that = (PlaceReviewViewModel) o;
    if (placemarkViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (that.placemarkViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (!ba.a(placemarkViewModel, that.placemarkViewModel)) {
      return false;
    }
    if (actionsViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (that.actionsViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (!ba.a(actionsViewModel, that.actionsViewModel)) {
      return false;
    }
    if (reviewCardModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (that.reviewCardModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (!ba.a(reviewCardModel, that.reviewCardModel)) {
      return false;
    }
    if (textViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (that.textViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (!ba.a(textViewModel, that.textViewModel)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same four models in the same order that equals compares them, so equal objects hash
   * alike. Throws before setPlacemark has run.
   */
  @Override
  public final int hashCode() {
    Object[] objects = new Object[4];
    if (placemarkViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    objects[0] = placemarkViewModel;
    if (actionsViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    objects[1] = actionsViewModel;
    if (reviewCardModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    objects[2] = reviewCardModel;
    if (textViewModel == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    objects[3] = textViewModel;
    return Arrays.hashCode(objects);
  }

  @Override
  public final String getTitle() {
    return activity.getString(R.string.YOUR_REVIEW);
  }

  @Override
  public final Boolean reviewsEnabled() {
    return reviewPolicy.reviewsEnabled;
  }

  /**
   * False during a draft refresh or when the policy disables photos.
   */
  @Override
  public final Boolean isEditable() {
    return !isRefresh && reviewPolicy.photosEnabled;
  }

  /**
   * Acts only when the card is editable, canEdit is true, and both the review and the place are
   * set. A published review with a non-empty label goes to the listener's onReviewFailed; every
   * other case, such as a draft, continues to onToggleExpand.
   */
  @Override
  public final dk onMoreClicked() {
    if (!isEditable() || !canEdit || review == null || placemarkHolder == null) {
      return dk.a;
    }
    if (!isDraft && !review.label.isEmpty()) {
      draftRemoverProvider.get().onReviewFailed(placemarkHolder);
      return dk.a;
    }
    return onToggleExpand();
  }

  @Override
  public final void onDetach() {

  }

  /**
   * Returns the same presenter that setPlacemark bound to the place and that onShow registers.
   */
  @Override
  public final ReviewDetailsModel getDetailsModel() {
    return reviewSubscriber;
  }
}
