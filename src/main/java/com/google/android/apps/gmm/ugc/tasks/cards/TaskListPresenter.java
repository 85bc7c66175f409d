/*
 * Builds one card per top-level task from a flat list of task progresses and coordinates those
 * cards for a place. The constructor groups each progress under its first parent's key, partitions
 * the list by top-level task and turns each partition into a single card or a grouped card. Card
 * callbacks then either show an undo toast or pass answered cards to trackCards, which lazily
 * creates the shared TaskSubmitter through ensureSubmitter and queues each card by its type.
 * onResult runs after submission and shows a thank-you toast. setTags splits the immutable cards
 * into visible and hidden lists, which getCards and getPendingCards read.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.google.ag.q;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.api.PhotoPickerResult;
import com.google.android.apps.gmm.reportaproblem.common.model.PhotoSelection;
import com.google.android.apps.gmm.reportaproblem.common.photos.PhotoAttachmentModel;
import com.google.android.apps.gmm.reportaproblem.hours.events.HoursEditResult;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.storage.StoredObject;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.ugc.tasks.card.AttributeEditTask;
import com.google.android.apps.gmm.ugc.tasks.card.DetailsTask;
import com.google.android.apps.gmm.ugc.tasks.card.EditTask;
import com.google.android.apps.gmm.ugc.tasks.card.LoadingListener;
import com.google.android.apps.gmm.ugc.tasks.card.MultiEditTask;
import com.google.android.apps.gmm.ugc.tasks.card.PlaceTaskModel;
import com.google.android.apps.gmm.ugc.tasks.card.TagSearchModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskActionListener;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStage;
import com.google.android.apps.gmm.ugc.tasks.card.VerificationTask;
import com.google.android.apps.gmm.ugc.tasks.dialog.TaskChoice;
import com.google.android.apps.gmm.ugc.tasks.factory.PartialScalableSubmitSender;
import com.google.android.apps.gmm.ugc.tasks.factory.PlainSubmitSender;
import com.google.android.apps.gmm.ugc.tasks.factory.submission.ResultCallback;
import com.google.android.apps.gmm.ugc.tasks.factory.ScalableSubmitSender;
import com.google.android.apps.gmm.ugc.tasks.factory.SubmitResponseListener;
import com.google.android.apps.gmm.ugc.tasks.factory.submission.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.factory.TaskStatusTracker;
import com.google.android.apps.gmm.ugc.tasks.factory.TaskSubmitter;
import com.google.android.apps.gmm.ugc.tasks.factory.submission.TaskSubmitterFactory;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTaskAction;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTaskCallback;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTaskManager;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTaskRequest;
import com.google.android.apps.gmm.ugc.tasks.reminders.TaskUtils;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;
import com.google.common.c.ay;
import com.google.common.c.ln;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.ModerationVote;
import com.google.maps.proto.ReviewHighlight;
import com.google.maps.proto.TaskType;
import com.google.maps.proto.TaskUpdate;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.au.proto.ScoringMode;
import com.google.ugc.proto.tasks.TaskDetails;
import com.google.ugc.proto.tasks.TaskPlace;
import com.google.ugc.proto.tasks.UgcTaskNotificationParams;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/** Presenter for a list of task cards. */
public class TaskListPresenter implements ResultCallback, TaskSequence, TaskController,
    UgcTaskCallbacks, NearbyTaskCallback {

  /**
   * Passed to UndoToast as the tag for each undo toast.
   */
  private static final String LOG_TAG = TaskListPresenter.class.getSimpleName();

  /**
   * Supplies resources and strings, the keyboard target, the fragment stack read in onTaskFinished
   * and the window manager for toasts.
   */
  private final BaseFragmentActivity activity;
  private final ToastManager toastManager;
  private final PlainSubmitSender plainSender;
  private final ScalableSubmitSender scalableSender;
  private final PartialScalableSubmitSender partialScalableSender;
  private final SubmitResponseListener responseListener;
  /**
   * Compared with the top of the fragment stack in onTaskFinished, and passed to card creation and
   * to the submitter.
   */
  private final BaseFragment fragment;
  private final TaskSubmitterFactory taskFactory;
  /**
   * Its enabled flag chooses between showing an undo toast and submitting answered cards at once,
   * and is also read by hasPrevious and isComplete.
   */
  private final ResultOptions resultOptions;
  /**
   * Records whether the completion toast has been shown, so onResult shows it only once.
   */
  private final PreferenceStore preferences;
  /** Logs interactions and supplies the session id for submissions. */
  public final EventLogger eventLogger;
  /** Model that holds the place ID and entity. */
  public final PlaceTaskModel placeModel;
  /** Manages nearby place reminders. */
  public final NearbyTaskManager nearbyManager;
  /** Task progresses the cards were built from. */
  private final List<TaskProgress> taskProgresses;
  /** Task specific callbacks. */
  public final TaskCallbacks callbacks;
  /**
   * Cards in list. These have state.
   */
  public final ImmutableList<TaskCardBase> cards;
  /** Created lazily before the first submission. */
  public TaskSubmitter submitter;
  /** When set, undoable actions are committed at once without an undo toast. */
  private boolean showUndo;
  /** Category task that receives suggestion events. */
  @Nullable
  private CategoryTask2 categoryTask = null;
  /**
   * Starts as a mutable copy of all cards and is refilled by setTags. getPendingCards returns this
   * list itself, so callers see later refills.
   */
  private List<TaskCardBase> visibleCards;
  /**
   * Holds the cards that setTags did not make visible; getCards still returns the checked ones
   * after the visible ones.
   */
  private List<TaskCardBase> hiddenCards;
  /** Place info of the first task that carries one. */
  private final TaskPlace place;
  /** Whether the associated fragment is currently the top of the fragment stack. */
  public boolean isTopFragment;
  /** Whether the reminder has been set. */
  public boolean reminderSet;
  /** Whether notifications are enabled. */
  private final boolean notificationsEnabled;

  /**
   * Steps run in a fixed order: store the collaborators, read the notification flag, index child
   * progresses by parent, partition by top-level task, build the cards, then set up the lists, the
   * place and the toast manager.
   */
  public TaskListPresenter(
      TaskSubmitterFactory taskFactory,
      TaskFactory cardFactory,
      AppModule appModule,
      BaseFragmentActivity activity,
      ToastManager toastManager,
      PreferenceStore preferences,
      EventLogger eventLogger,
      ServerParameters serverParams,
      List<TaskProgress> taskProgresses,
      TaskCallbacks callbacks,
      PlainSubmitSender plainSender,
      ScalableSubmitSender scalableSender,
      PartialScalableSubmitSender partialScalableSender,
      SubmitResponseListener responseListener,
      NearbyTaskManager nearbyManager,
      BaseFragment fragment,
      List<RankedResult> rankedResults,
      ResultOptions resultOptions,
      PlaceTaskModel placeModel) {
    this.taskProgresses = taskProgresses;
    this.callbacks = callbacks;
    this.activity = activity;
    this.toastManager = toastManager;
    this.plainSender = plainSender;
    this.scalableSender = scalableSender;
    this.partialScalableSender = partialScalableSender;
    this.responseListener = responseListener;
    this.nearbyManager = nearbyManager;
    this.fragment = fragment;
    this.taskFactory = taskFactory;
    this.resultOptions = resultOptions;
    this.preferences = preferences;
    this.eventLogger = eventLogger;
    this.placeModel = placeModel;
    // Starts from the model's announced state; enableReminder and disableReminder change it later.
    this.reminderSet = this.placeModel.isAnnounced();
    UgcTaskNotificationParams notificationParams =
        serverParams.getNotificationsParameters().ugcTaskParams;
    // When the server sends no task notification parameters, the default instance's enabled value
    // is used.
    this.notificationsEnabled = (notificationParams == null
        ? UgcTaskNotificationParams.DEFAULT_INSTANCE : notificationParams).enabled;

    ImmutableList.Builder<TaskCardBase> cardsBuilder = ImmutableList.builder();

    // Child task progresses keyed by the key of their parent task.
    ln<PlaceIconConfig, TaskProgress> icons = new ay<>();
    // First pass: only progresses that have at least one parent are indexed, and a missing details
    // message counts as having no parents.
    for (TaskProgress progress : taskProgresses) {
      TaskDetails details = progress.getTask().details;
      if (details == null) {
        details = TaskDetails.DEFAULT_INSTANCE;
      }
      // A progress with several parents is indexed under its first parent's key alone; a null key
      // becomes the default key.
      if (details.parentTasks.size() > 0) {
        PlaceIconConfig parentKey = details.parentTasks.get(0).taskKey;
        if (parentKey == null) {
          parentKey = PlaceIconConfig.DEFAULT_INSTANCE;
        }
        icons.a(parentKey, progress);
      }
    }

    // Group each top level task with its descendants.
    ImmutableList.Builder<List<TaskProgress>> taskPartitions = ImmutableList.builder();

    // Second pass: each progress without parents starts one partition, which
    // TaskUtils.addTaskAndDescendants fills using the index built above.
    for (TaskProgress entry : taskProgresses) {
      TaskDetails details = entry.getTask().details;
      if (details == null) {
        details = TaskDetails.DEFAULT_INSTANCE;
      }
      if (details.parentTasks.size() != 0) {
        continue;
      }
      ImmutableList.Builder<TaskProgress> progressList = ImmutableList.builder();
      TaskUtils.addTaskAndDescendants(entry, icons, progressList);
      taskPartitions.add(progressList.build());
    }
    // Make a card per top level progress list.
    for (List<TaskProgress> entry : taskPartitions.build()) {
      // createTaskCard returns null for partitions that cannot become a card, and those partitions
      // are left out of cards.
      TaskCardBase card = createTaskCard(appModule, placeModel.getEntityHolder(), cardFactory,
          fragment, entry, rankedResults, resultOptions);
      if (card != null) {
        cardsBuilder.add(card);
      }
    }
    this.cards = cardsBuilder.build();

    // The hidden list starts empty, with room for every card.
    this.visibleCards = Lists.newArrayList(this.cards);
    this.hiddenCards = new ArrayList<TaskCardBase>(cards.size());
    // The place comes from the first progress whose details have bit 4 of bitField0_ set; the
    // default instance is used when no progress has it.
    TaskPlace place = TaskPlace.DEFAULT_INSTANCE;
    for (TaskProgress taskProgress : taskProgresses) {
      TaskDetails details = taskProgress.getTask().details;
      if (details == null) {
        details = TaskDetails.DEFAULT_INSTANCE;
      }
      if ((details.bitField0_ & 4) == 4) {
        TaskPlace taskPlace = details.place;
        place = taskPlace == null ? TaskPlace.DEFAULT_INSTANCE : taskPlace;
        break;
      }
    }
    this.place = place;
    // Makes the toast manager show toasts attached to this activity's window.
    toastManager.windowManager = activity.getWindowManager();
    toastManager.attachToWindow = true;
  }

  /**
   * A single progress becomes one card from cardFactory. A larger group is built through
   * appModule.taskFactory and becomes a TaskGroupCard only if every task is GENERIC_TASK and
   * exactly one BaseTask card has an empty question list; otherwise null is returned. For example,
   * three generic cards with question lists [q], [], [q] give a group whose lead card is the
   * second and whose list holds all three. An empty group takes the else branch and throws at
   * get(0).
   */
  @Nullable
  private TaskCardBase createTaskCard(
      AppModule appModule,
      StoredObject<Place> entityHolder,
      TaskFactory cardFactory,
      BaseFragment parentFragment,
      List<TaskProgress> taskGroup,
      List<RankedResult> rankedResults,
      ResultOptions resultOptions) {
    // Cards that are not BaseTask instances are left out of the group and are not counted when
    // looking for the card without questions.
    if (taskGroup.size() > 1) {
      // A group becomes one grouped card only if all its tasks are generic tasks and exactly one
      // of its cards has no questions.
      BaseTask anomaly = null;
      ImmutableList.Builder<BaseTask> attributeTasksBuilder = ImmutableList.builder();
      boolean createGroup = true;
      for (TaskProgress entry : taskGroup) {
        TaskDetails details = entry.getTask().details;
        if (details == null) {
          details = TaskDetails.DEFAULT_INSTANCE;
        }
        ReviewHighlight highlight = details.taskType;
        if (highlight == null) {
          highlight = ReviewHighlight.DEFAULT_INSTANCE;
        }
        // One non-generic task is enough to leave the whole group without a card.
        if (TaskType.forNumber(highlight.typeValue) != TaskType.GENERIC_TASK) {
          createGroup = false;
          break;
        }
      }
      if (createGroup) {
        for (TaskProgress card : taskGroup) {
          TaskCardBase cardBase = appModule.taskFactory.createCard(card, entityHolder,
              parentFragment, rankedResults, resultOptions, this);
          if (cardBase instanceof BaseTask) {
            attributeTasksBuilder.add((BaseTask) cardBase);
            if (cardBase.getQuestionList().isEmpty()) {
              if (anomaly == null) {
                anomaly = (BaseTask) cardBase;
              } else {
                // More than one card without questions.
                anomaly = null;
                // The loop stops at the second card without questions, so later cards in the group
                // are never created and null is returned.
                break;
              }
            }
          }
        }
        if (anomaly != null) {
          return new TaskGroupCard(anomaly, attributeTasksBuilder.build());
        }
      }
      return null;
    } else {
      // Make atomic card.
      return cardFactory.createCard(taskGroup.get(0), entityHolder, parentFragment,
          rankedResults, resultOptions, this);
    }
  }

  /**
   * Unchecked cards are left out whichever list holds them, and checked visible cards come before
   * checked hidden ones.
   */
  @Override
  public final List<TaskCardBase> getCards() {
    ImmutableList.Builder<TaskCardBase> actives = ImmutableList.builder();
    addSelected(actives, visibleCards);
    addSelected(actives, hiddenCards);
    return actives.build();
  }

  @Override
  public final List<TaskCardBase> getPendingCards() {
    return visibleCards;
  }

  @Override
  public final Boolean isEnabled() {
    // True only if hasPrevious holds and no card reports step 1.
    return this.hasPrevious() && cards.stream().filter(card -> card.getStep() == 1).count() == 0;
  }

  @Override
  public final void onTaskUpdate(TaskUpdate taskUpdate) {
    // Forwards the update to every card, including hidden ones.
    for (TaskCardBase card : cards) {
      card.onTaskUpdate(taskUpdate);
    }
  }

  @Override
  public final Boolean hasPrevious() {
    // With result options disabled, this is true only once every card is dismissed, which is
    // already the case when there are no cards.
    return resultOptions.enabled || allCardsDone();
  }

  @Override
  public final Boolean isComplete() {
    // isTopFragment is refreshed only in onTaskFinished, so this reflects the fragment stack as of
    // the last finished task.
    return resultOptions.enabled && isTopFragment;
  }

  private final boolean allCardsDone() {
    // Returns true for an empty card list.
    for (TaskCardBase card : cards) {
      if (!card.isDismissed()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void setTags(Set<q> filterAttributes) {
    // Note that we must iterate over the full available set of cards.
    visibleCards.clear();
    hiddenCards.clear();
    // A card is visible only if it is checked and matches the tags; every other card, checked or
    // not, goes to the hidden list.
    for (TaskCardBase card : cards) {
      if (card.isChecked() && card.matchesTags(filterAttributes)) {
        visibleCards.add(card);
      } else {
        hiddenCards.add(card);
      }
    }
    // Notify bound views that the card lists changed.
    CurvularViews.unbind(this);
  }

  /**
   * @return whether provided questions are relevant to the set of all available cards.
   */
  @Override
  public final boolean containsTags(Set<q> filterAttributes) {
    // No progresses gives false, and an empty filter with progresses present gives true. Otherwise
    // only the first progress is asked whether it is completed for these tags under the default
    // scoring mode.
    boolean hasEligibleCards = !taskProgresses.isEmpty();
    if (hasEligibleCards && !filterAttributes.isEmpty()) {
      hasEligibleCards = taskProgresses.get(0).isCompleted(ScoringMode.DEFAULT_INSTANCE,
          filterAttributes);
    }
    return hasEligibleCards;
  }

  @Override
  public final void setAnswer(PlaceIconConfig place) {
    // Only visible cards are searched and the first card with an equal key is kept. A matching
    // card that is not a CategoryTask2 throws ClassCastException, and no match leaves the current
    // category task unchanged.
    for (TaskCardBase t : visibleCards) {
      if (t.getKey().equals(place)) {
        this.categoryTask = (CategoryTask2) t;
        break;
      }
    }
  }

  @Override
  @Nullable
  public final SuggestEventHandler getCategoryTask() {
    return categoryTask;
  }

  @Override
  public final PlaceTaskModel getPlaceModel() {
    return placeModel;
  }

  @Override
  public final <T extends TaskCardBase & LoadingListener> void onTaskNavigate(T object) {
    // Callbacks are told first; only an answered card also gets an undo toast that can reverse the
    // navigation.
    this.callbacks.onTaskAction(object, this);
    if (object.getStep() == TaskStage.ANSWERED) {
      this.showUndoToast(new NavigatedTaskAction(this, object),
          R.string.UGC_TASKS_REPORT_FEEDBACK_TITLE);
    }
  }

  @Override
  public final void onTaskRemoved(TaskCardBase card) {
    this.callbacks.onTaskAction(card, this);
    // An answered card gets an undo toast when result options are enabled; otherwise it goes
    // straight to trackCards. Cards at any other stage only reach the callbacks.
    if (card.getStep() == TaskStage.ANSWERED) {
      if (resultOptions.enabled) {
        showUndoToast(new SimpleTaskAction(this, card), R.string.UGC_TASKS_REPORT_FEEDBACK_TITLE);
      } else {
        trackCards(ImmutableList.of(card));
      }
    }
  }

  @Override
  public final void onStageChanged(TaskCardBase card) {
    this.callbacks.onTaskAction(card, this);
    // Same split as onTaskRemoved, but with the thank-you title. The keyboard is hidden for any
    // answered card, on both branches.
    if (card.getStep() == TaskStage.ANSWERED) {
      if (!resultOptions.enabled) {
        trackCards(ImmutableList.of(card));
      } else {
        // Answer can be edited.
        showUndoToast(new SimpleTaskAction(this, card), R.string.PLACE_QA_ANSWER_THANK_YOU_TITLE);
      }
      KeyboardUtil.hideKeyboard(this.activity, null);
    }
  }

  @Override
  public final void setCategoryTask(@Nullable CategoryTask2 categoryTask) {
    this.categoryTask = categoryTask;
  }

  @Override
  public final void onTaskFinished(TaskCardBase card) {
    // A null fragment or an empty stack counts as not the top fragment.
    Object topFragment = activity.fragmentStack.getCurrentFragment();
    this.isTopFragment = fragment != null && topFragment != null && fragment.equals(topFragment);

    // With notifications enabled, expandable image cards are submitted right away.
    if (notificationsEnabled) {
      // trackCards filters again, so only ready, unsubmitted expandable image cards are queued
      // here.
      List<TaskCardBase> allCards =
          cards.stream()
              .filter(candidate -> candidate.canExpand() && candidate instanceof ImageTask)
              .collect(ImmutableList.toImmutableList());
      trackCards(ImmutableList.copyOf(allCards));
    }

    this.callbacks.onTaskFinished(card, this);
  }

  @Override
  public final void onTaskEdited(TaskCardBase card, String query, boolean dirty) {
    // All three conditions must hold; otherwise the edit is ignored and the query is not stored.
    if (resultOptions.enabled && dirty && card instanceof TagSearchModel) {
      final TagSearchModel task = (TagSearchModel) card;
      // The query is stored as answered before the toast appears, so the undo action has something
      // to revert.
      task.setQueryAt(query, TaskStage.ANSWERED);
      this.showUndoToast(new KeyedTaskAction(this, task, query),
          R.string.PLACE_QA_ANSWER_THANK_YOU_TITLE);
    }
  }

  @Override
  public final void onDone() {
    placeModel.getPlaceId();
    callbacks.onDone();
  }

  @Override
  public final void onClose() {
    placeModel.getPlaceId();
    callbacks.onClose();
  }

  @Override
  public final void submitReport(PlaceIconConfig iconConfig, String uriString) {
    callbacks.showResult(iconConfig, uriString);
  }

  @Override
  public final boolean isReminderSet() {
    return this.reminderSet;
  }

  @Override
  public final void clearReminder() {
    // When no reminder is set, nothing is sent. This does not reset reminderSet, which changes
    // through enableReminder and disableReminder.
    if (this.reminderSet) {
      nearbyManager.enqueue(new NearbyTaskRequest(NearbyTaskAction.DELETE_UGC_TASK_PLACE_REMINDER,
          placeModel.getPlaceId(), new NearbyTaskListener(this)));
      placeModel.setEnabled(false);
    }
  }

  @Override
  public final void enableReminder() {
    this.reminderSet = true;
  }

  @Override
  public final void disableReminder() {
    this.reminderSet = false;
  }

  @Override
  public final void onRequestError(RequestError requestError) {
    NetworkError errorCode = requestError.errorType;
    // A server error is retried once: the manager's retryAllowed flag is cleared before the retry,
    // so a second server error does nothing. Other errors cause no action here.
    if (errorCode == NetworkError.HTTP_SERVER_ERROR) {
      NearbyTaskManager manager = nearbyManager;
      if (manager.retryAllowed) {
        manager.retryAllowed = false;
        manager.retry();
      }
    } else if (errorCode != NetworkError.IO_ERROR) {
      // No handling for other errors.
    }
  }

  @Override
  public final void onCleared() {
    // Clears every ready card not yet submitted, then reports a finish with a null card.
    for (TaskCardBase ugcTask : cards) {
      if (ugcTask.getStep() != TaskStage.SUBMITTED && ugcTask.isReady()) {
        ugcTask.clear();
      }
    }
    this.callbacks.onTaskFinished(null, this);
  }

  @Override
  public final void onEvent(Object object) {
    // Photo picker results whose request tag starts with "business_hours_photo" go to the first
    // ImageTask's hours attachments. Any other tag replaces the photos of the first PhotoTaskList.
    // In both cases nothing happens if no such card exists.
    if (object instanceof PhotoPickerResult) {
      PhotoPickerResult eventPostback = (PhotoPickerResult) object;
      if (eventPostback.getRequestTag().startsWith("business_hours_photo")) {
        ImageTask imageTask = this.getCardOfType(ImageTask.class);
        if (imageTask != null) {
          List<Photo> insertedPhotos = eventPostback.getPhotos();
          PhotoAttachmentModel attachments = imageTask.hoursModel.photoAttachments;
          if (attachments != null) {
            attachments.setPhotos(insertedPhotos);
          }
          imageTask.hoursModel.isValid().booleanValue();
          // Views are unbound before and after the listener call, so they are rebuilt from the
          // updated model.
          CurvularViews.unbind(imageTask);
          imageTask.listener.onTaskFinished(imageTask);
          CurvularViews.unbind(imageTask.hoursModel);
        }
      } else {
        PhotoTaskList photoRecognition = this.getCardOfType(PhotoTaskList.class);
        if (photoRecognition != null) {
          // New lists replace the old ones, so earlier photos are dropped; each picked photo adds
          // one view model and one item, in pick order.
          photoRecognition.photoViewModels = new ArrayList<>();
          photoRecognition.photoItems = new ArrayList<>();
          List<Photo> inserted =
              eventPostback.getPhotos();
          for (Photo photo : inserted) {
            photoRecognition.photoViewModels.add(
                photoRecognition.photoViewModelFactory.create(photo));
            photoRecognition.photoItems.add(new PhotoTaskItem(photoRecognition, photo));
          }
          photoRecognition.photoViewModels.isEmpty();
          CurvularViews.unbind(photoRecognition);
          photoRecognition.listener.onTaskFinished(photoRecognition);
          CurvularViews.unbind(photoRecognition);
        }
      }
    } else if (object instanceof HoursEditResult) {
      ImageTask imageTask = getCardOfType(ImageTask.class);
      if (imageTask != null) {
        HoursEditResult event = (HoursEditResult) object;
        HoursModel hoursModel = imageTask.hoursModel;
        PhotoSelection selection = event.getPhotoSelection();
        PhotoAttachmentModel attachments = hoursModel.photoAttachments;
        if (attachments != null) {
          // Attachments get a fresh list copied from the selection's photos.
          attachments.setPhotos(new ArrayList<>(selection.photos));
        }
        OpenHours hours = event.getOpenHours();
        // A null result leaves the existing hours untouched; otherwise both the editor and the
        // model receive the new hours.
        if (hours != null) {
          HoursModel model = imageTask.hoursModel;
          model.hoursEditor.setHours(hours);
          model.openHours = hours;
        }
        imageTask.hoursModel.isValid().booleanValue();
        CurvularViews.unbind(imageTask);
        imageTask.listener.onTaskFinished(imageTask);
        CurvularViews.unbind(imageTask.hoursModel);
      }
    } else if (object instanceof TaskChoice) {
      FactualModerationTask factualModeration = this.getCardOfType(FactualModerationTask.class);
      if (factualModeration != null) {
        TaskChoice choiceEvt = (TaskChoice) object;
        // The chosen index becomes the reason code, and the card is marked answered before going
        // to its listener's onTaskRemoved. If that listener is this presenter, the card gets an
        // undo toast or is submitted at once.
        factualModeration.voteState = ModerationVote.WITH_REASON;
        factualModeration.reasonCode = choiceEvt.index;
        factualModeration.stage = TaskStage.ANSWERED;
        factualModeration.listener.onTaskRemoved(factualModeration);
      }
    }
  }

  /** @return the cards that are ready and not yet submitted. */
  @Override
  public final List<TaskCardBase> getActiveCards() {
    // Uses the same filter as trackCards, so it lists exactly what refreshCards would queue.
    return cards.stream()
        .filter(t -> t.getStep() != TaskStage.SUBMITTED && t.isReady())
        .collect(ImmutableList.toImmutableList());
  }

  /** Creates the submitter if needed and resets its failed requests. */
  final void ensureSubmitter() {
    // The submitter is created once, and it receives the value of hasPrevious at that moment.
    if (submitter == null) {
      submitter = taskFactory.createTaskSubmitter(
          placeModel.getEntityHolder(),
          plainSender,
          scalableSender,
          partialScalableSender,
          responseListener,
          fragment,
          this,
          hasPrevious());
    }
    TaskSubmitter currentSubmitter = this.submitter;
    TaskStatusTracker tracker = currentSubmitter.statusTracker;
    // Keys whose status is a server or client error are dropped along with their requests, so
    // those cards can be tracked again.
    for (PlaceIconConfig key : tracker.statuses.keySet()) {
      TaskStatus status = tracker.statuses.get(key);
      if (status == null) {
        status = TaskStatus.NOT_TRACKED;
      }
      if (status == TaskStatus.SERVER_ERROR || status == TaskStatus.CLIENT_ERROR) {
        tracker.statuses.remove(key);
        tracker.requests.remove(key);
      }
    }
    TaskStatus attributeStatus = currentSubmitter.attributeStatus;
    // A failed attribute or tag batch is emptied and set back to NOT_TRACKED, so the next
    // trackCards call starts it anew.
    if (attributeStatus == TaskStatus.SERVER_ERROR || attributeStatus == TaskStatus.CLIENT_ERROR) {
      currentSubmitter.attributeTasks.clear();
      currentSubmitter.attributeEdits.clear();
      currentSubmitter.attributeStatus = TaskStatus.NOT_TRACKED;
    }
    TaskStatus tagStatus = currentSubmitter.tagStatus;
    if (tagStatus == TaskStatus.SERVER_ERROR || tagStatus == TaskStatus.CLIENT_ERROR) {
      currentSubmitter.tagTasks.clear();
      currentSubmitter.tagQueries.clear();
      currentSubmitter.tagStatus = TaskStatus.NOT_TRACKED;
    }
    String sessionId;
    // Without a logger the submitter's session id is null.
    if (eventLogger != null) {
      eventLogger.getSession();
      sessionId = eventLogger.getSession().getId();
    } else {
      sessionId = null;
    }
    this.submitter.sessionId = sessionId;
  }

  @Override
  public final void refreshCards() {
    // Queues every ready, unsubmitted card.
    trackCards(cards);
  }

  /**
   * Each card goes to the first matching bucket in the order tag, attribute edit, edit,
   * verification, details, multi-edit; a card of none of these kinds is skipped. The edit,
   * verification and details keys are single fields, so with two edit cards the second key
   * replaces the first, though both are tracked. A non-empty batch is sent with a flag that is
   * true when result options are disabled.
   */
  private final void trackCards(List<TaskCardBase> activeCards) {
    Iterable<TaskCardBase> readyCards =
        activeCards.stream()
            .filter(t -> t.getStep() != TaskStage.SUBMITTED && t.isReady())
            .collect(ImmutableList.toImmutableList());
    List<TaskCardBase> active = ImmutableList.copyOf(readyCards);
    // With no ready cards the submitter is neither created nor asked to send.
    if (!active.isEmpty()) {
      ensureSubmitter();
      if (submitter != null) {
        for (TaskCardBase t : active) {
          TaskSubmitter currentSubmitter = submitter;
          if (t instanceof TagSearchModel) {
            TagSearchModel tagTask = (TagSearchModel) t;
            currentSubmitter.tagQueries.addAll(tagTask.getQueries());
            currentSubmitter.tagTasks.add(tagTask);
            currentSubmitter.tagStatus = TaskStatus.QUEUED;
            continue;
          }
          if (t instanceof AttributeEditTask) {
            ((AttributeEditTask) t).addEdits(currentSubmitter.attributeEdits,
                currentSubmitter.attributeTasks);
            currentSubmitter.attributeStatus = TaskStatus.QUEUED;
            continue;
          }
          if (t instanceof EditTask) {
            currentSubmitter.editTaskKey = t.getKey();
            currentSubmitter.statusTracker.track(t);
            continue;
          }
          if (t instanceof VerificationTask) {
            currentSubmitter.verificationTaskKey = t.getKey();
            currentSubmitter.statusTracker.track(t);
            continue;
          }
          if (t instanceof DetailsTask) {
            currentSubmitter.detailsTaskKey = t.getKey();
            currentSubmitter.statusTracker.track(t);
            continue;
          }
          if (t instanceof MultiEditTask) {
            currentSubmitter.multiEditTaskKeys.add(t.getKey());
            currentSubmitter.statusTracker.track(t);
          }
        }
        submitter.sendPendingRequests(!resultOptions.enabled);
      }
    }
  }

  @Override
  public final void setPlace(Place place) {
    // The shared holder is updated first, then each card receives the place.
    this.placeModel.getEntityHolder().set(place);
    for (TaskCardBase card : cards) {
      card.setEntity(place);
    }
  }

  @Override
  public final void onResult(int requestCount) {
    this.callbacks.onTaskFinished(null, this);

    // Callbacks are told first; the toast is shown only when result options are disabled.
    if (!resultOptions.enabled) {
      String title;
      boolean isCompletionAnnouncement = allCardsDone();
      // Once the completion flag is stored, later completions end here with no toast.
      if (isCompletionAnnouncement
          && preferences.getBoolean(SettingKey.ugcVerifyTaskCompleted, false)) {
        // The completion toast is shown only once.
        return;
      }
      Resources resources = activity.getResources();
      if (isCompletionAnnouncement) {
        preferences.setBoolean(SettingKey.ugcVerifyTaskCompleted, true);
        title = resources.getString(R.string.FACTUAL_MODERATION_THANKS_TITLE);
      } else {
        // requestCount picks the plural form and fills the text; for 2 the text uses the plural
        // form for 2.
        title = resources.getQuantityString(R.plurals.UGC_TASKS_POST_SUBMIT_DIALOG_TITLE,
            requestCount, requestCount);
      }
      ToastBuilder toastBuilder = Toast2.newBuilder(toastManager);
      toastBuilder.duration = ToastDuration.SHORT;
      toastBuilder.text = title;
      ToastQueue queue = toastBuilder.manager.queue;
      Toast2 toast = new Toast2(toastBuilder);
      toast.manager.show(toast);
    }
  }

  /** Shows a toast that lets the user undo the action, or commits it at once. */
  private final void showUndoToast(TaskAction task, int resId) {
    // When showUndo is set, the action is committed at once, with no toast and no logging.
    if (this.showUndo) {
      task.commit();
    } else {
      String title = this.activity.getString(resId);
      ToastBuilder toastBuilder = Toast2.newBuilder(toastManager);
      toastBuilder.duration = ToastDuration.MEDIUM;
      toastBuilder.text = title;
      // The dismiss listener and the Undo button both receive the same action.
      toastBuilder.dismissListener = new UndoToast(LOG_TAG, task);

      String undoLabel = this.activity.getString(R.string.UNDO);
      TaskActionClickListener undoListener = new TaskActionClickListener(this, task);
      if (toastBuilder.buttons.size() >= 3) {
        throw new IllegalStateException(ct.a("You can only add %s buttons.", 3));
      }
      toastBuilder.buttons.add(new ToastButton(undoLabel, undoListener, 0));
      ToastQueue queue = toastBuilder.manager.queue;
      Toast2 toast = new Toast2(toastBuilder);
      View toastView = toast.view;
      if (toastView != null) {
        // 60dp as a complex dimension value.
        int minHeight = !DoubleMath.isMathematicalInteger(60.0)
            ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 15361;
        DimensionValue dimension = new DimensionValue(minHeight);
        Context context = this.activity;
        toastView.setMinimumHeight(TypedValue.complexToDimensionPixelSize(dimension.complexValue,
            context.getResources().getDisplayMetrics()));
      }
      toast.manager.show(toast);
      // Logging happens only on the toast path, after the toast is shown.
      this.eventLogger.logParams(task.getLoggingParams());
    }
  }

  /** Finds the first card of the given type. */
  @Override
  @Nullable
  public final <T extends TaskCardBase> T getCardOfType(Class<T> type) {
    // Searches all cards, hidden ones included, and returns the first match in card order, or
    // null.
    for (TaskCardBase existingTask : cards) {
      if (type.isInstance(existingTask)) {
        return type.cast(existingTask);
      }
    }
    return null;
  }

  /**
   * Finds the card whose key has the given id.
   */
  @Override
  @Nullable
  public final TaskCardBase getCard(q key) {
    // Compares the id of each card's key with the argument and returns the first card that
    // matches, or null.
    for (TaskCardBase card : cards) {
      if (card.getKey().id.equals(key)) {
        return card;
      }
    }
    return null;
  }

  /**
   * Adds the checked cards of the list to the builder.
   */
  private static void addSelected(ImmutableList.Builder<TaskCardBase> out,
      List<TaskCardBase> list) {
    // Keeps the list's order.
    for (TaskCardBase card1 : list) {
      if (card1.isChecked()) {
        out.add(card1);
      }
    }
  }

  @Override
  public final TaskPlace getStatus() {
    // Returns the place chosen in the constructor.
    return this.place;
  }

  @Override
  public final void retreat() {
    // Dismisses only the first card that can expand; with none, nothing changes.
    for (TaskCardBase card : cards) {
      if (card.canExpand()) {
        card.dismiss();
        break;
      }
    }
  }

  @Override
  public final boolean isDirty() {
    // True as soon as any card reports hasNext.
    for (TaskCardBase card : cards) {
      if (card.hasNext()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Place getPlace() {
    return placeModel.getEntity();
  }

  @Override
  public final StoredObject<Place> getPlaceHolder() {
    return placeModel.getEntityHolder();
  }

  @Override
  public final String getSequenceTitle() {
    FeatureId id = placeModel.getEntity().getFeatureId();
    // The zero feature id gives an empty title; any other id gives its hex string.
    return id.equals(FeatureId.ZERO) ? "" : id.toHexString();
  }

  @Override
  public final void resetSequence() {
    // Only cards that also implement TaskActionListener are reset.
    for (TaskCardBase cardBase : cards) {
      if (cardBase instanceof TaskActionListener) {
        ((TaskActionListener) cardBase).onActionSelected();
      }
    }
  }

  @Override
  public final void setVisible(boolean visible) {
    // Stores the argument as showUndo, so true makes showUndoToast commit actions at once.
    this.showUndo = visible;
  }

  @Override
  public final Integer getCountAt(int step) {
    // Counts every card, hidden ones included, whose step equals the argument.
    return (int) (cards.stream().filter(t -> t.getStep() == step).count());
  }
}
