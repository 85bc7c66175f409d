/*
 * Builds a card for a DirectionsLinkModel: an outer group with an entry from the model's
 * onClick(...), a visual-element tag, two dividers, a taxi icon, and a GmmLinearLayout holding a
 * title and an action text. The title comes from adBadgeFormatter, a function of the item and a
 * context that prefixes the model's title with a styled ad badge. The action text is read from
 * getActionText(). Colors are given as DayNightColor pairs, and the model field u_3 is filled on
 * first need, as in the other layouts here.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsLinkModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.util.AdBadgeSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaxiCardLayout extends com.google.android.libraries.curvular.bs<DirectionsLinkModel> {

  // Prefixes the title with an "ad" badge.
  private final com.google.android.libraries.curvular.f.ad<DirectionsLinkModel, CharSequence> adBadgeFormatter =
      (item, context) -> {
        Resources res = context.getResources();
        // The badge text is the localized R.string.AD, and each of the three spans below covers
        // exactly its range [0, length).
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String ad = context.getString(R.string.AD);
        int length = ad.length();
        builder.append(ad);
        // AdBadgeSpan gets the label and three colors: taxi_ads_badge_color first and third,
        // gmm_white second.
        builder.setSpan(new AdBadgeSpan(
            ad,
            res.getColor(R.color.taxi_ads_badge_color),
            res.getColor(R.color.gmm_white),
            res.getColor(R.color.taxi_ads_badge_color)),
            0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // RelativeSizeSpan(0.8f) draws the badge at 80% of the surrounding text size.
        builder.setSpan(new RelativeSizeSpan(0.8f), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(1), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_EXCLUSIVE spans do not grow when text is appended at their end, so the two
        // spaces and the title stay outside the badge styling; for a two-character label the spans
        // cover indices 0 and 1, the spaces take 2 and 3, and the title starts at 4.
        return builder.append("  ").append(item.getTitle());
      };

  /**
   * Outer entries in order: two size values, two from Dimensions.mediumSize(), the background
   * choice, the click entry, the visual-element tag, two dividers, the icon group at 9 and the
   * content layout at 10.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[11];
    Integer matchParent = -1;
    properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[2] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
    properties[3] = com.google.android.libraries.curvular.v.e(Dimensions.mediumSize());
    // cm.a receives the static bs.t_3 flag and two backgrounds: first a DayNightColor from two
    // greys, then R.drawable.pick_me_up_scaled wrapped in LargeScreenDrawable over
    // qu_grey_black_1000.
    Boolean tabletCondition = com.google.android.libraries.curvular.bs.t_3;
    com.google.android.libraries.curvular.j.v dayBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    com.google.android.libraries.curvular.j.v nightBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000);
    com.google.android.libraries.curvular.f.ac tabletBackground = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.ag) new DayNightColor(dayBackground, nightBackground));
    com.google.android.libraries.curvular.j.ag pickMeUpDrawable = com.google.android.libraries.curvular.j.b_2.c(R.drawable.pick_me_up_scaled);
    // LargeScreenDrawable gets the drawable both inside its Object array and as a separate
    // argument, the same pattern IconDrawable follows below.
    LargeScreenDrawable scaledDrawable = new LargeScreenDrawable(new Object[]{pickMeUpDrawable}, pickMeUpDrawable);
    com.google.android.libraries.curvular.j.v pickMeUpBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000);
    properties[4] = cm.a(tabletCondition, tabletBackground,
        com.google.android.libraries.curvular.v.a(new DayNightDrawable(scaledDrawable, pickMeUpBackground)));
    // u_3 must be set before onClick(...) is called on it, so on a first build this check fills it
    // from b() through e_2.a.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = com.google.android.libraries.curvular.v.b(u_3.onClick(com.google.android.libraries.curvular.g.e_2.b()));
    properties[6] = VisualElements.forType(com.google.common.logging.aq.lJ);
    // The two DividerViews.divider entries differ only in the value, 48 or 80, passed through v.t.
    properties[7] = DividerViews.divider(com.google.android.libraries.curvular.v.t(Integer.valueOf(48)));
    properties[8] = DividerViews.divider(com.google.android.libraries.curvular.v.t(Integer.valueOf(80)));
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[6];
    iconProperties[0] = Typography.iconStyle();
    iconProperties[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611));
    // isMathematicalInteger(13.0) is true, so the literal 3329 is used; the same test picks 20481
    // for 80.0 and 2561 for 10.0 below, so none of the roundToInt branches here is ever evaluated.
    iconProperties[2] = com.google.android.libraries.curvular.v.j(
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(13.0)
            ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    // h_2 receives this same two-element array, tinySize then mediumSize, for both of its
    // arguments.
    com.google.android.libraries.curvular.j.aw[] iconPaddingParts = {Dimensions.tinySize(),
        Dimensions.mediumSize()};
    iconProperties[3] = com.google.android.libraries.curvular.v.i(
        new com.google.android.libraries.curvular.j.h_2(iconPaddingParts, iconPaddingParts));
    DefaultOptions iconOptions = DefaultOptions.DEFAULT;
    // The taxi icon id and DefaultOptions.DEFAULT are given twice, once inside the Object array
    // and once as separate arguments.
    iconProperties[4] = com.google.android.libraries.curvular.v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_qu_taxi),
        iconOptions}, R.raw.ic_qu_taxi, iconOptions));
    com.google.android.libraries.curvular.j.v iconDayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
    com.google.android.libraries.curvular.j.v iconNightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    // DayNightColor gets qu_google_blue_500 first and qu_grey_white_1000 second; the title below
    // uses the same pattern with qu_black_alpha_87.
    iconProperties[5] = com.google.android.libraries.curvular.v.f(new DayNightColor(iconDayColor, iconNightColor));
    properties[9] = com.google.android.libraries.curvular.v.i(iconProperties);
    // Content entries 0 to 6 set up the GmmLinearLayout itself; entries 7 and 8 hold the title and
    // action groups, in that order.
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[9];
    contentProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    contentProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    contentProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    contentProperties[3] = com.google.android.libraries.curvular.v.j(Dimensions.contentSidePadding());
    contentProperties[4] = com.google.android.libraries.curvular.v.e(Dimensions.contentSidePadding());
    // As with the outer background, cm.a gets bs.t_3 with two alternatives: v.M(0), or v.q with
    // the literal 20481.
    contentProperties[5] = cm.a(com.google.android.libraries.curvular.bs.t_3,
        com.google.android.libraries.curvular.v.M(Integer.valueOf(0)),
        com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    // The literal 2561 here is the same value DirectionsCardLayout2 stores in padding.
    contentProperties[6] = GmmLinearLayout.dividerPadding(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[11];
    titleProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    titleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    titleProperties[2] = com.google.android.libraries.curvular.v.t(Dimensions.textTopPadding());
    titleProperties[3] = com.google.android.libraries.curvular.v.q(Dimensions.tinySize());
    titleProperties[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    titleProperties[5] = Typography.body1Style();
    com.google.android.libraries.curvular.j.v titleDayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87);
    com.google.android.libraries.curvular.j.v titleNightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    titleProperties[6] = com.google.android.libraries.curvular.v.c(new DayNightColor(titleDayColor, titleNightColor));
    // The text is adBadgeFormatter rather than a fixed string, so it is computed from each item
    // and context instead of being read here.
    titleProperties[7] = com.google.android.libraries.curvular.v.s(adBadgeFormatter);
    Integer alignViewStart = 5;
    titleProperties[8] = com.google.android.libraries.curvular.v.X(alignViewStart);
    // alignViewStart and twoLines are shared by the title and action groups, so both get the
    // values 5 and 2 alike.
    Integer twoLines = 2;
    titleProperties[9] = com.google.android.libraries.curvular.v.F(twoLines);
    // TruncateAt.END puts the ellipsis at the end when the text is cut short.
    titleProperties[10] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    contentProperties[7] = com.google.android.libraries.curvular.v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] actionProperties = new com.google.android.libraries.curvular.f.m[11];
    actionProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    actionProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    actionProperties[2] = com.google.android.libraries.curvular.v.t(Dimensions.textTopPadding());
    actionProperties[3] = com.google.android.libraries.curvular.v.q(Dimensions.tinySize());
    actionProperties[4] = Typography.body1Style();
    actionProperties[5] = DayNightPalettes.accentColor();
    // The earlier check before onClick(...) has already set u_3, so on this path this block finds
    // it non-null and does nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
    // getActionText() is read once, when the tree is built, and passed through v.d, as is Boolean
    // true at entry 8.
    actionProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getActionText());
    actionProperties[7] = com.google.android.libraries.curvular.v.X(alignViewStart);
    actionProperties[8] = com.google.android.libraries.curvular.v.d(Boolean.valueOf(true));
    actionProperties[9] = com.google.android.libraries.curvular.v.F(twoLines);
    actionProperties[10] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    contentProperties[8] = com.google.android.libraries.curvular.v.z(actionProperties);
    // f_2 receives GmmLinearLayout.class and the content entries, forming the last outer entry.
    properties[10] = new com.google.android.libraries.curvular.f.f_2(layoutClass, contentProperties);
    return com.google.android.libraries.curvular.v.e(properties);
  }
}
