/*
 * Groups several task cards, built from the task's metadata, into one page. loadCards creates them
 * lazily the first time binders, summary, extra, value, step or clear are used. The last card that
 * is a TaskStatusModel becomes the active card, and status, values, answers and resets are
 * forwarded to it. Answers are kept as an IconEntry in cachedResponse, which recordAnswer or
 * getSummary fills and a SUBMITTED step clears.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ugc.tasks.card.TaskBinder;
import com.google.android.apps.gmm.ugc.tasks.card.TaskPageModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatusModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSuggestionModel;
import com.google.android.apps.gmm.ugc.tasks.layout.TaskListLayout;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.IconEntry;
import com.google.au.proto.IconEntryBuilder;
import com.google.au.proto.IconSource;
import com.google.au.proto.IconSourceBuilder;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.RankedResult;
import com.google.au.proto.Response;
import com.google.au.proto.ResultOptions;
import com.google.common.logging.aq;
import com.google.maps.proto.Attribution;
import com.google.maps.proto.Category2;
import com.google.maps.proto.Guidance;
import com.google.maps.proto.Instruction;
import com.google.maps.proto.Label3;
import com.google.maps.proto.Lane;
import com.google.maps.proto.ManeuverInfo;
import com.google.maps.proto.ReviewHighlight;
import com.google.maps.proto.Signal;
import com.google.maps.proto.Step;
import com.google.maps.proto.Toll;
import com.google.maps.proto.Warning;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A group of TaskBinders as a TaskPage.
 */
public class TaskSetCard extends TaskCardBase implements TaskPageModel {
  private final UgcTaskDependencies host;
  private final List<TaskBinder> cards;
  private final OnTaskResultListener resultListener;
  /**
   * Holds the last built answer entry. It survives until a SUBMITTED step, so getSummary can still
   * return it when the active card has no answer.
   */
  @Nullable private IconEntry cachedResponse;
  /**
   * The last TaskStatusModel found while loading; null before loading or when no card implements
   * that type.
   */
  @Nullable private TaskStatusModel activeCard;
  /**
   * Guards loadCards so the list is filled once; it is set only after the whole loop finishes.
   */
  private boolean cardsLoaded;

  public TaskSetCard(UgcTaskDependencies host,
                     ReminderTaskFactory taskFactory,
                     TaskProgress task,
                     ResultCallback<Place> resultCallback,
                     OnTaskResultListener resultListener,
                     List<RankedResult> poiTypes,
                     ResultOptions filter,
                     TaskController controller) {
    super(task, resultCallback, poiTypes, filter, controller, taskFactory);
    this.host = host;
    cards = new ArrayList<>();
    cardsLoaded = false;

    this.resultListener = resultListener;
  }

  private void loadCards() {
    if (!cardsLoaded) {
      // Each missing level (geometry, details, guidance) is replaced by its default instance.
      // Absent metadata therefore gives an empty step list and no cards, not a null dereference.
      Response details = this.taskData.getMetadata().geometry;
      ReviewHighlight highlight =
          (details == null ? Response.DEFAULT_INSTANCE : details).details;
      if (highlight == null) {
        highlight = ReviewHighlight.DEFAULT_INSTANCE;
      }
      // The details carry a Step only when valueCase is 10; any other case falls back to the
      // default Step.
      Step step =
          highlight.valueCase == 10 ? (Step) highlight.value : Step.DEFAULT_INSTANCE;
      Guidance guidance = step.guidance;
      if (guidance == null) {
        guidance = Guidance.DEFAULT_INSTANCE;
      }
      for (Instruction instruction : guidance.steps) {
        Object taskDetail;
        final TaskProgress task = this.taskData;
        final OnTaskResultListener listener = this.resultListener;
        // The int from Category2.forNumber picks the card type. Each case also checks payloadCase
        // itself before casting, so a mismatch hands the card a default proto instead of throwing
        // a ClassCastException.
        int payloadType = Category2.forNumber(instruction.payloadCase);
        // Payload types count from 1; 0 is not a valid type.
        if (payloadType == 0) {
          throw new NullPointerException();
        }
        // The switch uses the value minus one. For example, a result of 2 selects case 1, a header
        // card; values outside 2 to 8 build nothing.
        switch (payloadType - 1) {
          case 1: {
            Response geometry = taskData.getMetadata().geometry;
            // The task's geometry items serve as the header's follow-up questions, so any items
            // make the header external.
            taskDetail = new TaskHeaderCard(host.activity,
                (geometry == null ? Response.DEFAULT_INSTANCE : geometry).items,
                instruction.payloadCase == 1
                    ? (ManeuverInfo) instruction.payload : ManeuverInfo.DEFAULT_INSTANCE);
            break;
          }
          case 2:
            taskDetail = new TaskListViewModel(host.activity,
                instruction.payloadCase == 2
                    ? (Signal) instruction.payload : Signal.DEFAULT_INSTANCE);
            break;
          case 3:
            taskDetail = new OpeningHoursItems(host.activity,
                task,
                instruction.payloadCase == 3
                    ? (Attribution) instruction.payload : Attribution.DEFAULT_INSTANCE);
            break;
          case 4:
            taskDetail = new FactualModerationVoteTask(host.activity,
                this,
                instruction.payloadCase == 4
                    ? (Label3) instruction.payload : Label3.DEFAULT_INSTANCE);
            break;
          case 5:
            taskDetail = new DataProvider(host.activity,
                1,
                aq.akd,
                task.getMetadata().place,
                new ModelRefreshListener(this),
                host.eventLogger,
                instruction.payloadCase == 5
                    ? (Lane) instruction.payload : Lane.DEFAULT_INSTANCE);
            break;
          case 6:
            taskDetail = new PhotoListTask(host.activity,
                host.photoManager,
                instruction.payloadCase == 6
                    ? (Warning) instruction.payload : Warning.DEFAULT_INSTANCE);
            break;
          case 7:
            taskDetail = new ToggleTaskViewModel(listener,
                this.referenceId,
                task,
                instruction.payloadCase == 7
                    ? (Toll) instruction.payload : Toll.DEFAULT_INSTANCE);
            break;
          default:
            taskDetail = null;
            break;
        }
        if (taskDetail != null) {
          ((List) cards).add(taskDetail);
          if (taskDetail instanceof TaskStatusModel) {
            activeCard = (TaskStatusModel) taskDetail;
          }
        }
      }
      cardsLoaded = true;
    }
  }

