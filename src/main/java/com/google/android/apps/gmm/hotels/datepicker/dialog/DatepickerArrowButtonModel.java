/*
 * Backs the previous and next arrow buttons of a datepicker dialog by reading and driving state
 * held in a shared DatepickerDialogController. The field value given at construction decides the
 * behaviour. CHECK_IN acts as the previous arrow: it uses checkInDate, a step of -1 on the
 * selected date and prevArrowVeType. CHECK_OUT acts as the next arrow: it uses checkOutDate, a
 * step of +1 and nextArrowVeType. onClick acts only when isEnabled returns true and reports the
 * stepped date through the controller's callback, and getText formats that same stepped date.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import android.text.format.DateUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerButtonModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import org.b.a.w;

/**
 * Model for the arrow buttons we show for calendar navigation.
 */
final class DatepickerArrowButtonModel implements DatepickerButtonModel {

  /**
   * Which arrow this is.
   *
   * @see DatepickerField
   */
  private final int field;
  /**
   * Reads and callback calls all go through this controller, so changes to its public fields are
   * seen on the next call.
   */
  private final DatepickerDialogController controller;

  DatepickerArrowButtonModel(DatepickerDialogController controller, int field) {
    this.controller = controller;
    this.field = field;
  }

  @Override
  public Boolean isEnabled() {
    // The arrow can only be enabled when a bound is set; with no checkInDate, or any other field
    // value, the result is false. The check-in arrow is enabled while checkInDate.a(selectedDate)
    // is negative.
    if (field == DatepickerField.CHECK_IN && controller.checkInDate != null) {
      w selectedDate = controller.selectedDate;
      if (selectedDate == null) {
        throw new IllegalArgumentException("Partial cannot be null");
      }
      boolean enabled = controller.checkInDate.a(selectedDate) < 0;
      return enabled;
    }

    // The check-out arrow mirrors the check-in case and is enabled while
    // checkOutDate.a(selectedDate) is positive.
    if (field == DatepickerField.CHECK_OUT && controller.checkOutDate != null) {
      w selectedDate = controller.selectedDate;
      if (selectedDate == null) {
        throw new IllegalArgumentException("Partial cannot be null");
      }
      boolean enabled =
          controller.checkOutDate.a(selectedDate) > 0;
      return enabled;
    }

    return false;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // A click on a disabled arrow changes nothing and still returns the holder instance.
    if (isEnabled()) {
      if (field == DatepickerField.CHECK_IN && controller.callback != null) {
        controller.callback.onDateChanged(
            DatepickerFieldIds.CHECK_OUT,
            controller.selectedDate
                .a(controller.selectedDate.a.s().a(controller.selectedDate.b(), -1)));
      } else if (field == DatepickerField.CHECK_OUT) {
        if (controller.callback != null) {
          controller.callback.onDateChanged(
              DatepickerFieldIds.CHECK_OUT,
              controller.selectedDate
                  .a(controller.selectedDate.a.s().a(controller.selectedDate.b(), 1)));
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getText() {
    String template = "";
    // When no format spec is set, the template stays empty and String.format returns an empty
    // string whatever the date.
    if (field == DatepickerField.CHECK_IN && controller.checkInFormatSpec != null) {
      template = controller.checkInFormatSpec.resolveString(controller.activity
          .getApplicationContext());
    } else if (field == DatepickerField.CHECK_OUT) {
      if (controller.checkOutFormatSpec != null) {
        template = controller.checkOutFormatSpec.resolveString(controller.activity
            .getApplicationContext());
      }
    }
    String formattedDate = DateUtils.formatDateTime(controller.activity,
        field == DatepickerField.CHECK_IN
            ? controller.selectedDate
                .a(controller.selectedDate.a.s().a(controller.selectedDate.b(), -1))
                .d().getTime()
            : controller.selectedDate
                .a(controller.selectedDate.a.s().a(controller.selectedDate.b(), 1))
                .d().getTime(),
        controller.dateFormatFlags);
    // The formatted stepped date is the single argument for the template's format specifier.
    return String.format(template, formattedDate);
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // If the controller has a builder, this sets that builder's clientLeafVe to this arrow's code,
    // and the builder keeps that value after the call. Otherwise a fresh builder carries only this
    // code.
    EventCode veType = field == DatepickerField.CHECK_IN
        ? controller.prevArrowVeType : controller.nextArrowVeType;
    ParamsBuilder2 builder = controller.paramsBuilder;
    if (builder == null) {
      ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
      newBuilder.clientLeafVe = veType;
      Ue3LoggingParams params = newBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    } else {
      builder.clientLeafVe = veType;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    }
  }
}
