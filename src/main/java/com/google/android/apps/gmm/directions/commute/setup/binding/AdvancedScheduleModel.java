/*
 * Backs a collapsible advanced-schedule section that keeps one ScheduleStepModel per weekday,
 * alongside shared trip toggles and shared morning and evening time pickers. updateEntries writes
 * edited times into the per-day entries and sets updatePending. toggleExpanded then copies
 * selection and times between the per-day entries and the shared trips and pickers, in a direction
 * chosen by whether the section is open, and only after that flips the state. applyChanges
 * combines the stored weekday slots with the current commute times into a new ScheduleSnapshot for
 * the commute callback. The toolbar, dismiss and logging calls delegate to a SetupViewModel
 * created for this page.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Application;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.commute.api.CommuteSettings;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.SetupStrings;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.state.CommuteTimeSource;
import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleSnapshot;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ExpandableSection;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupScreenModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TripModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gy;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import com.google.maps.proto.SizeMessage;
import com.google.maps.proto.SizeMessageBuilder;
import com.google.maps.entity.DayOfWeek;

import java.util.ArrayList;
import java.util.List;

public final class AdvancedScheduleModel extends BaseScheduleModel
    implements SetupScreenModel, ExpandableSection {

  /**
   * Setup state made for this page's title in the constructor. applyChanges reads and replaces its
   * setupState, and onClose, onDismiss and the two UE3 getters delegate to it.
   */
  private final SetupViewModel setupViewModel;
  /**
   * Seven entries in week order, starting from the day LegPlaceMapper reports as the first day for
   * the application; list position matches the index i passed at construction.
   */
  private final List<ScheduleStepModel> entries;
  /**
   * Copied from showCommuteData and only exposed through getEditable.
   */
  private final boolean editable;
  /**
   * Tells toggleExpanded which way to sync: while true, the per-day entries are the source on the
   * next toggle; while false, the shared pickers and trips are.
   */
  private boolean expanded;

  public AdvancedScheduleModel(Application application,
      SetupViewModelFactory stateFactory,
      CommuteSettings settings,
      DefaultBase viewFactory,
      ScheduleItemFactory scheduleFactory, DayListModelFactory cardFactory,
      ScheduleContext targetContext,
      cg executor, boolean showCommuteData, boolean expanded,
      ScheduleData setupState) {

    super(application, viewFactory, settings, stateFactory, cardFactory, targetContext, executor,
        setupState);
    this.setupViewModel = stateFactory.createForTitle(application.getString(
        SetupStrings.ADVANCED_SCHEDULE_HEADING),
        EventCode.ADVANCED_SCHEDULE_PAGE, EventCode.ADVANCED_SCHEDULE_DISMISS, setupState);
    this.entries = new ArrayList<>();
    editable = showCommuteData;
    this.expanded = true;

    // Cleared before the entries exist, so a fresh model has nothing pending for toggleExpanded to
    // sync.
    updatePending = false;
    DayOfWeek firstDay = LegPlaceMapper.getFirstDayOfWeek(application);
    // One entry per day of the week.
    for (int i = 0; i < 7; i++) {
      DayOfWeek day = LegPlaceMapper.plusDays(firstDay, i);
      // Each provider value and the day pass through ScheduleItemFactory.checkNotNull. A null from
      // any of them throws a NullPointerException naming argument index 1 to 5 instead of reaching
      // DayScheduleModel.
      entries.add(new DayScheduleModel(
          ScheduleItemFactory.checkNotNull(scheduleFactory.applicationProvider.get(), 1),
          ScheduleItemFactory.checkNotNull(scheduleFactory.viewFactoryProvider.get(), 2),
          ScheduleItemFactory.checkNotNull(scheduleFactory.bindingProvider.get(), 3),
          ScheduleItemFactory.checkNotNull(scheduleFactory.scheduleProvider.get(), 4),
          ScheduleItemFactory.checkNotNull(day, 5), i));
    }
  }

  @Override
  public ToolbarConfig onClose() {
    return new ToolbarConfig(setupViewModel.buildToolbarModel());
  }

  @Override
  public Boolean isExpandedByDefault() {
    return false;
  }

  @Override
  public Boolean isToggleable() {
    return true;
  }

  @Override
  public DefaultInstanceHolder applyChanges() {
    SetupViewModel model = setupViewModel;
    // Current commute times from the store, converted up front so the null check below can fail
    // before setupState is touched.
    CommuteTimeSource time = LegPlaceMapper.toTimeSource(model.commuteStore.getCommuteTimes());
    ScheduleSnapshot schedule = null;
    ScheduleData oldSetupState = model.setupState;
    en<ScheduleSlot> oldWorkweek = oldSetupState.getWeekdaySlots();

    // Both the stored weekday slots and the converted times must be non-null; either one missing
    // throws before any state changes.
    if (oldWorkweek == null) {
      throw new NullPointerException();
    } else {
      if (time == null) {
        throw new NullPointerException();
      } else {
        List<ScheduleSlot> newWorkweek = en.a(new gy(oldWorkweek, time));

        // An empty combined list leaves schedule null, which later sends the user out through
        // exitHandler instead of notifying the callback.
        if (!newWorkweek.isEmpty()) {
          en<ScheduleSlot> weekendSlots =
              (en<ScheduleSlot>) ((eo) ((eo) en.g()
                  .a(oldSetupState.getWeekendSlots()))
                  .b(oldSetupState.getSelectedSlot()))
                  .a();
          // The first element of the combined list becomes the second snapshot argument and the
          // rest, possibly empty, the third; a list of 3 gives one slot plus a sublist of 2.
          ScheduleSlot arriveBySlot = newWorkweek.get(0);
          List<ScheduleSlot> departAtSlots = newWorkweek.subList(1, newWorkweek.size());
          schedule = new ScheduleSnapshot(
              en.a(weekendSlots),
              arriveBySlot,
              en.a(departAtSlots),
              oldSetupState.getCommuteName(),
              true,
              oldSetupState.isPending());
        }

        // Re-reads setupState and stores a copy whose last flag is false, so the pending state is
        // dropped whether or not a schedule was built. This happens before the callback runs.
        ScheduleData oldSetupState1 = model.setupState;
        en<ScheduleSlot> weekendSlots = oldSetupState1.getWeekendSlots();
        ScheduleSlot selectedSlot = oldSetupState1.getSelectedSlot();
        List<ScheduleSlot> weekdaySlots = oldSetupState1.getWeekdaySlots();
        String commuteName = oldSetupState1.getCommuteName();

        model.setupState =
            new ScheduleSnapshot(
                en.a(weekendSlots),
                selectedSlot,
                en.a(weekdaySlots),
                commuteName,
                true,
                false);

        // Nothing is sent while uiEvents is inactive, even though setupState has already been
        // replaced above.
        if (model.uiEvents.isActive()) {
          if (schedule != null) {
            model.commuteCallback.onScheduleUpdated(schedule);
          } else {
            model.exitHandler.exit();
          }
        }
        return DefaultInstanceHolder.INSTANCE;
      }
    }
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return setupViewModel.primaryUe3Params;
  }

  @Override
  public DefaultInstanceHolder onDismiss() {
    return setupViewModel.onExit();
  }

  @Override
  public Ue3LoggingParams getRemoveLoggingParams() {
    return setupViewModel.secondaryUe3Params;
  }

  @Override
  public List<ScheduleStepModel> getEntries() {
    return entries;
  }

  @Override
  public void updateEntries(DayOfWeek toEdit, Boolean enable, SizeMessage morning,
      SizeMessage evening) {
    // With enable true every entry takes the new times; otherwise only the entry whose day equals
    // toEdit does. Every entry still gets setSameForAllDays(enable). enable is unboxed here, so a
    // null Boolean throws.
    for (ScheduleStepModel entry : entries) {
      if (enable || entry.getDay().equals(toEdit)) {
        entry.setMorningTime(morning);
        entry.setEveningTime(evening);
        // Only selected entries are highlighted, which limits the animation below to days that are
        // switched on.
        if (entry.isSelected()) {
          entry.setHighlighted(true);
        }
      }
      entry.setSameForAllDays(enable);
    }

    // Makes the next toggleExpanded sync even if no entry reports isModified.
    updatePending = true;

    CurvularViews.unbind(this);

    // Play the animations of all selected, highlighted entries together.
    ArrayList<Animator> animators = new ArrayList<>();
    // A selected entry still highlighted from an earlier call is animated again too, since nothing
    // in this method clears the highlight.
    for (ScheduleStepModel entry : entries) {
      if (entry.isSelected() && entry.isHighlighted()) {
        animators.add(entry.getHighlightAnimator());
      }
    }
    // No AnimatorSet is created when no day qualifies.
    if (!animators.isEmpty()) {
      AnimatorSet animation = new AnimatorSet();
      animation.playTogether(animators);
      animation.start();
    }
  }

  @Override
  public DefaultInstanceHolder toggleExpanded() {
    // Despite its name, this only records whether any entry reports a modification; the scan stops
    // at the first modified entry.
    boolean error = false;
    for (ScheduleStepModel entry : entries) {
      if (entry.isModified()) {
        error = true;
        break;
      }
    }
    // Sync the per-day entries and the shared times only when something changed.
    if (error || updatePending) {
      // Collapsing: the per-day entries are the source. Trips are matched to entries by day, and
      // the shared pickers take the times of the first selected entry in week order. If none is
      // selected, the pickers keep their values.
      if (expanded) {

        // A trip with no entry for its day keeps its own selection.
        for (TripModel trip : trips) {
          for (ScheduleStepModel step : entries) {
            if (step.getDay().equals(trip.getDay())) {
              trip.setSelected(step.isSelected().booleanValue());
              break;
            }
          }
        }


        for (ScheduleStepModel entry : entries) {
          if (entry.isSelected()) {
            morningTime.setTime(entry.getMorningTime());
            eveningTime.setTime(entry.getEveningTime());
            break;
          }
        }
      } else {
        // Expanding: the shared pickers are the source, read once before the loop so every entry
        // gets the same morning and evening times.
        org.b.a.z zone = morningTime.getSelectedItem().getLocalTime();
        org.b.a.z zone1 = eveningTime.getSelectedItem().getLocalTime();
        for (ScheduleStepModel entry : entries) {
          for (TripModel trip : trips) {
            if (entry.getDay().equals(trip.getDay())) {
              // Selection comes from the trip with the same day; an entry without such a trip
              // keeps its own.
              entry.setSelected(trip.isSelected().booleanValue());
              break;
            }
          }

          // Builds a SizeMessage whose height and offsetX both come from the morning picker's
          // local time, setting bits 1 and 2 of bitField0 to mark them present. The evening
          // message below repeats this with the evening time.
          SizeMessageBuilder builder =
              (SizeMessageBuilder) SizeMessage.DEFAULT_INSTANCE.a(br.e, null);
          int value1 = zone.b.m().a(zone.b());
          builder.G();
          ((SizeMessage) builder.b_3).bitField0 |= 1;
          ((SizeMessage) builder.b_3).height = value1;
          int value3 = zone.b.j().a(zone.b());
          builder.G();
          ((SizeMessage) builder.b_3).bitField0 |= 2;
          ((SizeMessage) builder.b_3).offsetX = value3;
          SizeMessage message = (SizeMessage) builder.L();
          entry.setMorningTime(message);

          SizeMessageBuilder builder1 =
              (SizeMessageBuilder) SizeMessage.DEFAULT_INSTANCE.a(br.e, null);
          int value5 = zone1.b.m().a(zone1.b());
          builder1.G();
          ((SizeMessage) builder1.b_3).bitField0 |= 1;
          ((SizeMessage) builder1.b_3).height = value5;
          int value7 = zone1.b.j().a(zone1.b());
          builder1.G();
          ((SizeMessage) builder1.b_3).bitField0 |= 2;
          ((SizeMessage) builder1.b_3).offsetX = value7;
          SizeMessage message1 = (SizeMessage) builder1.L();
          entry.setEveningTime(message1);
        }
      }
    }

    // The flip comes after the sync, so the sync used the state being left. For example, with
    // expanded true the entries were pushed into the trips before the section closes.
    expanded = !expanded;

    CurvularViews.unbind(this);

    // Cleared after syncing, so the next toggle syncs only if updateEntries runs again or an entry
    // reports a change.
    updatePending = false;

    // Runs on every toggle, whether or not anything was synced.
    for (ScheduleStepModel entry : entries) {
      entry.clear();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean getEditable() {
    return editable;
  }

  @Override
  public Boolean getExpanded() {
    return expanded;
  }

  @Override
  public Ue3LoggingParams getHeaderLoggingParams() {
    Ue3LoggingParams builtParams;
    EventCode visualElement = EventCode.ADVANCED_SCHEDULE_HEADER;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = visualElement;
    builtParams = builder.build();
    // The report fires only when serverEi, serverVed and clientLeafVe are all empty, so setting
    // clientLeafVe above avoids it unless that constant is null.
    boolean missingEi = Strings.isNullOrEmpty(builtParams.serverEi);
    boolean missingVed = Strings.isNullOrEmpty(builtParams.serverVed);
    if (missingEi && missingVed && builtParams.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return builtParams;
  }

  @Override
  public Ue3LoggingParams getFooterLoggingParams() {
    Ue3LoggingParams builtParams;
    EventCode visualElement = EventCode.ADVANCED_SCHEDULE_FOOTER;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = visualElement;
    builtParams = builder.build();
    // Same check as the header params, using the footer visual element.
    boolean missingEi = Strings.isNullOrEmpty(builtParams.serverEi);
    boolean missingVed = Strings.isNullOrEmpty(builtParams.serverVed);
    if (missingEi && missingVed && builtParams.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return builtParams;
  }
}
