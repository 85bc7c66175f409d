/*
 * Backs the add-review prompt on a place page. bindPlace reads the custom title, description,
 * public flag, avatar URL and star rating from the place, and the getters fall back to localized
 * default strings when the custom text is empty. Picking a star rating runs createValueBinding: it
 * stores the rating, builds logging params that carry the current session id, submits a review
 * with that rating and asks HereManager to show a notification. onShow and onHide register and
 * unregister event-bus handlers through selfRef. Those handlers rebind the place on matching
 * review-photo events and replace the avatar on local guide avatar events.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.api.callbacks.VisibilityListener;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel;
import com.google.android.apps.gmm.place.riddler.a.RatingsReviewsEvent;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.review.api.ReviewResultListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.common.UgcLoggingParams;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideAvatarEvent;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.maps.fuel.gs;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.yv;
import com.google.maps.proto.yx;
import dagger.Lazy;

/**
 * View model for the add review section of a place.
 */
public class AddReviewPresenter implements VisibilityListener, ReviewDetailsModel {
  /**
   * Resolved through get() only inside onClick.
   */
  private final Lazy<ContributionController> contributionsProvider;

  /**
   * Resolved only after a rating is submitted, to show the notification for the bound place.
   */
  private final Lazy<HereManager> iAmHereProvider;

  /**
   * Queried with a() once per submitted rating.
   */
  private final f.b.b_2<ReviewSubmitter> reviewServiceProvider;

  /**
   * May be null; createValueBinding then submits without a session id.
   */
  private final EventLogger loggingSession;

  /**
   * Null until loadAvatar runs from bindPlace or from an avatar event; getImage throws
   * NullPointerException while it is null.
   */
  @f.a.a_2
  private ImageModel avatarImage;

  private final ReviewEligibility reviewEligibility;

  /**
   * Shown by getTitle whenever customTitle is null or empty.
   */
  private final String defaultTitle;

  private final String defaultDescription;

  /**
   * Server flag sampled once at construction; submitted reviews are anonymous only when this is
   * false.
   */
  private final boolean anonymousDisabled;

  /**
   * The reference to this object for the event bus subscriptions.
   */
  public final PresenterHolder selfRef;

  public final az renderer;

  /**
   * The place being reviewed.
   */
  public ResultCallback<Place> placeRef;

  /**
   * Event bus registration state.
   */
  public boolean subscribed;

  /**
   * Handed to SubmitOptions.setActivityClass on every submission and may still be null at that
   * point.
   */
  @f.a.a_2
  public Class<? extends ReviewResultListener> reviewClass;

  /**
   * Custom title taken from the place, if any.
   */
  private String customTitle;

  /**
   * Custom description taken from the place, if any.
   */
  private String customDescription;

  /**
   * Copied from the place's title message by bindPlace; false until then.
   */
  private boolean isPublic;

  /**
   * Whether the avatar was set from a local guide avatar event.
   */
  private boolean avatarLoaded;

  /**
   * The current star rating.
   */
  private Float rating;

  /**
   * Starts with empty custom text, so the defaults show before binding; avatarLoaded is false and
   * the rating is 0.
   */
  @f.b.a_2
  public AddReviewPresenter(Activity context, ServerParameters serverParameters, az renderer,
      Lazy<ContributionController> contributionsProvider, Lazy<HereManager> iAmHereProvider,
      Lazy<AccountManager2> accountManagerProvider, Lazy<LocalGuideService> localGuideServiceProvider,
      f.b.b_2<ReviewSubmitter> reviewServiceProvider, EventLogger loggingSession, ReviewEligibility reviewEligibility) {
    // A single holder object is used as the registration key, so onHide unregisters exactly what
    // onShow registered.
    this.selfRef = new PresenterHolder(this);
    this.customTitle = "";
    this.customDescription = "";
    this.avatarLoaded = false;
    this.rating = Float.valueOf(0.0F);
    this.renderer = renderer;
    this.contributionsProvider = contributionsProvider;
    this.iAmHereProvider = iAmHereProvider;
    this.reviewServiceProvider = reviewServiceProvider;
    this.loggingSession = loggingSession;
    this.reviewEligibility = reviewEligibility;

    this.defaultTitle = context.getString(R.string.UGC_TASKS_ADD_REVIEW_TITLE);
    this.defaultDescription = context.getString(R.string.UGC_TASKS_ADD_REVIEW_DESCRIPTION);

    context.getString(R.string.TODAY);
    this.anonymousDisabled = serverParameters.getEnableFeatureParameters().aM;
  }