  /**
   * Wraps the given source with the metadata's update config (or the default when absent) into
   * cachedResponse. It then marks the task ANSWERED, which also forwards that status to the active
   * card.
   */
  public void recordAnswer(IconSource value) {
    IconEntryBuilder builder = IconEntry.DEFAULT_INSTANCE.toBuilder();
    PlaceIconConfig update = taskData.getMetadata().update;
    if (update == null) {
      update = PlaceIconConfig.DEFAULT_INSTANCE;
    }
    builder.setConfig(update);
    builder.setSource(value);
    cachedResponse = builder.build();
    setStep(TaskStatus.ANSWERED);
  }

  @Override
  public void dismiss() {}

  @Override
  public List<TaskBinder> getBinders() {
    loadCards();
    return cards;
  }

  @Override
  @Nullable
  public IconEntry getSummary() {
    // isDismissed reads activeCard before loadCards runs, so on a first call it sees null and
    // reports false.
    if (!isDismissed()) {
      loadCards();
      // With no active card or no answer, the previous cachedResponse is returned unchanged.
      Object extra = activeCard == null ? null : activeCard.getAnswer();
      if (extra != null) {
        IconEntryBuilder builder = IconEntry.DEFAULT_INSTANCE.toBuilder();
        PlaceIconConfig update = taskData.getMetadata().update;
        if (update == null) {
          update = PlaceIconConfig.DEFAULT_INSTANCE;
        }
        builder.setConfig(update);
        IconSourceBuilder source = IconSource.DEFAULT_INSTANCE.toBuilder();
        // The answer is cast to String, so an active card whose answer is another Serializable
        // type throws a ClassCastException here.
        source.setReview((String) extra);
        builder.setSource(source);
        cachedResponse = builder.build();
      }
    }
    return cachedResponse;
  }

  @Override
  public void bindTo(BindingContext2 binder) {
    binder.bindings.add(LayoutFactory.viewBinding(new TaskListLayout(), this));
  }

  @Override
  public Boolean isReady() {
    // Stays false until cards are loaded, since only loadCards sets activeCard.
    return activeCard != null && activeCard.isDone();
  }

  @Override
  public void clear() {
    // Loading first lets the reset reach the active card even if the page was never shown. The
    // views bound to this page are unbound afterwards.
    loadCards();
    if (activeCard != null) {
      activeCard.resetStatus();
    }
    CurvularViews.unbind(this);
  }

  @Override
  @Nullable
  public Serializable getExtra() {
    loadCards();
    return activeCard == null ? null : activeCard.getAnswer();
  }

  @Override
  public void setValue(Object value) {
    loadCards();
    if (activeCard != null) {
      activeCard.setStatusValue(value);
    }
  }

  @Override
  public Boolean isDismissed() {
    // True only when the active card is a TaskSuggestionModel. It does not load cards, so it is
    // false before loading.
    return activeCard instanceof TaskSuggestionModel;
  }

  @Override
  public void setStep(int status) {
    // The base class records the step first, and then the step is forwarded to the active card.
    // SUBMITTED drops the cached answer, so getSummary then rebuilds it from the active card or
    // returns null.
    super.setStep(status);
    loadCards();
    if (activeCard != null) {
      activeCard.setStatus(status);
    }
    if (status == TaskStatus.SUBMITTED) {
      cachedResponse = null;
    }
  }
}
