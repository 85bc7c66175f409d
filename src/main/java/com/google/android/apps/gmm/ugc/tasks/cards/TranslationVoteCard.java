/*
 * Base for a card on which the user votes on a translation. Three label getters each record a vote
 * state (SKIPPED, BUSY, OPTIONAL) through setVote. setVote turns the vote into an IconSource and
 * wraps it with the task's update config in a MapDataRequest. It sends the request on the
 * background thread pool with a VoteResponseCallback and marks the task SUBMITTED. The Boolean
 * getters report the current vote and getError maps it to a message; the other input methods do
 * nothing, and isDismissed is always true.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlacesRpcSpec;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.card.TaskInputModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.layout.TaskItemLayout5;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularBindingInstance;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.IconEntry;
import com.google.au.proto.IconEntryBuilder;
import com.google.au.proto.IconReference;
import com.google.au.proto.IconReferenceBuilder;
import com.google.au.proto.IconSource;
import com.google.au.proto.IconSourceBuilder;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.MapDataRequest;
import com.google.maps.fuel.MapDataRequestBuilder;
import com.google.maps.proto.VoteState;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public abstract class TranslationVoteCard extends TaskCardBase implements TaskInputModel {
  public final Activity activity;
  /**
   * Read by VoteResponseCallback, which hands it the task details from a successful reply.
   */
  public final TaskRequestSink answerStore;
  /**
   * Starts as UNSET and changes only through setVote.
   */
  private int voteState = VoteState.UNSET;
  private final PlacesRpcSpec requestManager;

  public TranslationVoteCard(Activity activity,
                             PlacesRpcSpec rpcSpec,
                             TaskRequestSink taskManager,
                             TaskProgress task,
                             ResultCallback<Place> resultCallback,
                             List<RankedResult> poiTypes,
                             ResultOptions filter,
                             TaskController controller,
                             ReminderTaskFactory taskStoreFactory) {
    super(task, resultCallback, poiTypes, filter, controller, taskStoreFactory);
    this.activity = activity;
    requestManager = rpcSpec;
    answerStore = taskManager;
    taskData = task;
  }

  @Override
  public Boolean isSkippable() {
    // True only while the last recorded vote is SKIPPED; the BUSY and OPTIONAL getters below
    // follow the same pattern.
    return voteState == VoteState.SKIPPED ? true : false;
  }

  @Override
  public Boolean isBusy() {
    return voteState == VoteState.BUSY ? true : false;
  }

  @Override
  public Boolean isOptional() {
    return voteState == VoteState.OPTIONAL ? true : false;
  }

  @Override
  public CurvularBindingInstance getHeaderLabel() {
    // Calling this getter submits a SKIPPED vote as a side effect, sending a request on every
    // call. The next two getters do the same for BUSY and OPTIONAL.
    setVote(VoteState.SKIPPED);
    return CurvularBindingInstance.INSTANCE;
  }

  @Override
  public CurvularBindingInstance getFooterLabel() {
    setVote(VoteState.BUSY);
    return CurvularBindingInstance.INSTANCE;
  }

  @Override
  public CurvularBindingInstance getSkipLabel() {
    setVote(VoteState.OPTIONAL);
    return CurvularBindingInstance.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getStartPoint() {
    // The three logging getters differ only in the leaf VE constant. Each logs an error, without
    // throwing, when bf.a holds for both server fields and no leaf VE is set, and returns the
    // params either way.
    aq eventCode = aq.akl;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getEndPoint() {
    aq eventCode = aq.akk;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getCenterPoint() {
    aq eventCode = aq.akj;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public CharSequence getError() {
    int state = voteState;
    // Vote states count from 1; 0 is not a valid state.
    if (state == 0) {
      throw new NullPointerException();
    }
    String error;
    switch (state - 1) {
      case 1:
        error = activity.getString(R.string.VERIFY_TRANSLATION_VOTE_NO);
        break;
      case 2:
        error = activity.getString(R.string.VERIFY_TRANSLATION_VOTE_YES);
        break;
      case 3:
        error = activity.getString(R.string.VERIFY_TRANSLATION_VOTE_NOT_SURE);
        break;
      default:
        error = "";
        break;
    }
    return error;
  }

  @Override
  public void bindTo(BindingContext2 binder) {
    binder.bindings.add(LayoutFactory.viewBinding(new TaskItemLayout5(), this));
  }

  /**
   * Stores the vote before validating it, so a vote of 0 is recorded and then throws before any
   * request is sent.
   */
  private void setVote(int vote) {
    voteState = vote;
    IconSourceBuilder sourceBuilder = IconSource.DEFAULT_INSTANCE.toBuilder();
    if (vote == 0) {
      throw new NullPointerException();
    }
    // The vote minus one picks the source field. Vote 1 sets a style reference with fuel context
    // false, 2 sets eta false, 3 sets eta true, and 4 sets a style reference with fuel context
    // true. Any other value leaves the source empty, but the request is still sent.
    switch (vote - 1) {
      case 0: {
        IconReferenceBuilder referenceBuilder = IconReference.DEFAULT_INSTANCE.toBuilder();
        referenceBuilder.setFuelContext(false);
        sourceBuilder.setStyle(referenceBuilder.build());
        break;
      }
      case 1:
        sourceBuilder.setEta(false);
        break;
      case 2:
        sourceBuilder.setEta(true);
        break;
      case 3: {
        IconReferenceBuilder refBuilder = IconReference.DEFAULT_INSTANCE.toBuilder();
        refBuilder.setFuelContext(true);
        sourceBuilder.setStyle(refBuilder.build());
        break;
      }
      default:
        break;
    }
    PlacesRpcSpec rpcSpec = requestManager;
    MapDataRequestBuilder requestBuilder = MapDataRequest.DEFAULT_INSTANCE.toBuilder();
    IconEntryBuilder entryBuilder = IconEntry.DEFAULT_INSTANCE.toBuilder();
    // A task without an update config sends the default config instead of failing.
    PlaceIconConfig update = taskData.getMetadata().update;
    if (update == null) {
      update = PlaceIconConfig.DEFAULT_INSTANCE;
    }
    entryBuilder.setConfig(update);
    entryBuilder.setSource(sourceBuilder);
    requestBuilder.setRequest(entryBuilder.build());
    // The request is sent asynchronously, and the step is set to SUBMITTED right away without
    // waiting for the reply.
    rpcSpec.send(requestBuilder.build(),
        new VoteResponseCallback(this),
        ThreadType.BACKGROUND_THREADPOOL);
    setStep(TaskStatus.SUBMITTED);
  }

  @Override
  public Boolean isDismissed() {
    // Always true for this card, whatever the vote.
    return true;
  }

  @Override
  public void setValue(Object value) {
    /* Do nothing */
  }

  @Override
  public void dismiss() {
    /* Do nothing */
  }

  @Override
  @Nullable
  public Serializable getExtra() {
    return null;
  }

  @Override
  public void clear() {
    /* Do nothing */
  }
}
