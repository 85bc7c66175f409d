/*
 * Sends a user's review of a place to the server, choosing between two RPCs by what the review
 * contains. When the request has a review type, showReview first logs conversion metrics. A review
 * with neither rating nor text is sent as an Event through the review RPC client, and
 * SubmitResponseHandler clears the place's stored review or draft when that call succeeds. Any
 * other review is built into an UploadRequest2, with optional thanks and image options, and sent
 * through the write RPC client to ReviewSubmitCallback. showReviewInFragment runs the same flow
 * behind a progress dialog, with a SubmitCallback that can offer a retry, and both RPCs answer on
 * the UI thread.
 */
package com.google.android.apps.gmm.review.impl;

import android.app.Application;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.notification.events.log.api.EventListener;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.review.api.ReviewLauncher;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.ReviewRpcFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.WriteReviewRpcConfig;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.review.ReviewNotificationHandler;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutEventCounter;
import com.google.android.apps.gmm.util.metrics.ConversionMethod;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.common.base.Optional;
import com.google.common.logging.proto.ej;
import com.google.maps.fuel.Descriptors;
import com.google.maps.fuel.EntityList;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.LayoutMode;
import com.google.maps.proto.entity.ReviewState;
import com.google.au.proto.Event;
import com.google.au.proto.EventBuilder;
import com.google.au.proto.ImageInfo;
import com.google.au.proto.ImageInfoBuilder;
import com.google.au.proto.UploadRequest2;
import com.google.au.proto.UploadRequestBuilder;

/**
 * Implements ReviewLauncher.
 */
public final class ReviewSubmitter implements ReviewLauncher {

  public final Application application;
  /**
   * Event bus that SubmitResponseHandler posts a ReviewPhotos update to after it clears a review.
   */
  public final EventBus settings;
  /**
   * Supplies the account name added to both kinds of request, and stores a new display name
   * returned by the server.
   */
  public final ActivityPreferences accountStore;
  public final ThanksProtoFactoryBuilder thanksManager;
  /**
   * Client and request context for the upload RPC; the context's account is set just before each
   * send.
   */
  private final WriteReviewRpcConfig requestManager;
  /**
   * Client for the Event RPC that is used when a review has no rating and no text.
   */
  private final ReviewRpcFactory serviceRequester;
  public final dagger.Lazy<LocalGuideService> localGuideProvider;
  /**
   * Resolved on each upload to read the account that is current at that moment.
   */
  public final dagger.Lazy<AccountManager2> loginProvider;

  /**
   * Its metrics and listener provider are used to log conversions when a review type is present.
   */
  private final ReviewNotificationHandler notificationHelper;

  /**
   * Construct a ReviewSubmitter from the given dependencies.
   */
  @f.b.a_2
  public ReviewSubmitter(Application application, EventBus settings,
      ActivityPreferences accountStore, ThanksProtoFactoryBuilder thanksManager,
      WriteReviewRpcConfig requestManager, ReviewRpcFactory serviceRequester,
      dagger.Lazy<LocalGuideService> localGuideProvider,
      dagger.Lazy<AccountManager2> loginProvider, ReviewNotificationHandler notificationHelper,
      PreferenceStore preferenceStore, dagger.Lazy<ApplicationComponent> appComponentProvider,
      dagger.Lazy<PhotoFactory> photoFactoryProvider,
      dagger.Lazy<PhotoManager> photoManagerProvider) {
    // Only application, settings and accountStore are null-checked, so a missing one fails at
    // construction with NullPointerException.
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    if (settings == null) {
      throw new NullPointerException();
    }
    this.settings = settings;
    if (accountStore == null) {
      throw new NullPointerException();
    }
    this.accountStore = accountStore;
    this.thanksManager = thanksManager;
    this.requestManager = requestManager;
    this.serviceRequester = serviceRequester;
    this.localGuideProvider = localGuideProvider;
    this.loginProvider = loginProvider;
    this.notificationHelper = notificationHelper;
  }

  @Override
  public final void showReviewInFragment(BaseFragmentActivity activity, ReviewRequest reviewRequest,
      ResultCallback<Place> placeCallback, @f.a.a_2 ReviewListener reviewListener) {
    // The dialog stays up until SubmitCallback dismisses it on a result or a failure.
    // SubmitCallback takes the place of reviewListener, so the caller hears only after the dialog
    // is handled.
    ProgressDialog progressDialog = new ProgressDialog(activity, 0);
    progressDialog.setMessage(activity.getString(R.string.SUBMIT_RATING_IN_PROGRESS));
    progressDialog.show();
    showReview(reviewRequest, placeCallback, new SubmitCallback(this, activity, progressDialog,
        reviewListener, reviewRequest, placeCallback));
  }

