/*
 * Builds a caption from the label string given to the constructor, then a row holding a date field
 * and a time field. Each field comes from createHintRow, using the EventDateTimeFieldModel's text
 * and click handler. The model in u_3 is filled lazily before each of its four reads, so every
 * getter sees the same instance once it is set.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimeFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import com.google.common.math.DoubleMath;

/**
 * Label with a date field and a time field beneath it.
 */
public class EventDateTimeHintLayout extends bs<EventDateTimeFieldModel> {

  /**
   * The constructor's Integer is unboxed into this field, so a null argument fails with
   * NullPointerException after super has already run.
   */
  private final int labelResId;

  /**
   * The same id goes both to super and to the field that a() reads for the caption text.
   */
  public EventDateTimeHintLayout(Integer labelResId) {
    super(labelResId);
    this.labelResId = labelResId;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slot 0 takes the value 1, slot 1 the caption and slot 2 the date and time row.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[3];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // Caption text comes from labelResId with the caption style and the qu_black_alpha_54 color;
    // 8.0 is integral, so the final value is 2049.
    properties[1] = com.google.android.libraries.curvular.v.z(
        com.google.android.libraries.curvular.v.W(Integer.valueOf(labelResId)),
        Typography.captionStyle(),
        com.google.android.libraries.curvular.v.c(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        com.google.android.libraries.curvular.v.e(
            new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    // Slot 0 takes 0 where the outer array used 1, then slots 1 and 2 hold the date and time
    // fields.
    com.google.android.libraries.curvular.f.m[] rowProperties =
        new com.google.android.libraries.curvular.f.m[3];
    rowProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimeFieldModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The date text is read before the date row is built; a null u_3 is first filled from b()'s
    // class.
    String dateText = u_3.getDateText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimeFieldModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Only the date field gets Dimensions.mediumSize() appended through .a(...); the time field
    // keeps createHintRow's defaults.
    rowProperties[1] = createHintRow(R.string.UGC_EVENTS_DATE_HINT, dateText, u_3.onDateClick())
        .a(com.google.android.libraries.curvular.v.f(Dimensions.mediumSize()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimeFieldModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read after the date row is built, so the date and time getters run in that order.
    String timeText = u_3.getTimeText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventDateTimeFieldModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Same builder as the date field, differing only in the hint string, text and click event.
    rowProperties[2] = createHintRow(R.string.UGC_EVENTS_TIME_HINT, timeText, u_3.onTimeClick());
    properties[2] = com.google.android.libraries.curvular.v.j(rowProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }

  /**
   * Shared by both fields, so a change here alters date and time alike. The returned group holds
   * the 1 setting, the value 0.5F and a text element. That element carries onClickEvent, text, the
   * hintRes string id, edit-text style and the primary text property. A divider from
   * buildDividerLayout(false) follows the text element.
   */
  private static com.google.android.libraries.curvular.f.h_2 createHintRow(
      int hintRes, String text, dk onClickEvent) {
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
        com.google.android.libraries.curvular.v.c(Float.valueOf(0.5F)),
        com.google.android.libraries.curvular.v.z(
            com.google.android.libraries.curvular.v.k(Boolean.valueOf(true)),
            com.google.android.libraries.curvular.v.b(onClickEvent),
            com.google.android.libraries.curvular.v.d(text),
            com.google.android.libraries.curvular.v.l(Integer.valueOf(hintRes)),
            Typography.editTextStyle(),
            com.google.android.libraries.curvular.v.c(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
            com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty()),
            com.google.android.libraries.curvular.v.e(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
        DefaultDividerLayout.buildDividerLayout(Boolean.valueOf(false)));
  }

}