  /**
   * Throws NullPointerException if the callback has no resolved place. In that case nothing is
   * changed, because every field is written after the check. Missing proto sub-messages are
   * replaced by their default instances, so their fields read as defaults.
   */
  public final void bindPlace(ResultCallback<Place> callback) {
    Place place = callback.get();
    if (place == null) {
        throw new NullPointerException();
    }
    yx titleAndSubtitle = place.getProto().g;
    if (titleAndSubtitle == null) {
      titleAndSubtitle = yx.a;
    }
    this.customTitle = titleAndSubtitle.f;
    this.customDescription = titleAndSubtitle.e;
    this.isPublic = titleAndSubtitle.c;
    // Passes remoteSignal false, so an avatar already set by a local guide event is kept.
    this.loadAvatar(place.extraData.getMessage((dp) gs.a.a(br.d, null), gs.a).g, false);

    yv p = place.getProto().f;
    // Widened to float; for example, a stored value of 4 becomes a rating of 4.0f. When the
    // sub-message is missing, the default instance's value is used.
    this.rating = (float) ((p == null) ? yv.a : p).g;

    // Stored last; createValueBinding and getPlaceKey treat a null placeRef as "no place bound".
    this.placeRef = callback;
  }

  /**
   * Replaces the avatar only when no remote avatar is set yet or this call is itself remote, and
   * only when the URL differs from the current one. Trace: bindPlace sets URL A, and avatarLoaded
   * stays false. An avatar event then sets URL B, and avatarLoaded becomes true. A later bindPlace
   * with URL A is skipped because avatarLoaded is true and remoteSignal is false.
   */
  final void loadAvatar(String url, boolean remoteSignal) {
    if (!this.avatarLoaded || remoteSignal) {
      ImageModel current = this.avatarImage;
      if (current == null || !url.equals(current.url)) {
        this.avatarImage = new ImageModel(url, FifeImageMode.FIFE_MERGE, R.drawable.quantum_logo_avatar_circle_blue_color_144);
        // Only updated when the image actually changes, so a remote event that repeats the same
        // URL leaves the flag as it was.
        this.avatarLoaded = remoteSignal;
      }
    }
  }

  @Override
  public final Boolean canReview() {
    // placeRef is null before bindPlace; the eligibility check receives it as is.
    return this.reviewEligibility.canReview(this.placeRef);
  }

  @Override
  public final String getTitle() {
    return TextUtils.isEmpty(this.customTitle) ? this.defaultTitle : this.customTitle;
  }

  @Override
  public final String getDescription() {
    return TextUtils.isEmpty(this.customDescription) ? this.defaultDescription : this.customDescription;
  }

  @Override
  public final Boolean isPublic() {
    return Boolean.valueOf(this.isPublic);
  }

  @Override
  public final ImageModel getImage() {
    // Requires loadAvatar to have run first.
    ImageModel imageModel = this.avatarImage;
    if (imageModel == null) {
      throw new NullPointerException();
    }
    return imageModel;
  }

  @Override
  public final dk onClick() {
    contributionsProvider.get().setTab(null, null);
    return dk.a;
  }

  @Override
  public final Float getValue() {
    return this.rating;
  }

