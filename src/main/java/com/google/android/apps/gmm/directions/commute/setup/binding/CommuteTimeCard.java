package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.data.ScheduleDataProvider;
import com.google.android.apps.gmm.directions.commute.setup.layout.CommuteSetupPrimaryLayout;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.proto.SizeMessage;
import com.google.maps.proto.SizeMessageBuilder;
import com.google.maps.entity.DayOfWeek;

import java.text.SimpleDateFormat;

import javax.annotation.Nullable;

/** View model for one day of the commute schedule. */
public class CommuteTimeCard implements ScheduleStepModel {
  /** Color of the highlighted text. */
  private static final int HIGHLIGHT_COLOR_RES = R.color.quantum_googblue500;
  /** Black at 87% opacity. */
  private static final int TEXT_COLOR_RES = R.color.qu_black_alpha_87;
  /** Color highlight animation duration. */
  private static final Integer ANIMATION_DURATION_MS = 3500;

  /** The day of the week that this card represents. */
  public final DayOfWeek departureTime;

  /** Context used to format the time range. */
  private final Context appContext;

  /** Curvular view context. */
  public final DefaultBase viewContext;

  /** Schedule data this card belongs to. */
  public final ScheduleDataProvider setupParams;

  /** True if this day is selected. */
  private boolean selected;

  /** Morning commute time for this day of the week. */
  public SizeMessage morningTime;
  /** Evening commute time for this day of the week. */
  public SizeMessage eveningTime;

  /** The formatter used to display the day of the week. */
  private final SimpleDateFormat timeFormat;

  /** Set through setHomeSet(). */
  public boolean homeSet;

  /** Set once markChanged() has been called. */
  public boolean changed;

  /** True if the dialog should be shown for this day. */
  public boolean showDialog;

  /** Index added to the logging params. */
  private final int visualElementId;

  /**
   * If the card has no bound view, or no TextView inside it, the animator comes back with no
   * update listener, so running it changes no text color.
   */
  @Override
  public final ValueAnimator getColorAnimator() {
    // Views are reused, so drop the old update listeners and attach one for the current text view.
    colorAnimator.removeAllUpdateListeners();
    @Nullable
    View firstView = CurvularViews.getFirstView(this);
    @Nullable
    TextView textView =
        firstView == null
            ? null
            : CurvularViews.findViewOfType(firstView, CommuteSetupPrimaryLayout.binder, TextView.class);
    TextColorAnimatorListener2 listener =
        textView == null ? null : new TextColorAnimatorListener2(textView);
    if (listener != null) {
      colorAnimator.addUpdateListener(listener);
    }
    return colorAnimator;
  }

  /**
   * One animator per card, built once in the constructor. removeAllUpdateListeners() in
   * getColorAnimator() leaves the lifecycle listener added there in place.
   */
  private final ValueAnimator colorAnimator;

  /**
   * Registered once in the constructor as a lifecycle listener, not an update listener.
   */
  private final AnimatorListenerAdapter animatorListener = new TextColorAnimatorListener(this);

  /** Integer color for the highlighted text. */
  public final int highlightColor;

