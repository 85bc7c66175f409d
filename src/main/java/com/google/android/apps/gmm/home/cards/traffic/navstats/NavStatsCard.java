/*
 * Builds the home screen's navigation stats card from two preference counters: the monthly trip
 * count and the monthly distance in meters. Each getter re-reads them instead of caching. Numeric
 * texts get absolute-size spans sized from the activity's display metrics, while label strings
 * come from the application context and are lowercased in the default locale. getMoreStatsAction
 * opens an AlertDialog bound to a NavStatsCardModel3 built from the same dependencies plus this
 * card, and NavStatsCancelListener reads this card's ue3Logger when that dialog is cancelled.
 * getCardStyle logs the card's page params and returns params for its aq.tL element.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.BasicParamsProvider;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.ParamsProvider;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.ahz;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.v;
import com.google.maps.routing2.bj;
import com.google.maps.routing2.bk;

import java.math.RoundingMode;
import java.util.Locale;

public final class NavStatsCard extends CardModel implements NavStatsCardModel {
  /**
   * Copied once from ModExperiments.compactModeEnabled. When true, getMoreStatsAction uses
   * NavStatsDetailsLayout; when false, NavStatsCardLayout2.
   */
  private final boolean enabled;
  private final PreferenceStore prefs;
  /**
   * The Application passed in, used only for string lookups; dimensions and the dialog use
   * activity instead.
   */
  private final Context context;
  private final HomeConfig homeState;
  private final DistanceFormatter formatter;
  private final Resources resources;
  private final dh cardBinder;
  public final EventLogger ue3Logger;
  private final BaseFragmentActivity activity;
  /**
   * Set to the newly created dialog on each getMoreStatsAction call, replacing any earlier
   * reference.
   */
  @f.a.a_2
  public AlertDialog dialog;

  /**
   * Only stores its arguments. The experiment flag is copied, so later changes on modExperiments
   * do not change which layout is shown.
   */
  @f.b.a_2
  public NavStatsCard(HomeConfig homeState, PreferenceStore prefs, Application application,
      Resources resources, DistanceFormatter formatter, BaseFragmentActivity activity,
      dh cardBinder, EventLogger ue3Logger, ModExperiments modExperiments) {
    this.prefs = prefs;
    this.context = application;
    this.homeState = homeState;
    this.formatter = formatter;
    this.resources = resources;
    this.activity = activity;
    this.cardBinder = cardBinder;
    this.ue3Logger = ue3Logger;
    this.enabled = modExperiments.compactModeEnabled;
  }

  /**
   * Adds params whose only set field is clientLeafVe v.l to a provider for page y.bd, logs the
   * provider, then reads the provider's first params back. If that read yields params, the result
   * copies their serverEi and serverVed and sets clientLeafVe to aq.tL. Otherwise the result
   * carries aq.tL alone.
   */
  @Override
  public final Ue3LoggingParams getCardStyle() {
    com.google.common.logging.y pageType = com.google.common.logging.y.bd;
    ParamsProvider paramsProvider = new BasicParamsProvider(pageType, "");
    v type = v.l;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = type;
    Ue3LoggingParams cardParams = builder.build();
    if (bf.a(cardParams.serverEi)
        && bf.a(cardParams.serverVed)
        && cardParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    paramsProvider.params.add(cardParams);
    paramsProvider.params.size();
    ue3Logger.logProvider(paramsProvider);
    // The read comes after logProvider, so the result inherits whatever the provider holds at
    // index 0 once logging has run.
    Ue3LoggingParams ue3LoggingParams = paramsProvider.getParams(0);
    Ue3LoggingParams result;
    if (ue3LoggingParams != null) {
      builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.tL;
      builder.serverEi = ue3LoggingParams.serverEi;
      builder.serverVed = ue3LoggingParams.serverVed;
      result = builder.build();
      if (bf.a(result.serverEi)
          && bf.a(result.serverVed)
          && result.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    } else {
      aq eventCode = aq.tL;
      builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = eventCode;
      result = builder.build();
      if (bf.a(result.serverEi)
          && bf.a(result.serverVed)
          && result.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    }
    return result;
  }

  /**
   * Shows the monthly trip count as one size-spanned string. The count defaults to 0 when the key
   * is unset, and zero or negative counts show "--", while a count of 12 shows "12".
   */
  @Override
  public final CharSequence getTripText() {
    Integer tripCount = prefs.getInt(SettingKey.navMonthlyTripCount, 0);
    SpannableHelper spannableHelper = new SpannableHelper(resources);
    String s = tripCount.intValue() > 0 ? tripCount.toString() : "--";
    SpanBuilder spanBuilder2 = new SpanBuilder(spannableHelper, s);
    // 36dp packed as a complex dimension value.
    com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
    Context context = activity;
    // The packed value uses unit dip with radix 16p7, so 36 is stored as 36 × 128 = 4608. The
    // other branch holds the integer form 36 << 8 | 1 = 9217. At display density 2.0 the span is
    // 72px.
    int sizePx = TypedValue.complexToDimensionPixelSize(dimensionValue.a, context.getResources().getDisplayMetrics());
    spanBuilder2.styles.spans.add(new AbsoluteSizeSpan(sizePx));
    return spanBuilder2.build("%s");
  }

  /**
   * Wraps the stored meters in a bj proto by writing field c and setting bit 1 of b on the
   * builder's instance, then hands the built proto to formatter. Zero meters skips the formatter
   * and shows "--" in the same 36dp style as getTripText.
   */
  @Override
  public final CharSequence getDistanceText() {
    Spanned distanceText;
    bk distance = (bk) bj.a.a(br.e, null);
    int meters = prefs.getInt(SettingKey.navMonthlyDistanceMeters, 0);
    distance.G();
    bj origin = (bj) distance.b_3;
    origin.b |= 1;
    origin.c = meters;
    if (origin.c != 0) {
      DistanceFormatter distanceFormatter = formatter;
      bj distance1 = (bj) distance.L();
      SpanStyles spanStyles = new SpanStyles();
      // 36dp packed as a complex dimension value.
      com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(36.0)
              ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
      Context activity = this.activity;
      int valueSizePx = TypedValue.complexToDimensionPixelSize(dimensionValue.a, activity.getResources().getDisplayMetrics());
      spanStyles.spans.add(new AbsoluteSizeSpan(valueSizePx));
      SpanStyles unitStyles = new SpanStyles();
      // 24dp packed as a complex dimension value.
      com.google.android.libraries.curvular.j.a_2 dimensionValue1 = new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(24.0)
              ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
      Context activity2 = this.activity;
      int unitSizePx = TypedValue.complexToDimensionPixelSize(dimensionValue1.a, activity2.getResources().getDisplayMetrics());
      unitStyles.spans.add(new AbsoluteSizeSpan(unitSizePx));
      // Number spans use 36dp and unit spans 24dp, which is 3072 = 24 × 128 in the packed form.
      distanceText = distanceFormatter.formatProtoDistance(distance1, true, true, spanStyles, unitStyles);
    } else {
      SpannableHelper spannableHelper = new SpannableHelper(resources);
      String s = "--";
      SpanBuilder spanBuilder2 = new SpanBuilder(spannableHelper, s);
      com.google.android.libraries.curvular.j.a_2 dimensionValue2 = new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(36.0)
              ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
      Context activity3 = activity;
      int sizePx = TypedValue.complexToDimensionPixelSize(dimensionValue2.a, activity3.getResources().getDisplayMetrics());
      spanBuilder2.styles.spans.add(new AbsoluteSizeSpan(sizePx));
      distanceText = spanBuilder2.build("%s");
    }
    return distanceText;
  }

  /**
   * Returns only the numeric part of the monthly distance as rounded by toRoundedDistance, without
   * a unit. It returns "--" when the stored meters are 0 or rounding returns null.
   */
  @Override
  public final String getAverageSpeedText() {
    bk distance = (bk) bj.a.a(br.e, null);
    int meters = prefs.getInt(SettingKey.navMonthlyDistanceMeters, 0);
    distance.G();
    bj origin = (bj) distance.b_3;
    origin.b |= 1;
    origin.c = meters;
    bj distance1 = (bj) distance.L();
    RoundedDistance roundedDistance = formatter.toRoundedDistance(distance1, true);
    String value = "--";
    if (distance1.c != 0) {
      if (roundedDistance != null) {
        value = roundedDistance.formatValue();
      }
    }
    return value;
  }

  /**
   * Returns a lowercased unit label for the monthly distance, chosen from the ordinal of the
   * rounded distance's units. It falls back to the generic distance title when meters are 0 or
   * rounding returns null. It builds the same proto and rounded distance as getAverageSpeedText,
   * so this label and that number use the same units.
   */
  @Override
  public final String getTimeInTrafficText() {
    String distanceTitle;
    bk distance = (bk) bj.a.a(br.e, null);
    int meters = prefs.getInt(SettingKey.navMonthlyDistanceMeters, 0);
    distance.G();
    bj origin = (bj) distance.b_3;
    origin.b |= 1;
    origin.c = meters;
    bj distance1 = (bj) distance.L();
    RoundedDistance roundedDistance = formatter.toRoundedDistance(distance1, true);
    if (distance1.c == 0 || roundedDistance == null) {
      distanceTitle = context.getString(R.string.NAVIGATION_STATS_DISTANCE_TITLE).toLowerCase(Locale.getDefault());
    } else {
      // The mapping depends on enum order: ordinal 0 gives meters, 3 and 4 imperial, 5 yards, 6
      // feet, and any other ordinal the metric label. Reordering the units enum would change the
      // labels.
      switch (roundedDistance.getUnits().ordinal()) {
        case 0:
          distanceTitle = context.getString(R.string.NAVIGATION_STATS_UNITS_METERS).toLowerCase(Locale.getDefault());
          break;
        case 3:
        case 4:
          distanceTitle = context.getString(R.string.NAVIGATION_STATS_UNITS_IMPERIAL).toLowerCase(Locale.getDefault());
          break;
        case 5:
          distanceTitle = context.getString(R.string.NAVIGATION_STATS_UNITS_YARDS).toLowerCase(Locale.getDefault());
          break;
        case 6:
          distanceTitle = context.getString(R.string.NAVIGATION_STATS_UNITS_FEET).toLowerCase(Locale.getDefault());
          break;
        default:
          distanceTitle = context.getString(R.string.NAVIGATION_STATS_UNITS_METRIC).toLowerCase(Locale.getDefault());
          break;
      }
    }
    return distanceTitle;
  }

  /**
   * Returns the lowercased trip label, singular only when the stored count is exactly 1; counts of
   * 0 and 2 both use the plural string.
   */
  @Override
  public final String getTotalTimeText() {
    return prefs.getInt(SettingKey.navMonthlyTripCount, 0) == 1
        ? context.getString(R.string.NAVIGATION_STATS_TRIP_TITLE_SINGULAR).toLowerCase(Locale.getDefault())
        : context.getString(R.string.NAVIGATION_STATS_TRIP_TITLE).toLowerCase(Locale.getDefault());
  }

  /**
   * A state of 0 from ahz.a is treated as ahz.d before the comparison, so this returns true only
   * when the mapped state equals ahz.b.
   */
  @Override
  public final Boolean isDetailsVisible() {
    int state = ahz.a(homeState.getState().s);
    return Boolean.valueOf((state == 0 ? ahz.d : state) == ahz.b);
  }

  /**
   * Each call builds a fresh NavStatsCardModel3 and gets a holder for the chosen layout from
   * cardBinder. It then creates and shows a new AlertDialog around the holder's view and returns
   * dk.a.
   */
  @Override
  public final dk getMoreStatsAction() {
    NavStatsCardModel3 model =
        new NavStatsCardModel3(prefs, resources, formatter, this.activity, this);
    bs navStatsCardLayout2 =
        this.enabled ? new NavStatsDetailsLayout() : new NavStatsCardLayout2();
    dh binder = this.cardBinder;
    // When binder.d returns a holder, its view is first passed to binder.c.a. When it returns
    // null, binder.b creates a view, and the view and its new holder are linked both ways.
    dg holder = binder.d.a(navStatsCardLayout2);
    if (holder != null) {
      binder.c.a(null, holder.a.g, true);
    }
    if (holder == null) {
      cy view = binder.b.a(navStatsCardLayout2, null, true, true, null);
      holder = new dg<>(view);
      view.a(holder);
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    // Only cancelling is hooked here; the listener logs through this card's ue3Logger.
    builder.setView(holder.a.g)
        .setOnCancelListener(new NavStatsCancelListener(this));
    dialog = builder.create();
    // The model is bound after the dialog is created and before show is called.
    holder.a(model);
    AlertDialog alertDialog = dialog;
    if (alertDialog != null) {
      alertDialog.show();
    }
    return dk.a;
  }

}
