/*
 * Builds the refinements area as a column: an optional EV banner, an optional date picker, a bar
 * with a filter chip, the pivot list and a FilterResultsLayout, then a horizontal divider. Each
 * section takes its data from the bound RefinementsModel. The static isNewLayout, which
 * FilterResultsLayout and PivotListLayout also use, combines the filtersEnabled flag with an
 * experiment setting. The showResults flag is joined with isNewLayout for the chip and pivot
 * entries, but goes alone into the FilterResultsLayout entry's ag condition.
 */
package com.google.android.apps.gmm.search.refinements;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperimentsProvider;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.hotels.datepicker.layout.DatePickerTheme;
import com.google.android.apps.gmm.hotels.datepicker.layout.HotelDatePickerLayout;
import com.google.android.apps.gmm.hotels.datepicker.layout.HotelDatePickerLayout2;
import com.google.android.apps.gmm.hotels.datepicker.layout.ScreenSize;
import com.google.android.apps.gmm.hotels.datepicker.layout.WidthMode;
import com.google.android.apps.gmm.search.evprofile.layouts.EvBannerLayout;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Both constructor flags are final, so changing either one means building a new layout instance.
 */
public class RefinementsLayout extends bs<RefinementsModel> {

  /**
   * Joined with isNewLayout in a(). For example, filtersEnabled false, simpleLayoutEnabled false
   * and showResults true give false for the chip and pivot values, while FilterResultsLayout still
   * receives true.
   */
  private final boolean showResults;
  /**
   * Passed unchanged to PivotListLayout and FilterResultsLayout, so each of them computes
   * isNewLayout from the same flag.
   */
  private final boolean filtersEnabled;

  public RefinementsLayout(boolean filtersEnabled, boolean showResults) {
    super(filtersEnabled);
    this.filtersEnabled = filtersEnabled;
    this.showResults = showResults;
  }

  /**
   * Package-visible so the sibling layouts can share it. It reads simpleLayoutEnabled through
   * ComponentFactoryHolder.instance on every call and does not cache it.
   */
  static boolean isNewLayout(boolean filtersEnabled) {
    boolean simpleLayoutEnabled =
        ComponentFactoryHolder.instance
            .get(ModExperimentsProvider.class)
            .getModExperiments()
            .simpleLayoutEnabled;
    // Either flag is enough. filtersEnabled false with simpleLayoutEnabled true still gives true;
    // only both false gives false.
    return filtersEnabled || simpleLayoutEnabled;
  }

