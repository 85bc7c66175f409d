/*
 * Offers edit, delete and photo actions on a review or rating of a place as a row of badges. The
 * constructor validates the action proto and picks the badge list from its marker style.
 * createBadgeBinding maps a tapped badge id back to an action: it forwards the proto to the card
 * listener, submits through ReviewSubmitter, or starts the photo flow. As a ReviewListener it
 * receives the submit outcome and shows a toast; on success it also sends a follow-up action to
 * the listener.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ag.br;
import com.google.ah.messages.ActionProtoBuilder;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.MarkerStyle;
import com.google.ah.messages.ServiceConfig;
import com.google.ah.messages.ServiceConfigBuilder;
import com.google.ah.messages.SyncDetails;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ToastTask;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.enums.PageType;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.proto.entity.ReviewPublishState;
import com.google.maps.proto.UserActionEvent;

import java.util.List;

import javax.annotation.Nullable;

public final class ReviewActionsCard
    implements CardBadgesModel, ReviewListener {
  private final Context context;
  private final CardDescriptor cardData;
  private final EventLogger ue3Logger;
  private final ExecutorProvider backgroundExecutor;
  private final ResultCallback<Place> placeWatcher;
  private final dagger.Lazy<PhotoCache> photoActionProvider;
  private final dagger.Lazy<ReviewSubmitter> reviewServiceProvider;
  private final CardActionProto reviewProto;
  private final ImmutableList<Integer> actionLabels;
  @Nullable
  private final Integer selectedActionRes;

  /**
   * Throws IllegalArgumentException unless bit 0x20 of reviewProto.bitField0 is set. The check
   * runs only after the other fields are assigned.
   */
  public ReviewActionsCard(Context context,
      CardDescriptor cardData, EventLogger ue3Logger, ExecutorProvider backgroundExecutor,
      ResultCallback<Place> placeWatcher, CardActionProto reviewProto,
      dagger.Lazy<PhotoCache> photoActionProvider,
      dagger.Lazy<ReviewSubmitter> reviewServiceProvider,
      @Nullable SyncDetails signInContext) {
    this.context = context;
    this.cardData = cardData;
    this.ue3Logger = ue3Logger;
    this.backgroundExecutor = backgroundExecutor;
    this.placeWatcher = placeWatcher;
    this.photoActionProvider = photoActionProvider;
    this.reviewServiceProvider = reviewServiceProvider;

    if (0 == ((reviewProto.bitField0)&(0x00000020))) {
      throw new IllegalArgumentException();
    }
    this.reviewProto = reviewProto;
    // A non-empty marker style title selects the review strings; an empty or missing one selects
    // the rating strings.
    final boolean writingAReview = !(reviewProto.markerStyle
        == null ? MarkerStyle.DEFAULT_INSTANCE : reviewProto.markerStyle).title.isEmpty();
    // A null signInContext leaves the badge count null.
    this.selectedActionRes = signInContext == null ? null : CardIcons.getIconResId(signInContext);

    // Without bit 2 of the marker style width, only the photo badge is offered. With it, e.g. a
    // non-empty title gives EDIT_REVIEW, DELETE_REVIEW and POST_A_PHOTO, in that order.
    this.actionLabels = 0 == ((reviewProto.markerStyle
            == null ? MarkerStyle.DEFAULT_INSTANCE : reviewProto.markerStyle).width
        & ((int)2L))
        ? ImmutableList.of(Integer.valueOf(R.string.POST_A_PHOTO))
        : ImmutableList.of(Integer.valueOf(
                writingAReview ? R.string.EDIT_REVIEW : R.string.EDIT_RATING),
            Integer.valueOf(
                writingAReview ? R.string.DELETE_REVIEW : R.string.DELETE_RATING),
            Integer.valueOf(
                R.string.POST_A_PHOTO));
  }

  /**
   * Badge ids are string resource ids, the same values createBadgeBinding switches on.
   */
  @Override
  public final List<Integer> getBadgeIds() {
    return actionLabels;
  }

  @Override
  public final DefaultInstanceHolder createBadgeBinding(int actionId) {
    // Each case builds UE3 params with its own leaf event code before acting. Ids not in the list
    // fall to default and do nothing.
    switch (actionId) {
      case R.string.EDIT_RATING:
      case R.string.EDIT_REVIEW: {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.EDIT_RATING;
        Ue3LoggingParams params = paramsBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi)
            && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        // Edit passes the original reviewProto unchanged, with the logger's id for the params as
        // the CardContent's last argument.
        cardData.listener.handleCardAction(
            reviewProto,
            new CardContent(cardData.cardType, null, null,
                Float.NaN, cardData.label,
                ue3Logger.idFor(params)));
        break;
      }
      case R.string.DELETE_RATING:
      case R.string.DELETE_REVIEW: {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.DELETE_RATING;
        Ue3LoggingParams params = paramsBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi)
            && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        ue3Logger.idFor(params);
        // This card is passed as the ReviewListener, so its onReviewUpdate and onDismissed handle
        // the result.
        this.reviewServiceProvider.get()
            .submitNewReview(this.placeWatcher,
                ReviewPublishState.PUBLISHED,
                UserActionEvent.defaultInstance,
                this);
        break;
      }
      case R.string.POST_A_PHOTO: {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.POST_PHOTO;
        Ue3LoggingParams params = paramsBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi)
            && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        ue3Logger.idFor(params);
        // The photo flow opens the review contributions page for the place held by placeWatcher,
        // read at tap time.
        this.photoActionProvider.get()
            .startPhotoFlow(PhotoFlowOptions.builder()
                .setAction(PhotoFlowAction.SHOW_REVIEW_CONTRIBUTIONS_PAGE)
                .setPageType(PageType.REVIEW_PAGE)
                .setPlace(this.placeWatcher.getResult())
                .build());
        break;
      }
      default:
        break;
    }
    // The shared holder is returned for every id, handled or not.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Integer getBadgeCount() {
    // Icon resource id derived from the sign-in context at construction, or null.
    return selectedActionRes;
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    // The success toast is posted through the background executor.
    backgroundExecutor.get()
        .execute(new ToastTask(context, context.getString(R.string.DELETE_REVIEW_SUCCESS), 1));

    // Builds a CardActionProto that differs from the default only by a default ServiceConfig with
    // bit 0x8000 set. It is then handed to the listener with no proto in the card content.
    ServiceConfigBuilder serviceConfig = (ServiceConfigBuilder)
        ServiceConfig.DEFAULT_INSTANCE.a(br.e, null);

    ActionProtoBuilder actionProto = (ActionProtoBuilder)
        CardActionProto.DEFAULT_INSTANCE.a(br.e, null);

    actionProto.G();
    CardActionProto action = (CardActionProto) actionProto.b_3;
    action.serviceConfig = (ServiceConfig) serviceConfig.L();
    action.bitField0 |= 0x8000;
    cardData.listener.handleCardAction(
        (CardActionProto) actionProto.L(),
        new CardContent(cardData.cardType, null, null,
            Float.NaN, cardData.label, null));
  }

  @Override
  public final void onDismissed() {
    // Failure only shows a toast; the card listener is not notified.
    backgroundExecutor.get()
        .execute(new ToastTask(context, context.getString(R.string.DELETE_REVIEW_FAILED), 1));
  }

  @Override
  public final List getReviewBadges() {
    // No review badges, rating badge or label view are provided; the last two return null.
    return ImmutableList.of();
  }

  @Override
  public final ActionCallback getRatingBadge() {
    return null;
  }

  @Override
  public final OverflowMenu2 getLabelView() {
    return null;
  }
}