  @Override
  public final void showReview(ReviewRequest reviewRequest, ResultCallback<Place> placeCallback,
      @f.a.a_2 ReviewListener reviewListener) {
    Optional<ReviewType> reviewType = reviewRequest.getOptions().getReviewType();
    // A present review type causes three logs: a count of one, a count of one under the type's
    // conversion method value, and a conversion event for the review's feature id. Each is skipped
    // when its logger or listener is null.
    if (reviewType.isPresent()) {
      ReviewNotificationHandler notificationHelper = this.notificationHelper;
      FeatureId featureId = reviewRequest.getReview().getFeatureId();
      ConversionMethod conversionMethod = reviewType.get().getConversionMethod();
      i_2 countLogger = ((ClearcutEventCounter) notificationHelper.metrics
          .getMetric(PhotoAndPlaceMetrics.reviewAtAPlaceNotificationConversionCount)).counter;
      if (countLogger != null) {
        countLogger.a(0L, 1L);
      }
      ClearcutCounter counter = (ClearcutCounter) notificationHelper.metrics
          .getMetric(PhotoAndPlaceMetrics.reviewAtAPlaceNotificationConversionMethod);
      int method = conversionMethod.value;
      i_2 logger = counter.counter;
      if (logger != null) {
        logger.a(method, 1L);
      }
      EventListener listener =
          notificationHelper.listenerProvider.get().getListener(ej.REVIEW_AT_A_PLACE);
      if (listener != null) {
        listener.onConversion(featureId);
      }
    }
    // Neither a rating nor a text.
    if (reviewRequest.getReview().getRating() == 0
        && reviewRequest.getReview().getText().isEmpty()) {
      // Rating 0 together with empty text takes this path. For example, rating 0 with text ""
      // sends an Event, while rating 0 with text "Nice" goes to the upload with no rating field.
      ReviewState source = reviewRequest.getReview().getState();
      UserActionEvent usersAction = reviewRequest.getOptions().getUserAction();
      // The place must already be loaded in the callback; a null place throws NullPointerException
      // before anything is sent.
      Place place = placeCallback.get();
      if (place == null) {
        throw new NullPointerException();
      }
      FeatureId fid = place.getFeatureId();
      EventBuilder eventBuilder = (EventBuilder) Event.DEFAULT_INSTANCE.a(br.e, null);
      long rawId = fid.id;
      long fid1 = new com.google.common.q.l(rawId).longValue();
      eventBuilder.G();
      Event event1 = (Event) eventBuilder.b_3;
      // Each field also sets its presence bit in bitField0: 2 for the feature id, 8 for the state,
      // 64 for the user action and 32 for the account name.
      event1.bitField0 |= 2;
      event1.featureId = fid1;
      eventBuilder.G();
      event1 = (Event) eventBuilder.b_3;
      // A null state or user action throws NullPointerException, and no request is sent.
      if (source == null) {
        throw new NullPointerException();
      }
      event1.bitField0 |= 8;
      event1.state = source.value;
      eventBuilder.G();
      event1 = (Event) eventBuilder.b_3;
      if (usersAction == null) {
        throw new NullPointerException();
      }
      event1.userAction = usersAction;
      event1.bitField0 |= 64;
      String accountName = accountStore.getSettings().accountName;
      // The account name is added only when it is neither null nor empty.
      if (!TextUtils.isEmpty(accountName)) {
        eventBuilder.G();
        event1 = (Event) eventBuilder.b_3;
        if (accountName == null) {
          throw new NullPointerException();
        }
        event1.bitField0 |= 32;
        event1.accountName = accountName;
      }
      Event request = (Event) eventBuilder.L();
      SubmitResponseHandler responseHandler =
          new SubmitResponseHandler(this, placeCallback, source, reviewListener);
      // SubmitResponseHandler receives the original state because that state decides whether the
      // draft or the published review is cleared.
      serviceRequester.getClient().send(request, responseHandler, ThreadType.UI_THREAD);
    } else {
      // Fields are set in a fixed order, each with its presence bit: descriptor 256, feature id 1,
      // user action 64, state 2048, layout mode 4096, text 2, rating 4, account name 32, thanks
      // options 128 and image info 512.
      UploadRequestBuilder uploadBuilder =
          (UploadRequestBuilder) UploadRequest2.DEFAULT_INSTANCE.a(br.e, null);
      Descriptors appMetaData = reviewRequest.getOptions().getDescriptors();
      uploadBuilder.G();
      UploadRequest2 uploadRequest = (UploadRequest2) uploadBuilder.b_3;
      // Descriptors, feature id, user action, state and layout mode are required. A null one
      // throws NullPointerException before the send.
      if (appMetaData == null) {
        throw new NullPointerException();
      }
      uploadRequest.bitField0 |= 256;
      uploadRequest.descriptor = appMetaData.value;
      // The upload carries the review's feature id as a string, while the Event path sends the
      // numeric id of the loaded place.
      String featureId = reviewRequest.getReview().getFeatureId().toString();
      uploadBuilder.G();
      uploadRequest = (UploadRequest2) uploadBuilder.b_3;
      if (featureId == null) {
        throw new NullPointerException();
      }
      uploadRequest.bitField0 |= 1;
      uploadRequest.featureId = featureId;
      UserActionEvent usersAction = reviewRequest.getOptions().getUserAction();
      uploadBuilder.G();
      uploadRequest = (UploadRequest2) uploadBuilder.b_3;
      if (usersAction == null) {
        throw new NullPointerException();
      }
      uploadRequest.userAction = usersAction;
      uploadRequest.bitField0 |= 64;
      ReviewState source = reviewRequest.getReview().getState();
      uploadBuilder.G();
      uploadRequest = (UploadRequest2) uploadBuilder.b_3;
      if (source == null) {
        throw new NullPointerException();
      }
      uploadRequest.bitField0 |= 2048;
      uploadRequest.state = source.value;
      LayoutMode layoutMode = reviewRequest.getOptions().getLayoutMode();
      uploadBuilder.G();
      uploadRequest = (UploadRequest2) uploadBuilder.b_3;
      if (layoutMode == null) {
        throw new NullPointerException();
      }
      uploadRequest.bitField0 |= 4096;
      uploadRequest.layoutMode = layoutMode.value;
      // Text is sent only when non-empty and rating only when positive. For example, rating 4 with
      // text "" sends only the rating, and rating 0 with text "Good" sends only the text.
      if (!reviewRequest.getReview().getText().isEmpty()) {
        String albumId = reviewRequest.getReview().getText();
        uploadBuilder.G();
        uploadRequest = (UploadRequest2) uploadBuilder.b_3;
        if (albumId == null) {
          throw new NullPointerException();
        }
        uploadRequest.bitField0 |= 2;
        uploadRequest.text = albumId;
      }
      int rating = reviewRequest.getReview().getRating();
      if (rating > 0) {
        uploadBuilder.G();
        uploadRequest = (UploadRequest2) uploadBuilder.b_3;
        uploadRequest.bitField0 |= 4;
        uploadRequest.rating = rating;
      }
      String accountName = accountStore.getSettings().accountName;
      if (!TextUtils.isEmpty(accountName)) {
        uploadBuilder.G();
        uploadRequest = (UploadRequest2) uploadBuilder.b_3;
        if (accountName == null) {
          throw new NullPointerException();
        }
        uploadRequest.bitField0 |= 32;
        uploadRequest.accountName = accountName;
      }
      // Only a PUBLISHED review gets the extra options; a review in any other state is sent
      // without them.
      if (ReviewState.PUBLISHED.equals(source)) {
        // A null policy does not equal NEVER_SHOW, so it also adds thanks options.
        if (!ThanksShowPolicy.NEVER_SHOW.equals(reviewRequest.getOptions().getThanksShowPolicy())) {
          EntityList feedbackVisibilities = ThanksProtoFactory.buildFeedbackOptions();
          uploadBuilder.G();
          uploadRequest = (UploadRequest2) uploadBuilder.b_3;
          if (feedbackVisibilities == null) {
            throw new NullPointerException();
          }
          uploadRequest.thanksOptions = feedbackVisibilities;
          uploadRequest.bitField0 |= 128;
        }
        // For example, three requested images give a nested ImageInfo with requestedCount 3 and
        // presence bit 1. A count of zero adds no image info.
        int imagesRequested = reviewRequest.getOptions().getRequestedImages().size();
        if (imagesRequested > 0) {
          ImageInfoBuilder imageInfoBuilder =
              (ImageInfoBuilder) ImageInfo.DEFAULT_INSTANCE.a(br.e, null);
          imageInfoBuilder.G();
          ImageInfo imageInfo = (ImageInfo) imageInfoBuilder.b_3;
          imageInfo.bitField0 |= 1;
          imageInfo.requestedCount = imagesRequested;
          uploadBuilder.G();
          uploadRequest = (UploadRequest2) uploadBuilder.b_3;
          uploadRequest.imageInfo = (ImageInfo) imageInfoBuilder.L();
          uploadRequest.bitField0 |= 512;
        }
      }
      UploadRequest2 request = (UploadRequest2) uploadBuilder.L();
      ReviewSubmitCallback submitCallback =
          new ReviewSubmitCallback(this, reviewRequest, placeCallback, reviewListener);
      // The current account is written into the request context just before the send, so each
      // upload is made as the account current at submit time.
      requestManager.getRequestContext().account = this.loginProvider.get().getCurrentAccount();
      requestManager.getClient().send(request, submitCallback, ThreadType.UI_THREAD);
    }
  }
}
