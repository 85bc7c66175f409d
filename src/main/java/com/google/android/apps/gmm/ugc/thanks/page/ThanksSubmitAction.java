/*
 * Turns a rating chosen on the thanks page into a review submission. createValueBinding builds
 * contribution log params tagged with the thanks-page entry point and adds the logger's session id
 * when there is one. It then submits the rating through a ReviewSubmitter obtained from its
 * provider and calls the listener's onSubmitted. getIcon separately assembles UE3 logging params
 * from the two strings and the client visual element given at construction.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.UgcLoggingParams;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import f.provide.b_2;

/**
 * The SliderModel which handles a rating being submitted on the thanks page. It submits the
 * rating through ReviewSubmitter and then notifies the ThanksListener.
 */
final class ThanksSubmitAction implements SliderModel {
  /**
   * Only the initial value reported by getValue; the rating actually submitted comes from the
   * value passed to createValueBinding.
   */
  private final float rating;
  private final EventLogger ueSource;
  private final ResultCallback reviewQueue;
  private final b_2<ReviewSubmitter> reviewManagerProvider;
  private final ThanksListener listener;
  private final String ue3Source;
  private final String ue3Context;
  private final aq loggingSource;

  ThanksSubmitAction(
      float rating,
      EventLogger ueSource,
      b_2<ReviewSubmitter> reviewManagerProvider,
      ResultCallback reviewQueue,
      ThanksListener listener,
      String ue3Source,
      String ue3Context,
      aq loggingSource) {
    this.rating = rating;
    this.ueSource = ueSource;
    this.reviewManagerProvider = reviewManagerProvider;
    this.reviewQueue = reviewQueue;
    this.listener = listener;
    this.ue3Source = ue3Source;
    this.ue3Context = ue3Context;
    this.loggingSource = loggingSource;
  }

  @Override
  public final Boolean isDragging() {
    return true;
  }

  @Override
  public final Float getValue() {
    return rating;
  }

  @f.a.a_2
  @Override
  public final DefaultInstanceHolder createValueBinding(Float value) {
    UserActionEvent ue3Params = UgcLoggingParams.createContributionLogParams(
        RiddlerEntryPoint.THANKS_PAGE);
    EventLogger eventLogger = ueSource;
    String impression = null;
    // The session is looked up twice and only the second result is kept. A null logger leaves
    // impression null, so the params go out without a session id.
    if (eventLogger != null) {
      eventLogger.getSession();
      impression = eventLogger.getSession().getId();
    }
    if (impression != null) {
      // Copies the parameters into a new builder to set the session id.
      bl mutable = (bl) ue3Params.a(br.e, null);
      mutable.G();
      bk instance = mutable.b_3;
      // Merges every field of the original params into the builder's instance, so only the session
      // id and its flag bit differ after the rebuild.
      ds.a.a(instance.getClass()).b(instance, ue3Params);
      UserActionEventBuilder builder = (UserActionEventBuilder) mutable;
      builder.G();
      UserActionEvent userActionEvent = (UserActionEvent) builder.b_3;
      if (impression == null) {
        throw new NullPointerException();
      } else {
        // Bit 2 of flags is set together with sessionId.
        userActionEvent.flags |= 2;
        userActionEvent.sessionId = impression;
      }
      ue3Params = (UserActionEvent) builder.L();
    }
    ResultCallback resultCallback = reviewQueue;
    // intValue truncates the slider value, so 3.7 submits rating 3 and 0.9 submits 0.
    SubmitOptions options =
        SubmitOptions.builder()
            .setLogParams(ue3Params)
            .setContributeToLocalGuides(true)
            .setRating(value.intValue())
            .setThanksShowPolicy(ThanksShowPolicy.OBEY_SERVER_RESPONSE)
            .build();
    // The submitter is resolved from reviewManagerProvider at submit time rather than held in a
    // field, and the result goes to reviewQueue.
    ReviewSubmitter reviewManager = reviewManagerProvider.a();
    reviewManager.submitReview(resultCallback, options);
    // The listener is notified as soon as submitReview returns, not from resultCallback.
    listener.onSubmitted();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getIcon() {
    // Copies the constructor's strings and visual element into a fresh params object on every
    // call.
    ParamsBuilder2 grBuilder = Ue3LoggingParams.builder();
    grBuilder.serverEi = ue3Source;
    grBuilder.serverVed = ue3Context;
    grBuilder.clientLeafVe = loggingSource;
    Ue3LoggingParams loggingParams = grBuilder.build();
    // Logs only when bf.a holds for both strings and clientLeafVe is null. The params are returned
    // either way.
    if (bf.a(loggingParams.serverEi) &&
        bf.a(loggingParams.serverVed) &&
        loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }
}