  /**
   * Does nothing until a place is bound. Otherwise it stores the rating, builds logging params and
   * submits. The rating is truncated by intValue, so 3.9f is submitted as 3 stars.
   */
  @Override
  public final dk createValueBinding(Float rating) {
    if (this.placeRef == null) {
      return dk.a;
    }

    this.rating = rating;
    ed.a(this);
    // Base logging params for the place-page entry point; a session id is added below when one
    // exists.
    UserActionEvent ucp = UgcLoggingParams.forEntryPoint(RiddlerEntryPoint.PLACE_PAGE);
    EventLogger eventLogger = this.loggingSession;
    String sessionId;
    if (eventLogger != null) {
      eventLogger.getCurrentSession();
      sessionId = eventLogger.getCurrentSession().getSessionId();
    } else {
      sessionId = null;
    }
    // ucp itself is not edited. The builder copies it, sets sessionId with presence bit 2 in flags, and
    // ucp is replaced by the built copy.
    if (sessionId != null) {
      // Copies the logging params into a builder and sets the session id on the copy.
      bl builder = (bl) ucp.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, ucp);
      UserActionEventBuilder paramsBuilder = (UserActionEventBuilder) builder;
      paramsBuilder.G();
      UserActionEvent params = (UserActionEvent) paramsBuilder.b_3;
      if (sessionId == null) {
        throw new NullPointerException();
      }
      params.flags |= 2;
      params.sessionId = sessionId;
      ucp = (UserActionEvent) (bk) paramsBuilder.L();
    }
    // Anonymous is the inverse of the server flag, and the thanks screen is always requested after
    // submission.
    SubmitOptions options = SubmitOptions.builder().setLoggingParams(ucp).setAnonymous(!this.anonymousDisabled)
        .setStarRating(rating.intValue()).setThanksOnSubmit(ThanksShowPolicy.ALWAYS_SHOW)

        .setActivityClass(this.reviewClass).build();
    // placeRef is known to be non-null here because of the guard at the top.
    this.reviewServiceProvider.a().submitReview(this.placeRef, options);
    HereManager hereManager = this.iAmHereProvider.get();
    ResultCallback<Place> resultCallback = this.placeRef;
    hereManager.showNotification(resultCallback != null ? (Place)resultCallback.get() : null, com.google.x.a.a.n.f, aq.Pb

        );
    return dk.a;
  }

  /**
   * Impression params keyed on the bound place's server ei with leaf VE Pb. The validity check
   * only logs a message; the params are returned either way.
   */
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = getPlaceKey();
    builder.clientLeafVe = aq.Pb;
    Ue3LoggingParams params = builder.build();

    if (bf.a(params.serverEi) && bf.a(params
        .serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Same construction as getLoggingParams, with leaf VE Pa instead of Pb.
   */
  @Override
  public final Ue3LoggingParams getClickLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = getPlaceKey();
    builder.clientLeafVe = aq.Pa;
    Ue3LoggingParams params = builder.build();

    if (bf.a(params.serverEi) && bf.a(params
        .serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Null when no callback is bound, when the place is unresolved or when the place has no details.
   */
  @f.a.a_2
  private final String getPlaceKey() {
    ResultCallback<Place> resultCallback = this.placeRef;
    Place place = resultCallback != null ? resultCallback.get() : null;
    return (place == null || place.getPlaceDetails() == null) ? null : place.getPlaceDetails()
      .serverEi;
  }

  /**
   * Registers for the relevant event bus subscriptions.
   */
  @Override
  public final void onShow(EventBus eventBus) {
    // The subscribed guard keeps repeated onShow calls from registering twice. The first argument
    // of each subscriber picks its branch in ReviewEventSubscriber.handleEvent: 0 for photos, 1
    // for avatar and 2 for ratings events. All of them run on the UI thread.
    if (!this.subscribed) {
      PresenterHolder holder = this.selfRef;
      fn handlers = new gf<>();
      handlers.a(ReviewPhotos.class, new ReviewEventSubscriber(0, ReviewPhotos.class, holder, ThreadType.UI_THREAD));
      handlers.a(LocalGuideAvatarEvent.class, new ReviewEventSubscriber(1, LocalGuideAvatarEvent.class, holder, ThreadType.UI_THREAD));
      handlers.a(RatingsReviewsEvent.class, new ReviewEventSubscriber(2, RatingsReviewsEvent.class, holder, ThreadType.UI_THREAD));
      eventBus.registerHandlers(holder, (ge) handlers.a());

      this.subscribed = true;
    }
  }

  /**
   * Unregisters the event bus subscriptions.
   */
  @Override
  public final void onHide(EventBus eventBus) {
    if (this.subscribed) {
      // Unregisters by the same holder that onShow used as the key.
      eventBus.unregister(this.selfRef);
      this.subscribed = false;
    }
  }
}
