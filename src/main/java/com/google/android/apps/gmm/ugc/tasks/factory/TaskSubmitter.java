/*
 * Turns finished task cards for the current place into server submissions and tracks each one
 * until it settles. Single cards go through sendRequest, which picks a sender by the card's
 * runtime type. Queued work goes through sendPendingRequests, which sends each group or key whose
 * status is QUEUED or SERVER_ERROR. The addressable and scalable attribute groups keep their state
 * in two fields, and keyed tasks keep theirs in taskStates. Response handlers update this state
 * and then call finishIfDone, which dismisses the progress dialog, offers a retry on server
 * errors, or clears everything and reports a completed count to the listener.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.api.geometry.GeoCoordinate;
import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilderImpl;
import com.google.android.apps.gmm.review.api.ReviewStatusBuilder;
import com.google.android.apps.gmm.review.api.ReviewStatusBuilderImpl;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlacesRpcSpec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoSectionModel;
import com.google.android.apps.gmm.ugc.tasks.card.RatingCardModel;
import com.google.android.apps.gmm.ugc.tasks.card.TagSearchModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardState;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailsBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskPageModel;
import com.google.android.apps.maps.R;
import com.google.au.proto.ConfigResponse;
import com.google.au.proto.IconEntry;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.PlaceListResponse;
import com.google.au.proto.ugc.SubmitRequest;
import com.google.au.proto.ugc.SubmitResponse;
import com.google.au.proto.ugc.SubmitStatus;
import com.google.au.proto.ugc.media.TaskSetKind;
import com.google.common.a.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.c.gb;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.common.logging.directions.bw;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.MapDataRequest;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.ConfigStatus;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointLog;
import com.google.maps.proto.LocationMessage;
import com.google.maps.proto.PlaceCollection;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.RatingProto;
import com.google.maps.proto.ReferenceEntry;
import com.google.maps.proto.ResultKind;
import com.google.maps.proto.ReviewContent;
import com.google.maps.proto.SubmitDetails;
import com.google.maps.proto.Tag;
import com.google.maps.proto.UserActionDetails;
import com.google.maps.proto.entity.PublishStatus;
import com.google.maps.proto.entity.TaskType;
import com.google.o.source.ShareTarget;

import f.meta.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class which is responsible for sending pending request to server.
 */
public class TaskSubmitter {

  static {
    // The result is unused.
    TaskSubmitter.class.getSimpleName();
  }

  /**
   * Its get() result is passed as the third argument of every places RPC send, and it is read
   * again at each send.
   */
  private final ExecutorProvider clock;

  /**
   * Host for the progress and network error dialogs and the source of the sending message string.
   */
  public final Activity activity;

  public final BaseFragment fragment;

  /**
   * Created only when sendPendingRequests is asked to show it, and dismissed by finishIfDone once
   * nothing is SENT; it stays null if it was never shown.
   */
  @Nullable
  public ProgressDialog progressDialog;

  private final LoginController accountManager;

  /**
   * Sends page summaries, wrapped in MapDataRequest, for TaskPageModel cards and for pending keys.
   */
  private final PlacesRpcSpec networkRequester;

  /**
   * Uploads photos under the selected account's name for photo cards, for a pending photo task,
   * and for attribute cards whose response came back COMPLETED.
   */
  private final PhotoManager photoUploader;

  /**
   * Turns each Photo into a MediaItem before the upload that follows a completed attribute
   * response.
   */
  private final PhotoFactory photoDetailsFactory;

  private final ReviewSubmitter reviewSubmitter;

  public final EventLogger eventLogger;

  /**
   * When non-empty, it becomes the session id of the user action in both submit requests and
   * reviews; when null or empty, no user action is added to submit requests.
   */
  @Nullable
  public String comment;

  public final Ue3LoggingParams ue3Params;

  /**
   * Supplies the place that every request is built for; each path that needs the place throws
   * NullPointerException when it yields null.
   */
  private final ResultCallback<Place> currentPlace;

  public final TaskRequestSink ugcTaskManager;

  /**
   * Sends addressable attribute requests; a false result from send in sendRequest leads to the
   * network error dialog.
   */
  private final PlainSubmitSender attributeTaskSender;

  /**
   * Sends the one batched scalable attribute request from sendPendingRequests.
   */
  private final ScalableSubmitSender attributesSender;

  /**
   * Sends the per-query scalable attribute requests from sendScalableAttributeRequest.
   */
  private final PartialScalableSubmitSender offlineTaskSender;

