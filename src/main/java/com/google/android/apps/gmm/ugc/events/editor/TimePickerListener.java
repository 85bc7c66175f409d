/*
 * Completes the picker flow: it holds the year, 1-based month and day picked earlier and, once a
 * time is set, combines them into one stored date-time value on the owning field model.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.google.android.libraries.curvular.ed;
import com.google.maps.entity.RedeemRequest;
import com.google.maps.entity.RedeemRequestBuilder;

final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
  private final int day;
  private final DateTimeFieldModel owner;
  private final int month;
  private final int year;

  @Override
  public final void onTimeSet(TimePicker view, int hour, int minute) {
    DateTimeFieldModel owner = this.owner;
    int year = this.year;
    int month = this.month;
    int day = this.day;
    // Each part is checked against its own range only, month 1–12, day 1–31, hour 0–23, minute
    // 0–59; a value outside its range throws IllegalArgumentException.
    if (month <= 0 || month > 12) {
      throw new IllegalArgumentException();
    } else if (day <= 0 || day > 31) {
      throw new IllegalArgumentException();
    } else if (hour < 0 || hour > 23) {
      throw new IllegalArgumentException();
    } else if (minute < 0 || minute > 59) {
      throw new IllegalArgumentException();
    } else {
      RedeemRequestBuilder redeemRequestBuilder =
          (RedeemRequestBuilder) RedeemRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      redeemRequestBuilder.G();
      RedeemRequest redeemRequest = (RedeemRequest) redeemRequestBuilder.b_3;
      // Mode bits 1, 2, 4, 8 and 16 mark year, month, day, hour and minute as present, stored in
      // flags, sortOrder, limit, offset and pageSize.
      redeemRequest.mode |= 1;
      redeemRequest.flags = year;
      redeemRequestBuilder.G();
      RedeemRequest redeemRequest2 = (RedeemRequest) redeemRequestBuilder.b_3;
      redeemRequest2.mode |= 2;
      redeemRequest2.sortOrder = month;
      redeemRequestBuilder.G();
      RedeemRequest redeemRequest3 = (RedeemRequest) redeemRequestBuilder.b_3;
      redeemRequest3.mode |= 4;
      redeemRequest3.limit = day;
      redeemRequestBuilder.G();
      RedeemRequest redeemRequest4 = (RedeemRequest) redeemRequestBuilder.b_3;
      redeemRequest4.mode |= 8;
      redeemRequest4.offset = hour;
      redeemRequestBuilder.G();
      RedeemRequest redeemRequest5 = (RedeemRequest) redeemRequestBuilder.b_3;
      redeemRequest5.mode |= 16;
      redeemRequest5.pageSize = minute;
      // The owner's value is replaced only after every check and field write has passed, so
      // rejected input leaves the old value in place.
      owner.currentValue = (RedeemRequest) redeemRequestBuilder.L();
      ed.a(owner);
    }
  }

  /**
   * month must already be 1-based; DatePickerListener adds one to the picker's month before it
   * reaches here.
   */
  TimePickerListener(DateTimeFieldModel owner, int year, int month, int day) {
    this.owner = owner;
    this.year = year;
    this.month = month;
    this.day = day;
  }
}
