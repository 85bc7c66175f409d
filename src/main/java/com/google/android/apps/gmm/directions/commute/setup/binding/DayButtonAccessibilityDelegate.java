/*
 * Rebuilds a time button's content description just before each accessibility event is sent. It
 * reads the TimeModel bound to the button and speaks its formatted time. When that time is on the
 * next day relative to the arrive list's currently scrolled item, it adds a next-day phrase. The
 * description is set before delegating to the default behaviour, so the outgoing event carries the
 * new text.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel;
import com.google.android.apps.gmm.directions.format.DurationFormatter;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

/**
 * Listen to when the accessibility event is fired and update our content description.
 */
final class DayButtonAccessibilityDelegate extends View.AccessibilityDelegate {
  private final BaseScheduleModel state;

  DayButtonAccessibilityDelegate(BaseScheduleModel state) {
    this.state = state;
  }

  @Override
  public void sendAccessibilityEvent(View host, int eventType) {
    // The host must be a RadioButton; any other view makes this cast throw ClassCastException.
    RadioButton button = ((RadioButton) host);
    Context context = button.getContext();
    AccessibleTextBuilder arrivalTimeAccessibleText = new AccessibleTextBuilder(context);

    DefaultBase renderer = this.state.renderer;

    TimeModel scheduledTime = (TimeModel) CurvularViews.getViewModel(button);
    // A button without a bound model keeps its old description, but the event is still sent below.
    if (scheduledTime != null) {
      CharSequence time = DurationFormatter.formatDuration(context, scheduledTime.getDateTime());
      // Empty pieces are skipped so no blank segment enters the spoken text.
      if (time != null && time.length() != 0) {
        arrivalTimeAccessibleText.append(time);
        arrivalTimeAccessibleText.useLongPause = false;
      }
      // Reads the arrive list at scrollPosition, which DayListScrollListener updates on every
      // scroll callback. During a scroll this can differ from selectedIndex, which is only set
      // once scrolling stops.
      DayListModel arriveListModel = this.state.arriveList;
      if (LegPlaceMapper.isNextDay(
          arriveListModel.dayItems.get(arriveListModel.scrollPosition).getLocalTime(),
          scheduledTime.getLocalTime())) {
        CharSequence nextDay = context.getString(R.string.GO_HOME_AT_NEXT_DAY_TITLE);
        if (nextDay != null && nextDay.length() != 0) {
          arrivalTimeAccessibleText.append(nextDay);
          arrivalTimeAccessibleText.useLongPause = false;
        }
      }

      button.setContentDescription(arrivalTimeAccessibleText.toString());
    }
    // Then, finish sending the event we're supposed to
    super.sendAccessibilityEvent(host, eventType);
  }
}
