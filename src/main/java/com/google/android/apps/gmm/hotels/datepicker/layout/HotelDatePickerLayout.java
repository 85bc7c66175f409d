/*
 * Builds the curvular node tree for a two-field hotel date picker from a DatepickerLayoutModel.
 * a() fills an eight-slot outer container whose last two entries are the check-in and check-out
 * fields, each made by buildDateField from the model's matching DatepickerDialogModel;
 * buildDateField in turn calls buildArrow twice for the previous and next buttons. The theme and
 * screen size given to the constructor are held in params and decide every colour and the outer
 * padding. The layout model field u_3 is created on first need and reused by every later read.
 */
package com.google.android.apps.gmm.hotels.datepicker.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerButtonModel;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerDialogModel;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The layout for the hotel check-in and check-out date picker. */
public class HotelDatePickerLayout
    extends bs<DatepickerLayoutModel> {

  /**
   * Set once in the constructor; a() and buildDateField read its theme and screenSize for each
   * colour and padding choice, while buildArrow is static and gets its colours passed in.
   */
  private final DatePickerParams params;

  /**
   * Both arguments go to the bs superclass and are also kept in params; neither is checked here,
   * and a null theme falls to the BLUE branch of every WHITE test, since those use ==, just as a
   * null screenSize takes the non-WIDE branch.
   */
  public HotelDatePickerLayout(DatePickerTheme theme, ScreenSize screenSize) {
    super(theme, screenSize);
    params = new DatePickerParams(theme, screenSize);
  }

  /**
   * Returns the root node: a v.j container over an eight-entry property array, filled slot by slot
   * and passed whole to v.j at the end.
   */
  @Override
  protected final h_2 a() {
    m[] layout = new m[8];
    layout[0] = v.B(Integer.valueOf(-1));
    layout[1] = v.r(Integer.valueOf(-2));
    layout[2] = v.J(Integer.valueOf(0));
    // WHITE gives the grey-white background and BLUE gives blue; both branches are cast to the
    // same j.ag type so the conditional has a single type.
    layout[3] = v.a(
        (params.theme == DatePickerTheme.WHITE)
            ? (com.google.android.libraries.curvular.j.ag) b_2.a(R.color.qu_grey_white_1000)
            : (com.google.android.libraries.curvular.j.ag) b_2.a(R.color.qu_google_blue_600));
    // On WIDE screens the default paddings are used; otherwise isMathematicalInteger(0.0) is true,
    // so the literal 1 is taken. The same choice is repeated at index 5 and inside both date
    // fields.
    layout[4] = v.p((params.screenSize == ScreenSize.WIDE) ? Dimensions.defaultPaddings()
        : new a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    layout[5] = v.u((params.screenSize == ScreenSize.WIDE) ? Dimensions.defaultPaddings()
        : new a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // The check-in and check-out date fields
    if (u_3 == null) {
      // u_3 is filled on first use only: b() yields a type, its raw class is taken when it is
      // parameterized, and e_2.a builds the model from that class. The same guarded block recurs
      // before each later read, so whichever runs first creates it and the rest reuse it.
      Type type = b();
      u_3 = (DatepickerLayoutModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Check-in field: its two extra properties are v.i with the size-dependent padding and v.f
    // with an a_2 from 6.0, which is whole, so the literal 1537 is used.
    layout[6] = buildDateField(u_3.getCheckInPicker(),
        cm.a(Integer.valueOf(R.string.HOTEL_CHECK_IN)),
        v.i(
            (params.screenSize == ScreenSize.WIDE) ? Dimensions.defaultPaddings()
                : new a_2(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)
        ),
        v.f(new a_2(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))
    );
    // Repeats the guard before the second read; it does nothing when the block above has already
    // set u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DatepickerLayoutModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Check-out gets only one extra property, v.f with the size-dependent padding, whereas
    // check-in also gets v.i, so the two fields differ in which of v.i and v.f carry it.
    layout[7] = buildDateField(u_3.getCheckOutPicker(),
        cm.a(Integer.valueOf(R.string.HOTEL_CHECK_OUT)),
        v.f(
            (params.screenSize == ScreenSize.WIDE) ? Dimensions.defaultPaddings()
                : new a_2(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)
        )
    );
    return v.j(layout);
  }

  /**
   * Builds a Check-In or Check-Out date field
   *
   * @param viewModel the DatepickerDialogModel used to build this layout
   * @param label the text displayed above the date
   * @param rtlParameters extra properties, such as margins, applied to the field
   */
  private final h_2 buildDateField(DatepickerDialogModel viewModel,
      CharSequence label, m... rtlParameters) {
    // Ten slots: eight plain properties, then the label node at 8 and the date row at 9;
    // rtlParameters are not among them but are applied to the finished node at the end.
    m[] field = new m[10];
    field[0] = v.s(Integer.valueOf(3));
    field[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    field[2] = v.J(Integer.valueOf(1));
    // Both arguments are whole numbers, so smallMargin is the literal 257 and negativeMargin is
    // -1023; the w below takes them in the order small, small, negative, negative.
    a_2 smallMargin = new a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    a_2 negativeMargin = new a_2(!DoubleMath.isMathematicalInteger(-4.0)
        ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023);
    field[3] = v.j(new w(smallMargin, smallMargin, negativeMargin, negativeMargin));
    field[4] = v.c(Float.valueOf(1.0F));
    field[5] = v.k(Boolean.valueOf(true));
    field[6] = v.b(viewModel.setTitle(e_2.b()));
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    // Attaches the dialog model's logging params under UE3_PARAMS; buildArrow does the same with
    // each button's own params, so the field and each arrow carry their own.
    field[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);

    // The label displaying check-in or check-out
    m[] labelProperties = new m[7];
    // Seven label properties, ending with the label text that a() passes in.
    labelProperties[0] = v.X(Integer.valueOf(5));
    a_2 noInset = new a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    // noInset resolves to 1 and smallInset, from 2.0, to 513; the w puts noInset in its first two
    // places and smallInset in its last two.
    a_2 smallInset = new a_2(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    labelProperties[1] = v.e(new w(noInset, noInset, smallInset, smallInset));
    // 13.0 is whole, so the literal 3330 is taken.
    labelProperties[2] = v.A(new a_2(!DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
    // Label colour is grey600 on WHITE and grey-white on BLUE.
    labelProperties[3] = v.c((params.theme == DatePickerTheme.WHITE) ? b_2.a(R.color.quantum_grey600)
        : b_2.a(R.color.qu_grey_white_1000));
    labelProperties[4] = v.B(Integer.valueOf(-1));
    labelProperties[5] = v.r(Integer.valueOf(-2));
    labelProperties[6] = v.d(label);
    field[8] = v.z(labelProperties);

    // The text displaying date, and the arrows around it
    m[] row = new m[6];
    // Six row properties: two plain ones, the content description, the outlined background, the
    // date text and the arrow group.
    row[0] = v.B(Integer.valueOf(-1));
    row[1] = v.r(Integer.valueOf(-2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DatepickerLayoutModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description comes from the shared layout model, not from viewModel, so the
    // check-in and check-out rows get the same value.
    row[2] = v.a(u_3.getDatesContentDescription());
    // On WHITE the fill is grey-white and the stroke grey400; on BLUE fill and stroke are both the
    // spacer constant.
    com.google.android.libraries.curvular.j.v fillColor = (params.theme != DatePickerTheme.WHITE)
        ? DatePickerParams.spacer : b_2.a(R.color.qu_grey_white_1000);
    // The width test below rebuilds the same two colours and compares them with equals. For BLUE
    // both are the one spacer object, so they are equal and the width is the literal 1 from 0.0;
    // for WHITE, unless the two b_2 colours compare equal, the width is 257 from 1.0. The last
    // argument, from 3.0, is 769.
    com.google.android.libraries.curvular.j.v strokeColor = (params.theme == DatePickerTheme.WHITE)
        ? b_2.a(R.color.quantum_grey400) : DatePickerParams.spacer;
    // The outline is only drawn when it differs from the fill
    row[3] = v.a(ShapeDrawables.roundedRectangle(fillColor, strokeColor,
        !((params.theme != DatePickerTheme.WHITE) ? DatePickerParams.spacer
            : b_2.a(R.color.qu_grey_white_1000))
            .equals((params.theme == DatePickerTheme.WHITE) ? b_2.a(R.color.quantum_grey400)
                : DatePickerParams.spacer)
            ? new a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)
            : new a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new a_2(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)));
    // The date text takes its value from viewModel.getFormattedDate() and its colour from the
    // theme, black text on WHITE and grey-white on BLUE; v.t is set twice, first with 16 and then
    // with a w of 2050, 3074, 3074, 2050 built from 8.0, 12.0, 12.0 and 8.0.
    row[4] = v.z(
        v.X(Integer.valueOf(5)),
        v.r(Integer.valueOf(-2)),
        v.c(Float.valueOf(1.0F)),
        v.t(Integer.valueOf(16)),
        v.t(new w(
            new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050),
            new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074),
            new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074),
            new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050))),
        v.q(Dimensions.tinySize()),
        v.u(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562)),
        v.p(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562)),
        v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        v.c((params.theme == DatePickerTheme.WHITE) ? b_2.a(R.color.quantum_black_text)
            : b_2.a(R.color.qu_grey_white_1000)),
        v.d(viewModel.getFormattedDate())
    );

    // Seven slots: the ag node bound to showArrows, four plain properties, then the previous and
    // next arrows.
    m[] arrows = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DatepickerLayoutModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read from the shared layout model, so both fields follow the same showArrows value.
    Boolean showArrows = u_3.showArrows();
    m[] noProperties = new m[0];
    arrows[0] = new ag(cm.a(showArrows), true, noProperties);
    // Unlike the outer layout and the row, which set v.B(-1) and v.r(-2), this group sets v.r(-1)
    // and v.B(-2).
    arrows[1] = v.r(Integer.valueOf(-1));
    arrows[2] = v.B(Integer.valueOf(-2));
    arrows[3] = v.J(Integer.valueOf(0));
    arrows[4] = v.s(Integer.valueOf(3));
    // An arrow to display the previous dates, if possible
    arrows[5] = HotelDatePickerLayout.buildArrow(
        true,
        (params.theme == DatePickerTheme.WHITE) ?
            b_2.a(R.color.quantum_grey600) :
                b_2.a(R.color.qu_grey_50),
        (params.theme == DatePickerTheme.WHITE) ?
            b_2.a(R.color.quantum_grey300) :
                b_2.a(R.color.qu_google_blue_300),
        viewModel.getPrevButton(), startInsets, dayCellInsets
    );
    // An arrow to display the next dates, if possible
    arrows[6] = HotelDatePickerLayout.buildArrow(
        false,
        (params.theme == DatePickerTheme.WHITE) ?
            b_2.a(R.color.quantum_grey600) :
                b_2.a(R.color.qu_grey_50),
        (params.theme == DatePickerTheme.WHITE) ?
            b_2.a(R.color.quantum_grey300) :
                b_2.a(R.color.qu_google_blue_300),
        viewModel.getNextButton(), dayCellInsets, endInsets
    );
    // Arrow colours depend on the theme: enabled grey600 and disabled grey300 on WHITE, grey_50
    // and blue_300 on BLUE. The previous arrow takes startInsets then dayCellInsets, and the next
    // arrow dayCellInsets then endInsets. These are static finals set when the class is
    // initialized, so their place below the methods does not matter.
    row[5] = v.j(arrows);
    field[9] = v.j(row);
    // The caller's rtlParameters are added to the finished node through .a: two for check-in and
    // one for check-out.
    return v.j(field).a(rtlParameters);
  }

  /**
   * Builds an arrow button next to a date
   *
   * @param onLeft whether this arrow points to the left
   * @param primaryColor colour displayed for this button
   * @param secondaryColor colour displayed for this button if disabled
   * @param viewModel the {@link DatepickerButtonModel} this button indirectly represents
   * @param startMargin the first insets applied to the button
   * @param endMargin the second insets applied to the button
   */
  private static h_2 buildArrow(boolean onLeft,
      com.google.android.libraries.curvular.j.v primaryColor,
      com.google.android.libraries.curvular.j.v secondaryColor,
      DatepickerButtonModel viewModel,
      w startMargin, w endMargin) {
    // onLeft true gives the left-arrow icon and false the right one; the previous arrow passes
    // true.
    int res = !onLeft ? R.drawable.quantum_ic_arrow_right_black_24
        : R.drawable.quantum_ic_arrow_left_black_24;
    m[] arrow = new m[11];
    arrow[0] = v.a(Typography.primaryTextProperty());
    arrow[1] = v.a(viewModel.text());
    arrow[2] = v.B(Integer.valueOf(-2));
    arrow[3] = v.r(Integer.valueOf(-1));
    arrow[4] = v.k(Integer.valueOf(16));
    // startMargin goes to v.t and endMargin to v.q, in that order, matching the pair the caller
    // passed.
    arrow[5] = v.t(startMargin);
    arrow[6] = v.q(endMargin);
    arrow[7] = v.k(Boolean.valueOf(true));
    arrow[8] = v.b(viewModel.onClick());
    // Two icons are built from the same drawable res, one with primaryColor and one with
    // secondaryColor; cm.a picks the first when enabled is true and the second otherwise.
    Boolean enabled = viewModel.isEnabled();
    com.google.android.libraries.curvular.j.ag enabledIcon = b_2.b(res, primaryColor);
    // LargeScreenDrawable gets the icon both inside a one-element Object array and as its second
    // argument.
    ac enabledSource = v.l(new LargeScreenDrawable(new Object[] {enabledIcon}, enabledIcon));
    com.google.android.libraries.curvular.j.ag disabledIcon = b_2.b(res, secondaryColor);
    arrow[9] = cm.a(enabled, enabledSource,
        v.l(new LargeScreenDrawable(new Object[] {disabledIcon}, disabledIcon)));
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    // The button's own logging params, separate from those of the field that holds it.
    arrow[10] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // v.i wraps all eleven properties into the arrow node.
    return v.i(arrow);
  }

  // Used by both arrows
  private static final w dayCellInsets =
    new w(new a_2(!DoubleMath.isMathematicalInteger(1.0)
              ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
          new a_2(!DoubleMath.isMathematicalInteger(5.0)
              ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281),
          new a_2(!DoubleMath.isMathematicalInteger(5.0)
              ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281),
          new a_2(!DoubleMath.isMathematicalInteger(1.0)
              ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)
    );
  // Used by the next arrow
  private static final w endInsets =
    new w(new a_2(!DoubleMath.isMathematicalInteger(6.0)
              ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
          new a_2(!DoubleMath.isMathematicalInteger(12.0)
              ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
          new a_2(!DoubleMath.isMathematicalInteger(12.0)
              ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
          new a_2(!DoubleMath.isMathematicalInteger(6.0)
              ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)
    );
  // Used by the previous arrow
  private static final w startInsets =
    new w(new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
          new a_2(!DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
          new a_2(!DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
          new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)
    );
}
