/*
 * Declares the day details app bar as a tree of property arrays built in a(), with every model
 * value taken from the lazily created DayDetailsAppBarModel. The root holds a column containing
 * the app bar and its shadow, followed by a scrim group. Visibility changes of the column go
 * through a CachedVisibilityListenerFactory, so AppBarAnimator is created only when the shown
 * state flips. The title and subtitle pick their text from the model's title, subtitle and
 * fallback subtitle, while the calendar and scrim entries both depend on isCalendarExpanded.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.os.Build;
import android.support.design.widget.AppBarLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.mapsactivity.calendar.CalendarLayout;
import com.google.android.apps.gmm.mapsactivity.views.ScreenHeightDimension;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the day details app bar. */
@SuppressWarnings("unchecked")

public class AppBarViewLayout extends
  bs<DayDetailsAppBarModel> {

  public static final aw APP_BAR_PARAMS = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(72.0)
          ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
          : 18434);

  public static final ck BINDING_DEFAULTS = new ck();

  /**
   * AppBarVisibilityGetter has no fields, so one shared instance serves every tree built from this
   * layout.
   */
  private static final ad<DayDetailsAppBarModel, Boolean> VISIBILITY_GETTER =
      new AppBarVisibilityGetter();

  /** Lazily resolves the view model instance used to declare the bindings. */
  private DayDetailsAppBarModel viewModel() {
    // u_3 stays null until the first call, and every later binding reads that same instance. A
    // parameterized type such as Foo<Bar> is reduced to its raw class Foo before the instance is
    // created.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DayDetailsAppBarModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return (DayDetailsAppBarModel) u_3;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Five entries: three scalar values, the column at index 3 and the scrim at index 4.
    m[] root = new m[5];
    Integer vertical = 1;
    root[0] = v.J(vertical);
    // -1 and -2 are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
    Integer matchParent = -1;
    root[1] = v.B(matchParent);
    Integer wrapContent = -2;
    root[2] = v.r(wrapContent);

    m[] column = new m[6];
    column[0] = v.J(vertical);
    column[1] = v.B(matchParent);
    column[2] = v.r(wrapContent);
    // The factory's cache starts at true. A model that first reports the bar as shown therefore
    // yields a null listener, and only a later change to false, or back again, creates an
    // AppBarAnimator.
    column[3] = v.y(new CachedVisibilityListenerFactory<DayDetailsAppBarModel>(VISIBILITY_GETTER));

    m[] appBar = new m[8];
    Boolean enabled = true;
    appBar[0] = v.t(enabled);
    appBar[1] = v.B(matchParent);
    appBar[2] = v.r(wrapContent);
    appBar[3] = v.f(enabled);
    appBar[4] = v.a(new AppBarLayoutTransition());
    DayDetailsAppBarLayout appBarContent = new DayDetailsAppBarLayout();
    appBar[5] = v.a(appBarContent, viewModel().getAppBarViewModel(), new m[0]);

    m[] calendar = new m[4];
    // The calendar group and the scrim group further down both depend on this value, so they
    // change together.
    Boolean calendarExpanded = viewModel().isCalendarExpanded();
    m[] noProperties = new m[0];
    Boolean calendarCondition = cm.a(calendarExpanded);
    calendar[0] = new ag(calendarCondition, true, noProperties);
    calendar[1] = v.r(wrapContent);
    calendar[2] = v.B(matchParent);
    CalendarLayout calendarLayout = new CalendarLayout();
    calendar[3] = v.a(calendarLayout, viewModel().getCalendarViewModel(), new m[0]);
    appBar[6] = v.e(calendar);

    m[] titleRowVisibility = new m[2];
    // The title row, the title and the subtitle all read isTitleShown.
    titleRowVisibility[0] = v.s(viewModel().isTitleShown());
    titleRowVisibility[1] = v.d(BINDING_DEFAULTS);

    m[] titleRow = new m[11];
    titleRow[0] = v.J(vertical);
    titleRow[1] = v.B(matchParent);
    titleRow[2] = v.a((af) APP_BAR_PARAMS);
    titleRow[3] = v.t(Dimensions.mediumSize());
    titleRow[4] = v.q(Dimensions.mediumSize());
    titleRow[5] = v.p(Dimensions.tinySize());
    titleRow[6] = v.k(enabled);
    titleRow[7] = v.b(viewModel().getTitleRowAction());
    Ue3LoggingParams loggingParams = viewModel().getLoggingParams();
    titleRow[8] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);

    m[] title = new m[7];
    Integer textAlignment = 5;
    title[0] = v.X(textAlignment);
    title[1] = v.B(matchParent);
    title[2] = v.r(wrapContent);
    title[3] = Typography.titleMediumStyle();
    title[4] = Typography.black87Color();
    title[5] = Typography.sharedTextStyle();
    Boolean titleShown = viewModel().isTitleShown();
    Boolean titleCondition = cm.a(viewModel().getTitle());
    ac subtitleValue = v.d(viewModel().getSubtitle());
    // Both the title and the subtitle values feed this entry, under a condition derived from
    // getTitle. A change in either model value therefore reaches the title text.
    ac titleText = cm.a(titleCondition, subtitleValue, v.d(viewModel().getTitle()));
    dz titleSource = titleText.a();
    // The text source is wrapped in a ValueBinding, whose a() returns the same source and whose
    // other method yields a NoOpAnimatedBinding.
    title[6] = cm.a(titleShown, titleText, new ValueBinding(titleSource));
    titleRow[9] = v.z(title);

    m[] subtitle = new m[7];
    subtitle[0] = v.X(textAlignment);
    subtitle[1] = v.B(matchParent);
    subtitle[2] = v.r(wrapContent);
    subtitle[3] = Typography.subtitleStyle();
    subtitle[4] = Typography.subtitleColor();
    subtitle[5] = Typography.sharedTextStyle();
    Boolean subtitleShown = viewModel().isTitleShown();
    Boolean subtitleTitleCondition = cm.a(viewModel().getTitle());
    // The condition draws on both the title and the subtitle, and the fallback subtitle is the
    // alternative value. The subtitle text therefore depends on all three model values.
    Boolean subtitleCondition = cm.b(subtitleTitleCondition, cm.a(viewModel().getSubtitle()));
    ac fallbackValue = v.d(viewModel().getFallbackSubtitle());
    ac subtitleText = cm.a(subtitleCondition, fallbackValue, v.d(viewModel().getSubtitle()));
    dz subtitleSource = subtitleText.a();
    subtitle[6] = cm.a(subtitleShown, subtitleText, new ValueBinding(subtitleSource));
    titleRow[10] = v.z(subtitle);

    // titleRowVisibility is applied to the finished title row, not listed among its eleven
    // entries, and the row becomes the last appBar entry.
    appBar[7] = (com.google.android.libraries.curvular.f.h_2) v.j(titleRow).a(titleRowVisibility);
    // The support library's AppBarLayout hosts the eight appBar entries inside the column.
    column[4] = new com.google.android.libraries.curvular.f.f_2(AppBarLayout.class, appBar);

    com.google.android.libraries.curvular.f.j_2 shadow;
    if (Build.VERSION.SDK_INT < 21) {
      // Below API 21 the shadow is drawn by a separate layout.
      BelowShadowLayout belowShadow = new BelowShadowLayout();
      shadow = v.a(belowShadow, viewModel(), new m[0]);
    } else {
      // From API 21 on, the shadow is a plain group built from the match-parent value and
      // Dimensions.appBarShadow().
      shadow = v.e(v.B(matchParent), v.a((af) Dimensions.appBarShadow()));
    }
    column[5] = shadow;
    root[3] = v.j(column);

    m[] scrim = new m[4];
    // The scrim is keyed on the same isCalendarExpanded value as the calendar, carries
    // getScrimAction and uses a ScreenHeightDimension.
    scrim[0] = v.s(viewModel().isCalendarExpanded());
    scrim[1] = v.a(viewModel().getScrimAction());
    scrim[2] = v.B(matchParent);
    scrim[3] = v.a((af) new ScreenHeightDimension());
    root[4] = v.e(scrim);
    return v.j(root);
  }

}
