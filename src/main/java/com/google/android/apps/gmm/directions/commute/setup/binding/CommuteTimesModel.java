/*
 * Holds one day's work and home commute times for a time-selection screen, with a picker card for
 * each and a departure-mode flag. The constructor creates three listeners that keep a reference to
 * this model. TimeChangeListener rewrites workTime, homeTime and the home card's selected flag
 * when a picker moves; ToggleClickListener flips departureMode; RunnableClickListener runs
 * doneAction. The mutable fields are public so those listeners can write them.
 * getToggleLoggingParams reads departureMode at call time, so the mode it logs follows the latest
 * toggle.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.ag.br;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeSelectionModel;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.proto.SizeMessage;
import com.google.maps.entity.DayOfWeek;

public final class CommuteTimesModel implements TimeSelectionModel {

  /**
   * Shared by both cards, so a change in either picker recomputes both times.
   */
  private final SelectionListener selectionListener;
  private final ViewModelViewCallback<TimeSelectionModel> toggleListener;
  private final ViewModelViewCallback<TimeSelectionModel> saveListener;
  public final DefaultBase viewFactory;
  public final Runnable doneAction;
  private final DayOfWeek day;
  public final DayListModel workCard;
  public final DayListModel homeCard;
  /**
   * Start as the constructor arguments and are later replaced by TimeChangeListener with the
   * values at each card's scroll position.
   */
  public SizeMessage homeTime;
  public SizeMessage workTime;
  public boolean departureMode;

  public CommuteTimesModel(Application application, DefaultBase viewFactory,
      DayListModelFactory cardFactory, DayOfWeek day, Boolean departureMode,
      SizeMessage workTime, SizeMessage homeTime, Runnable doneAction) {

    // The listeners are created before the cards because both cards receive selectionListener.
    this.selectionListener = new TimeChangeListener(this);
    this.toggleListener = new ToggleClickListener(this);
    this.saveListener = new RunnableClickListener(this);

    this.viewFactory = viewFactory;
    // Unboxed from the Boolean argument, so a null departureMode throws here.
    this.departureMode = departureMode;
    this.doneAction = doneAction;
    this.day = day;
    this.workTime = workTime;
    this.homeTime = homeTime;

    workCard = cardFactory.createListModel(application.getString(R.string.GET_TO_WORK_BY_TITLE),
        selectionListener, null, EventCode.WORK_TIME_CARD, EventCode.WORK_TIME_PICKER);
    workCard.setTime(workTime);

    homeCard = cardFactory.createListModel(application.getString(R.string.GO_HOME_AT_TITLE),
        selectionListener, null, EventCode.HOME_TIME_CARD, EventCode.HOME_TIME_PICKER);
    homeCard.setTime(homeTime);
    // The home card's selected flag starts as LegPlaceMapper.isNextDay of the work and home times,
    // the same test TimeChangeListener repeats on every picker change.
    homeCard.selected = LegPlaceMapper.isNextDay(workTime, homeTime);
  }

  @Override
  public final Boolean getDepartureMode() {
    return departureMode;
  }

  @Override
  public final ViewModelViewCallback<TimeSelectionModel> getToggleListener() {
    return toggleListener;
  }

  @Override
  public final ViewModelViewCallback<TimeSelectionModel> getSaveListener() {
    return saveListener;
  }

  @Override
  public final ScheduleModel getWorkCard() {
    return workCard;
  }

  @Override
  public final ScheduleModel getHomeCard() {
    return homeCard;
  }

  @Override
  public final SizeMessage getHomeTime() {
    return homeTime;
  }

  @Override
  public final SizeMessage getWorkTime() {
    return workTime;
  }

  @Override
  public final DayOfWeek getDay() {
    return day;
  }

  @Override
  public final Ue3LoggingParams getTitleLoggingParams() {
    Ue3LoggingParams builtParams;
    EventCode visualElement = EventCode.TIME_SELECTION_TITLE;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = visualElement;
    builtParams = builder.build();
    boolean missingEi = Strings.isNullOrEmpty(builtParams.serverEi);
    boolean missingVed = Strings.isNullOrEmpty(builtParams.serverVed);
    if (missingEi && missingVed && builtParams.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return builtParams;
  }

  @Override
  public final Ue3LoggingParams getToggleLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.TIME_SELECTION_TOGGLE;
    RouteLegBuilder builder1 = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    // The logged leg mode depends on the flag: driving when departureMode is true, transit when
    // false.
    int value = departureMode ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT;
    builder1.G();
    RouteLeg leg = (RouteLeg) builder1.b_3;
    // A zero constant is rejected before anything is written. Otherwise bit 1 of bitField0 is set
    // and the mode field stores the constant minus one, so a constant of 1 is stored as 0.
    if (value == 0) {
      throw new NullPointerException();
    }
    leg.bitField0 |= 1;
    int mode = value - 1;
    if (value == 0) {
      throw null;
    }
    leg.mode = mode;
    // The RouteLeg goes in clientVisualElement while clientLeafVe keeps the toggle element, and
    // that leaf element is what keeps the invalid-params report below from firing.
    builder.clientVisualElement = (RouteLeg) builder1.L();
    Ue3LoggingParams builtParams = builder.build();
    boolean missingEi = Strings.isNullOrEmpty(builtParams.serverEi);
    boolean missingVed = Strings.isNullOrEmpty(builtParams.serverVed);
    if (missingEi && missingVed && builtParams.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return builtParams;
  }
}
