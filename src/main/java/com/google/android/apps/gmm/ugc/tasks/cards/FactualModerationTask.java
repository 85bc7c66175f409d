/*
 * Models a card that asks the user to vote on a fact about a place, and turns that vote into a
 * ModerationResult proto. The constructor takes the task id, a category record and option
 * restrictions from the job's nested metadata, using default instances for any missing level. The
 * vote lives in voteState: the header, footer and skip label getters set it and mark the task
 * answered, clear resets it, and the readiness, skip, busy, optional and prompt methods read it.
 * setEntity runs the onTaskReady and onSelectionChanged hooks for loaded places. getRatingProto
 * then packs the vote with the task id, category, reason, elapsed time, selected tags and any
 * option from getOptionProto.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.card.TaskTextModel;
import com.google.android.apps.gmm.ugc.tasks.layout.ReportEditForModerationLayout;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.base.Preconditions;
import com.google.common.logging.aq;
import com.google.maps.proto.ContainerInfo;
import com.google.maps.proto.ModerationResult;
import com.google.maps.proto.ModerationResultBuilder;
import com.google.maps.proto.ModerationSettings;
import com.google.maps.proto.ModerationSettingsBuilder;
import com.google.maps.proto.Options;
import com.google.maps.proto.ReviewHighlight;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.SelectedOption;
import com.google.maps.proto.SelectedOptionBuilder;
import com.google.maps.proto.Summary2;
import com.google.maps.proto.TaskInteraction;
import com.google.maps.proto.TaskInteractionBuilder;
import com.google.maps.proto.TaskTag;
import com.google.maps.proto.TaskTagEntry;
import com.google.maps.proto.TaskTagEntryBuilder;
import com.google.maps.proto.VoteChoice;
import com.google.maps.proto.entity.CategoryType;
import com.google.au.proto.OptionKind;
import com.google.au.proto.RankedResult;
import com.google.au.proto.Response;
import com.google.au.proto.ResultOptions;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A task that asks the user to vote on a factual moderation question.
 */
public class FactualModerationTask extends BaseTask implements TaskDetailModel
{
  /**
   * Never null after construction, because the constructor falls back to Options.DEFAULT_INSTANCE;
   * its enabled and verbose flags decide whether setEntity calls onTaskReady.
   */
  @Nullable
  private final Options restrictions;
  /**
   * Title of the summary record; getRatingProto sends it as the task id and throws
   * NullPointerException if it is null.
   */
  private final String taskId;
  /**
   * First of the summary's entries; getRatingProto maps its bits to a CategoryType.
   */
  public final RouteRecord category;
  public final Activity activity;
  /**
   * ReportActions uses this to show the report dialog.
   */
  public final BaseFragment fragmentManager;
  /**
   * The UGC task parameters are read from here on each call, not cached: the option kind and
   * whether the field is required.
   */
  public final ServerParameters dataService;

  // One of the VoteChoice constants.
  public int voteState = VoteChoice.NONE;

  /**
   * Zero means no reason. getRatingProto writes a nonzero value as reasonCode - 1, and setStep
   * shows a toast on submit when it is nonzero. Each label getter resets it to zero.
   */
  @Nullable
  public int reasonCode;

  @Nullable
  public ModerationOption firstOption = null;

  /**
   * Shown as secondary text. usesOptionPair needs it to be set, and buildOptionProto sends its
   * text.
   */
  @Nullable
  public ModerationOption secondOption = null;

  public FactualModerationTask(Activity activity, TaskProgress job, ResultCallback<Place> advanceTaskCallback,
      List<RankedResult> distinctRequests, ResultOptions task, TaskController controller,
      ServerParameters dataService, BaseFragment fragmentManager,
      PreferenceStore store, ReminderTaskFactory taskFactory) {
    super(job, advanceTaskCallback, distinctRequests, task, controller, taskFactory);

    this.activity = activity;
    Response geometry = job.getMetadata().geometry;
    ReviewHighlight metadata = (geometry == null ? Response.DEFAULT_INSTANCE : geometry).details;
    // Only valueCase 6 holds a ContainerInfo; any other case gives the default ContainerInfo.
    ContainerInfo details = (metadata == null ? ReviewHighlight.DEFAULT_INSTANCE :
        metadata).valueCase == 6 ? (ContainerInfo) (metadata == null ?
        ReviewHighlight.DEFAULT_INSTANCE : metadata).value : ContainerInfo.DEFAULT_INSTANCE;
    Summary2 summary2 = details.detail == null ? Summary2.DEFAULT_INSTANCE :
        details.detail;
    // Throws IndexOutOfBoundsException unless entries has at least one element, so get(0) below
    // stays in range.
    Preconditions.checkElementIndex(0, summary2.entries.size());
    this.taskId = summary2.title;
    this.category = (RouteRecord) summary2.entries.get(0);
    Options o = summary2.options;
    this.restrictions = (o == null ? Options.DEFAULT_INSTANCE : o);
    this.fragmentManager = fragmentManager;
    this.dataService = dataService;
  }

