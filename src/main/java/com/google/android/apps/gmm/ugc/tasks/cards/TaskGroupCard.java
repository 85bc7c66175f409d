/*
 * Presents a group of alternative tasks as one card and forwards most queries and actions to
 * currentTask. The constructor registers itself as groupListener on each task, so their changes
 * reach onTaskChanged. That method can switch currentTask to another task after an answer and
 * switch back when the answer is withdrawn. selectionChanged records a switch until reset clears
 * it. stateOverridden, set by onActionSelected once the shown task is not the initial one, makes
 * the card report COMPLETED and unhighlighted; setEntity and getAnswers cover every task in the
 * group.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskActionListener;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskPageModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.IconEntry;
import com.google.au.proto.IconSource;
import com.google.au.proto.Item;
import com.google.au.proto.ItemBuilder;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.RankingMode;
import com.google.au.proto.Response;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.ct;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.aq;
import com.google.maps.proto.TaskUpdate;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TaskGroupCard implements TaskActionListener, TaskListener {

  private final en<BaseTask> tasks;
  /**
   * Task the card shows and forwards to; it starts as initialTask.
   */
  private BaseTask currentTask;
  /**
   * Task that was current when its answer reached onTaskChanged; it stays set until that task is
   * reported UNANSWERED.
   */
  @f.a.a_2
  private BaseTask pendingTask;
  private final BaseTask initialTask;
  private boolean selectionChanged;
  private boolean stateOverridden;

  /**
   * initialTask is not checked to be one of tasks.
   */
  public TaskGroupCard(BaseTask initialTask, en<BaseTask> tasks) {
    this.initialTask = initialTask;
    this.currentTask = initialTask;
    this.tasks = tasks;
    this.selectionChanged = false;
    this.stateOverridden = false;
    for (TaskCardBase task : tasks) {
      if (task instanceof BaseTask) {
        ((BaseTask) task).groupListener = this;
      }
    }
  }

  @Override
  public final void onTaskChanged(final TaskCardBase card) {
    if (card.equals(this.currentTask) && card.getStep() == TaskStatus.ANSWERED) {
      pendingTask = currentTask;
      BaseTask task = null;
      if (card instanceof TaskPageModel) {
        IconEntry summary = ((TaskPageModel) card).getSummary();
        if (summary != null) {
          ItemBuilder itemBuilder =
              (ItemBuilder) Item.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          PlaceIconConfig selectedAnswer = card.getSelectedAnswer();
          itemBuilder.G();
          Item headerItem = (Item) itemBuilder.b_3;
          if (selectedAnswer == null) {
            throw new NullPointerException();
          }
          headerItem.header = selectedAnswer;
          headerItem.bitField0 |= 1;
          IconSource source = summary.source;
          if (source == null) {
            source = IconSource.DEFAULT_INSTANCE;
          }
          itemBuilder.G();
          Item timestampItem = (Item) itemBuilder.b_3;
          if (source == null) {
            throw new NullPointerException();
          }
          timestampItem.timestamp = source;
          timestampItem.bitField0 |= 2;
          final Item item = (Item) itemBuilder.L();
          // Scans the group in order and takes the first task that passes the predicate, or none
          // when no task does.
          en<BaseTask> tasks = this.tasks;
          cr candidates;
          if ((Object) tasks instanceof cr) {
            candidates = (cr) (Object) tasks;
          } else {
            candidates = new cs(tasks, tasks);
          }
          bi predicate =
              new bi<BaseTask>() {
                @Override
                public final boolean a(BaseTask candidate) {
                  // A candidate qualifies only when it is highlighted and checked and its response
                  // items contain the built Item by equals.
                  if (candidate.isHighlighted() && candidate.isChecked()) {
                    Response localSource = candidate.taskData.get().response;
                    if (localSource == null) {
                      localSource = Response.DEFAULT_INSTANCE;
                    }
                    if (localSource.items.contains(item)) {
                      return true;
                    }
                  }
                  return false;
                }
              };
          Iterator it = ((Iterable) candidates.a.or(candidates)).iterator();
          if (it == null) {
            throw new NullPointerException();
          }
          Optional match;
          while (true) {
            if (!it.hasNext()) {
              match = Optional.absent();
              break;
            }
            Object obj = it.next();
            if (!predicate.a(obj)) {
              continue;
            }
            if (obj == null) {
              throw new NullPointerException();
            }
            match = Optional.of(obj);
            break;
          }
          task = (BaseTask) match.orNull();
        }
      }
      if (task != null) {
        currentTask = task;
        selectionChanged = true;
      }
    }
    // Withdrawing the pending answer restores the pending task, clears pendingTask and lifts
    // stateOverridden, so getStep and isEditing follow the task again.
    if (card.equals(pendingTask) && card.getStep() == TaskStatus.UNANSWERED) {
      BaseTask previousTask = pendingTask;
      if (previousTask != null) {
        currentTask = previousTask;
        selectionChanged = true;
      }
      pendingTask = null;
      stateOverridden = false;
    }

    ed.a(this);
  }

  @Override
  public final Boolean isEditing() {
    // True while stateOverridden holds, or when the current task's step is COMPLETED.
    return stateOverridden || Boolean.valueOf(currentTask.step == TaskStatus.COMPLETED);
  }

  @Override
  public final Boolean isHighlighted() {
    return !stateOverridden && currentTask.isHighlighted();
  }

  @Override
  public final Boolean matchesTags(Set<com.google.ag.q> tags) {
    return currentTask.matchesTags(tags);
  }

  @Override
  public final void expand() {
    BaseTask task = currentTask;
    ed.a(task);
    task.taskHost.refreshTask(task);
  }

  @Override
  public final void setListener(by owners) {
    currentTask.setListener(owners);
  }

  @Override
  public final void setEntity(Place place) {
    for (TaskCardBase task : tasks) {
      task.setEntity(place);
    }
  }

  @Override
  public final void clear() {
    currentTask.clear();
  }

  @Override
  public final Boolean isReady() {
    return currentTask.isReady();
  }

  @Override
  @f.a.a_2
  public final Serializable getExtra() {
    return currentTask.getExtra();
  }

  @Override
  public final void setValue(Object response) {
    currentTask.setValue(response);
  }

  @Override
  public final PlaceIconConfig getSelectedAnswer() {
    PlaceIconConfig placeIconConfig = currentTask.taskData.get().placeIconConfig;
    return placeIconConfig == null ? PlaceIconConfig.DEFAULT_INSTANCE : placeIconConfig;
  }

  @Override
  public final boolean isChecked() {
    return currentTask.isChecked();
  }

  @Override
  public final boolean canExpand() {
    return currentTask.isCollapsed();
  }

  @Override
  public final Boolean isCollapsed() {
    return currentTask.isCollapsed();
  }

  @Override
  public final Boolean isDone() {
    return currentTask.isDone();
  }

  @Override
  public final void dismiss() {
    currentTask.dismiss();
  }

  /**
   * True only for answer types VALUE_THREE and VALUE_TWO.
   */
  @Override
  public final boolean hasNext() {
    BaseTask task = currentTask;
    return task.answerType == RankingMode.VALUE_THREE
        || task.answerType == RankingMode.VALUE_TWO;
  }

  @Override
  public final Boolean isLast() {
    return currentTask.isLast();
  }

  @Override
  public final dk getIcon() {
    return currentTask.getIcon();
  }

  @Override
  public final Boolean isDismissed() {
    return currentTask.isDismissed();
  }

  @Override
  public final Boolean isActive() {
    return currentTask.isActive();
  }

  @Override
  public final dk getBackground() {
    currentTask.setStep(TaskStatus.ANSWERED);
    return dk.a;
  }

  @Override
  public final dk getForeground() {
    BaseTask task = currentTask;
    task.clear();
    ed.a(task);
    ed.a(task);
    task.taskHost.refreshTask(task);
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getStartLocation() {
    BaseTask task = currentTask;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.ajV;
    paramsBuilder.referenceId = task.referenceId;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getEndLocation() {
    BaseTask task = currentTask;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.akc;
    paramsBuilder.referenceId = task.referenceId;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getMarkerLocation() {
    BaseTask task = currentTask;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.ajZ;
    paramsBuilder.referenceId = task.referenceId;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final String getTitleText() {
    return currentTask.referenceId;
  }

  @Override
  public final List<Item> getQuestionList() {
    Response extraOptions = currentTask.taskData.get().response;
    if (extraOptions == null) {
      extraOptions = Response.DEFAULT_INSTANCE;
    }
    return extraOptions.items;
  }

  @Override
  public final Boolean isAnswered() {
    // Set by a switch in onTaskChanged and cleared only by reset.
    return selectionChanged;
  }

  @Override
  public final void reset() {
    selectionChanged = false;
  }

  @Override
  public final List<PlaceIconConfig> getAnswers() {
    en<BaseTask> tasks = this.tasks;
    cr source;
    if ((Object) tasks instanceof cr) {
      source = (cr) (Object) tasks;
    } else {
      source = new cs(tasks, tasks);
    }
    ao answersFunction =
        new ao() {
          @Override
          public final Object a(Object obj) {
            BaseTask input = (BaseTask) obj;
            return input.getAnswers();
          }
        };
    Iterable iterable = (Iterable) source.a.or(source);
    if (iterable == null) {
      throw new NullPointerException();
    }
    if (answersFunction == null) {
      throw new NullPointerException();
    }
    cr transformed = (cr) new gz(iterable, answersFunction);
    cr flattened = new ct(transformed);
    return en.a((Iterable) flattened.a.or(flattened));
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    return currentTask.attachListener;
  }

  @Override
  public final void onTaskUpdate(TaskUpdate update) {
    // The update goes to the task that is current at the time; a later switch does not carry it
    // over.
    currentTask.selectedTags.add(update);
  }

  @Override
  public final void onActionSelected() {
    if (!currentTask.equals(initialTask)) {
      stateOverridden = true;
    }
  }

  @Override
  public final int getStep() {
    // While stateOverridden holds, the current task's own step is ignored.
    return !stateOverridden ? currentTask.step : TaskStatus.COMPLETED;
  }

  @Override
  public final void setStep(int step) {
    currentTask.setStep(step);
  }
}
