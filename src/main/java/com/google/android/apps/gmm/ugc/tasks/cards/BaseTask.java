/*
 * Holds the shared state and default behaviour for task cards: the task progress, place callback,
 * controller, result options and a stage value, from which the card's flags are derived. The
 * constructor sets answerType from the ranked result whose coordinates match the step's place-icon
 * config, and canExpand and hasNext read only that value. isActive, isCollapsed and isHighlighted
 * combine config.enabled with stage and the overridable isReady, isDone and isDismissed. setStep
 * stores a new stage and then notifies the optional taskListener and the controller. expand and
 * getForeground instead report the card as finished to the controller.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.ag.bk;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.gmm.ugc.tasks.reminders.ViewAttachListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.Item;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.RankedResult;
import com.google.au.proto.RankingMode;
import com.google.au.proto.Response;
import com.google.au.proto.ResultOptions;
import com.google.au.proto.ScoringMode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseTask implements TaskCardBase {
   public TaskProgress taskData;
   public ResultCallback<Place> dispatcher;
   public TaskController taskController;
   public ResultOptions config;
   /**
    * A RankingMode value that stays VALUE_ONE from the initializer unless the constructor finds a
    * matching result; canExpand is true only for VALUE_THREE, and hasNext for VALUE_TWO or
    * VALUE_THREE.
    */
   public int answerType;
   /**
    * A TaskStatus value that is INITIAL after construction; isEditing, isActive, isCollapsed and
    * isHighlighted all compare against it, and setStep is the path that also notifies listeners.
    */
   public int stage;
   /**
    * Copied once from the step's metadata; it serves as the title text, as the referenceId of
    * every logging params built here and as the third argument of the attach listener.
    */
   public String referenceId;
   public final ViewAttachListener attachListener;
   public TaskListener taskListener;
   /**
    * Filled by onTaskUpdate; because it is a set, a tag passed twice is stored only once.
    */
   public final HashSet<Tag> selectedTags;
   {
      // Instance initializers run before the constructor body, so answerType keeps VALUE_ONE when
      // no ranked result matches.
      this.answerType = RankingMode.VALUE_ONE;
      this.selectedTags = new HashSet<>();
   }
   public BaseTask(TaskProgress step, ResultCallback<Place> dispatcher, List<RankedResult> results, ResultOptions config, TaskController controller, ReminderTaskFactory reminderTaskFactory) {
      this.taskData = step;
      this.dispatcher = dispatcher;
      this.taskController = controller;
      this.referenceId = step.getMetadata().referenceId;
      this.stage = TaskStatus.INITIAL;
      this.config = config;
      String referenceId = this.referenceId;
      // Each of the three arguments goes through ReminderTaskFactory.checkNotNull together with
      // its position, from 1 to 3.
      this.attachListener = new ViewAttachListener(
            ReminderTaskFactory.checkNotNull(reminderTaskFactory.firstArgumentProvider.get(), 1),
            ReminderTaskFactory.checkNotNull(reminderTaskFactory.secondArgumentProvider.get(), 2),
            ReminderTaskFactory.checkNotNull(referenceId, 3));

      // Picks the first result whose coordinates equal the step's placeIconConfig and stops there.
      // Both sides fall back to PlaceIconConfig.DEFAULT_INSTANCE when null, so a step without a
      // config matches the first result that also has none. An empty results list leaves
      // answerType at VALUE_ONE.
      for (RankedResult result : results) {
         bk entity = step.getMetadata().placeIconConfig;
         if (entity == null) {
            entity = PlaceIconConfig.DEFAULT_INSTANCE;
         }
         PlaceIconConfig option = result.coordinates;
         if (option == null) {
            option = PlaceIconConfig.DEFAULT_INSTANCE;
         }

         if (entity.equals(option)) {
            int mode = RankingMode.forNumber(result.rank);
            // A forNumber result of 0 falls back to VALUE_ONE rather than being stored.
            this.answerType = mode == 0 ? RankingMode.VALUE_ONE : mode;
            break;
         }
      }

   }

   @Override
   public Boolean isDone() {
      return false;
   }

   @Override
   public Boolean isReady() {
      // The card is ready as soon as getSubmission returns non-null; isActive and isCollapsed both
      // require this.
      return getSubmission() != null;
   }

   @Override
   public boolean isChecked() {
      return true;
   }

   @Override
   public DefaultInstanceHolder getIcon() {
      return DefaultInstanceHolder.INSTANCE;
   }

   @Override
   public final List<Item> getQuestionList() {
      // A missing response is read as the default instance, so its items can be returned without a
      // null check.
      Response response = this.taskData.getMetadata().response;
      if (response == null) {
         response = Response.DEFAULT_INSTANCE;
      }

      return response.items;
   }

   @Override
   public final Boolean isEditing() {
      return Boolean.valueOf(this.stage == TaskStatus.EDITING);
   }

   @Override
   public Boolean isLast() {
      return Boolean.valueOf(false);
   }

   @Override
   public Boolean isActive() {
      // All five conditions must hold. In this class isDismissed and isDone both return false, so
      // the test reduces to enabled, stage INITIAL and a non-null submission.
      return this.config.enabled && !this.isDismissed() && !this.isDone() && this.stage == TaskStatus.INITIAL && this.isReady();
   }

   @Override
   public final boolean canExpand() {
      return answerType == RankingMode.VALUE_THREE;
   }

   @Override
   public final boolean hasNext() {
      return this.answerType == RankingMode.VALUE_THREE || this.answerType == RankingMode.VALUE_TWO;
   }

   @Override
   public final PlaceIconConfig getSelectedAnswer() {
      PlaceIconConfig selected = this.taskData.getMetadata().placeIconConfig;
      return selected == null ? PlaceIconConfig.DEFAULT_INSTANCE : selected;
   }

   @Override
   public final void expand() {
      // Ends the card without changing the stage: there is no setStep call, so taskListener is not
      // notified, and only onTaskFinished is sent.
      CurvularViews.unbind(this);
      this.taskController.onTaskFinished(this);
   }

   @Override
   public final void reset() {
   }

   @Override
   public final Boolean matchesTags(Set<q> tags) {
      // An empty tag set matches without consulting taskData; otherwise the answer comes from
      // taskData.isCompleted with ScoringMode.VALUE_TWO.
      return Boolean.valueOf(tags.isEmpty()||taskData.isCompleted(ScoringMode.VALUE_TWO, tags));
   }

   @Override
   public final Boolean isCollapsed() {
      // Needs isDone to be true, which this class's isDone does not return, so a card is collapsed
      // only when a subclass overrides isDone. Unlike isActive, this check ignores isDismissed.
      return Boolean.valueOf(this.config.enabled && this.isDone() && this.stage == TaskStatus.INITIAL && this.isReady());
   }

   @Override
   public final Boolean isCustom() {
      return Boolean.valueOf(false);
   }

   @Override
   public final DefaultInstanceHolder getForeground() {
      // Like expand, this reports the card as finished, but it first calls clear on the card.
      this.clear();
      CurvularViews.unbind(this);
      CurvularViews.unbind(this);
      this.taskController.onTaskFinished(this);
      return DefaultInstanceHolder.INSTANCE;
   }

   @Override
   public Boolean isDismissed() {
      return Boolean.valueOf(false);
   }

   @Override
   public final Ue3LoggingParams getStartLocation() {
      // The three location getters differ only in their event code; the validity check only logs
      // an error, and the params are returned either way.
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.START_LOCATION;
      builder.referenceId = referenceId;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
   }

   @Override
   public final Ue3LoggingParams getEndLocation() {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.END_LOCATION;
      builder.referenceId = referenceId;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
   }

   @Override
   public final Ue3LoggingParams getMarkerLocation() {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.MARKER_LOCATION;
      builder.referenceId = referenceId;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
   }

   @Override
   public final String getTitleText() {
      return referenceId;
   }

   @Override
   public final DefaultInstanceHolder getBackground() {
      // Moves the card to STARTED through setStep, so the listener and the controller are told
      // before the constant holder is returned.
      this.setStep(TaskStatus.STARTED);
      return DefaultInstanceHolder.INSTANCE;
   }

   @Override
   public final List<PlaceIconConfig> getAnswers() {
      ArrayList<PlaceIconConfig> answers;
      // While editing, the list holds exactly the selected answer, or the default config when none
      // is set; in any other stage it is empty. A new ArrayList is built on each call.
      if (this.isEditing().booleanValue()) {
         PlaceIconConfig[] selected = new PlaceIconConfig[1];
         PlaceIconConfig current = this.taskData.getMetadata().placeIconConfig;
         selected[0] = current == null ? PlaceIconConfig.DEFAULT_INSTANCE : current;
         com.google.common.c.bf.a(1, "arraySize");
         answers = new ArrayList<>(6);
         Collections.addAll(answers, selected);
      } else {
         answers = new ArrayList<>();
      }
      return answers;
   }

   @Override
   public final View.OnAttachStateChangeListener getAttachListener() {
      return this.attachListener;
   }

   @Override
   public Boolean isHighlighted() {
      // When disabled, the card is always highlighted; when enabled, it is highlighted only while
      // the stage is INITIAL. For example, enabled and STARTED gives false.
      return config.enabled ? (stage == TaskStatus.INITIAL ? true : false) : true;
   }

   @Override
   public final void onTaskUpdate(Tag tag) {
      this.selectedTags.add(tag);
   }

   @Override
   public final int getStep() {
      return stage;
   }

   @Override
   public void setStep(int stage) {
      // The stage is stored before notifying, so the listener and the controller read the new
      // value through getStep. The controller call runs whether or not a listener is set, so
      // taskController must be non-null.
      this.stage = stage;
      TaskListener listener = this.taskListener;
      if (listener != null) {
         listener.onTaskChanged(this);
      }

      this.taskController.onStageChanged(this);
      CurvularViews.unbind(this);
   }

   @Override
   public void setEntity(Place place) {
   }
}