  /** Lazily resolves the view model bound to this layout. */
  private RefinementsModel viewModel() {
    // Same caching as in FilterResultsLayout: while u_3 is null, it is filled from e_2.a with the
    // raw class of b().
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 =
          (RefinementsModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return this.u_3;
  }

  /**
   * viewModel() is read many times during one build. getEvProfile and getDatePicker are each
   * called twice, once for the ag condition and once for the bound value. With
   * RefinementsController, both calls check its state again, and getEvProfile also checks the
   * preference again.
   */
  @Override
  protected final h_2 a() {
    // These outer and inner pairs feed the w values given to the date picker's v.t and v.q and to
    // the chip's v.t. Each w takes the outer value twice and then the inner value twice.
    aw datePickerStartOuter = Dimensions.tinySize();
    com.google.android.libraries.curvular.drawable.DimensionValue datePickerStartInner = Dimensions.mediumSize();
    aw datePickerEndOuter = Dimensions.tinySize();
    com.google.android.libraries.curvular.drawable.DimensionValue datePickerEndInner = Dimensions.mediumSize();
    aw chipStartOuter = Dimensions.tinySize();
    com.google.android.libraries.curvular.drawable.DimensionValue chipStartInner = Dimensions.mediumSize();
    // Dimensions are packed into an int: the value shifted left by 8, with unit flags in the low byte.
    a_2 pivotCompactOuter =
        new a_2(
            !com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1);
    // Both the compact and the regular pairs are built on every call. cm.a receives the combined
    // isNewLayout-and-showResults value, with the compact w first and the regular w second. When
    // a(...) on the first argument returns true, the constant is used instead. That constant is
    // the argument shifted left by 8 with low byte 1: 3.0 gives 769 = (3 << 8) | 1, whereas the
    // computed branch ends in 0x11.
    a_2 pivotCompactInner =
        new a_2(
            !com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 769);
    // The regular pivot values follow the same pattern: 5.0 falls back to 1281 = (5 << 8) | 1, and
    // 13.0 falls back to 3329 = (13 << 8) | 1.
    a_2 pivotRegularOuter =
        new a_2(
            !com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1281);
    a_2 pivotRegularInner =
        new a_2(
            !com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3329);
    // The chip's logging params carry only clientLeafVe set to MORE_FILTERS_BUTTON, the same event
    // code that FilterResultsLayout attaches through VisualElements.
    ParamsBuilder2 moreFiltersParamsBuilder = Ue3LoggingParams.builder();
    moreFiltersParamsBuilder.clientLeafVe = EventCode.MORE_FILTERS_BUTTON;
    Ue3LoggingParams moreFiltersParams = moreFiltersParamsBuilder.build();
    // bf.a is applied to serverEi and serverVed. The error is logged only when it holds for both
    // and clientLeafVe is also null, and the params go to the chip either way.
    if (bf.a(moreFiltersParams.serverEi)
        && bf.a(moreFiltersParams.serverVed)
        && moreFiltersParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The date picker class depends on simpleLayoutEnabled alone, not on isNewLayout, so
    // filtersEnabled true with the flag off still uses HotelDatePickerLayout with the BLUE theme.
    // Inside the bar, the chip and the pivot list receive the isNewLayout-and-showResults value,
    // FilterResultsLayout receives the model itself, and the divider receives isNewLayout
    // directly. The chip end padding argument is negative: -2.0 falls back to -511 = (-2 << 8) |
    // 1. The divider's computed value ends in 0x10, unlike the 0x11 used everywhere else.
    final h_2 propertyNode =
        v.j(
            v.J(Integer.valueOf(1)),
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.e(
                new ag(cm.a(viewModel().getEvProfile()), true, new m[0]),
                v.a(new EvBannerLayout(), viewModel().getEvProfile(), new m[0])),
            v.e(
                new ag(cm.a(viewModel().getDatePicker()), true, new m[0]),
                v.a(
                        ComponentFactoryHolder.instance
                                .get(ModExperimentsProvider.class)
                                .getModExperiments()
                                .simpleLayoutEnabled
                            ? new HotelDatePickerLayout2(WidthMode.NARROW)
                            : new HotelDatePickerLayout(DatePickerTheme.BLUE, ScreenSize.NARROW),
                        viewModel().getDatePicker(),
                        new m[0])
                    .a(
                        v.p(Dimensions.tinySize()),
                        v.t(
                            new w(
                                datePickerStartOuter,
                                datePickerStartOuter,
                                datePickerStartInner,
                                datePickerStartInner)),
                        v.q(
                            new w(
                                datePickerEndOuter,
                                datePickerEndOuter,
                                datePickerEndInner,
                                datePickerEndInner)),
                        v.u(
                            new a_2(
                                !com.google.common.o.a_2.a(0.0)
                                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 1)))),
            v.g(
                v.r(cm.a(viewModel())),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                VisualElements.visualElement(EventCode.REFINEMENTS_BAR),
                v.a(b_2.a(R.color.qu_grey_white_1000)),
                v.I(false),
                v.j(
                    v.B(Integer.valueOf(-1)),
                    v.a(
                        (af)
                            new a_2(
                                !com.google.common.o.a_2.a(48.0)
                                    ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 12289)),
                    v.J(Integer.valueOf(0)),
                    ChipComponentFactory.wrapChipWithStyle(
                        ChipComponentFactory.inputChip(
                            v.c(
                                (af)
                                    new a_2(
                                        !com.google.common.o.a_2.a(32.0)
                                            ? (com.google.common.o.a_2.a(
                                                            4096.0, RoundingMode.HALF_EVEN)
                                                        & 0xffffff)
                                                    << 8
                                                | 0x11
                                            : 8193)),
                            v.o(
                                new a_2(
                                    !com.google.common.o.a_2.a(32.0)
                                        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN)
                                                    & 0xffffff)
                                                << 8
                                            | 0x11
                                        : 8193)),
                            v.n(
                                new a_2(
                                    !com.google.common.o.a_2.a(32.0)
                                        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN)
                                                    & 0xffffff)
                                                << 8
                                            | 0x11
                                        : 8193)),
                            ChipComponentFactory.withCloseIconEnabled(false),
                            ChipComponentFactory.withChipIcon(
                                b_2.a(
                                    R.drawable.quantum_ic_tune_black_24,
                                    b_2.a(R.color.google_grey800))),
                            ChipComponentFactory.withChipIconSize(
                                new a_2(
                                    !com.google.common.o.a_2.a(20.0)
                                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN)
                                                    & 0xffffff)
                                                << 8
                                            | 0x11
                                        : 5121)),
                            ChipComponentFactory.withChipStartPadding(
                                new a_2(
                                    !com.google.common.o.a_2.a(2.0)
                                        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN)
                                                    & 0xffffff)
                                                << 8
                                            | 0x11
                                        : 513)),
                            ChipComponentFactory.withChipEndPadding(
                                new a_2(
                                    !com.google.common.o.a_2.a(-2.0)
                                        ? (com.google.common.o.a_2.a(-256.0, RoundingMode.HALF_EVEN)
                                                    & 0xffffff)
                                                << 8
                                            | 0x11
                                        : -511)),
                            ChipComponentFactory.withChipCornerRadius(
                                new a_2(
                                    !com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN)
                                                    & 0xffffff)
                                                << 8
                                            | 0x11
                                        : 4097)),
                            v.a(b_2.d(R.string.RESTRICTION_MORE_FILTERS)),
                            v.k(false)),
                        viewModel().getClickHandler(),
                        moreFiltersParams,
                        v.o(
                            new a_2(
                                !com.google.common.o.a_2.a(48.0)
                                    ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 12289)),
                        v.n(
                            new a_2(
                                !com.google.common.o.a_2.a(48.0)
                                    ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 12289)),
                        v.t(Integer.valueOf(16)),
                        v.c(by.b),
                        v.t(new w(chipStartOuter, chipStartOuter, chipStartInner, chipStartInner)),
                        v.u(
                            new a_2(
                                !com.google.common.o.a_2.a(4.0)
                                    ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 1025)),
                        v.s(
                            Boolean.valueOf(
                                isNewLayout(this.filtersEnabled) ? this.showResults : false))),
                    v.a(
                        new PivotListLayout(this.filtersEnabled),
                        viewModel().getPivot(),
                        cm.a(
                            Boolean.valueOf(
                                isNewLayout(this.filtersEnabled) ? this.showResults : false),
                            v.t(
                                new w(
                                    pivotCompactOuter,
                                    pivotCompactOuter,
                                    pivotCompactInner,
                                    pivotCompactInner)),
                            v.t(
                                new w(
                                    pivotRegularOuter,
                                    pivotRegularOuter,
                                    pivotRegularInner,
                                    pivotRegularInner)))),
                    v.a(
                        new FilterResultsLayout(this.filtersEnabled),
                        viewModel(),
                        new ag(cm.a(Boolean.valueOf(this.showResults)), true, new m[0])))),
            DividerViews.horizontalDivider(
                v.a(
                    (af)
                        new a_2(
                            !com.google.common.o.a_2.a(1.0)
                                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN)
                                            & 0xffffff)
                                        << 8
                                    | 0x10
                                : 256)),
                v.a(b_2.a(R.color.qu_black_alpha_26)),
                v.r(Boolean.valueOf(isNewLayout(this.filtersEnabled)))));
    // A new tree is built on each call; none of it is stored in fields.
    return propertyNode;
  }
}
