package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TimeModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import javax.annotation.Nullable;

/**
 * One selectable time in a DayListModel list. It holds the time, a click handler, an optional
 * accessibility delegate, precomputed logging params and a mutable selected flag that
 * DayListModel.selectDay sets. getDateTime builds a new object on each call from the stored time
 * and the shared EPOCH constant.
 */
public final class DayOption implements TimeModel {
  /**
   * Built once from 0L and org.b.a.j_2.a and reused by every getDateTime call on every instance.
   */
  private static final org.b.a.b_2 EPOCH = new org.b.a.b_2(0L, org.b.a.j_2.a);
  private final org.b.a.z day;
  private final ViewModelViewCallback<TimeModel> clickHandler;
  @Nullable private final View.AccessibilityDelegate accessibilityDelegate;
  private final Ue3LoggingParams ue3Params;
  /**
   * Starts unselected; only setSelected changes it.
   */
  private boolean selected = false;

  public DayOption(org.b.a.z day,
      ViewModelViewCallback<TimeModel> boundAction,
      @Nullable View.AccessibilityDelegate accessibilityDelegate,
      Ue3LoggingParams ue3Params) {
    this.day = day;
    this.clickHandler = boundAction;
    this.accessibilityDelegate = accessibilityDelegate;
    this.ue3Params = ue3Params;
  }

  @Override
  public org.b.a.ah getDateTime() {
    org.b.a.z day = this.day;
    org.b.a.b_2 epoch = EPOCH;
    org.b.a.a_2 chronology = org.b.a.g_2.b(epoch);

    // A new object is returned on each call, combining the stored time with the chronology and a
    // value both read from EPOCH.
    return new org.b.a.b_2(chronology.b(day, org.b.a.g_2.a(epoch)), chronology);
  }

  @Override
  public org.b.a.z getLocalTime() {
    return day;
  }

  @Override
  public Boolean isSelected() {
    return selected;
  }

  @Override
  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  @Override
  public ViewModelViewCallback<TimeModel> getClickHandler() {
    return clickHandler;
  }

  @Override
  @Nullable
  public View.AccessibilityDelegate getAccessibilityDelegate() {
    // Returns null when the list was built without an accessibility delegate.
    return accessibilityDelegate;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