  /**
   * Sends the rating list of a TaskDetailModel card, and through sendPending the task stored under
   * photoKey; a false result from send leads to the network error dialog.
   */
  private final SubmitResponseListener photoTaskSender;

  /**
   * Receives the total of completed tasks, once, each time finishIfDone clears the tracked state.
   */
  private final SubmissionListener listener;

  /**
   * When true, both attribute response handlers return at once, without changing state or calling
   * finishIfDone; handlePhotoResponse does not check it.
   */
  private final boolean ignoreResponses;

  /*
   * Pending and sent Addressable attributes tasks and responses
   */
  public final List<Tag> pendingAttributes = new ArrayList<>();

  /**
   * Addressable attribute cards keyed by task type. Their counts are summed into the batched
   * request's weight, and CLIENT_ERROR entries are routed back to them by type.
   */
  public final Map<TaskType, TaskDetailsBase> attributeTasks = new HashMap<>();

  /*
   * Pending and sent Scalable attributes tasks and responses
   */
  public final List<Tag> pendingScalableAttributes = new ArrayList<>();

  /**
   * Scalable attribute cards are handled as one group: they are all marked DONE together and all
   * receive the same errors.
   */
  public final List<TagSearchModel> scalableAttributeTasks = new ArrayList<>();

  /** Tracks statuses and views of task panes for all the modes we support on one screen. */
  public final TaskStatusTracker taskStates = new TaskStatusTracker();

  /**
   * sendPendingRequests resends only from QUEUED or SERVER_ERROR and then sets SENT. The response
   * handler sets COMPLETED, SERVER_ERROR or CLIENT_ERROR, and finishIfDone sets COMPLETED back to
   * NOT_TRACKED.
   */
  public SubmissionStatus attributesState = SubmissionStatus.NOT_TRACKED;

  /**
   * Follows the same cycle as attributesState, except that an empty pending list here moves the
   * group straight to COMPLETED without a request.
   */
  public SubmissionStatus scalableAttributesState = SubmissionStatus.NOT_TRACKED;

  /*
   * Keys owned by each mode we support. The {@link PlaceIconConfig#DEFAULT_INSTANCE} is used
   * as the null key. Only one key exists in each mode.
   */
  public PlaceIconConfig attributesKey = PlaceIconConfig.DEFAULT_INSTANCE;

  /**
   * Status changes under a key are skipped while it equals DEFAULT_INSTANCE, both in
   * sendPendingRequests and in handlePhotoResponse.
   */
  public PlaceIconConfig scalableAttributesKey = PlaceIconConfig.DEFAULT_INSTANCE;

  /**
   * The task stored under this key is read as a TaskDetailModel, and handlePhotoResponse records
   * its result.
   */
  public PlaceIconConfig photoKey = PlaceIconConfig.DEFAULT_INSTANCE;

  /** Keys of pending task page requests. */
  public final List<PlaceIconConfig> pendingKeys = new ArrayList<>();

  public TaskSubmitter(
      Activity activity,
      ExecutorProvider clock,
      LoginController accountManager,
      TaskRequestSink ugcTaskManager,
      PhotoManager photoUploader,
      PhotoFactory photoDetailsFactory,
      ReviewSubmitter reviewSubmitter,
      PlacesRpcSpec networkRequester,
      EventLogger eventLogger,
      ResultCallback<Place> currentPlace,
      PlainSubmitSender attributeTaskSender,
      ScalableSubmitSender attributesSender,
      PartialScalableSubmitSender offlineTaskSender,
      SubmitResponseListener photoTaskSender,
      BaseFragment fragment,
      SubmissionListener listener,
      boolean ignoreResponses) {
    this.activity = activity;
    this.clock = clock;
    this.accountManager = accountManager;
    this.ugcTaskManager = ugcTaskManager;
    this.photoUploader = photoUploader;
    this.photoDetailsFactory = photoDetailsFactory;
    this.reviewSubmitter = reviewSubmitter;
    this.networkRequester = networkRequester;
    this.eventLogger = eventLogger;
    this.currentPlace = currentPlace;
    this.attributeTaskSender = attributeTaskSender;
    this.attributesSender = attributesSender;
    this.offlineTaskSender = offlineTaskSender;
    this.photoTaskSender = photoTaskSender;
    this.fragment = fragment;
    this.listener = listener;
    // The validity check below logs an error only when the server ids and the client leaf are all
    // empty; the client leaf is set to the submission event first.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.UGC_TASKS_SUBMISSION;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
    // Kept for the attribute response handlers, which skip all their work when it is true.
    this.ignoreResponses = ignoreResponses;
  }