  /**
   * An option kind of 0 counts as OPTION_TWO. The result is true only for OPTION_THREE or
   * OPTION_FOUR with secondOption set; for example, OPTION_FOUR with a null secondOption gives
   * false.
   */
  final boolean usesOptionPair() {
    int option = OptionKind.forNumber(dataService.getUgcTasksParameters().optionKind);
    if (option == 0) {
      option = OptionKind.OPTION_TWO;
    }
    return (option == OptionKind.OPTION_THREE ||
        option == OptionKind.OPTION_FOUR) && secondOption != null;
  }

  @Override
  @Nullable
  public final TaskTextModel getPrimaryText() {
    return firstOption;
  }

  @Override
  @Nullable
  public final TaskTextModel getSecondaryText() {
    return secondOption;
  }

  /**
   * True only when the base class says so and the dispatcher holds a Place that is loaded; a
   * missing or unloaded place gives false.
   */
  @Override
  public final Boolean isHighlighted() {
    boolean highlighted = super.isHighlighted();
    Place entity = dispatcher.get();
    if (entity != null) {
      highlighted = !entity.loaded ? false : highlighted;
    } else {
      highlighted = false;
    }
    return highlighted;
  }

  @Override
  public Boolean isEditable() {
    return Boolean.FALSE;
  }

  /**
   * Places that are not loaded are ignored. For OPTION_THREE or OPTION_FOUR (0 counts as
   * OPTION_TWO), onTaskReady runs only when restrictions has neither enabled nor verbose set.
   * onSelectionChanged runs for every loaded place, whatever the option kind.
   */
  @Override
  public final void setEntity(Place entity) {
    if (entity.loaded) {
      final int verifyOption = OptionKind.forNumber(
          dataService.getUgcTasksParameters().optionKind);
      boolean pairOption = (verifyOption == 0 ? OptionKind.OPTION_TWO : verifyOption)
          == OptionKind.OPTION_THREE ||
          (verifyOption == 0 ? OptionKind.OPTION_TWO : verifyOption)
              == OptionKind.OPTION_FOUR;

      if (pairOption) {
        Options restrictions = this.restrictions;
        if ((restrictions == null || !restrictions.enabled) &&
            (restrictions == null || !restrictions.verbose)) {
          onTaskReady(entity);
        }
      }
      onSelectionChanged();
    }
  }

  void onTaskReady(Place placemark) {
    // Do nothing by default.
  }

  void onSelectionChanged() {
    // Do nothing by default.
  }

  /**
   * Needs a nonzero voteState. The switch keys on voteState - 1: shifted value 1 gives the no
   * string, 2 yes and 3 not sure; anything else gives an empty string. For example, voteState 3
   * shifts to 2 and returns the yes string.
   */
  @Override
  public final CharSequence getPromptText() {
    String value = "";
    int voteState = this.voteState;
    int type = voteState - 1;
    if (voteState == 0) throw null;
    switch(type)
    {
      case 1:
        value = activity.getString(R.string.FACTUAL_MODERATION_VOTE_NO);
        break;
      case 2:
        value = this.activity.getString(R.string.FACTUAL_MODERATION_VOTE_YES);
        break;
      case 3:
        value = this.activity.getString(R.string.FACTUAL_MODERATION_VOTE_NOT_SURE);
        break;
      default: break;
    }
    return value;
  }

  @Override
  public final Boolean isDismissable() {
    return true;
  }

  /**
   * This method and the next two each report whether the last label getter to run was the header,
   * footer or skip one.
   */
  @Override
  public final Boolean isSkippable() {
    return voteState == VoteChoice.HEADER;
  }

  @Override
  public final Boolean isBusy() {
    return voteState == VoteChoice.FOOTER;
  }

  @Override
  public final Boolean isOptional() {
    return voteState == VoteChoice.SKIP;
  }

