package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.gmm.analytics.ActionTags;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.api.channel.NotificationKey;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.privacy.api.ActivityCategory;
import com.google.android.apps.gmm.privacy.api.ActivityConfig;
import com.google.android.apps.gmm.review.api.ReviewContent;
import com.google.android.apps.gmm.review.api.ReviewContentBuilder;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.review.api.SubmitOptionsBuilder;
import com.google.android.apps.gmm.review.api.SuggestedPhotoState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoRequestFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.common.UgcLoggingParams;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionItemModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionsParams;
import com.google.android.apps.gmm.ugc.contributions.model.FocusChangeListener;
import com.google.android.apps.gmm.ugc.contributions.model.PhotoItemModel;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.PlaceRef;
import com.google.au.proto.PlaceSearchRequest;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.clientproto.maps.proto.TodoListItem;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.events.ContributionEvent;
import com.google.images.util.ImageUrls;
import com.google.maps.fuel.Descriptors;
import com.google.maps.fuel.RouteOptions2;
import com.google.maps.proto.Address4;
import com.google.maps.proto.AddressBuilder2;
import com.google.maps.proto.Place6;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.Query2;
import com.google.maps.proto.QueryBuilder2;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.RouteSegmentBuilder2;
import com.google.maps.proto.TimeRange;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.UserImage;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.proto.entity.ReviewStatus;
import com.google.protobuf.GeneratedMessageLite;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class TodoListReviewViewModel implements ContributionItemModel {

  /**
   * Start offset of the visit-removal window in markNotBeenFromTodoList: the window opens one day
   * before the visit's start.
   */
  private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
  /**
   * End offset of that window: it closes one minute after the visit's start.
   */
  private static final long MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);

  public final Provider<AccountManager2> loginProvider;

  public final ExecutorProvider uiExecutor;

  private final Provider<PlacePresenter> placeDetailsProvider;

  private final Provider<ReviewSubmitter> reviewManagerProvider;

  private final Lazy<MapsActivityManager> contributionsServiceProvider;

  public final TodoListItem todoItem;

  public final ContributionsTabController hostView;

  public final PhotoFactory photoHelper;

  public final ContributionsHelper listener;

  private final EventListenerFactory notificationHelper;

  private final ActivityConfig webAndAppActivityHelper;

  private final TimelineState riddlerEnabledChecker;

  public final FocusChangeListener contributionsHelper;

  /**
   * Set once in the constructor from the launching intent. It is null when the activity has no
   * intent, or when parseIntent returns no key.
   */
  @Nullable private final NotificationType pendingNotification;

  private final EventLogger interactionLogger;

  private final TimeAgoFormatter dateFormatter;

  /**
   * Photos offered with this card. postRating uploads at most three of them and then empties the
   * list when upload-with-review is configured; getSuggestedPhotos exposes the live list.
   */
  public final List<PhotoItemModel> photos;

  /** Whether the rating has been submitted. */
  public boolean ratingSubmitted;

  public final Provider<PhotoCache> photoProvider;

  public final SpannableHelper spannableFactory;

  private int rating;

  /**
   * Rendered "you rated it" text with a star image. It is null whenever rating is 0 or below,
   * which makes getText return an empty string.
   */
  @Nullable private Spannable ratingText;

  /**
   * Current editor text. Null and empty are treated alike everywhere through the Strings helpers.
   */
  @Nullable private String reviewText;

  @Nullable public final String sessionId;

  /**
   * Holds the Place built in the constructor until setPlaceRef replaces it. onPlaceClicked,
   * logImpression and both submit paths use whatever it holds at call time.
   */
  public ResultCallback<Place> placeRef;

  public final DefaultBase binder;

  /**
   * Published review text copied in by setPlaceRef. It is shown as the subtext only in promo mode,
   * and it selects KIND_FOUR in getReviewState.
   */
  @Nullable private String reviewDraft;

  /** Whether adding a comment was enabled for this todo item */
  private boolean hasComment;

  /** Progress of posting the rating. */
  int photoState;

  /** Progress of posting the written review. */
  int todoState;

  @Nullable
  public AlertDialog dialog;
  
  /**
   * One-shot guard: logImpression sets it on its first call, whether or not anything was recorded.
   */
  private boolean impressionLogged;

  public final Activity activity;

  public final Resources resources;

  public final TactileDismissTodoRequestFactory clientRequester;

  public final Provider<TimelineActionListener> mapsActivityProvider;

  public final PreferenceStore serviceConfig;

  public final ActivityPreferences ueTracker;

  public final ContributionsParams contributionsConfig;

  public TodoListReviewViewModel(
      Activity activity,
      Provider<AccountManager2> loginProvider,
      ExecutorProvider uiExecutor,
      Provider<PlacePresenter> placeDetailsProvider,
      Provider<TimelineActionListener> mapsActivityProvider,
      Provider<PhotoCache> photoProvider,
      Provider<ReviewSubmitter> reviewManagerProvider,
      Lazy<MapsActivityManager> contributionsServiceProvider,
      ActivityPreferences ueTracker,
      Resources resources,
      TactileDismissTodoRequestFactory clientRequester,
      PreferenceStore serviceConfig,
      ActivityConfig webAndAppActivityHelper,
      TimelineState riddlerEnabledChecker,
      TimeAgoFormatter dateFormatter,
      EventLogger interactionLogger,
      ServerParameters serverParameters,
      DefaultBase binder,
      FocusChangeListener contributionsHelper,
      NotificationManager3 notificationManager,
      EventListenerFactory notificationHelper,
      ContributionsParams contributionsConfig,
      PhotoFactory photoHelper,
      ContributionsHelper listener,
      @Nullable String sessionId,
      TodoListItem todoItem,
      ContributionsTabController hostView) {
    this.activity = activity;
    this.loginProvider = loginProvider;
    this.uiExecutor = uiExecutor;
    this.placeDetailsProvider = placeDetailsProvider;
    this.mapsActivityProvider = mapsActivityProvider;
    this.photoProvider = photoProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.contributionsServiceProvider = contributionsServiceProvider;
    this.resources = resources;
    this.clientRequester = clientRequester;
    this.serviceConfig = serviceConfig;
    this.ueTracker = ueTracker;
    this.webAndAppActivityHelper = webAndAppActivityHelper;
    this.riddlerEnabledChecker = riddlerEnabledChecker;
    this.contributionsHelper = contributionsHelper;
    this.hostView = hostView;
    this.dateFormatter = dateFormatter;
    this.interactionLogger = interactionLogger;
    this.binder = binder;
    this.notificationHelper = notificationHelper;
    this.contributionsConfig = contributionsConfig;
    this.photoHelper = photoHelper;
    this.listener = listener;
    this.sessionId = sessionId;

    this.todoItem = todoItem;

    // Initial rating from the item. setPlaceRef later overwrites it with the published review's
    // rating once the place loads.
    rating = todoItem.rating;
    // hasComment starts from a single bit of the item's bitField. Afterwards it is only ever OR-ed
    // with true (in setPlaceRef), so it never returns to false.
    hasComment = (todoItem.bitField & 0x00000008) == 0x00000008;

    PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
    PlaceSearchRequest searchSpec = todoItem.place;
    PlaceInfo placeInfo =
        (searchSpec == null ? PlaceSearchRequest.DEFAULT_INSTANCE : searchSpec).info;
    // A missing place or place info yields the default message's featureId. A null value is then
    // stored as "" on the builder.
    String featureId = (placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeInfo).featureId;
    placeBuilder.builder.featureId = featureId == null ? "" : featureId;
    placeBuilder.builder.title =
        (todoItem.place == null ? PlaceSearchRequest.DEFAULT_INSTANCE : todoItem.place).title;
    // setRank returns the builder that the rest of the constructor extends, so the location and
    // query go onto the same Place.
    PlaceMarkBuilder ratedBuilder = placeBuilder.setRank(rating);

    // The location is attached only when the server enables it. A missing point falls back to
    // LatLngPoint.DEFAULT_INSTANCE rather than leaving the place without a location.
    if (serverParameters.getEnableFeatureParameters().placeLocationEnabled) {
      LatLngPoint latLngPoint =
          (todoItem.place == null ? PlaceSearchRequest.DEFAULT_INSTANCE : todoItem.place).location;
      if (latLngPoint == null) {
        latLngPoint = LatLngPoint.DEFAULT_INSTANCE;
      }
      LatLng2 latLng = new LatLng2(latLngPoint.latitude, latLngPoint.longitude);
      ratedBuilder.builder.setLocation(latLng);
    }

    // When this bit of the item is set, the Place gets a query whose address carries the item's
    // countryCode.
    if ((todoItem.bitField & 0x00000100) == 0x00000100) {
      final QueryBuilder2 queryBuilder = (QueryBuilder2)
          Query2.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      final AddressBuilder2 addressBuilder = (AddressBuilder2)
          Address4.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      String value = todoItem.countryCode;
      addressBuilder.copyOnWrite();
      Address4 addressMsg = (Address4) addressBuilder.instance;
      // A null countryCode throws here, before anything is written into the address message.
      if (value == null) {
        throw new NullPointerException();
      }
      addressMsg.level |= 0x00000008;
      addressMsg.country = value;
      queryBuilder.copyOnWrite();
      Query2 queryMsg = (Query2) queryBuilder.instance;
      // The built address is stored in the query's via field, and the query is then built and
      // attached to the place builder.
      queryMsg.via = (Address4) addressBuilder.build();
      queryMsg.state |= 0x00000080;
      Query2 query = (Query2) queryBuilder.build();
      ratedBuilder.builder.query = query;
    }

    // The launch intent is checked so that the card's first interaction can be credited to the
    // notification that opened the screen.
    Intent intent = activity.getIntent();
    NotificationKey notificationKey = null;
    if (intent != null) {
      notificationKey = notificationManager.parseIntent(intent);
    }
    pendingNotification =
        notificationKey != null ? notificationManager.getNotificationType(notificationKey) : null;

    Place place = ratedBuilder.build();
    // Wraps the locally built place. setPlaceRef can later swap in a callback that carries the
    // server's place with its user reviews.
    placeRef = new ResultCallback<>(null, place, true, true);

    spannableFactory = new SpannableHelper(activity.getResources());
    // Star text is rendered up front so getSpannedText and getText already work before any place
    // data arrives.
    ratingText = buildRatingText(rating, activity, resources);

    // Rating and review progress both start at STATE_FIRST, so nothing is reported as posting or
    // posted.
    photoState = ContributionState.STATE_FIRST;
    todoState = ContributionState.STATE_FIRST;
    impressionLogged = false;

    reviewText = todoItem.reviewText;
    photos = new ArrayList<>();
  }

  /**
   * Star-tap handler. Outside promo mode it calls postRating as a rating-only submission with no
   * review text. In promo mode it records the rating locally, posts a published review with empty
   * text, and marks the rating as posting. Both paths then try to log the notification impression.
   */
  @Override
  public final DefaultInstanceHolder onRatingChanged(Float newRating) {
    if (!hostView.promoEnabled) {
      float floatValue = newRating;
      String impressionToken = null;
      // The token comes from the logger's current event when a logger exists. Otherwise the
      // submission carries an absent token and postRating leaves the log params unchanged.
      if (interactionLogger != null) {
        interactionLogger.getCurrentEvent();
        impressionToken = interactionLogger.getCurrentEvent().getToken();
      }
      // The float is truncated inside postRating, so a 4.0 tap submits 4; anonymous=true means no
      // review text is attached.
      postRating(
          floatValue,
          true,
          impressionToken != null ? Optional.of(impressionToken) : Optional.<String>absent());
    } else {
      // Setting rating first lets buildRatingText render the new stars, and lets getReviewState
      // leave KIND_TWO once the value is above 0.
      rating = newRating.intValue();
      ratingText = buildRatingText(rating, activity, resources);
      ratingSubmitted = true;
      // AcceptContributionRunnable is posted to the UI thread rather than run on the current
      // thread.
      uiExecutor.execute(new AcceptContributionRunnable(this), ThreadType.UI_THREAD);
      int currentRating = rating;
      String impressionToken = null;
      if (interactionLogger != null) {
        interactionLogger.getCurrentEvent();
        impressionToken = interactionLogger.getCurrentEvent().getToken();
      }
      // RatingPostedListener receives the outcome of this submitReview call.
      postReview(
          currentRating,
          "",
          impressionToken != null ? Optional.of(impressionToken) : Optional.<String>absent(),
          new RatingPostedListener(this));
      // photoState is set only after the request is queued, so isRatingPosting turns true for the
      // refresh triggered by the next line.
      photoState = ContributionState.STATE_SECOND;
      CurvularViews.unbind(this);
    }
    // Runs on every tap, but the impressionLogged guard limits it to the first.
    logImpression();
    return DefaultInstanceHolder.INSTANCE;
  }

  public final void logImpression() {
    FeatureId featureId = null;
    if (!impressionLogged) {
      if (pendingNotification != null) {
        ChannelLogging action = pendingNotification.getAction();
        ContributionEvent eventCode = null;
        if (action != null) {
          eventCode = action.getLoggingEvent();
        }
        if ((eventCode == ContributionEvent.TODO_LIST)
            || (eventCode == ContributionEvent.TODO_REVIEW)) {
          Place place = placeRef.get();
          FeatureId placeFeatureId = place != null ? place.getFeatureId() : featureId;
          notificationHelper.create(eventCode).recordInteraction(placeFeatureId);
        }
      }
      // Set even when no event matched, so a later call never logs for this card.
      impressionLogged = true;
    }
  }

  /**
   * Primary button. Outside promo mode it calls postRating as a full submission (anonymous=false)
   * with the current rating and review text. In promo mode it makes no request: it marks the
   * rating submitted, which moves getReviewState to KIND_THREE, and refreshes the bindings.
   */
  @Override
  public final DefaultInstanceHolder getPrimarySpec() {
    if (!Boolean.valueOf(hostView.promoEnabled).booleanValue()) {
      postRating(rating, false, Optional.<String>absent());
    } else {
      ratingSubmitted = true;
      uiExecutor.execute(
        new AcceptContributionRunnable(this), ThreadType.UI_THREAD);
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Opens the place sheet expanded and asks it to fetch full details for whatever Place placeRef
   * currently holds.
   */
  @Override
  public final DefaultInstanceHolder onPlaceClicked() {
    PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
    params.placeHolder = placeRef;
    params.headerAction = SheetState.EXPANDED;
    params.keepExpanded = true;
    params.fetchDetails = true;
    placeDetailsProvider.get().showPlace(params, false, null);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Returns the place's title, not a URL, when a bit of the place message's bitField is set, and
   * null otherwise. The submit and fullscreen-editor button descriptions insert this value.
   */
  @Nullable
  @Override
  public final String getImageUrl() {
    PlaceSearchRequest searchSpec = todoItem.place;
    if (searchSpec == null) {
      searchSpec = PlaceSearchRequest.DEFAULT_INSTANCE;
    }
    if ((searchSpec.bitField & 0x00000002) == 0x00000002) {
      PlaceSearchRequest boundSpec = todoItem.place;
      if (boundSpec == null) {
        boundSpec = PlaceSearchRequest.DEFAULT_INSTANCE;
      }
      return boundSpec.title;
    }
    return null;
  }

  /**
   * Joins a date and the place's display name. With date D and name N it returns "D · N"; with
   * only N it returns "N"; with only D it returns "D"; with neither it returns null. An empty
   * display name counts as absent.
   */
  @Nullable
  @Override
  public final String getImageCaption() {
    PlaceSearchRequest searchSpec = todoItem.place;
    if (searchSpec == null) {
      searchSpec = PlaceSearchRequest.DEFAULT_INSTANCE;
    }
    PlaceRef placeRef = searchSpec.placeRef;
    if (placeRef == null) {
      placeRef = PlaceRef.DEFAULT_INSTANCE;
    }
    String placeName = Strings.emptyToNull(placeRef.displayText);
    String date = null;
    // Server-supplied dateText takes precedence. Only when its bit is unset is the visit start
    // time formatted locally, and only if the visit range's lowest bit is set.
    if ((todoItem.bitField & 0x00000200) == 0x00000200) {
      date = todoItem.dateText;
    } else if (((todoItem.visitTime == null ? TimeRange.DEFAULT_INSTANCE : todoItem.visitTime)
            .bitField & 1) != 0) {
      long timestamp =
          (todoItem.visitTime == null ? TimeRange.DEFAULT_INSTANCE : todoItem.visitTime)
              .startMillis;
      org.b.a.j zone = TimeAgoFormatter.getZone("", timestamp);
      date = dateFormatter.formatDate(timestamp, new org.b.a.w(timestamp, zone), true);
    }

    if (placeName != null) {
      date = date != null ? date + " \u00b7 " + placeName : placeName;
    }
    return date;
  }

  @Override
  public final Float getRating() {
    return (float)rating;
  }

  @Nullable
  @Override
  public final Spannable getSpannedText() {
    return ratingText;
  }

  /**
   * Accessibility text. It is empty when no stars were rendered (rating 0 or below). For rating 4
   * it fills YOU_RATED_IT with the trimmed plural star string for quantity 4.
   */
  @Override
  public final String getText() {
    return ratingText == null ?
        "" :
        resources.getString(R.string.YOU_RATED_IT,
            resources.getQuantityString(R.plurals.ACCESSIBILITY_STARS, rating, rating)
            .trim());
  }

  /**
   * Outside promo mode the published review text is never shown, even after setPlaceRef has loaded
   * it.
   */
  @Nullable
  @Override
  public final String getSubtext() {
    if (!Boolean.valueOf(hostView.promoEnabled).booleanValue()) {
      return null;
    }
    return reviewDraft;
  }

  /**
   * Uses only the first image of the place. A FIFE URL gets the circle-crop mode and any other URL
   * is used as-is. The result is null when the place has no images.
   */
  @Nullable
  @Override
  public final ImageModel getIcon() {
    ImageModel imageUrl = null;
    PlaceSearchRequest searchSpec = todoItem.place;
    if (searchSpec == null) {
      searchSpec = PlaceSearchRequest.DEFAULT_INSTANCE;
    }
    if (!searchSpec.images.isEmpty()) {
      PlaceSearchRequest boundSpec = todoItem.place;
      if (boundSpec == null) {
        boundSpec = PlaceSearchRequest.DEFAULT_INSTANCE;
      }
      UserImage userImage = boundSpec.images.get(0).image;
      if (userImage == null) {
        userImage = UserImage.DEFAULT_INSTANCE;
      }
      String urlSpec = userImage.url;
      FifeImageMode mode =
          ImageUrls.isFifeUrl(urlSpec)
              ? FifeImageMode.FIFE_CIRCLE_CROP_NOT_USER_PROFILE
              : FifeImageMode.FULLY_QUALIFIED;
      imageUrl = new ImageModel(urlSpec, mode, 0);
    }
    return imageUrl;
  }

  /**
   * Builds the overflow menu: "post a photo" and "dismiss" are always added, and "not been" only
   * when the visit range's lowest bit is set. DismissMenuListener handles the clicks. Each action
   * is tagged with the UE3 params from getTarget.
   */
  @Override
  public final OverflowMenu2 getBadgeView() {
    OverflowMenuBuilder menuBuilder = new OverflowMenuBuilder();

    ActionButtonBuilder button = new ActionButtonBuilder();
    button.titleRes = R.string.POST_A_PHOTO;
    button.title = resources.getString(R.string.POST_A_PHOTO);
    button.loggingTag =
        ActionTags.create(getTarget(), EventCode.TODO_LIST_POST_PHOTO);
    ActionButtonModel buttonModel = new ActionButtonModel(button);
    menuBuilder.actions.add(buttonModel);

    button = new ActionButtonBuilder();
    button.titleRes = R.string.DISMISS_FROM_TODO_LIST;
    button.title = resources.getString(R.string.DISMISS_FROM_TODO_LIST);
    button.loggingTag =
            ActionTags.create(getTarget(), EventCode.TODO_LIST_DISMISS);
    buttonModel = new ActionButtonModel(button);
    menuBuilder.actions.add(buttonModel);

    if (((todoItem.visitTime == null ? TimeRange.DEFAULT_INSTANCE : todoItem.visitTime).bitField
            & 1) != 0) {
      button = new ActionButtonBuilder();
      button.titleRes = R.string.NOT_BEEN_FROM_TODO_LIST;
      button.title = resources.getString(R.string.NOT_BEEN_FROM_TODO_LIST);
      button.loggingTag =
              ActionTags.create(getTarget(), EventCode.TODO_LIST_NOT_BEEN);
      buttonModel = new ActionButtonModel(button);
      menuBuilder.actions.add(buttonModel);
    }

    menuBuilder.listener = new DismissMenuListener(this);
    menuBuilder.iconRes = R.drawable.ic_qu_appbar_overflow;
    return new OverflowMenu2(menuBuilder);
  }

  /**
   * Builds logging params from the item's loggingToken. When the built params lack ei, ved and
   * leaf VE, an error is logged, but the params are still returned and used.
   */
  @Override
  public final Ue3LoggingParams getTarget() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.loggingToken = todoItem.loggingToken;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * "Not been here" action. When riddlerEnabledChecker allows it, the card is removed from the
   * host, the host's bindings are refreshed on the UI thread, the visit is removed from a window
   * around its start, and a toast confirms. Otherwise the user is sent to the web-and-app-activity
   * settings request and nothing is removed.
   */
  public final void markNotBeenFromTodoList() {
    if (riddlerEnabledChecker.isEnabled()) {
      final ContributionsTabController hostView = this.hostView;
      // removeCard runs under the host's monitor, so it cannot interleave with other code that
      // also locks on hostView.
      synchronized (hostView) {
        hostView.removeCard(this);
      }
      // Unbinding the whole host has to run on the UI thread, so it is queued on the host's
      // executor instead of run here.
      hostView.executor.execute(
        new Runnable() {
          @Override
          public void run() {
            CurvularViews.unbind(hostView);
          }
        }, ThreadType.UI_THREAD);

      MapsActivityManager manager = contributionsServiceProvider.get();

      RouteSegmentBuilder2 builder = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE
          .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      long timestamp =
          (todoItem.visitTime == null ? TimeRange.DEFAULT_INSTANCE : todoItem.visitTime)
              .startMillis;
      // Window bounds: for a visit starting at T = 1_000_000_000 ms, the start segment is
      // 913_600_000 and the end segment is 1_000_060_000.
      builder.setTimestampMillis(timestamp - DAY_MILLIS);
      Optional<RouteSegment3> start = Optional.of(((RouteSegment3) builder.build()));
      builder = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE
          .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      builder.setTimestampMillis(timestamp + MINUTE_MILLIS);
      Optional<RouteSegment3> end = Optional.of(((RouteSegment3) builder.build()));

      RouteDetailsBuilder detailsBuilder = (RouteDetailsBuilder)
          RouteDetails.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      PlaceSearchRequest searchSpec = todoItem.place;
      PlaceInfo placeInfo =
          (searchSpec == null ? PlaceSearchRequest.DEFAULT_INSTANCE : searchSpec).info;
      String trackedPlaceId =
          (placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeInfo).featureId;
      detailsBuilder.copyOnWrite();
      RouteDetails details = (RouteDetails) detailsBuilder.instance;
      // A null featureId throws before the label is set, so removeVisit is never called without a
      // place label.
      if (trackedPlaceId == null) {
        throw new NullPointerException();
      }
      details.durationSeconds |= 0x00000002;
      details.label = trackedPlaceId;
      RouteDetails routeDetails = (RouteDetails) detailsBuilder.build();

      // The only identifiers passed are the time window and the labelled route details; the
      // remaining optional arguments are absent.
      manager.removeVisit(start, end, routeDetails, Optional.absent(),
          UgcLoggingParams.createNotificationLogParams(RiddlerEntryPoint.TODO_LIST),
          Optional.absent(), Optional.absent());

      Toast.makeText(activity, R.string.NOT_BEEN_FROM_TODO_LIST_TOAST, Toast.LENGTH_SHORT).show();
    } else {
      int categoryId = ActivityCategory.WEB_AND_APP_ACTIVITY.value;
      webAndAppActivityHelper.requestSettings(new int[] {categoryId}, null, null);
    }
  }

  /**
   * False only in KIND_ONE, which is reached when a comment is expected and the review text is
   * still empty.
   */
  @Override
  public final Boolean isEnabled() {
    return !Boolean.valueOf(getReviewState() == ContributionKind.KIND_ONE).booleanValue();
  }

  /**
   * KIND_TWO is returned exactly when rating is 0 or below.
   */
  @Override
  public final Boolean isSelected() {
    return getReviewState() == ContributionKind.KIND_TWO;
  }

  /**
   * KIND_FIVE marks a rated card that needs no further text.
   */
  @Override
  public final Boolean isVisible() {
    return getReviewState() == ContributionKind.KIND_FIVE;
  }

  /**
   * Installs a new place callback. When it already holds a place, the published review overrides
   * rating and reviewDraft, and a non-empty published text forces hasComment true. The draft text
   * is then routed through onReviewTextChanged so bindings refresh on an empty/non-empty change.
   * The star text is rebuilt in every case, even when the callback has no place.
   */
  final void setPlaceRef(ResultCallback<Place> ref) {
    this.placeRef = ref;
    Place place = ref.get();
    if (place != null) {
      Place6 published = place.getUserReviews().published;
      rating = (published == null ? Place6.DEFAULT_INSTANCE : published).rating;
      Place6 publishedText = place.getUserReviews().published;
      reviewDraft = (publishedText == null ? Place6.DEFAULT_INSTANCE : publishedText).text;
      hasComment |= !reviewDraft.isEmpty();
      Place6 draft = place.getUserReviews().draft;
      onReviewTextChanged((draft == null ? Place6.DEFAULT_INSTANCE : draft).text);
    }
    ratingText = buildRatingText(rating, activity, resources);
  }

  /**
   * Feature id of the to-do place. postReview passes it to FeatureId.parse, so a review is sent
   * for this id regardless of what placeRef currently holds.
   */
  public final String getPlaceId() {
    PlaceSearchRequest searchSpec = todoItem.place;
    if (searchSpec == null) {
      searchSpec = PlaceSearchRequest.DEFAULT_INSTANCE;
    }
    PlaceInfo placeInfo = searchSpec.info;
    if (placeInfo == null) {
      placeInfo = PlaceInfo.DEFAULT_INSTANCE;
    }
    return placeInfo.featureId;
  }

  /**
   * Draws a FiveStarView offscreen and embeds its bitmap as an image span in the YOU_RATED_IT
   * text. The view is measured with unspecified specs so it takes its natural size, then laid out
   * and cached before its drawing cache is read. Returns null for ratings of 0 or below.
   */
  @Nullable
  private static Spannable buildRatingText(final int rating,
                                           final Activity activity,
                                           final Resources resources) {
    Spannable spannable = null;

    if (rating > 0) {
      FiveStarView view = new FiveStarView(activity, FiveStarProperties2.DEFAULT);
      view.setValue(rating);
      view.setDrawingCacheEnabled(true);
      view.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
          View.MeasureSpec.makeMeasureSpec(0, 0));
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      view.buildDrawingCache(true);

      SpannableHelper helper = new SpannableHelper(resources);
      spannable = new SpanFormatter(helper, helper.resources.getString(R.string.YOU_RATED_IT))
          .format(new Object[] {
              SpannableHelper.createDrawableSpan(
                  new BitmapDrawable(view.getDrawingCache(true)), 1.f)})
          .toSpannable("%s");
    }
    return spannable;
  }

  private void postRating(float rating, boolean anonymous, Optional<String> impressionToken) {
    UserActionEvent logParams =
        UgcLoggingParams.createContributionLogParams(RiddlerEntryPoint.TODO_LIST);
    if (impressionToken.isPresent()) {
      UserActionEventBuilder builder = (UserActionEventBuilder) logParams.toBuilder();
      logParams =
          (UserActionEvent) builder.setImpressionToken(impressionToken.get()).build();
    }

    // A lazy view over photos: each toList below copies the current contents, so later changes to
    // photos do not alter a list already taken.
    FluentIterable<Photo> photoIterable =
        FluentIterable.from(photos).transform(new Function<PhotoItemModel, Photo>() {
          @Override
          public Photo apply(PhotoItemModel model) {
            return model.getPhotoSpec();
          }
        });

    SubmitOptionsBuilder submitOptionsBuilder =
        SubmitOptions.builder()
            .setLoggingParams(logParams)
            .setRatingOnly(!Boolean.valueOf(hostView.taskEnabled).booleanValue() ? anonymous : false)
            .setRating((int) rating)
            .setThanksPolicy(ThanksShowPolicy.OBEY_SERVER_RESPONSE)
            .setEntryPoint(Descriptors.TODO_LIST);

    if (!anonymous) {
      // Null review text becomes "", so a non-anonymous submission always carries a text field.
      submitOptionsBuilder.setReviewText(Strings.nullToEmpty(reviewText));
    }

    if (contributionsConfig.config.getContributionsPageParameters().photoSuggestionsEnabled) {
      // The suggested-photo state is copied before the possible clear below, so it still lists
      // every photo.
      submitOptionsBuilder.setSuggestedPhotoState(SuggestedPhotoState.of(photoIterable.toList()));
    }

    RouteOptions2 routeOpts =
        contributionsConfig.config.getContributionsPageParameters().photoUploadParams;
    if (routeOpts == null) {
      routeOpts = RouteOptions2.DEFAULT_INSTANCE;
    }
    // Example: with 5 photos, the first 3 are uploaded (matching getMaxPhotoCount), the suggested
    // state above keeps all 5, and the card's list is then emptied.
    if (routeOpts.uploadWithReview) {
      submitOptionsBuilder.setPhotos(photoIterable.limit(3).toList());
      photos.clear();
    }

    SubmitOptions submitOptions = submitOptionsBuilder.build();
    reviewManagerProvider.get().submitRating(placeRef, submitOptions);
  }

  /**
   * Submits the rating and text as a PUBLISHED review for the to-do place's feature id. The thanks
   * screen is never shown. The given listener is passed to submitReview and receives the result;
   * the caller sets its own posting state.
   */
  private void postReview(
      int rating, String text, Optional<String> impressionToken, ReviewListener listener) {
    ReviewContent reviewContent =
        new ReviewContentBuilder()
            .setStatus(ReviewStatus.PUBLISHED)
            .setFeatureId(FeatureId.parse(getPlaceId()))
            .setRating(rating)
            .setText(text)
            .build();

    UserActionEvent logParams =
        UgcLoggingParams.createContributionLogParams(RiddlerEntryPoint.TODO_LIST);
    if (impressionToken.isPresent()) {
      UserActionEventBuilder builder = (UserActionEventBuilder) logParams.toBuilder();
      logParams =
          (UserActionEvent) builder.setImpressionToken(impressionToken.get()).build();
    }

    ReviewOptions options =
        ReviewOptions.builder()
            .setLoggingParams(logParams)
            .setThanksPolicy(ThanksShowPolicy.NEVER_SHOW)
            .setEntryPoint(Descriptors.TODO_LIST)
            .build();
    ReviewRequest reviewRequest =
        new ReviewRequestBuilder()
            .setOptions(ReviewOptions.builder().build())
            .setContent(reviewContent)
            .setOptions(options)
            .build();
    reviewManagerProvider.get().submitReview(reviewRequest, placeRef, listener);
  }

  @Override
  public final Boolean isSubmitted() {
    return getReviewState() == ContributionKind.KIND_THREE;
  }

  /**
   * True only while no review is posting and some text has been entered.
   */
  @Override
  public final Boolean canPostReview() {
    return !Boolean.valueOf(todoState == ContributionState.STATE_SECOND).booleanValue()
        && !Strings.isNullOrEmpty(reviewText);
  }

  /**
   * True only while no review is posting and the text is empty. With canPostReview this covers
   * both non-posting cases, and both are false during posting.
   */
  @Override
  public final Boolean isReviewEmpty() {
    return !Boolean.valueOf(todoState == ContributionState.STATE_SECOND).booleanValue()
        && Strings.isNullOrEmpty(reviewText);
  }

  @Override
  public final Boolean isReviewPosting() {
    return Boolean.valueOf(todoState == ContributionState.STATE_SECOND);
  }

  @Override
  public final Boolean isRatingPosting() {
    return photoState == ContributionState.STATE_SECOND;
  }

  @Override
  public final Boolean isRatingPosted() {
    return photoState == ContributionState.STATE_THIRD;
  }

  @Override
  public final Boolean isEditingPreviousReview() {
    return getReviewState() == ContributionKind.KIND_FOUR;
  }

  /**
   * Stores the new text. Bindings are refreshed only when the text switches between empty and
   * non-empty: "" to "G" refreshes, "G" to "Go" does not, and "Go" to "" refreshes again. Null
   * counts as empty.
   */
  @Override
  public final DefaultInstanceHolder onReviewTextChanged(CharSequence text) {
    String reviewText = this.reviewText;
    this.reviewText = text != null ? text.toString() : null;
    String newReviewText = this.reviewText;
    if ((Strings.isNullOrEmpty(reviewText) && !Strings.isNullOrEmpty(newReviewText))
        || (!Strings.isNullOrEmpty(reviewText) && Strings.isNullOrEmpty(newReviewText))) {
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final String getReviewText() {
    return Strings.nullToEmpty(reviewText);
  }

  @Override
  public final DefaultInstanceHolder onPostReview() {
    if (Boolean.valueOf(hostView.promoEnabled).booleanValue()) {
      int rating = this.rating;
      String reviewText = Strings.nullToEmpty(this.reviewText);
      String impressionToken = null;
      if (interactionLogger != null) {
        interactionLogger.getCurrentEvent();
        impressionToken = interactionLogger.getCurrentEvent().getToken();
      }
      postReview(
          rating,
          reviewText,
          impressionToken != null ? Optional.of(impressionToken) : Optional.<String>absent(),
          new ReviewSubmitListener(this));
      todoState = ContributionState.STATE_SECOND;
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Before the editor opens, the current rating and any typed text are sent through postRating as
   * a full submission (anonymous=false).
   */
  @Override
  public final DefaultInstanceHolder onOpenFullscreenEditor() {
    postRating(rating, false, Optional.<String>absent());
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Empty outside promo mode; otherwise it formats the description with getImageUrl's value, using
   * "" when that is null.
   */
  @Override
  public final String getSubmitButtonDescription() {
    if (!Boolean.valueOf(hostView.promoEnabled).booleanValue()) {
      return "";
    }
    return resources.getString(
        UgcConstants.SUBMIT_REVIEW_BUTTON_DESCRIPTION, Strings.nullToEmpty(getImageUrl()));
  }

  @Override
  public final String getFullscreenEditorButtonDescription() {
    if (!Boolean.valueOf(hostView.promoEnabled).booleanValue()) {
      return "";
    }
    return resources.getString(
        UgcConstants.FULLSCREEN_REVIEW_EDITOR_BUTTON_DESCRIPTION,
        Strings.nullToEmpty(getImageUrl()));
  }

  /**
   * The label follows the typed text only: with no text it offers adding a review; with any text
   * it offers editing and posting.
   */
  @Override
  public final String getFullscreenEditorButtonText() {
    return Strings.isNullOrEmpty(reviewText) ?
        activity.getString(R.string.ADD_A_REVIEW)
        : activity.getString(R.string.EDIT_REVIEW_AND_POST);
  }

  @Override
  public final Boolean isPhotoSuggestionsEnabled() {
    return contributionsConfig.config.getContributionsPageParameters().photoSuggestionsEnabled;
  }

  @Override
  public final String getDevicePhotosTitle() {
    return activity.getString(R.string.DEVICE_PHOTOS_TITLE);
  }

  @Override
  public final View.OnClickListener getDevicePhotosClickListener() {
    return new ContributionsPhotoClickListener(this);
  }

  /**
   * Returns the live photos list when suggestions are enabled, so additions appear directly;
   * otherwise it returns a fresh empty immutable list.
   */
  @Override
  public final List<PhotoItemModel> getSuggestedPhotos() {
    return Boolean.valueOf(
                contributionsConfig.config.getContributionsPageParameters().photoSuggestionsEnabled)
            .booleanValue()
        ? photos
        : ImmutableList.<PhotoItemModel>of();
  }

  /**
   * Matches the limit(3) applied when postRating uploads photos.
   */
  @Override
  public final Integer getMaxPhotoCount() {
    return 3;
  }

  @Override
  public final View.OnClickListener getAddOtherPhotosClickListener() {
    return new ContributionsPhotoClickListener(this);
  }

  @Override
  public final String getAddOtherPhotosContentDescription() {
    return activity.getString(R.string.ADD_OTHER_PHOTOS_BUTTON_CONTENT_DESCRIPTION);
  }

  /**
   * Collects the item's time ranges as org.b.a.ai values. The visit range is used only when the
   * item has no timeRanges and a bit of its bitField is set; all timeRanges are appended. Any
   * range whose start exceeds its end is dropped.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final ImmutableList<org.b.a.ai> getTimeIntervals() {
    ImmutableList intervals =
        FluentIterable.of(todoItem)
            .filter(
                new Predicate<TodoListItem>() {
                  @Override
                  public boolean apply(TodoListItem item) {
                    // Both conditions must hold; once any timeRanges exist, visitTime is never
                    // included.
                    return ((item.timeRanges.isEmpty())) && ((item.bitField & 0x00000020) == 0x00000020);
                  }
                })
            .transform(
                new Function<TodoListItem, TimeRange>() {
                  @Override
                  public TimeRange apply(TodoListItem item) {
                    return (item.visitTime == null ? TimeRange.DEFAULT_INSTANCE : item.visitTime);
                  }
                })
            .append(todoItem.timeRanges)
            .transform(
                new Function<TimeRange, Optional>() {
                  @Override
                  public Optional apply(TimeRange timeRange) {
                    Optional interval = Optional.absent();
                    // Equal start and end are kept. Example: ranges [5,9] and [9,3] yield one
                    // interval, [5,9].
                    if (timeRange.startMillis <= timeRange.endMillis) {
                      interval =
                          Optional.of(new org.b.a.v(timeRange.startMillis, timeRange.endMillis));
                    }
                    return interval;
                  }
                })
            .filter(
                new Predicate<Optional>() {
                  @Override
                  public boolean apply(Optional input) {
                    return input.isPresent();
                  }
                })
            .transform(
                new Function<Optional, Object>() {
                  @Override
                  public Object apply(Optional input) {
                    return input.get();
                  }
                })
            .toList();
    // The raw list holds the org.b.a.v values built above; the unchecked cast to the declared
    // element type rests on that.
    return intervals;
  }

  /**
   * Chooses the card variant. Order matters: a rating of 0 or below wins over everything, and in
   * promo mode the submitted flag is checked before text or draft. A promo case that matches none
   * of the three branches falls through to the final test.
   */
  final int getReviewState() {
    // Example: rating 0 gives KIND_TWO even when ratingSubmitted is already true.
    if (!Boolean.valueOf(rating > 0).booleanValue()) {
      return ContributionKind.KIND_TWO;
    }
    if (Boolean.valueOf(hostView.promoEnabled).booleanValue()) {
      if (ratingSubmitted) {
        // rating has been submitted
        return ContributionKind.KIND_THREE;
      } else if (!hasComment || !Strings.isNullOrEmpty(reviewText)) {
        // no comment asked for, or review text already entered
        return ContributionKind.KIND_FIVE;
      } else if (!Strings.isNullOrEmpty(reviewDraft)
          && (todoState == ContributionState.STATE_THIRD)) {
        // Reached only when a comment is expected, the text is empty, a published draft exists,
        // and the review state is STATE_THIRD.
        return ContributionKind.KIND_FOUR;
      }
    }

    return hasComment && Strings.isNullOrEmpty(reviewText) ?
        ContributionKind.KIND_ONE :
        ContributionKind.KIND_FIVE;
  }
}
