/*
 * Builds the labels for a three-picker date control once, when the object is constructed, from the
 * clock's current time. The first picker gets an empty list. The second gets 60 entries starting
 * at the normalized start date, labelled with the TODAY and TOMORROW strings where they match and
 * with formatted dates otherwise. The third gets 48 entries stepped from the same start date. The
 * getters return the same three picker instances on every call.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.text.format.DateUtils;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.filters.api.MultiPickerModel;
import com.google.android.apps.gmm.search.refinements.filters.api.NumberPickerModel;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.filters.layout.FilterSectionLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public final class DateFilter implements MultiPickerModel, SingleChoiceFilter {
  private final org.b.a.b_2 startDate;
  private final NumberPickerModel noneOption;
  private final NumberPickerModel dayOptions;
  private final NumberPickerModel monthOptions;

  @Inject
  public DateFilter(BaseFragmentActivity activity, Clock clock) {
    org.b.a.b_2 now = new org.b.a.b_2(clock.currentTimeMillis());
    // startDate goes through the same w(...).a(...) conversion that each day entry gets in the
    // loop below, so the first entry compares equal to today.
    startDate = new org.b.a.w(now.b, now.a).a(now.d().a());
    activity.getResources();
    ImmutableList.Builder<String> builder = ImmutableList.builder();

    // The first picker is built from an empty list; a fresh builder is created afterwards, so the
    // day labels never land in this picker.
    noneOption = new NumberPickerFilter(1, builder.build());

    org.b.a.b_2 today = startDate;
    builder = ImmutableList.builder();
    org.b.a.b_2 date = today;

    // Trace of the sixty passes: entry 0 equals today and gets the TODAY string, entry 1 equals
    // today advanced by one step and gets TOMORROW, and entries 2 to 59 fall through to a
    // formatted date.
    for (int w = 0; w < 60; w++) {
      org.b.a.a.c_2 day = new org.b.a.w(date.b, date.a).a(date.d().a());
      long todayMillis = org.b.a.g_2.a(today);
      String label;
      if (day.c() != todayMillis) {
        // Tomorrow is recomputed from today on every pass; when the step call returns the same
        // millis, today is reused instead of building a new object, and the loop advance below
        // does the same.
        long tomorrow = today.a.s().a(today.b, 1);
        long tomorrowMillis = org.b.a.g_2.a(
            tomorrow != today.b ? new org.b.a.b_2(tomorrow, today.a) : today);
        if (day.c() == tomorrowMillis) {
          label = activity.getString(R.string.TOMORROW);
        } else {
          label = null;
        }
      } else {
        label = activity.getString(R.string.TODAY);
      }
      // A null label means the entry matched neither today nor tomorrow, so it is formatted from
      // the entry's own millis with the given flags.
      if (label == null) {
        label = DateUtils.formatDateTime(activity, date.b, 65536);
      }
      builder.add(label);
      long next = date.a.s().a(date.b, 1);
      date = next != date.b ? new org.b.a.b_2(next, date.a) : date;
    }

    dayOptions = new NumberPickerFilter(0, builder.build());
    org.b.a.a.f_2 month = startDate;
    builder = ImmutableList.builder();

    // Each of the 48 entries is derived from the previous one with i().a(..., 30) and uses a
    // different flag value than the day labels.
    for (int w = 0; w < 48; w++) {
      builder.add(DateUtils.formatDateTime(activity, month.b, 257));
      long next = month.a.i().a(month.b, 30);
      month = next != month.b ? new org.b.a.b_2(next, month.a) : month;
    }

    monthOptions = new NumberPickerFilter(24, builder.build());
  }

  @Override
  public final void addToLayout(BindingContext2 bc) {
    bc.children.add(LayoutFactory.viewBinding(new FilterSectionLayout(), this));
  }

  @Override
  public final NumberPickerModel getFirstPicker() {
    return noneOption;
  }

  @Override
  public final NumberPickerModel getSecondPicker() {
    return dayOptions;
  }

  @Override
  public final NumberPickerModel getThirdPicker() {
    return monthOptions;
  }

  @Override
  public final void applyRefinement(RefinementsModel refinements) {
  }

  @Override
  public final void commitSelection(RefinementsModel refinements) {
  }

  @Override
  public final String getTitle() {
    return "";
  }

  @Override
  public final boolean isActive() {
    return false;
  }
}