  /**
   * Acts as the handler for the header choice: it records a HEADER vote, clears the reason and
   * marks the task answered through setStep. The footer and skip getters below do the same with
   * their own constants. The returned holder carries no data.
   */
  @Override
  public final DefaultInstanceHolder getHeaderLabel() {
    voteState = VoteChoice.HEADER;
    reasonCode = 0;
    setStep(TaskStatus.ANSWERED);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getFooterLabel() {
    voteState = VoteChoice.FOOTER;
    reasonCode = 0;
    setStep(TaskStatus.ANSWERED);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getSkipLabel() {
    voteState = VoteChoice.SKIP;
    reasonCode = 0;
    setStep(TaskStatus.ANSWERED);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getDescription() {
    return "";
  }

  @Override
  @Nullable
  public final Serializable getExtra() {
    return null;
  }

  /**
   * Builds logging params with referenceId as the server ved. A message is logged when serverEi
   * and serverVed pass the check and no clientLeafVe is set, but the params are returned either
   * way.
   */
  @Override
  public final Ue3LoggingParams getStartPoint() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ajY;
    builder.serverVed = this.referenceId;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Same as getStartPoint, with a different leaf element constant.
   */
  @Override
  public final Ue3LoggingParams getEndPoint() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ajX;
    builder.serverVed = this.referenceId;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Same as getStartPoint, with a third leaf element constant.
   */
  @Override
  public final Ue3LoggingParams getCenterPoint() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ajW;
    builder.serverVed = this.referenceId;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Boolean isRequiredField() {
    return dataService.getUgcTasksParameters().fieldRequired;
  }

  /**
   * Adds a binding of this task to a ReportEditForModerationLayout to the context's bindings list.
   */
  @Override
  public final void setListener(BindingContext2 context) {
    BindingSpec binding = LayoutFactory.viewBinding(new ReportEditForModerationLayout(), this);
    List bindings = context.bindings;
    bindings.add(binding);
  }

  @Override
  public final void setValue(@Nullable Object value) {
    // no-op.
  }

  /**
   * Resets the vote so that isReady turns false, and unbinds any views bound to this task.
   * reasonCode keeps its value.
   */
  @Override
  public final void clear() {
    voteState = VoteChoice.NONE;
    CurvularViews.unbind(this);
  }

  @Override
  public final Boolean isReady() {
    return voteState != VoteChoice.NONE;
  }

  @Override
  public final void dismiss() {
  }

  /**
   * getRatingProto reads the vote through this method, so a subclass override changes the vote
   * written to the proto.
   */
  protected int getVoteState() {
    return voteState;
  }

  /**
   * Needs a nonzero vote. First builds a TaskInteraction with the time since attach and one entry
   * per selected tag. Then builds a ModerationResult with task id, category, vote, settings and
   * that interaction, plus the reason and the selected option when they are present. Each field
   * that is set also ORs its presence bit into bitField0_.
   */
  @Override
  public final ModerationResult getRatingProto() {
    TaskInteractionBuilder rating =
        (TaskInteractionBuilder) TaskInteraction.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // The elapsed time is narrowed to int, so values outside the int range wrap.
    long delta = attachListener.clock.getCurrentTime() - attachListener.attachTime;
    rating.G();
    TaskInteraction r = (TaskInteraction) rating.b_3;
    r.bitField0_ |= 1;
    r.elapsedTime_ = (int) delta;

    for (TaskTag tag : selectedTags) {
      TaskTagEntryBuilder object =
          (TaskTagEntryBuilder) TaskTagEntry.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      object.G();
      TaskTagEntry tapTag = (TaskTagEntry) object.b_3;
      // A null entry in selectedTags throws NullPointerException.
      if (tag == null) {
        throw new NullPointerException();
      }
      tapTag.bitField0_ |= 1;
      tapTag.tag_ = tag.value;
      rating.G();
      TaskInteraction reviewProto = (TaskInteraction) rating.b_3;
      if (!reviewProto.tags_.a()) {
        reviewProto.tags_ = com.google.ag.bk.a(reviewProto.tags_);
      }
      reviewProto.tags_.add((TaskTagEntry) object.L());
    }

    ModerationResultBuilder moderation =
        (ModerationResultBuilder) ModerationResult.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    String beacon = taskId;
    moderation.G();
    ModerationResult warning = (ModerationResult) moderation.b_3;
    if (beacon == null) {
      throw new NullPointerException();
    }
    warning.bitField0_ |= 1;
    warning.taskId_ = beacon;
    // Unknown category numbers map to UNDEFINED, so a category is always written.
    CategoryType routeType = CategoryType.forNumber(category.bits);
    if (routeType == null) {
      routeType = CategoryType.UNDEFINED;
    }
    moderation.G();
    warning = (ModerationResult) moderation.b_3;
    if (routeType == null) {
      throw new NullPointerException();
    }
    warning.bitField0_ |= 2;
    warning.category_ = routeType.number;
    int vote = getVoteState();
    moderation.G();
    warning = (ModerationResult) moderation.b_3;
    if (vote == 0) {
      throw new NullPointerException();
    }
    warning.bitField0_ |= 4;
    // The vote is sent shifted down by one: a vote of 3 is written as 2.
    int type = vote - 1;
    if (vote == 0) {
      throw null;
    }
    warning.vote_ = type;
    // The settings carry only enabled set to true, whatever the restrictions hold.
    ModerationSettingsBuilder typeVal =
        (ModerationSettingsBuilder) ModerationSettings.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    typeVal.G();
    ModerationSettings typeValue = (ModerationSettings) typeVal.b_3;
    typeValue.bitField0_ |= 1;
    typeValue.enabled_ = true;
    moderation.G();
    warning = (ModerationResult) moderation.b_3;
    warning.settings_ = (ModerationSettings) typeVal.L();
    warning.bitField0_ |= 32;
    moderation.G();
    warning = (ModerationResult) moderation.b_3;
    warning.interaction_ = (TaskInteraction) rating.L();
    warning.bitField0_ |= 64;
    // A zero reason leaves the reason field and bit 16 unset. Otherwise reason - 1 is written; for
    // example, 5 becomes 4.
    int reason = reasonCode;
    if (reason != 0) {
      moderation.G();
      warning = (ModerationResult) moderation.b_3;
      if (reason == 0) {
        throw new NullPointerException();
      }
      warning.bitField0_ |= 16;
      int warnIndex = reason - 1;
      if (reason == 0) {
        throw null;
      }
      warning.reason_ = warnIndex;
    }

    // The getOptionProto here returns null, so the option field and bit 8 are set only when an
    // override returns a value.
    SelectedOption optionState = getOptionProto();
    if (optionState != null) {
      moderation.G();
      warning = (ModerationResult) moderation.b_3;
      if (optionState == null) {
        throw new NullPointerException();
      }
      warning.selectedOption_ = optionState;
      warning.bitField0_ |= 8;
    }
    return (ModerationResult) moderation.L();
  }

  /**
   * Returning null makes getRatingProto leave out the selected option.
   */
  @Nullable
  public SelectedOption getOptionProto()
  {
    return null;
  }

  /**
   * Returns null when there is no secondOption. Otherwise it returns a SelectedOption that carries
   * only that option's text, under presence bit 2.
   */
  @Nullable
  final SelectedOption buildOptionProto() {
    SelectedOption usageCond = null;
    ModerationOption optionState = this.secondOption;
    if (optionState != null) {
      String text = optionState.text.toString();
      SelectedOptionBuilder option =
          (SelectedOptionBuilder) SelectedOption.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      option.G();
      SelectedOption str = (SelectedOption) option.b_3;
      if (text == null) {
        throw new NullPointerException();
      }
      str.bitField0_ |= 2;
      str.text_ = text;
      usageCond = (SelectedOption) option.L();
    }
    return usageCond;
  }

  @Override
  @Nullable
  public List<ExtendedItem> getOptions() {
    return null;
  }

  @Override
  @Nullable
  public DrawableValue getImageSource() {
    return null;
  }

  @Override
  public CharSequence getLabel() {
    return "";
  }

  /**
   * Returns a new ReportActions on each call, each one pointing back at this task.
   */
  @Override
  public final CardBadgesModel getCardBadges() {
    return new ReportActions(this);
  }

  /**
   * Shows a short thank-you toast on SUBMITTED only when reasonCode is nonzero. The label getters
   * set it to zero, and they pass ANSWERED rather than SUBMITTED.
   */
  @Override
  public final void setStep(int type) {
    super.setStep(type);
    if (type == TaskStatus.SUBMITTED && this.reasonCode != 0) {
      Toast.makeText(activity, R.string.THANK_YOU_FOR_IMPROVING_GOOGLE_MAPS, 0).show();
    }
  }
}
