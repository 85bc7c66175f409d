/*
 * Builds the arrival dashboard for an ArrivalViewModel as nested curvular property arrays and
 * returns the tree from a(). A full-size root holds the dashboard, which holds a content card
 * followed by two button rows. The card pairs a feedback title with two groups of rating buttons
 * and switches between ScaleInTransition and ScaleOutTransition on a view-model condition. The two
 * button rows read one shared condition with their outcomes swapped, and createActionButton
 * assembles every action in them. The view model comes from the lazily filled u_3 field, and the
 * two FullBleedCardPadding statics are also created on first use.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.base.padding.FullBleedCardPadding;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.properties.Shadows;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.theme.Styles;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.gmm.navigation.ui.arrival.model.RatingValues;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the arrival dashboard.
 */
public class ArrivalDashboardSpec extends bs<ArrivalViewModel> {

  /**
   * Each level is an array of property slots filled by fixed index: the dashboard has 8, content
   * 9, table 6, row 6, done row 7 and end row 8. A slot left unset stays null, so the array must
   * be enlarged before a property is added.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] dashboardProperties = new com.google.android.libraries.curvular.f.m[8];
    dashboardProperties[0] = com.google.android.libraries.curvular.v.k(Integer.valueOf(80));
    com.google.android.libraries.curvular.f.m[] shadowProperties = new com.google.android.libraries.curvular.f.m[1];
    // The shadow takes v.a when the getter built with 17 holds and v.b otherwise; the done row
    // below uses the same then/else order, and the end-trip row reverses it.
    ArrivalTextGetter shadowCondition = new ArrivalTextGetter(17);
    com.google.android.libraries.curvular.f.ac shadowThen = com.google.android.libraries.curvular.v.a;
    com.google.android.libraries.curvular.f.ac shadowElse = com.google.android.libraries.curvular.v.b;
    shadowProperties[0] = new com.google.android.libraries.curvular.f.u<>(shadowCondition, shadowThen, shadowElse);
    dashboardProperties[1] = Shadows.aboveShadow(shadowProperties);
    dashboardProperties[2] = com.google.android.libraries.curvular.v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12),
        null)});
    // -1 and -2 equal Android's ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT; these boxed
    // locals, like one and zero, are reused at every nested level below.
    Integer matchParent = -1;
    dashboardProperties[3] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    dashboardProperties[4] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer one = 1;
    dashboardProperties[5] = com.google.android.libraries.curvular.v.J(one);
    // u_3 is assigned at most once: the Type from b() is reduced to its raw Class when it is a
    // ParameterizedType and used directly as a Class otherwise, and the result is cast to
    // ArrivalViewModel. The same guard precedes each later read of u_3 in this method.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ArrivalViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ArrivalViewModel viewModel = this.u_3;
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[9];
    // Scale the content in or out depending on the view model state.
    ArrivalTextGetter animationCondition = new ArrivalTextGetter(25);
    // ScaleInTransition makes the view visible and grows it from scale 0 to 1 in 100 ms;
    // ScaleOutTransition shrinks it to 0 over 500 ms and then sets it GONE through
    // HideViewRunnable, so the card stays out of layout after scaling out.
    com.google.android.libraries.curvular.f.ac scaleIn = com.google.android.libraries.curvular.v.a(new ScaleInTransition());
    com.google.android.libraries.curvular.f.ac scaleOut = com.google.android.libraries.curvular.v.a(new ScaleOutTransition());
    contentProperties[0] = new com.google.android.libraries.curvular.f.u<>(animationCondition, scaleIn, scaleOut);
    contentProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    // Dimensions are packed dp values; fractional ones use a rounded fixed-point form.
    contentProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(66.0)
        ? (com.google.common.o.a_2.a(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897));
    // Start padding joins the shared full-bleed start padding with a 16-unit value, and the same
    // two-element array is passed as both arguments to h_2.
    aw[] paddingStartParts = new aw[2];
    // FullBleedCardPadding.start and .end are static fields: start is built with false and end
    // with true, then reused. Every use in this method re-checks for null, so the order of the
    // blocks does not matter.
    if (FullBleedCardPadding.start == null) {
      FullBleedCardPadding.start = new FullBleedCardPadding(false);
    }
    paddingStartParts[0] = FullBleedCardPadding.start;
    // Worked case for 16.0: when the library check on 16.0 returns true the literal 4097, which is
    // 16 << 8 | 1, is used. Otherwise 2048 (16 × 128) is rounded half-even, masked to 24 bits,
    // shifted left by 8 and given low byte 0x11. Every size in this file follows this pattern; for
    // example 66 gives 16897 or 8448.
    paddingStartParts[1] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    contentProperties[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.h_2(paddingStartParts, paddingStartParts));
    if (FullBleedCardPadding.end == null) {
      FullBleedCardPadding.end = new FullBleedCardPadding(true);
    }
    contentProperties[4] = com.google.android.libraries.curvular.v.q(FullBleedCardPadding.end);
    // The content card carries the view model's logging params for aq.Dz under UE3_PARAMS, while
    // the action buttons below use aq.DE and aq.Dq.
    Ue3LoggingParams dashboardLoggingParams = viewModel.loggingParams(aq.Dz);
    contentProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, dashboardLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    Integer zero = 0;
    contentProperties[6] = com.google.android.libraries.curvular.v.J(zero);
    // The table fills the content card and holds one row built from rowProperties.
    com.google.android.libraries.curvular.f.m[] tableProperties = new com.google.android.libraries.curvular.f.m[6];
    tableProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    tableProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    tableProperties[2] = com.google.android.libraries.curvular.v.a(new Integer[]{zero});
    tableProperties[3] = com.google.android.libraries.curvular.v.b(new Integer[]{one});
    tableProperties[4] = com.google.android.libraries.curvular.v.J(zero);
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[6];
    // 16 equals Android's Gravity.CENTER_VERTICAL; the value is reused for the done and end-trip
    // rows.
    Integer centerVertical = 16;
    rowProperties[0] = com.google.android.libraries.curvular.v.k(centerVertical);
    rowProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    rowProperties[2] = com.google.android.libraries.curvular.v.r(matchParent);
    // Title column: the feedback title string, ellipsized at its end when too long, in the
    // grey-white colour and regular typeface at size 14 (1792 = 14 × 128, fallback 3585 = 14 << 8
    // | 1).
    rowProperties[3] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.J(one),
        com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.FEEDBACK_TITLE_TEXT))),
            com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
            com.google.android.libraries.curvular.v.F(one),
            com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
            com.google.android.libraries.curvular.v.a(Typography.regularTypeface)));
    // An 8-unit gap (1024 = 8 × 128, fallback 2049 = 8 << 8 | 1) separates the title column from
    // the rating column.
    rowProperties[4] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    // Rating column: RatingButtons builds one group for RatingValues.LATER and one for
    // EACH_STEP_BY_STEP_INSTRUCTION, with another 8-unit gap between them. Both groups read the
    // same viewModel instance, sized 120 and 66 units.
    rowProperties[5] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(120.0)
            ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721)),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(66.0)
            ? (com.google.common.o.a_2.a(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897)),
        com.google.android.libraries.curvular.v.J(zero),
        RatingButtons.buildRatingButtons(RatingValues.LATER, viewModel),
        com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
        RatingButtons.buildRatingButtons(RatingValues.EACH_STEP_BY_STEP_INSTRUCTION, viewModel));
    // The nesting runs row into table, table into content, and content into dashboard slot 6, so a
    // property put in the wrong array ends up on a different view.
    tableProperties[5] = com.google.android.libraries.curvular.v.w(rowProperties);
    contentProperties[7] = com.google.android.libraries.curvular.v.v(tableProperties);
    contentProperties[8] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    dashboardProperties[6] = com.google.android.libraries.curvular.v.j(contentProperties);

    // Bottom: two alternative button rows, only one of which is visible at a time
    com.google.android.libraries.curvular.f.m[] buttonRows = new com.google.android.libraries.curvular.f.m[2];
    // Done-row visibility: the getter built with 22 chooses v.a when it holds and v.b otherwise.
    com.google.android.libraries.curvular.f.m[] doneRowVisibility = new com.google.android.libraries.curvular.f.m[1];
    ArrivalValueGetter doneRowCondition = new ArrivalValueGetter(22);
    com.google.android.libraries.curvular.f.ac doneRowThen = com.google.android.libraries.curvular.v.a;
    com.google.android.libraries.curvular.f.ac doneRowElse = com.google.android.libraries.curvular.v.b;
    doneRowVisibility[0] = new com.google.android.libraries.curvular.f.u<>(doneRowCondition, doneRowThen, doneRowElse);
    com.google.android.libraries.curvular.f.m[] doneRowProperties = new com.google.android.libraries.curvular.f.m[7];
    doneRowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    doneRowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    if (FullBleedCardPadding.start == null) {
      FullBleedCardPadding.start = new FullBleedCardPadding(false);
    }
    doneRowProperties[2] = com.google.android.libraries.curvular.v.t(FullBleedCardPadding.start);
    if (FullBleedCardPadding.end == null) {
      FullBleedCardPadding.end = new FullBleedCardPadding(true);
    }
    doneRowProperties[3] = com.google.android.libraries.curvular.v.q(FullBleedCardPadding.end);
    doneRowProperties[4] = Styles.cardIconTint();
    doneRowProperties[5] = com.google.android.libraries.curvular.v.k(centerVertical);
    com.google.android.libraries.curvular.f.ac doneIcon = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_appbar_check,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
    CharSequence doneText = cm.a(Integer.valueOf(R.string.NAVIGATION_ARRIVAL_DASHBOARD_DONE));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ArrivalViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Done and End trip are both built with ArrivalClickListener(4) and aq.DE logging; only their
    // icon, text and colour differ.
    doneRowProperties[6] = createActionButton(doneIcon, doneText, this.u_3.loggingParams(aq.DE),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500), new ArrivalClickListener(4));
    buttonRows[0] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(doneRowProperties).a(doneRowVisibility);

    // The end-trip row reads the same getter 22 with v.b and v.a swapped, so for any value it
    // takes the opposite outcome from the done row. A condition changed on one row but not the
    // other would break that pairing.
    com.google.android.libraries.curvular.f.m[] endRowVisibility = new com.google.android.libraries.curvular.f.m[1];
    ArrivalValueGetter endRowCondition = new ArrivalValueGetter(22);
    com.google.android.libraries.curvular.f.ac endRowThen = com.google.android.libraries.curvular.v.b;
    com.google.android.libraries.curvular.f.ac endRowElse = com.google.android.libraries.curvular.v.a;
    endRowVisibility[0] = new com.google.android.libraries.curvular.f.u<>(endRowCondition, endRowThen, endRowElse);
    com.google.android.libraries.curvular.f.m[] endRowProperties = new com.google.android.libraries.curvular.f.m[8];
    endRowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    endRowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    if (FullBleedCardPadding.start == null) {
      FullBleedCardPadding.start = new FullBleedCardPadding(false);
    }
    endRowProperties[2] = com.google.android.libraries.curvular.v.t(FullBleedCardPadding.start);
    if (FullBleedCardPadding.end == null) {
      FullBleedCardPadding.end = new FullBleedCardPadding(true);
    }
    endRowProperties[3] = com.google.android.libraries.curvular.v.q(FullBleedCardPadding.end);
    endRowProperties[4] = Styles.cardIconTint();
    endRowProperties[5] = com.google.android.libraries.curvular.v.k(centerVertical);
    // The close icon and the End trip text both use a DayNightColor built from the black and white
    // alpha_54 colour resources.
    com.google.android.libraries.curvular.j.v closeIconDayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
    com.google.android.libraries.curvular.j.v closeIconNightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54);
    com.google.android.libraries.curvular.f.ac closeIcon = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_appbar_close,
        new DayNightColor(closeIconDayColor, closeIconNightColor)));
    CharSequence endTripText = cm.a(Integer.valueOf(R.string.END_TRIP));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ArrivalViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams endTripLoggingParams = this.u_3.loggingParams(aq.DE);
    com.google.android.libraries.curvular.j.v endTripDayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
    com.google.android.libraries.curvular.j.v endTripNightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54);
    endRowProperties[6] = createActionButton(closeIcon, endTripText, endTripLoggingParams,
        new DayNightColor(endTripDayColor, endTripNightColor), new ArrivalClickListener(4));
    // Getter 34 picks the two-wheeler icon when it holds and the car icon otherwise; the continue
    // text is the same in both cases.
    ArrivalValueGetter continueIconCondition = new ArrivalValueGetter(34);
    com.google.android.libraries.curvular.f.ac twoWheelerIcon = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_directions_two_wheeler_white_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
    com.google.android.libraries.curvular.f.ac carIcon = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_directions_car_white_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
    com.google.android.libraries.curvular.f.u continueIcon = new com.google.android.libraries.curvular.f.u<>(continueIconCondition, twoWheelerIcon, carIcon);
    CharSequence continueText = cm.a(Integer.valueOf(R.string.NAVIGATION_ARRIVAL_DASHBOARD_CONTINUE));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ArrivalViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Continue differs from the other two actions: it uses ArrivalClickListener(2) and aq.Dq
    // logging.
    endRowProperties[7] = createActionButton(continueIcon, continueText, this.u_3.loggingParams(aq.Dq),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500), new ArrivalClickListener(2));
    buttonRows[1] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(endRowProperties).a(endRowVisibility);
    // Slot 7 groups both rows, so the dashboard shows either Done or End trip alongside Continue.
    dashboardProperties[7] = com.google.android.libraries.curvular.v.j(buttonRows);
    com.google.android.libraries.curvular.f.h_2 dashboard = com.google.android.libraries.curvular.v.j(dashboardProperties);
    // The dashboard is wrapped in a container that matches its parent in both directions, and a()
    // returns that container.
    return com.google.android.libraries.curvular.v.p(com.google.android.libraries.curvular.v.B(matchParent),
        com.google.android.libraries.curvular.v.r(matchParent), dashboard);
  }

  /**
   * Builds one action cell: a weight-1 cell with medium padding on both sides, logging params, a
   * click listener, the caller's icon property under enabled styling, and a text child. That child
   * wraps its content, uses two 26-unit values (3328 = 26 × 128, fallback 6657 = 26 << 8 | 1), a
   * trailing spacer and the given colour.
   */
  private static com.google.android.libraries.curvular.f.h_2 createActionButton(
      com.google.android.libraries.curvular.f.ac<ArrivalViewModel> stateProperty,
      CharSequence text,
      @f.a.a_2 Ue3LoggingParams loggingParams,
      @f.a.a_2 com.google.android.libraries.curvular.j.v color,
      View.OnClickListener onClick) {
    // All twelve slots, indexes 0 to 11, are set exactly once; the zero width here goes together
    // with the 1.0 weight below.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[12];
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
    Integer wrapContent = -2;
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Fill the available horizontal space evenly with the other actions
    properties[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    properties[3] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
    properties[4] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
    // 17 equals Android's Gravity.CENTER.
    properties[5] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    properties[6] = Styles.cardIconTint();
    properties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // Clickable
    properties[8] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    properties[9] = com.google.android.libraries.curvular.v.a(onClick);
    // The icon property from the caller is applied with Typography.enabledStyle(), so the
    // two-wheeler or car choice made by getter 34 reaches the Continue cell here.
    properties[10] = com.google.android.libraries.curvular.v.i(Typography.enabledStyle(), stateProperty);
    properties[11] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
        com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
        com.google.android.libraries.curvular.v.i(Dimensions.mediumSize()),
        com.google.android.libraries.curvular.v.c(color), ArrivalLayouts.trailingSpacerLayout(),
        com.google.android.libraries.curvular.v.d(text));
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
