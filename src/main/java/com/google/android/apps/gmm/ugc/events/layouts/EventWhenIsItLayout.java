/*
 * Provides buildExpandedContent for ExpandableSectionLayout, passing the clock icon, the
 * when-is-it string and true to its constructor. The content stacks twelve properties: shared
 * options and flags, a focus-change listener, the start-time field with its error row, and the
 * end-time field with its error row. A SwitchCompat comes last, taking its checked state and
 * toggle handler from the EventDateTimesModel. isEndTimeShown() feeds both the end-time field and
 * the switch in the same pass. u_3 is filled lazily before every read.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimeFieldModel;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimesModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ck;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Section for editing an event's start time and optional end time.
 */
public class EventWhenIsItLayout extends
    ExpandableSectionLayout<EventDateTimesModel> {

  /**
   * A single ck instance shared by every EventWhenIsItLayout and passed as properties[0] on each
   * build.
   */
  public static final ck defaultOptions = new ck();

  /**
   * Package-private, so only classes in this package can create it.
   */
  EventWhenIsItLayout() {
    super(R.drawable.ic_qu_clock, R.string.UGC_EVENTS_WHEN_IS_IT, true);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 buildExpandedContent() {
    // Slots 0 to 6 hold settings and the listener, 7 to 10 the start and end fields with their
    // error rows, and 11 the switch.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[12];
    properties[0] = com.google.android.libraries.curvular.v.d(defaultOptions);
    properties[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // One Boolean true feeds four slots here and switchProperties[5].
    Boolean enabled = true;
    properties[2] = com.google.android.libraries.curvular.v.u(enabled);
    properties[3] = com.google.android.libraries.curvular.v.v(enabled);
    properties[4] = com.google.android.libraries.curvular.v.w(enabled);
    properties[5] = com.google.android.libraries.curvular.v.k(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The listener comes from the model, called with the result of e_2.b(0).
    properties[6] = com.google.android.libraries.curvular.v.e(
        u_3.getFocusChangeListener(com.google.android.libraries.curvular.g.e_2.b(0)));
    // A new hint layout with the start-time label is made on each build.
    EventDateTimeHintLayout startTimeLayout =
        new EventDateTimeHintLayout(R.string.UGC_EVENTS_START_TIME_LABEL);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The start field gets an empty property array, while the end field below gets two.
    properties[7] = com.google.android.libraries.curvular.v.a(startTimeLayout, u_3.getStartTime(),
        new com.google.android.libraries.curvular.f.m[0]);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The error text from the model becomes a labeled row, with tinySize() appended through the
    // varargs.
    properties[8] = EventLayoutHelper.createLabeledRow(u_3.getStartTimeError(),
        com.google.android.libraries.curvular.v.j(Dimensions.tinySize()));
    EventDateTimeHintLayout endTimeLayout =
        new EventDateTimeHintLayout(R.string.UGC_EVENTS_END_TIME_LABEL);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The end-time model is read before its property array is built.
    EventDateTimeFieldModel endTime = u_3.getEndTime();
    com.google.android.libraries.curvular.f.m[] endTimeProperties =
        new com.google.android.libraries.curvular.f.m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The end field and switchProperties[1] both take isEndTimeShown().
    endTimeProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isEndTimeShown());
    // 16.0 is integral, so this yields 4097.
    endTimeProperties[1] = com.google.android.libraries.curvular.v.j(
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    properties[9] = com.google.android.libraries.curvular.v.a(endTimeLayout, endTime, endTimeProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Mirrors the start error row, using getEndTimeError().
    properties[10] = EventLayoutHelper.createLabeledRow(u_3.getEndTimeError(),
        com.google.android.libraries.curvular.v.j(Dimensions.tinySize()));
    // Seven switch slots: label, checked state, 16, fabSize, tinySize, enabled and toggle handler.
    com.google.android.libraries.curvular.f.m[] switchProperties =
        new com.google.android.libraries.curvular.f.m[7];
    switchProperties[0] = com.google.android.libraries.curvular.v.W(R.string.UGC_EVENTS_SHOW_END_TIME);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The switch's checked value comes from the same isEndTimeShown() as endTimeProperties[0].
    switchProperties[1] = com.google.android.libraries.curvular.v.j(u_3.isEndTimeShown());
    switchProperties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    switchProperties[3] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    switchProperties[4] = com.google.android.libraries.curvular.v.e(Dimensions.tinySize());
    switchProperties[5] = com.google.android.libraries.curvular.v.k(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimesModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SwitchCompat> switchClass = SwitchCompat.class;
    // Toggling calls the model's handler, which is read after the last lazy check.
    switchProperties[6] = com.google.android.libraries.curvular.v.b(u_3.getShowEndTimeToggleHandler());
    // The switch is built directly from SwitchCompat.class and its seven properties, not through a
    // helper.
    properties[11] = new com.google.android.libraries.curvular.f.f_2(switchClass, switchProperties);
    // Returns the twelve properties, with the switch last.
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