  /**
   * Sends the scalable attributes of the given task that match the query.
   */
  public final void sendScalableAttributeRequest(TagSearchModel tagViews, String query) {
    // Only tags that pass HasFlagPredicate go into the request. For example, if the query yields
    // three tags and one passes the filter, the request carries one tag and a weight of 0.
    List<Tag> tags = tagViews.getAllResults(ImmutableList.of(query));
    ImmutableList<Tag> requestTags =
        FluentIterable.from(tags).filter(HasFlagPredicate.INSTANCE).toList();

    // When no tag passes the filter, nothing is sent and no action is logged.
    if (!requestTags.isEmpty()) {
      SubmitRequest request = buildSubmitRequest(requestTags, 0);
      offlineTaskSender.send(this, request, tagViews, query);
      eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED), tagViews.getStartLocation());
    }
  }

  /**
   * Sends the request for a single task. If there is no connection the network error dialog is
   * shown.
   *
   * @param task the task to send a request for.
   */
  public final void sendRequest(TaskCardBase task) {
    // The action is logged before the type dispatch, so even a TagSearchModel card, which throws
    // below, has already been logged.
    eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED), task.getStartLocation());
    // Branches are checked in order and the first matching type wins; a card that matches none is
    // only logged and marked DONE.
    if (task instanceof TagSearchModel) {
      throw new UnsupportedOperationException("sendRequestFromImmediateSubmission(UgcTaskViewModel)"
          + " method should not be used for sending Scalable Attributes."
          + " Use sendRequestForScalableAttribute(UgcScalableAttributesTaskViewModel, String)"
          + " instead to send request per single attribute.");
    } else if (task instanceof TaskDetailsBase) {
      TaskDetailsBase taskDetail = (TaskDetailsBase) task;
      Tag selectTag = taskDetail.getSelectedTag();
      // A card with no selected tag still sends a request, with an empty tag list and its count as
      // the weight.
      List<Tag> singleTag = ImmutableList.of();
      if (selectTag != null) {
        singleTag = ImmutableList.of(selectTag);
      }
      SubmitRequest request = buildSubmitRequest(singleTag, taskDetail.getCount());
      // A false result means the request went out neither now nor later by itself; the dialog's
      // first callback lets the user send this card again.
      if (!attributeTaskSender.send(this, request)) {
        // The network error dialog lets the user send the request again.
        NetworkErrorDialogs.showNetworkError(
            activity,
            new TaskDetailsCallback(this, taskDetail),
            new PhotoDetailsCallback(taskDetail));
      }
    } else if (task instanceof PhotoSectionModel) {
      PhotoSectionModel taskPhotos = (PhotoSectionModel) task;
      PhotoTaskCallback callback = new PhotoTaskCallback(this, taskPhotos);
      // A missing account id or place throws NullPointerException, and an id without an Account
      // throws UnsupportedOperationException, both before the upload and before the card is marked
      // DONE.
      AccountId accountId = accountManager.getSelectedAccount();
      if (accountId == null) {
        throw new NullPointerException();
      }
      Account account = accountId.account;
      if (account == null) {
        throw new UnsupportedOperationException();
      }
      String accountName = account.name;
      Place place = currentPlace.get();
      if (place == null) {
        throw new NullPointerException();
      }
      // The callback bound to this card receives the upload result.
      photoUploader.upload(
          accountName,
          TaskSetKind.UGC_TASK_SETS,
          new PhotoLocationInfo(place, ShareTarget.LOCAL),
          taskPhotos.getPhotos(),
          null,
          callback);
    } else if (task instanceof RatingCardModel) {
      RatingCardModel ratingTask = (RatingCardModel) task;
      TaskReviewCallback callback = new TaskReviewCallback(this, ratingTask);
      // Goes through the shared review helper, which throws if the card has no rating details.
      sendScalableAttributeReview(ratingTask, callback);
    } else if (task instanceof TaskDetailModel) {
      TaskDetailModel taskDetail = (TaskDetailModel) task;
      RatingProto rating = taskDetail.getRatingProto();
      // Wraps the card's single rating in a list response tagged with the UGC task sets entry
      // point.
      PlaceListResponse response =
          PlaceListResponse.newBuilder()
              .addEntries(rating)
              .setDetails(
                  EntryPointLog.newBuilder()
                      .setDetails(
                          EntryPointDetails.newBuilder()
                              .setPriority(EntryPoint.UGC_TASK_SETS)
                              .build())
                      .build())
              .build();

      if (!photoTaskSender.send(this, response)) {
        NetworkErrorDialogs.showNetworkError(
            activity,
            new TaskDetailsCallback(this, taskDetail),
            new PhotoDetailsCallback(taskDetail));
      }
    } else if (task instanceof TaskPageModel) {
      TaskPageModel taskPage = (TaskPageModel) task;
      IconEntry request = taskPage.getSummary();
      // Without a summary no request is sent, yet the card is still marked DONE below.
      if (request != null) {
        MapDataRequest wrapped = MapDataRequest.newBuilder().setRequest(request).build();
        PageTaskCallback callback = new PageTaskCallback(this, taskPage);
        networkRequester.send(wrapped, callback, clock.get());
      }
    }
    // Reached by every branch that did not throw, so the card is marked DONE even when send
    // returned false and the error dialog is showing.
    task.setValue(TaskCardState.DONE);
  }

  /**
   * Sends all queued requests of the task widgets.
   */
  @Deprecated
  public final void sendPendingRequests(boolean showSendingDialog) {
    if (showSendingDialog) {
      progressDialog = new ProgressDialog(activity, 0);
      progressDialog.setMessage(activity.getString(R.string.SENDING));
      progressDialog.show();
    }

    // The addressable group is sent only when it has pending tags; with none, its state is left as
    // it is.
    if (!pendingAttributes.isEmpty()
        && (attributesState == SubmissionStatus.QUEUED || attributesState == SubmissionStatus.SERVER_ERROR)) {
      // Setting SENT before the send keeps finishIfDone from dismissing the dialog or reporting
      // completion until a response handler changes this state.
      attributesState = SubmissionStatus.SENT;

      // The weight is the sum of all card counts. For example, cards with counts 2 and 3 give a
      // weight of 5.
      int count = 0;
      for (TaskDetailsBase task : attributeTasks.values()) {
        count = task.getCount() + count;
      }
      // Unlike sendRequest, the send result is ignored here, so no network error dialog is shown
      // from this path.
      attributeTaskSender.send(this, buildSubmitRequest(pendingAttributes, count));

      for (TaskCardBase card : attributeTasks.values()) {
        eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED), card.getStartLocation());
      }
    }

    if (scalableAttributesState == SubmissionStatus.QUEUED
        || scalableAttributesState == SubmissionStatus.SERVER_ERROR) {
      if (!pendingScalableAttributes.isEmpty()) {
        scalableAttributesState = SubmissionStatus.SENT;
        // The pending tags pass through gb.a(...).f() before the request is built, and the weight
        // is 0.
        attributesSender.send(this, buildSubmitRequest(gb.a(pendingScalableAttributes).f(), 0));

        for (TagSearchModel card : scalableAttributeTasks) {
          eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED), card.getStartLocation());
        }
      } else {
        // With nothing pending, every card is marked DONE and the group completes at once;
        // finishIfDone may then report to the listener.
        for (TagSearchModel card : scalableAttributeTasks) {
          card.setValue(TaskCardState.DONE);
        }
        scalableAttributesState = SubmissionStatus.COMPLETED;
        finishIfDone();
      }
    }

    // A key with no status counts as NOT_TRACKED, so it is skipped; each keyed block below follows
    // this pattern.
    SubmissionStatus photosStatus = taskStates.statusByKey.get(attributesKey);
    if (photosStatus == null) {
      photosStatus = SubmissionStatus.NOT_TRACKED;
    }
    if (photosStatus == SubmissionStatus.QUEUED || photosStatus == SubmissionStatus.SERVER_ERROR) {
      PhotoSectionModel viewModel =
          (PhotoSectionModel) taskStates.taskByKey.get(attributesKey);

      // A missing task or an empty photo list drops the key from tracking instead of sending
      // anything.
      if (viewModel != null && !viewModel.getPhotos().isEmpty()) {
        // Under the null key no SENT status is recorded, so finishIfDone does not wait on it.
        if (!attributesKey.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
          taskStates.statusByKey.put(attributesKey, SubmissionStatus.SENT);
        }

        AccountId accountId = accountManager.getSelectedAccount();
        if (accountId == null) {
          throw new NullPointerException();
        }
        Account account = accountId.account;
        if (account == null) {
          throw new UnsupportedOperationException();
        }
        String accountName = account.name;
        Place place = currentPlace.get();
        if (place == null) {
          throw new NullPointerException();
        }
        // This upload passes no callback, so its result never reaches this class.
        photoUploader.upload(
            accountName,
            TaskSetKind.UGC_TASK_SETS,
            new PhotoLocationInfo(place, ShareTarget.LOCAL),
            viewModel.getPhotos(),
            null);

        // The key is marked completed right after the upload starts, since nothing reports back;
        // finishIfDone may close the flow here.
        taskStates.markCompleted(attributesKey);
        finishIfDone();

        eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED),
            viewModel.getStartLocation());
      } else {
        taskStates.statusByKey.remove(attributesKey);
        taskStates.taskByKey.remove(attributesKey);
      }
    }

    SubmissionStatus ratingStatus = taskStates.statusByKey.get(scalableAttributesKey);
    if (ratingStatus == null) {
      ratingStatus = SubmissionStatus.NOT_TRACKED;
    }
    if (ratingStatus == SubmissionStatus.QUEUED || ratingStatus == SubmissionStatus.SERVER_ERROR) {
      RatingCardModel rating =
          (RatingCardModel) taskStates.taskByKey.get(scalableAttributesKey);

      // A rating card without details is dropped from tracking rather than sent.
      if (rating != null && rating.getRatingDetails() != null) {
        if (!scalableAttributesKey.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
          taskStates.statusByKey.put(scalableAttributesKey, SubmissionStatus.SENT);
        }
        // ReviewCallbackImpl receives the result here, not the per-card TaskReviewCallback used by
        // sendRequest.
        sendScalableAttributeReview(rating, new ReviewCallbackImpl(this));
        eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED), rating.getStartLocation());
      } else {
        taskStates.statusByKey.remove(scalableAttributesKey);
        taskStates.taskByKey.remove(scalableAttributesKey);
      }
    }

    SubmissionStatus detailStatus = taskStates.statusByKey.get(photoKey);
    if (detailStatus == null) {
      detailStatus = SubmissionStatus.NOT_TRACKED;
    }
    if (detailStatus == SubmissionStatus.QUEUED || detailStatus == SubmissionStatus.SERVER_ERROR) {
      TaskCardBase viewModel = (TaskDetailModel) taskStates.taskByKey.get(photoKey);

      // A null task drops the key; otherwise the sender looks up the stored task itself.
      if (viewModel != null) {
        if (!photoKey.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
          taskStates.statusByKey.put(photoKey, SubmissionStatus.SENT);
        }
        // Sends the request of the task stored under the photo key, or shows the offline dialog.
        photoTaskSender.sendPending(this);
        eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED),
            viewModel.getStartLocation());
      } else {
        taskStates.statusByKey.remove(photoKey);
        taskStates.taskByKey.remove(photoKey);
      }
    }

    // Each pending key is handled on its own; keys stay in pendingKeys until finishIfDone clears
    // the list.
    for (PlaceIconConfig pendingKey : pendingKeys) {
      SubmissionStatus pendingStatus = taskStates.statusByKey.get(pendingKey);
      if (pendingStatus == null) {
        pendingStatus = SubmissionStatus.NOT_TRACKED;
      }

      if (pendingStatus == SubmissionStatus.QUEUED || pendingStatus == SubmissionStatus.SERVER_ERROR) {
        TaskPageModel viewModel = (TaskPageModel) taskStates.taskByKey.get(pendingKey);
        if (viewModel == null) {
          // The key's text form is evaluated but not used.
          pendingKey.getKeyBytes().toStringUtf8();
          // Dropping the status and task means finishIfDone no longer waits on this key.
          taskStates.statusByKey.remove(pendingKey);
          taskStates.taskByKey.remove(pendingKey);
          continue;
        }
        IconEntry request = viewModel.getSummary();
        if (request == null) {
          pendingKey.getKeyBytes().toStringUtf8();
          taskStates.statusByKey.remove(pendingKey);
          taskStates.taskByKey.remove(pendingKey);
          continue;
        }

        // Unlike the other keyed blocks, the key's status is not set to SENT here before the
        // request goes out.
        networkRequester.send(
            MapDataRequest.newBuilder().setRequest(request).build(),
            new PageRequestCallback(this, pendingKey),
            clock.get());
        eventLogger.logUserAction(new UserActionEvent(bw.AUTOMATED),
            viewModel.getStartLocation());
      }
    }
  }

  /**
   * Sends a published review of the current place built from the card's rank and label, with the
   * comment attached as the user action's session id.
   */
  private final void sendScalableAttributeReview(RatingCardModel ratingTask,
      ReviewListener callback) {
    UserActionDetails.Builder actionBuilder = UserActionDetails.newBuilder();
    actionBuilder.setDurationMs(LogLevel.DEFAULT.getNumber());
    // The session id is set only when the comment is non-empty.
    if (!Strings.isNullOrEmpty(comment)) {
      actionBuilder.setSessionId(comment);
    }
    // sendPendingRequests checks for rating details before calling this method; sendRequest does
    // not, so it throws here when they are missing.
    ReviewContent rating = ratingTask.getRatingDetails();
    if (rating == null) {
      throw new NullPointerException();
    }
    // Submit options are set again below, this time with the user action.
    ReviewRequestBuilder requestBuilder =
        new ReviewRequestBuilderImpl().setSubmitOptions(ReviewOptions.builder().build());
    ReviewStatusBuilder statusBuilder =
        new ReviewStatusBuilderImpl().setStatus(PublishStatus.PUBLISHED);
    Place place = currentPlace.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // The place callback and the listener go along with the request, so the result reaches the
    // caller's callback.
    reviewSubmitter.sendRequest(
        requestBuilder
            .setReview(
                statusBuilder
                    .setFeature(place.getFeature())
                    .setRank(rating.getRank())
                    .setLabel(rating.getLabel())
                    .setStatus(PublishStatus.PUBLISHED)
                    .build())
            .setSubmitOptions(ReviewOptions.builder().setUserAction(actionBuilder.build()).build())
            .build(),
        currentPlace,
        callback);
  }

  /**
   * Creates submit request for given arguments.
   */
  private final SubmitRequest buildSubmitRequest(List<Tag> place, int count) {
    // Create place data
    Place rawPlace = currentPlace.get();
    // Every submit request needs the current place; without it the caller gets a
    // NullPointerException.
    if (rawPlace == null) {
      throw new NullPointerException();
    }
    SegmentInfo address = rawPlace.getSegmentInfo();
    GeoCoordinate coordinate = rawPlace.getLatLng();
    String placeName = rawPlace.getFeature().getName();

    LocationMessage.Builder location = LocationMessage.newBuilder();
    PlaceInfo.Builder placeInfo = PlaceInfo.newBuilder().setName(placeName);
    // The address is optional; when present, it fills both the location and the primary place's
    // geometry. The coordinate is also optional.
    if (address != null) {
      location.setAddress(address);
      placeInfo.setGeometry(address);
    }
    if (coordinate != null) {
      location.setPosition(coordinate.toCoordinatePair());
    }

    // The given tags go into the place collection next to the primary place, and count becomes the
    // entry point's weight.
    SubmitRequest.Builder builder =
        SubmitRequest.newBuilder()
            .setPlaceData(
                SubmitDetails.newBuilder()
                    .setPlaceCollection(
                        PlaceCollection.newBuilder()
                            .setPrimaryPlace(placeInfo.build())
                            .addAllPlaces(place)
                            .build())
                    .build())
            .setEntryPoint(
                EntryPointDetails.newBuilder()
                    .setPriority(EntryPoint.UGC_TASK_SETS)
                    .setAction(
                        ActionInfo.newBuilder()
                            .setWidth(EventCode.UGC_TASKS_ENTRY_POINT.getNumber())
                            .setHeight(bw.UNASSIGNED_USER_ACTION_ID)
                            .build())
                    .setIndex(ClickSource.DEFAULT)
                    .setLevel(ResultKind.DEFAULT)
                    .setWeight(count)
                    .build())
            .setLocation(location.build());

    // This is the same session id rule as in reviews: it is added only when the comment is
    // non-empty.
    if (!Strings.isNullOrEmpty(comment)) {
      builder.setUserAction(UserActionDetails.newBuilder().setSessionId(comment).build());
    }

    return builder.build();
  }

  /**
   * Handles state after receiving task response. When response are successfully handled all content
   * of addressable attributes tasks will be cleared and the listener will be notified about it.
   */
  final void handleAttributesResponse(@Nullable SubmitResponse response) {
    // While responses are ignored, nothing here runs, including finishIfDone.
    if (!ignoreResponses) {
      // Change state based on response
      if (response == null) {
        // A missing response counts as a server error, so finishIfDone offers a retry and
        // sendPendingRequests will resend.
        attributesState = SubmissionStatus.SERVER_ERROR;
      } else {
        // A result of 0 becomes UNKNOWN, which matches no branch below and leaves attributesState
        // unchanged.
        int status = SubmitStatus.forNumber(response.getStatus());
        if (status == 0) {
          status = SubmitStatus.UNKNOWN;
        }
        if (status == SubmitStatus.SERVER_ERROR) {
          // Server failed to handle request, user should resend it
          attributesState = SubmissionStatus.SERVER_ERROR;
        } else if (status == SubmitStatus.COMPLETED) {
          attributesState = SubmissionStatus.COMPLETED;

          // Every card is marked DONE, but only cards with a positive count upload photos.
          for (TaskDetailsBase taskView : attributeTasks.values()) {
            taskView.setValue(TaskCardState.DONE);

            if (taskView.getCount() > 0) {
              // With no selected account, the upload is skipped; an id without an Account throws.
              AccountId accountId = accountManager.getSelectedAccount();
              if (accountId != null) {
                Account account = accountId.account;
                if (account == null) {
                  throw new UnsupportedOperationException();
                }
                String accountName = account.name;
                PlaceMarkBuilder placeMarker = new PlaceMarkBuilder();
                // The place name for the upload comes from the response, not from the current
                // place.
                placeMarker.setPlaceName(response.getName());

                List<MediaItem> mediaItems = new ArrayList<>(taskView.getCount());

                List<Photo> photos = taskView.getPhotos();
                if (photos != null) {
                  for (Photo photo : photos) {
                    MediaItem item = photoDetailsFactory.create(photo);

                    // The card's note, when present, becomes the caption of every photo on that
                    // card.
                    String note = taskView.getNote();
                    if (note != null) {
                      item.setCaption(note);
                    }

                    // The photo id is copied only when the bit with value 4 is set in the response
                    // flags. For example, flags 5 has it set and flags 3 does not.
                    if ((response.getFlags() & 4) == 4) {
                      item.setPhotoId(response.getPhotoId());
                    }
                    mediaItems.add(item);
                  }

                  photoUploader.upload(accountName,
                      TaskSetKind.UGC_TASK_SETS,
                      new PhotoLocationInfo(placeMarker.build(), ShareTarget.LOCAL),
                      mediaItems, null);
                }
              }
            }
          }
        } else if (status == SubmitStatus.CLIENT_ERROR) {
          // Notify user about problems with data
          attributesState = SubmissionStatus.CLIENT_ERROR;

          // Errors are routed to cards by task type; entries whose type has no card are ignored.
          for (ReferenceEntry entry : response.getErrors().getEntriesList()) {
            TaskDetailsBase taskView = attributeTasks.get(TaskType.forNumber(entry.getType()));

            if (taskView != null) {
              taskView.setDetails(entry);
            }
          }
        }
      }

      // If there is no more pending and sent requests it is time to inform the listener
      finishIfDone();
    }
  }

  /**
   * Handles state after receiving task response. When response are successfully handled all content
   * of scalable attributes tasks will be cleared and the listener will be notified about it.
   */
  final void handleScalableAttributesResponse(@Nullable SubmitResponse response) {
    if (!ignoreResponses) {
      // Change state based on response
      if (response == null) {
        scalableAttributesState = SubmissionStatus.SERVER_ERROR;
      } else {
        // As in the addressable handler, 0 becomes UNKNOWN, which leaves the state unchanged.
        int status = SubmitStatus.forNumber(response.getStatus());
        if (status == 0) {
          status = SubmitStatus.UNKNOWN;
        }
        if (status == SubmitStatus.SERVER_ERROR) {
          // Server failed to handle request, user should resend it
          scalableAttributesState = SubmissionStatus.SERVER_ERROR;
        } else if (status == SubmitStatus.COMPLETED) {
          scalableAttributesState = SubmissionStatus.COMPLETED;

          for (TagSearchModel taskView : scalableAttributeTasks) {
            taskView.setValue(TaskCardState.DONE);
          }
        } else if (status == SubmitStatus.CLIENT_ERROR) {
          // Notify user about problems with data
          scalableAttributesState = SubmissionStatus.CLIENT_ERROR;

          // Scalable errors do not name a card, so each one is given to every card in the group.
          for (ReferenceEntry entry : response.getErrors().getEntriesList()) {
            // Only scalable attribute errors are relevant here
            if (TaskType.forNumber(entry.getType()) == TaskType.SCALABLE_ATTRIBUTE) {
              for (TagSearchModel taskView : scalableAttributeTasks) {
                if (taskView != null) {
                  taskView.setError(entry);
                }
              }
            }
          }
        }
      }

      // If there is no more pending and sent requests it is time to inform the listener
      finishIfDone();
    }
  }

  /**
   * Handles the response of the request sent for the task stored under the photo key.
   */
  final void handlePhotoResponse(@Nullable ConfigResponse response) {
    // The status stays 0 when there is no response; both that case and any other non-success
    // status are recorded as SERVER_ERROR.
    int status = 0;
    if (response != null) {
      status = ConfigStatus.forNumber(response.getMaxCount());
      if (status == 0) {
        status = ConfigStatus.UNKNOWN;
      }
    }
    if (response == null || status != ConfigStatus.SUCCESS) {
      // Under the null key, a failure is not recorded, so no retry dialog is triggered by this
      // key.
      if (!photoKey.equals(PlaceIconConfig.DEFAULT_INSTANCE)) {
        taskStates.statusByKey.put(photoKey, SubmissionStatus.SERVER_ERROR);
      }
    } else {
      // On success, the key is marked completed in taskStates.
      taskStates.markCompleted(photoKey);
    }

    // This handler runs even when responses are ignored, since it does not check that flag.
    finishIfDone();
  }

  /**
   * Represents activity with sending tasks. When there is no more responses or pending tasks it can
   * be finished.
   */
  final void finishIfDone() {
    // Check if there is still something to send
    if (!taskStates.statusByKey.containsValue(SubmissionStatus.SENT)
        && attributesState != SubmissionStatus.SENT
        && scalableAttributesState != SubmissionStatus.SENT) {

      // The dialog stays up while any key or group is SENT; for example, one key still SENT keeps
      // it showing even after both groups complete.
      if (progressDialog != null) {
        progressDialog.dismiss();
      }
    }

    // If any sending task failed we have to notify user about failure
    if (taskStates.statusByKey.containsValue(SubmissionStatus.SERVER_ERROR)
        || attributesState == SubmissionStatus.SERVER_ERROR
        || scalableAttributesState == SubmissionStatus.SERVER_ERROR) {
      // A fresh set of params is built for each failure report, and it is used both for the retry
      // listener and for the impression log.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = EventCode.UGC_TASKS_SUBMISSION;
      Ue3LoggingParams params = paramsBuilder.build();
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      // The retry dialog can appear while other requests are still SENT, because this check does
      // not look at SENT states.
      FinishDialogListener onRetry = new FinishDialogListener(this, params);
      NetworkErrorDialogs.showNetworkError(activity, onRetry, null);
      eventLogger.logImpression(params);
    } else {
      // With no tracked keys, this stays true, so only the two group states decide.
      boolean allCompleted = true;
      for (SubmissionStatus status : taskStates.statusByKey.values()) {
        if (status != SubmissionStatus.COMPLETED) {
          allCompleted = false;
          break;
        }
      }

      // Completion needs every key COMPLETED and each group COMPLETED or NOT_TRACKED; a
      // CLIENT_ERROR, QUEUED or SENT state anywhere blocks it.
      if (allCompleted
          && (attributesState == SubmissionStatus.COMPLETED
              || attributesState == SubmissionStatus.NOT_TRACKED)
          && (scalableAttributesState == SubmissionStatus.COMPLETED
              || scalableAttributesState == SubmissionStatus.NOT_TRACKED)) {
        // The reported total counts keys plus the cards of completed groups. For example, two keys
        // and three addressable cards with no scalable group give 5.
        int totalCompleted = taskStates.statusByKey.size();

        // All tracking is reset before the listener is called, so a later call to
        // sendPendingRequests starts from an empty state.
        taskStates.statusByKey.clear();
        taskStates.taskByKey.clear();
        pendingKeys.clear();
        // A group is cleared and reset only if it completed; a NOT_TRACKED group is left as it is.
        if (attributesState == SubmissionStatus.COMPLETED) {
          totalCompleted += attributeTasks.size();
          pendingAttributes.clear();
          attributeTasks.clear();
          attributesState = SubmissionStatus.NOT_TRACKED;
        }
        if (scalableAttributesState == SubmissionStatus.COMPLETED) {
          totalCompleted += scalableAttributeTasks.size();
          pendingScalableAttributes.clear();
          scalableAttributeTasks.clear();
          scalableAttributesState = SubmissionStatus.NOT_TRACKED;
        }
        listener.onResult(totalCompleted);
      }
    }
  }
}
