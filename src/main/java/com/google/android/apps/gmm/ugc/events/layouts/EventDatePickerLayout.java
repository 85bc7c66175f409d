/*
 * Builds a dialog description in a() from three parts, in order: a title from the
 * EventTitleModel's getTitle(), a date picker seeded from year, month and dayOfMonth with the
 * model's date-changed listener and minDateMillis, and a filled done button wired to
 * getDoneClickHandler(). The parts fill an eight-slot array that goes to
 * DialogLayouts.createCardLayout, wrapped with DialogLayouts.baseLayout(). The model in u_3 is
 * filled lazily before each of its reads.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogLayouts;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.events.model.EventTitleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Dialog with a title, a date picker and a done button. */
public class EventDatePickerLayout extends bs<EventTitleModel> {

  /**
   * Read fresh on every a() call and boxed with month and dayOfMonth before going to the picker.
   */
  private int year;

  private int month;

  private int dayOfMonth;

  /**
   * Boxed, so it may be null; it is passed unchanged as the picker's second property.
   */
  private Long minDateMillis;

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // 336.0 is a whole number, so isMathematicalInteger returns true and the ternary yields the
    // literal 86017. The packing branch, which rounds 43008.0, masks it to 24 bits, shifts it left
    // 8 and ORs in 0x11, is never taken. The same holds for 14, 24, 12 and 16 below.
    com.google.android.libraries.curvular.j.a_2 dialogWidth =
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(336.0)
            ? (DoubleMath.roundToInt(43008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 86017);
    // Indexes 0 to 4 take the dialog's own settings, 5 the title, 6 the picker and 7 the button,
    // so all eight are set before createCardLayout reads the array.
    com.google.android.libraries.curvular.f.m[] dialogProperties =
        new com.google.android.libraries.curvular.f.m[8];
    dialogProperties[0] = com.google.android.libraries.curvular.v.m(
        Integer.valueOf(R.id.event_date_picker_dialog_view));
    dialogProperties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    // Reused for buttonProperties[0], so the dialog and the button get the same -1.
    Integer matchParent = -1;
    dialogProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    // Also passed as titleProperties[4].
    Integer one = 1;
    dialogProperties[3] = com.google.android.libraries.curvular.v.J(one);
    // 14.0 is integral, so this yields 3585.
    dialogProperties[4] = com.google.android.libraries.curvular.v.p(
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    com.google.android.libraries.curvular.f.m[] titleProperties =
        new com.google.android.libraries.curvular.f.m[7];
    // Four values in the order 24, 12, 24, 12, which resolve to 6145, 3073, 6145 and 3073.
    titleProperties[0] = com.google.android.libraries.curvular.v.a(
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    titleProperties[1] = com.google.android.libraries.curvular.v.X(4);
    titleProperties[2] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
    titleProperties[3] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    titleProperties[4] = com.google.android.libraries.curvular.v.F(one);
    titleProperties[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    // When u_3 is null, the Type from b() is reduced to a Class: a ParameterizedType gives its raw
    // type, and any other Type is cast directly. The result is stored as the EventTitleModel, so
    // later checks find it set.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (EventTitleModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[6] = com.google.android.libraries.curvular.v.d(this.u_3.getTitle());
    dialogProperties[5] = com.google.android.libraries.curvular.v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] pickerProperties =
        new com.google.android.libraries.curvular.f.m[2];
    Integer boxedDayOfMonth = dayOfMonth;
    Integer boxedMonth = month;
    Integer boxedYear = year;
    // Same lazy fill. It is skipped when the earlier check already set u_3.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (EventTitleModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    EventTitleModel model = this.u_3;
    com.google.android.libraries.curvular.g.e_2.a(0);
    com.google.android.libraries.curvular.g.e_2.a(1);
    com.google.android.libraries.curvular.g.e_2.a(2);
    // Arguments go day, month, year, then listener, the reverse of the fields' declaration order.
    pickerProperties[0] = com.google.android.libraries.curvular.v.a(
        boxedDayOfMonth, boxedMonth, boxedYear, model.getDateChangedListener());
    pickerProperties[1] = com.google.android.libraries.curvular.v.b(minDateMillis);
    // Older platforms use the spinner-based picker layout.
    dialogProperties[6] = Build.VERSION.SDK_INT < 22
        ? com.google.android.libraries.curvular.v.a(
            R.layout.viewbinder_spinnerdatepicker_internal, pickerProperties)
        : com.google.android.libraries.curvular.v.d(pickerProperties);
    // Nine button slots, the last of which holds the done-button constant.
    com.google.android.libraries.curvular.f.m[] buttonProperties =
        new com.google.android.libraries.curvular.f.m[9];
    buttonProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    // The same 20 goes to both v.z and v.w.
    Integer buttonMargin = 20;
    buttonProperties[1] = com.google.android.libraries.curvular.v.z(buttonMargin);
    buttonProperties[2] = com.google.android.libraries.curvular.v.w(buttonMargin);
    // getInset20Pair() is called separately for slots 3 and 4.
    buttonProperties[3] = com.google.android.libraries.curvular.v.u(ModSpacing.getInset20Pair());
    buttonProperties[4] = com.google.android.libraries.curvular.v.p(ModSpacing.getInset20Pair());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (EventTitleModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Third lazy check in a(). It ensures u_3 is set before the done handler is read.
    buttonProperties[5] = com.google.android.libraries.curvular.v.b(this.u_3.getDoneClickHandler());
    buttonProperties[6] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Button));
    buttonProperties[7] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    buttonProperties[8] = com.google.android.libraries.curvular.v.d(
        cm.a(Integer.valueOf(UgcConstants.UGC_EVENTS_DATE_PICKER_DONE_BUTTON)));
    // The button is the last dialog slot, after the picker.
    dialogProperties[7] = ButtonStyles.filledButton(buttonProperties);
    return com.google.android.libraries.curvular.v.j(DialogLayouts.baseLayout(),
        DialogLayouts.createCardLayout(dialogWidth, dialogProperties));
  }
}
