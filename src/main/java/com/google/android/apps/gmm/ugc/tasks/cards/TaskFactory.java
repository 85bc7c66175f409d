/*
 * Builds the task card for one task step. The response details' valueCase gives a TaskType, the
 * static map decides whether that type is enabled, and the type's ordinal selects a per-type
 * factory. That factory's injected dependencies go into the new card together with the caller's
 * step, callback, results, options and controller. Some types choose a concrete card from nested
 * data: a valueCase, a Size mode or the first entity entry's type. A disabled type, an unhandled
 * ordinal or an unmatched nested value yields null, so callers must handle a missing card.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.au.proto.RankedResult;
import com.google.au.proto.Response;
import com.google.au.proto.ResultOptions;
import com.google.maps.proto.ContainerInfo;
import com.google.maps.proto.Mode2;
import com.google.maps.proto.ReviewHighlight;
import com.google.maps.proto.Size;
import com.google.maps.proto.Summary2;
import com.google.maps.proto.TaskType;
import com.google.maps.proto.entity.EntityType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class TaskFactory {
   private static final String logTag = TaskFactory.class.getSimpleName();
   /**
    * Filled once in the static initializer. A type counts as enabled only when it is present here
    * and mapped to true, so absent types are disabled.
    */
   private static final Map<TaskType, Boolean> enabledTaskTypes;
   private final ReviewRatingTaskFactory reviewTaskFactory;
   private final PhotoTaskFactory ratingTaskFactory;
   private final TaskDependencies placeTaskFactory;
   private final TaskFactory2 questionTaskFactory;
   private final PhotoTaskFactory2 photoTaskFactory;
   private final SuggestEditTaskFactory suggestEditTaskFactory;
   private final TaskCardFactory moderationTaskFactory;

   /**
    * Each provider is resolved once here, so every card this factory builds shares the same
    * per-type factory instances for the factory's lifetime.
    */
   @Inject
   public TaskFactory(Provider<ReviewRatingTaskFactory> reviewTaskFactory, Provider<PhotoTaskFactory> ratingTaskFactory, Provider<TaskDependencies> placeTaskFactory, Provider<TaskFactory2> questionTaskFactory, Provider<PhotoTaskFactory2> photoTaskFactory, Provider<SuggestEditTaskFactory> suggestEditTaskFactory, Provider<TaskCardFactory> moderationTaskFactory) {
      this.reviewTaskFactory = reviewTaskFactory.get();
      this.ratingTaskFactory = ratingTaskFactory.get();
      this.placeTaskFactory = placeTaskFactory.get();
      this.questionTaskFactory = questionTaskFactory.get();
      this.photoTaskFactory = photoTaskFactory.get();
      this.suggestEditTaskFactory = suggestEditTaskFactory.get();
      this.moderationTaskFactory = moderationTaskFactory.get();
   }

   /**
    * Maps valueCase to a TaskType and looks it up in the enabled map. A type missing from the map
    * gives null from the lookup, which is turned into false. If forNumber yields null, EnumMap.get
    * also returns null, so the result is false as well.
    */
   public static Boolean isTaskTypeEnabled(ReviewHighlight taskDetails) {
      TaskType typeName = TaskType.forNumber(taskDetails.valueCase);
      Boolean status = enabledTaskTypes.get(typeName);
      if (status != null) {
         return status;
      } else {
         return false;
      }
   }

   @Nullable
   final TaskCardBase createTask(TaskProgress step, ResultCallback<Place> dispatcher, BaseFragment fragment, List<RankedResult> entities, ResultOptions config, TaskController controller) {
      Response responseData = step.getMetadata().response;
      if (responseData == null) {
         responseData = Response.DEFAULT_INSTANCE;
      }

      ReviewHighlight feedbackDetails = responseData.details;
      if (feedbackDetails == null) {
         feedbackDetails = ReviewHighlight.DEFAULT_INSTANCE;
      }

      BaseTask taskCard;
      if (isTaskTypeEnabled(feedbackDetails)) {
         // The switch uses the enum's ordinal, not its number, so the case labels follow the
         // declaration order of TaskType; reordering the enum changes which factory runs. Enabled
         // types with no case reach the default branch.
         switch(TaskType.forNumber(feedbackDetails.valueCase).ordinal()) {
         case 0:
         case 1: {
            ReviewRatingTaskFactory factory = this.reviewTaskFactory;
            // Every argument except firstTaskArgument, which is a plain field, goes through
            // checkNotNull with its 1-based position; the same pattern repeats in the other
            // factory branches.
            taskCard = new ReviewRatingTask(factory.firstTaskArgument,
                  ReviewRatingTaskFactory.checkNotNull(factory.secondTaskArgumentProvider.get(), 2),
                  ReviewRatingTaskFactory.checkNotNull(step, 3),
                  ReviewRatingTaskFactory.checkNotNull(dispatcher, 4),
                  ReviewRatingTaskFactory.checkNotNull(fragment, 5),
                  ReviewRatingTaskFactory.checkNotNull(entities, 6),
                  ReviewRatingTaskFactory.checkNotNull(config, 7),
                  ReviewRatingTaskFactory.checkNotNull(controller, 8));
            break;
         }
         case 2: {
            PhotoTaskFactory factory = this.ratingTaskFactory;
            taskCard = new RatingTask(PhotoTaskFactory.checkNotNull(factory.firstTaskArgumentProvider.get(), 1),
                  PhotoTaskFactory.checkNotNull(factory.secondTaskArgumentProvider.get(), 2),
                  PhotoTaskFactory.checkNotNull(factory.thirdTaskArgumentProvider.get(), 3),
                  PhotoTaskFactory.checkNotNull(step, 4),
                  PhotoTaskFactory.checkNotNull(dispatcher, 5),
                  PhotoTaskFactory.checkNotNull(fragment, 6),
                  PhotoTaskFactory.checkNotNull(entities, 7),
                  PhotoTaskFactory.checkNotNull(config, 8),
                  PhotoTaskFactory.checkNotNull(controller, 9));
            break;
         }
         case 4: {
            TaskDependencies dependencies = this.placeTaskFactory;
            // The response and details are read again from the step with the same default
            // fallbacks, giving the same values as feedbackDetails above.
            Response reviewData = step.getMetadata().response;
            if (reviewData == null) {
               reviewData = Response.DEFAULT_INSTANCE;
            }

            ReviewHighlight hints = reviewData.details;
            if (hints == null) {
               hints = ReviewHighlight.DEFAULT_INSTANCE;
            }

            int valueCase = hints.valueCase;
            // A valueCase of 9 skips the mode lookup and builds a PhotoTask from the shared
            // dependencies.
            if (valueCase == 9) {
               taskCard = new PhotoTask(dependencies.activity.getResources(), dependencies.taskContributions, step, dispatcher, entities, config, controller);
               break;
            }
            // Otherwise the value is read as a Size only when valueCase is 5, and as the default
            // Size in every other case. Its height goes to Mode2.forNumber, and 0 is replaced by
            // MODE_ONE. The inner switch uses mode minus one: a mode of 4 gives index 3 and a
            // WebsiteTask, while indices 0 and 2 fall through to null.
            Size typeData = valueCase == 5 ? (Size)hints.value : Size.DEFAULT_INSTANCE;
            int mode = Mode2.forNumber(typeData.height);
            if (mode == 0) {
               mode = Mode2.MODE_ONE;
            }
            int modeIndex = mode - 1;
            if (mode == 0) {
               throw null;
            }

            switch(modeIndex) {
            case 1:
               taskCard = new PhoneNumberTask(dependencies.activity, step, dispatcher, entities, config, controller, dependencies.eventLogger, dependencies.taskContributions);
               break;
            case 3:
               taskCard = new WebsiteTask(dependencies.activity, step, dispatcher, entities, config, controller, dependencies.eventLogger, dependencies.taskContributions);
               break;
            case 4:
               taskCard = new CategoryTask2(dependencies.activity, step, dispatcher, entities, config, controller, dependencies.navigator, fragment, dependencies.taskContributions);
               break;
            case 5:
               taskCard = new ImageTask(dependencies.activity, dependencies.networkClient, step, dispatcher, entities, config, controller, fragment, dependencies.themeProvider, dependencies.reportMapIssueProvider, dependencies.photoProvider, dependencies.taskContributions);
               break;
            default:
               taskCard = null;
               break;
            }
            break;
         }
         case 5: {
            TaskFactory2 factory = this.questionTaskFactory;
            Response questionData = step.getMetadata().response;
            if (questionData == null) {
               questionData = Response.DEFAULT_INSTANCE;
            }

            ReviewHighlight quDetails = questionData.details;
            if (quDetails == null) {
               quDetails = ReviewHighlight.DEFAULT_INSTANCE;
            }

            // The container is read only when valueCase is 6, and only the first entry of its
            // detail decides the card. Detail cannot be null after the fallback, so the inner null
            // test always passes, and an empty entries list is what leads to null below.
            ContainerInfo knowledgeDetails = quDetails.valueCase == 6 ? (ContainerInfo)quDetails.value : ContainerInfo.DEFAULT_INSTANCE;
            Summary2 detail = knowledgeDetails.detail;
            if (detail == null) {
               detail = Summary2.DEFAULT_INSTANCE;
            }

            if (detail != null && detail.entries.size() != 0) {
               EntityType entityType = EntityType.forNumber(detail.entries.get(0).type);
               FactualModerationTask factualTask;
               // An entity type that forNumber cannot map is treated as UNDEFINED before the
               // ordinal switch.
               switch((entityType == null ? EntityType.UNDEFINED : entityType).ordinal()) {
               case 1:
                  factualTask = new FactualNameTask(factory.activityProvider.get(), step, dispatcher, entities, config, controller, factory.netClientProvider.get(), fragment, factory.settingsProvider.get(), factory.taskSourceProvider.get());
                  break;
               case 4:
                  factualTask = new AddressQuestionTask(factory.activityProvider.get(), step, dispatcher, entities, config, controller, factory.netClientProvider.get(), fragment, factory.settingsProvider.get(), factory.taskSourceProvider.get());
                  break;
               case 5:
                  // This branch yields a CategoryTask only when bit 0x20 of the first entry's
                  // bitField0 is set; without that bit, no card is built.
                  if ((detail.entries.get(0).bitField0 & 0x20) == 32) {
                     factualTask = new CategoryTask(factory.activityProvider.get(), step, dispatcher, entities, config, controller, factory.netClientProvider.get(), fragment, factory.settingsProvider.get(), factory.taskSourceProvider.get());
                     break;
                  }
                  factualTask = null;
                  break;
               case 6:
                  factualTask = new FactualWebsiteTask(factory.activityProvider.get(), step, dispatcher, entities, config, controller, factory.netClientProvider.get(), fragment, factory.settingsProvider.get(), factory.taskSourceProvider.get());
                  break;
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
                  factualTask = new FactualOpenClosedTask(factory.activityProvider.get(), step, dispatcher, entities, config, controller, factory.netClientProvider.get(), fragment, factory.settingsProvider.get(), factory.taskSourceProvider.get());
                  break;
               case 16:
                  factualTask = new FactualPhoneTask2(factory.activityProvider.get(), step, dispatcher, entities, config, controller, factory.netClientProvider.get(), fragment, factory.settingsProvider.get(), factory.taskSourceProvider.get());
                  break;
               case 17:
                  factualTask = new FactualHoursTask(factory.activityProvider.get(), step, dispatcher, entities, config, controller, factory.netClientProvider.get(), fragment, factory.settingsProvider.get(), factory.taskSourceProvider.get());
                  break;
               default:
                  factualTask = null;
                  break;
               }

               // The dispatcher's current place is fetched even when no card was chosen, but it is
               // handed to setEntity only when both the card and the place are non-null.
               Place place = dispatcher.get();
               if (factualTask != null && place != null) {
                  factualTask.setEntity(place);
               }
               taskCard = factualTask;
               break;
            }
            // Reached only when the detail has no entries.
            taskCard = null;
            break;
         }
         case 8: {
            PhotoTaskFactory2 factory = this.photoTaskFactory;
            taskCard = new PhotoTask(PhotoTaskFactory2.checkNotNull(factory.resourcesProvider.get(), 1),
                  PhotoTaskFactory2.checkNotNull(factory.taskContributionsProvider.get(), 2),
                  PhotoTaskFactory2.checkNotNull(step, 3),
                  PhotoTaskFactory2.checkNotNull(dispatcher, 4),
                  PhotoTaskFactory2.checkNotNull(entities, 5),
                  PhotoTaskFactory2.checkNotNull(config, 6),
                  PhotoTaskFactory2.checkNotNull(controller, 7));
            break;
         }
         case 9: {
            TaskCardFactory factory = this.moderationTaskFactory;
            // The fragment must implement OnTaskResultListener; any other fragment makes this cast
            // throw ClassCastException before the card is built.
            OnTaskResultListener resultListener = (OnTaskResultListener)fragment;
            taskCard = new ModerationTask(TaskCardFactory.checkNotNull(factory.firstTaskArgumentProvider.get(), 1),
                  TaskCardFactory.checkNotNull(factory.secondTaskArgumentProvider.get(), 2),
                  TaskCardFactory.checkNotNull(step, 3),
                  TaskCardFactory.checkNotNull(dispatcher, 4),
                  TaskCardFactory.checkNotNull(resultListener, 5),
                  TaskCardFactory.checkNotNull(entities, 6),
                  TaskCardFactory.checkNotNull(config, 7),
                  TaskCardFactory.checkNotNull(controller, 8));
            break;
         }
         case 10: {
            SuggestEditTaskFactory factory = this.suggestEditTaskFactory;
            taskCard = new SuggestEditTask(SuggestEditTaskFactory.checkNotNull(factory.firstTaskArgumentProvider.get(), 1),
                  SuggestEditTaskFactory.checkNotNull(factory.secondTaskArgumentProvider.get(), 2),
                  SuggestEditTaskFactory.checkNotNull(factory.thirdTaskArgumentProvider.get(), 3),
                  SuggestEditTaskFactory.checkNotNull(factory.fourthTaskArgumentProvider.get(), 4),
                  SuggestEditTaskFactory.checkNotNull(step, 5),
                  SuggestEditTaskFactory.checkNotNull(dispatcher, 6),
                  SuggestEditTaskFactory.checkNotNull(entities, 7),
                  SuggestEditTaskFactory.checkNotNull(config, 8),
                  SuggestEditTaskFactory.checkNotNull(controller, 9));
            break;
         }
         default:
            // An enabled type without a branch is logged as a warning and produces no card rather
            // than failing.
            Logger.logWarning("Task type [%s] is enabled but not implemented.", TaskType.forNumber(feedbackDetails.valueCase));
            taskCard = null;
            break;
         }
      } else {
         taskCard = null;
      }

      return taskCard;
   }

   static {
      // Runs once when the class loads, before isTaskTypeEnabled can be used. Every entry here is
      // true, so a type is disabled by leaving it out or mapping it to false. createTask also
      // needs a matching case in its switch to build anything.
      Map<TaskType, Boolean> types = enabledTaskTypes = new EnumMap<>(TaskType.class);
      types.put(TaskType.REVIEW_TASK, Boolean.valueOf(true));
      types.put(TaskType.RATING_TASK, Boolean.valueOf(true));
      types.put(TaskType.PHOTO_TASK, Boolean.valueOf(true));
      types.put(TaskType.SUGGEST_EDIT_TASK, Boolean.valueOf(true));
      types.put(TaskType.FACTUAL_MODERATION_TASK, Boolean.valueOf(true));
      types.put(TaskType.GENERIC_TASK, Boolean.valueOf(true));
      types.put(TaskType.SCALABLE_ATTRIBUTES_TASK, Boolean.valueOf(true));
      types.put(TaskType.STREET_NUMBER_VERIFICATION_TASK, Boolean.valueOf(true));
   }
}
