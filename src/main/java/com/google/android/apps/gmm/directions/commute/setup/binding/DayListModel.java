/*
 * Backs one horizontal list of selectable times. The constructor fills dayItems with DayOption
 * entries, starting from org.b.a.z.a and deriving each next time by adding 15 through the time's
 * own field arithmetic. Each item gets its own logging index, and the constructor also builds
 * list-level logging params and a drag-scroll logger. DayListScrollListener writes scrollPosition
 * on scrolls and calls selectDay when scrolling stops, and selectTime can pick an item from a
 * SizeMessage. scrollPosition, selectedIndex and selected are public fields shared with the
 * listeners and the accessibility delegate, so readers see whatever value was last stored.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.bi;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.apps.gmm.analytics.DragScrollListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.commute.setup.layout.CenterScalingLayoutManager;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.SizeMessage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Shared data source for arrive/depart lists.
 */
public final class DayListModel implements ScheduleModel {
  /**
   * A single binder instance is the click handler for every item in the list.
   */
  private final ViewModelViewCallback<TimeModel> itemBinder = new DayListItemBinder();
  /**
   * Built with this model, so the scroll listener writes back into this model's scrollPosition and
   * selection.
   */
  private final BindingItemAnimator scrollListener = new DayListScrollListener(this);
  private final Context context;
  private final String title;
  private final Ue3LoggingParams ue3Params;
  /**
   * Boxed and public because GoHomeSelectionListener compares it with equals and overwrites it
   * with the depart list's next-day result.
   */
  public Boolean selected;
  public final SelectionListener selectionListener;
  public final DragScrollListener ueLogger;
  public final List<TimeModel> dayItems;
  /**
   * Updated on every scroll callback, not only when the list settles.
   */
  public int scrollPosition;
  /**
   * Defaults to 0, so getSelectedItem returns the first item until a selection is made.
   */
  public int selectedIndex;

  public DayListModel(Application application, EventLogger uiEventLogger,
      Clock clock, String title, SelectionListener selectionListener,
      @Nullable View.AccessibilityDelegate a11yDelegate,
      UiElementValue listElementValue, UiElementValue itemElementValue) {
    this.context = application;
    this.title = title;
    this.selected = false;
    this.selectionListener = selectionListener;

    ViewModelViewCallback<TimeModel> itemBinder = this.itemBinder;
    ArrayList<TimeModel> dayItems = new ArrayList();
    org.b.a.z day = org.b.a.z.a;
    // The loop counter doubles as each item's logging index, so the items are numbered 0, 1, 2 and
    // so on in list order.
    for (int i = 0; i < org.b.a.n.a(1L).b / 60000L / 15L; i++) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = itemElementValue;
      paramsBuilder.visualElementParams.setIndex(i);
      Ue3LoggingParams params = paramsBuilder.build();
      // This check only logs a message; the params are attached to the item regardless.
      if (bf.a(params.serverEi)
          && bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      dayItems.add(new DayOption(day, itemBinder, a11yDelegate, params));
      // A new time object is created only when adding 15 changes the underlying value; otherwise
      // the same instance carries over to the next item.
      long datum = day.b.i().a(day.b(), 15);
      if (datum != day.b()) {
        day = new org.b.a.z(datum, day.b);
      }
    }
    this.dayItems = dayItems;

    // The list-level params carry no index, unlike the per-item params built in the loop.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = listElementValue;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
    // The drag-scroll logger shares this list's params, clock and event logger;
    // DayListScrollListener forwards every scroll-state change to it.
    this.ueLogger = new DragScrollListener(clock, uiEventLogger, ue3Params);
  }

  @Override
  public void selectTime(SizeMessage message) {
    for (TimeModel item : dayItems) {
      if (message.height == item.getLocalTime().b.m().a(item.getLocalTime().b())
          && message.offsetX == item.getLocalTime().b.j().a(item.getLocalTime().b())) {
        selectDay(dayItems.indexOf(item));
      }
    }
  }

  /**
   * Clears every item before marking one, so at most one item is selected. An index outside 0 to
   * size-1 throws IndexOutOfBoundsException after the clearing, with selectedIndex already set to
   * that index.
   */
  public void selectDay(int dayIndex) {
    for (TimeModel item : dayItems) {
      item.setSelected(false);
    }
    this.selectedIndex = dayIndex;
    dayItems.get(dayIndex).setSelected(true);
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @Override
  public String getContentDescription() {
    // Joins the title and the horizontal-list hint, skipping either one when it is null or empty.
    AccessibleTextBuilder builder = new AccessibleTextBuilder(context);
    CharSequence title = this.title;
    if (title != null && title.length() != 0) {
      builder.append(title);
      builder.useLongPause = false;
    }
    CharSequence hint = context.getString(R.string.HORIZONTAL_LIST_HINT);
    if (hint != null && hint.length() != 0) {
      builder.append(hint);
      builder.useLongPause = false;
    }
    return builder.toString();
  }

  @Override
  public TimeModel getSelectedItem() {
    // Throws IndexOutOfBoundsException if selectedIndex has been set outside the list's range.
    return dayItems.get(selectedIndex);
  }

  @Override
  public List<TimeModel> getItems() {
    // Returns the list field itself, so any change a caller makes to it also changes this model.
    return dayItems;
  }

  @Override
  public BindingItemAnimator getScrollListener() {
    return scrollListener;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  /**
   * Updates all radio buttons to show selection based on the model state.
   */
  static void syncRadioButtons(CenterScalingLayoutManager layoutManager) {
    // Called before pendingPosition is read, in the same order DayListScrollListener uses.
    layoutManager.validatePendingPosition();
    int pendingPosition = layoutManager.pendingPosition;
    // The bound is a child count taken from layoutManager.i, or 0 when i is null. Only the child
    // whose loop position equals pendingPosition ends up checked.
    for (int position = 0;
        position < (layoutManager.i != null
            ? layoutManager.i.b.a() - layoutManager.i.c.size() : 0);
        position++) {
      bi childHelper = layoutManager.i;
      // Each child is cast to RadioButton, so any other child type throws ClassCastException, and
      // a null child throws NullPointerException.
      View child = childHelper != null ? childHelper.b.b(childHelper.a(position)) : null;
      ((RadioButton) child).setChecked(position == pendingPosition);
    }
  }
}