  /**
   * A new card starts unselected, unchanged, with home not set and no dialog, and gets default
   * morning and evening times.
   */
  public CommuteTimeCard(Application application, DefaultBase viewContext, ViewBinder binder,
      ScheduleDataProvider setupParams, DayOfWeek dayOfWeek, int visualElementId) {
    appContext = application;
    this.viewContext = viewContext;
    this.setupParams = setupParams;
    departureTime = dayOfWeek;
    selected = false;
    // The morning default sets both presence bits in width, with height 9 and offsetX 0. The
    // evening default below differs only in height, which is 17.
    SizeMessageBuilder localizedMessage =
        (SizeMessageBuilder) SizeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    localizedMessage.G();
    ((SizeMessage) localizedMessage.b_3).width |= 1;
    ((SizeMessage) localizedMessage.b_3).height = 9;
    localizedMessage.G();
    ((SizeMessage) localizedMessage.b_3).width |= 1 << 1;
    ((SizeMessage) localizedMessage.b_3).offsetX = 0;
    morningTime = (SizeMessage) localizedMessage.L();
    // A fresh builder, so the evening default does not share state with the morning one.
    localizedMessage =
        (SizeMessageBuilder) SizeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    localizedMessage.G();
    ((SizeMessage) localizedMessage.b_3).width |= 1;
    ((SizeMessage) localizedMessage.b_3).height = 17;
    localizedMessage.G();
    ((SizeMessage) localizedMessage.b_3).width |= 1 << 1;
    ((SizeMessage) localizedMessage.b_3).offsetX = 0;
    eveningTime = (SizeMessage) localizedMessage.L();

    timeFormat = LegPlaceMapper.getDayOfWeekFormat(application);
    homeSet = false;
    changed = false;
    showDialog = false;
    this.visualElementId = visualElementId;
    // Resolved once here, so the value is fixed for the card's lifetime.
    highlightColor = ContextCompat.getColor(application, HIGHLIGHT_COLOR_RES);
    // ArgbEvaluator blends the two colors component by component. The text fades from the
    // highlight color and ends in the 87% black text color.
    colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), highlightColor,
        ContextCompat.getColor(application, TEXT_COLOR_RES));
    colorAnimator.addListener(animatorListener);
    // The cast unboxes the Integer constant, giving 3500 ms, or 3.5 seconds.
    colorAnimator.setDuration((int) ANIMATION_DURATION_MS);
    colorAnimator.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
  }

  /** Gets the day of the week that this card represents. */
  @Override
  public final DayOfWeek getDepartureTime() {
    return departureTime;
  }

  @Override
  public final String getTimeText() {
    // Despite the method name, this formats the day of the week, not a time.
    return LegPlaceMapper.formatDayOfWeek(departureTime, timeFormat);
  }

  @Override
  public final Boolean getSelected() {
    return selected;
  }

  @Override
  public final void setSelected(boolean select) {
    selected = select;
  }

  @Override
  public final void setHomeSet(boolean homeSet) {
    this.homeSet = homeSet;
  }

  @Override
  public final void setMorningTime(SizeMessage morningTime) {
    this.morningTime = morningTime;
  }

  @Override
  public final void setEveningTime(SizeMessage eveningTime) {
    this.eveningTime = eveningTime;
  }

  @Override
  public final SizeMessage getMorningTime() {
    return morningTime;
  }

  @Override
  public final SizeMessage getEveningTime() {
    return eveningTime;
  }

  /**
   * Formats the given morning time and given evening time as a range of human readable time
   * strings to be displayed to the user.
   */
  @Override
  public final CharSequence getTimeRangeText() {
    // Formats with the Application, so the card holds no activity context.
    return LegPlaceMapper.formatTimeRange(appContext, morningTime, eveningTime);
  }

  /** Click handler for the primary action. */
  private final ViewModelViewCallback<ScheduleStepModel> primaryClickHandler =
      new ToggleListener(this);

  @Override
  public final ViewModelViewCallback<ScheduleStepModel> getPrimaryClickHandler() {
    return primaryClickHandler;
  }

  /** Click handler for the secondary action. */
  private final ViewModelViewCallback<ScheduleStepModel> secondaryClickHandler =
      new SecondaryToggleListener(this);

  @Override
  public final ViewModelViewCallback<ScheduleStepModel> getSecondaryClickHandler() {
    return secondaryClickHandler;
  }

  @Override
  public final void markChanged(boolean ignored) {
    // Only ever sets the flag, and the argument is ignored. clear() does not reset it.
    changed = true;
  }

  @Override
  public final Boolean getChanged() {
    return changed;
  }

  /** Internal access to the show dialog flag. */
  @Override
  public final Boolean getShowDialog() {
    return showDialog;
  }

  @Override
  public final void clear() {
    // Resets only the dialog flag. Selection, times and the changed flag stay as they are.
    showDialog = false;
  }

  /**
   * Logs a day toggle with this card's index. The leg mode records the current selection: driving
   * when selected, transit when not.
   */
  @Override
  public final Ue3LoggingParams getLoggingEvent() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.COMMUTE_SCHEDULE_DAY_TOGGLE;
    RouteLegBuilder legBuilder =
        (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    int legMode;
    if (selected) {
      legMode = LegMode.MODE_DRIVING;
    } else {
      legMode = LegMode.MODE_TRANSIT;
    }
    legBuilder.G();
    RouteLeg leg = (RouteLeg) legBuilder.b_3;
    if (legMode == 0) {
      throw new NullPointerException();
    }
    leg.bitField0 |= 1;
    // The message stores the enum number minus one.
    int modeValue = legMode - 1;
    if (legMode == 0) {
      throw new NullPointerException();
    }
    // For example, a mode constant of 3 is stored as 2.
    leg.mode = modeValue;
    paramsBuilder.clientVisualElement = (RouteLeg) legBuilder.L();
    paramsBuilder.visualElementParams.add(this.visualElementId);
    Ue3LoggingParams params = paramsBuilder.build();
    // An invalid set is only reported. The params are still returned to the caller.
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Logs a day edit with this card's index. Unlike getLoggingEvent(), it carries no leg mode.
   */
  @Override
  public final Ue3LoggingParams getLoggingEventHome() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.COMMUTE_SCHEDULE_DAY_EDIT;
    paramsBuilder.visualElementParams.add(this.visualElementId);
    Ue3LoggingParams params = paramsBuilder.build();
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
