/*
 * Builds the declarative view tree for one taxi trip row in a directions list. a() assembles a
 * root with six entries: layout values, a transition, two placeholder rows made by
 * createTaxiTripContent in a light and a dark color, and the loaded content row; each of the last
 * three carries properties derived from the model's isLoaded(). The model u_3 is resolved lazily
 * from the generic type argument on first use and reused by every later getter call. Ids of the
 * icon and title nodes are resolved once and cached on the node, so later relative rules all point
 * at the same views.
 */
package com.google.android.apps.gmm.directions.layout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.layout.departure.PulseLoadingAnimator;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TaxiTripItemLinearLayout;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for {@link DirectionsListItemModel}s that show a taxi trip item. */
final class TaxiTripItemLayout extends com.google.android.libraries.curvular.bs<DirectionsListItemModel> {
  /** 30dp, packed as a complex dimension value. */
  private static final com.google.android.libraries.curvular.j.aw iconSize =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
          ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);

  /** 16sp, packed as a complex dimension value. */
  private static final com.google.android.libraries.curvular.j.a_2 placeholderBarHeight =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098);

  /**
   * Public and created once per layout instance with the longs 700 and 1000. Nothing in this file
   * reads it, so any reader lies outside this class.
   */
  public final PulseLoadingAnimator fadeAnimationTiming = new PulseLoadingAnimator(700L, 1000L);

  /**
   * A single listener instance per layout, built with this layout. a() attaches it only to the
   * dark placeholder row, not to the light one or the loaded row.
   */
  private final View.OnAttachStateChangeListener attachStateListener = new AttachStateListener(this);

  /**
   * Builds the whole tree in one pass. The icon node must exist before the title's rules are made,
   * and the title before the subtitle's, because those rules ask the earlier nodes for their ids.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Exactly six root entries: indexes 0 to 2 are set here, 3 and 4 are the two placeholder rows,
    // and 5 is the loaded row. Every slot is filled before v.e(rootProperties) is returned.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
    // -1 and -2 are the values of Android's ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT,
    // which the local names reflect.
    Integer matchParent = -1;
    rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    rootProperties[2] = com.google.android.libraries.curvular.v.a(new ItemLayoutTransitionAlt());
    // Light placeholder variant. Its extra properties hold only the isLoaded-based conditional
    // node, unlike the dark variant below.
    com.google.android.libraries.curvular.j.ac lightPlaceholderColor = new com.google.android.libraries.curvular.j.ac(-789259);
    com.google.android.libraries.curvular.f.m[] lightPlaceholderProperties = new com.google.android.libraries.curvular.f.m[1];
    // Resolve the view model proxy lazily from the generic type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isLoaded() is read separately for each row that depends on it. This one feeds only the light
    // placeholder's condition; the dark placeholder reads its own value a few steps later.
    Boolean loaded = u_3.isLoaded();
    com.google.android.libraries.curvular.f.m[] noLightProperties = new com.google.android.libraries.curvular.f.m[0];
    Boolean lightPlaceholderCondition = cm.a(loaded);
    // The conditional node pairs the cm.a-derived condition with true and an empty property array.
    // It is passed in as extraProperties, so createTaxiTripContent appends it to the whole
    // placeholder row rather than to a child.
    lightPlaceholderProperties[0] = new com.google.android.libraries.curvular.f.ag(lightPlaceholderCondition, true, noLightProperties);
    rootProperties[3] = createTaxiTripContent(lightPlaceholderColor, lightPlaceholderProperties);
    // Dark placeholder variant. It is built by the same helper as the light one and differs only
    // in color and in also carrying attachStateListener.
    com.google.android.libraries.curvular.j.ac darkPlaceholderColor = new com.google.android.libraries.curvular.j.ac(-1841174);
    com.google.android.libraries.curvular.f.m[] darkPlaceholderProperties = new com.google.android.libraries.curvular.f.m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean loadedForDark = u_3.isLoaded();
    com.google.android.libraries.curvular.f.m[] noDarkProperties = new com.google.android.libraries.curvular.f.m[0];
    Boolean darkPlaceholderCondition = cm.a(loadedForDark);
    darkPlaceholderProperties[0] = new com.google.android.libraries.curvular.f.ag(darkPlaceholderCondition, true, noDarkProperties);
    // Only the dark placeholder gets the attach-state listener. If listener-driven behavior is
    // needed on the light row as well, it must be added there too.
    darkPlaceholderProperties[1] = com.google.android.libraries.curvular.v.a(attachStateListener);
    rootProperties[4] = createTaxiTripContent(darkPlaceholderColor, darkPlaceholderProperties);
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[1];
    // The same lazy resolution recurs before every model access. After the first pass u_3 is
    // already set, so these blocks only matter if one of them runs first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The loaded row's extra property is built directly from isLoaded(), without the cm.a step the
    // placeholders use. It is applied to the row at index 5 via .a(contentProperties).
    contentProperties[0] = com.google.android.libraries.curvular.v.r(u_3.isLoaded());
    // Five slots for the circular icon: two wrap-content values, the rule pair, a 12-unit value,
    // and the nested frame placed at index 4.
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
    iconProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    iconProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Two rules with null anchors, so neither refers to a sibling view id. Compare the title and
    // subtitle rules below, which do.
    iconProperties[2] = com.google.android.libraries.curvular.v.a(
        new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(20), null),
        new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null));
    // Packed like iconSize: 12 × 128 = 1536, (1536 & 0xffffff) << 8 = 393216, OR 0x11 gives
    // 393233. The other branch gives 12 << 8 | 1 = 3073.
    iconProperties[3] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    com.google.android.libraries.curvular.f.m[] iconFrameProperties = new com.google.android.libraries.curvular.f.m[4];
    // Frame and image both use the static iconSize. Worked value: 30 × 128 = 3840, 3840 << 8 =
    // 983040, OR 0x11 gives 983057, or 7681 on the other branch.
    iconFrameProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) iconSize);
    iconFrameProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) iconSize);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame's background comes from the model's getIconBackground(), so each item can tint the
    // circle differently.
    iconFrameProperties[2] = com.google.android.libraries.curvular.v.a(u_3.getIconBackground());
    com.google.android.libraries.curvular.f.m[] iconImageProperties = new com.google.android.libraries.curvular.f.m[5];
    iconImageProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) iconSize);
    iconImageProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) iconSize);
    // The image gets both the R.drawable.town resource id and, two entries later, the model's
    // getIcon(). The two are held in separate property slots.
    iconImageProperties[2] = com.google.android.libraries.curvular.v.b(Integer.valueOf(R.drawable.town));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // CENTER_INSIDE on the next entry scales the drawable down to fit the iconSize box without
    // cropping, and never scales it up.
    iconImageProperties[3] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
    iconImageProperties[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE);
    iconFrameProperties[3] = com.google.android.libraries.curvular.v.i(iconImageProperties);
    iconProperties[4] = com.google.android.libraries.curvular.v.e(iconFrameProperties);
    // CircularMaskedLinearLayout.a wraps the five icon properties into a node. The node is kept in
    // a local because the title, the subtitle and the row's grouped child all refer to it.
    com.google.android.libraries.curvular.f.h_2 icon = CircularMaskedLinearLayout.a(iconProperties);
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[9];
    titleProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    titleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    com.google.android.libraries.curvular.ci[] titleRules = new com.google.android.libraries.curvular.ci[2];
    titleRules[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(10), null);
    // Resolves the icon's id from its c and d fields. On null it falls back to icon.b, which is
    // created by icon.c() on first need and then cached.
    com.google.android.libraries.curvular.ck iconIdForTitle = com.google.android.libraries.curvular.f.j_2.a(icon.c, icon.d);
    if (iconIdForTitle == null) {
      // The cache matters here. The subtitle repeats this lookup, and because icon.b is stored,
      // both rules receive the same id object rather than two fresh ones.
      if (icon.b == null) {
        icon.b = icon.c();
      }
      iconIdForTitle = icon.b;
    }
    // The second title rule is anchored to the icon's id, while the first (index 0) has no anchor.
    titleRules[1] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(17), iconIdForTitle);
    titleProperties[2] = com.google.android.libraries.curvular.v.a(titleRules);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    titleProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    titleProperties[5] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
        ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
    titleProperties[6] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
    // Title text is given the value 2 here and TextUtils.TruncateAt.END on the next entry; the
    // trailing title instead uses Typography.singleLineEllipsisStyle().
    titleProperties[7] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    titleProperties[8] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    // The title is built as its own node before the subtitle, because the subtitle's first rule
    // needs the title's id.
    com.google.android.libraries.curvular.f.h_2 title = com.google.android.libraries.curvular.v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[7];
    subtitleProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    subtitleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    com.google.android.libraries.curvular.ci[] subtitleRules = new com.google.android.libraries.curvular.ci[2];
    // Same id resolution as for the icon, applied to the title. title.b is cached on first use.
    com.google.android.libraries.curvular.ck titleId = com.google.android.libraries.curvular.f.j_2.a(title.c, title.d);
    if (titleId == null) {
      if (title.b == null) {
        title.b = title.c();
      }
      titleId = title.b;
    }
    // The subtitle's first rule is anchored to the title's id and its second, below, to the icon's
    // id, so moving or removing either node changes where the subtitle goes.
    subtitleRules[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(3), titleId);
    // Repeats the icon id lookup. icon.b was already set while the title was being built if the
    // first lookup returned null, so the same id comes back here.
    com.google.android.libraries.curvular.ck iconIdForSubtitle = com.google.android.libraries.curvular.f.j_2.a(icon.c, icon.d);
    if (iconIdForSubtitle == null) {
      if (icon.b == null) {
        icon.b = icon.c();
      }
      iconIdForSubtitle = icon.b;
    }
    subtitleRules[1] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(17), iconIdForSubtitle);
    subtitleProperties[2] = com.google.android.libraries.curvular.v.a(subtitleRules);
    subtitleProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    subtitleProperties[4] = com.google.android.libraries.curvular.v.a(Typography.regularTypeface);
    // 13 × 128 = 1664, shifted left 8 and OR 0x12 marks it packed the same way as the sp-based
    // placeholderBarHeight. The other branch gives 13 × 256 + 2 = 3330. The title's 15 works out
    // the same way: 1920, or 3842.
    subtitleProperties[5] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
    com.google.android.libraries.curvular.f.h_2 subtitle = com.google.android.libraries.curvular.v.z(subtitleProperties);
    // Twelve slots: orientation (horizontal, 0), sizes, three 12-unit values, description, click
    // handler, logging, the grouped icon and text child, the trailing column, and the chevron.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[12];
    Integer horizontal = 0;
    rowProperties[0] = com.google.android.libraries.curvular.v.J(horizontal);
    rowProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    rowProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    rowProperties[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    rowProperties[4] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    rowProperties[5] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The loaded row uses getLoadedContentDescription(), while placeholder rows use
    // getPlaceholderContentDescription(), so accessibility text follows the row that is shown.
    rowProperties[6] = com.google.android.libraries.curvular.v.b(u_3.getLoadedContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same getClickHandler() result is bound on the loaded row here and on both placeholder
    // rows, so a tap behaves alike in either state.
    rowProperties[7] = com.google.android.libraries.curvular.v.a(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params are requested with aq.nt for the loaded row; the placeholder rows request
    // aq.nu instead, which keeps their logs apart.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams(com.google.common.logging.aq.nt);
    rowProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // Groups icon, title and subtitle into a single child of the row. Its packed dimension traces
    // to 0: 0 × 128 = 0, giving 0x11, or 1 on the other branch. Its other values are wrap-content
    // and the float 1.0F.
    rowProperties[9] = com.google.android.libraries.curvular.v.p(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)), icon, title, subtitle);
    // Trailing column, given the value one where the rows use horizontal (0). It holds the
    // trailing-title row at index 5 and the trailing subtitle at index 6.
    com.google.android.libraries.curvular.f.m[] trailingProperties = new com.google.android.libraries.curvular.f.m[7];
    Integer one = 1;
    trailingProperties[0] = com.google.android.libraries.curvular.v.J(one);
    trailingProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    trailingProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    trailingProperties[3] = com.google.android.libraries.curvular.v.i(Dimensions.tinyCornerSize());
    trailingProperties[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(8388613));
    // Inner row for the trailing title and its icon, filled up to index 6, where the
    // TransitVehicleItem node goes.
    com.google.android.libraries.curvular.f.m[] trailingTitleRowProperties = new com.google.android.libraries.curvular.f.m[7];
    trailingTitleRowProperties[0] = com.google.android.libraries.curvular.v.J(horizontal);
    trailingTitleRowProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    trailingTitleRowProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    trailingTitleRowProperties[3] = com.google.android.libraries.curvular.v.k(one);
    // 2 × 128 = 256, shifted and OR 0x11 gives 65553, or 2 << 8 | 1 = 513 on the other branch. The
    // same value is used later for the placeholder bar corners.
    trailingTitleRowProperties[4] = GmmLinearLayout.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    com.google.android.libraries.curvular.f.m[] trailingTitleProperties = new com.google.android.libraries.curvular.f.m[8];
    trailingTitleProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    trailingTitleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The trailing title gets its own description from the model, separate from the row-level
    // content description.
    trailingTitleProperties[2] = com.google.android.libraries.curvular.v.a(u_3.getTrailingTitleDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    trailingTitleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.getTrailingTitle());
    trailingTitleProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    trailingTitleProperties[5] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
        ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
    trailingTitleProperties[6] = com.google.android.libraries.curvular.v.a(Typography.mediumTypeface);
    // Singles out the trailing title for one-line ellipsizing via the shared Typography style,
    // unlike the main title.
    trailingTitleProperties[7] = Typography.singleLineEllipsisStyle();
    trailingTitleRowProperties[5] = com.google.android.libraries.curvular.v.z(trailingTitleProperties);
    com.google.android.libraries.curvular.f.m[] trailingIconProperties = new com.google.android.libraries.curvular.f.m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getTrailingIcon() is read twice: once through cm.a for this entry, and once as the raw
    // IconConfig bound under DIRECTIONS_ICON.
    trailingIconProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getTrailingIcon()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // These class locals only choose the view type of each f_2 node built below; they carry no
    // other state.
    Class<TransitVehicleItem> vehicleItemClass = TransitVehicleItem.class;
    Class<GmmLinearLayout> trailingTitleRowClass = GmmLinearLayout.class;
    // Binds the raw IconConfig under DIRECTIONS_ICON using ScrollToBinding.SCROLL_TO_BINDER, with
    // the icon size sent under a separate key through the same binder.
    IconConfig trailingIcon = u_3.getTrailingIcon();
    trailingIconProperties[1] = cm.a(DirectionsBindingKey.DIRECTIONS_ICON, trailingIcon,
        ScrollToBinding.SCROLL_TO_BINDER);
    // The trailing icon size comes from Dimensions.mediumIconSize() rather than the static
    // iconSize, so the two icons can differ in size.
    com.google.android.libraries.curvular.j.aw trailingIconSize = Dimensions.mediumIconSize();
    trailingIconProperties[2] = cm.a(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, trailingIconSize,
        ScrollToBinding.SCROLL_TO_BINDER);
    // The trailing icon becomes a TransitVehicleItem node. It is the last child of the
    // trailing-title row, after the trailing title text.
    trailingTitleRowProperties[6] = new com.google.android.libraries.curvular.f.f_2(vehicleItemClass, trailingIconProperties);
    // The trailing-title row is nested in the column at index 5, ahead of the trailing subtitle at
    // index 6.
    trailingProperties[5] = new com.google.android.libraries.curvular.f.f_2(trailingTitleRowClass, trailingTitleRowProperties);
    com.google.android.libraries.curvular.f.m[] trailingSubtitleProperties = new com.google.android.libraries.curvular.f.m[8];
    trailingSubtitleProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    trailingSubtitleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Unlike the main subtitle, the trailing subtitle gets Boolean true at this slot.
    trailingSubtitleProperties[2] = com.google.android.libraries.curvular.v.u(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    trailingSubtitleProperties[3] = com.google.android.libraries.curvular.v.a(u_3.getTrailingSubtitleDescription());
    trailingSubtitleProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    trailingSubtitleProperties[5] = com.google.android.libraries.curvular.v.a(Typography.regularTypeface);
    trailingSubtitleProperties[6] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> trailingClass = GmmLinearLayout.class;
    Class rowClass = GmmLinearLayout.class;
    // The subtitle text is set last, after its styling entries. Since each entry has its own slot,
    // the array order matters only for what the framework applies first.
    trailingSubtitleProperties[7] = com.google.android.libraries.curvular.v.d(u_3.getTrailingSubtitle());
    trailingProperties[6] = com.google.android.libraries.curvular.v.z(trailingSubtitleProperties);
    // The trailing column sits after the grouped icon and text child and before the chevron, which
    // sets their order in the row.
    rowProperties[10] = new com.google.android.libraries.curvular.f.f_2(trailingClass, trailingProperties);
    // Chevron image: the chevron drawable is tinted with qu_google_blue_500, uses the value 16,
    // and is drawn with ScaleType.CENTER, so it is neither scaled nor cropped to fit.
    rowProperties[11] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.t(Integer.valueOf(16)),
        com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_chevron_right_black_24,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500))),
        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER));
    // The loaded row gets contentProperties appended through .a. The result is cast to the node
    // type the root array holds.
    rootProperties[5] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(rowClass, rowProperties)
        .a(contentProperties);
    // All six root entries are wrapped into the single root node the framework inflates.
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }

  /** A placeholder row for a taxi trip, with its icon and text bars drawn in the given color. */
  private final com.google.android.libraries.curvular.f.h_2 createTaxiTripContent(
      com.google.android.libraries.curvular.j.v placeholderColor,
      com.google.android.libraries.curvular.f.m... extraProperties) {
    // Six icon-frame slots: the fixed id R.id.taxi_trip_icon, two wrap-content values, the value
    // 49, Boolean false, and the circular placeholder circle.
    com.google.android.libraries.curvular.f.m[] iconFrameProperties = new com.google.android.libraries.curvular.f.m[6];
    // Both placeholder variants call this helper, so both of their frames carry the same
    // R.id.taxi_trip_icon id.
    iconFrameProperties[0] = com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.taxi_trip_icon));
    Integer wrapContent = -2;
    iconFrameProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    iconFrameProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    iconFrameProperties[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(49));
    iconFrameProperties[4] = com.google.android.libraries.curvular.v.l(Boolean.valueOf(false));
    // The circle is iconSize on both sides, so it matches the loaded icon's frame, and it is
    // filled with placeholderColor instead of a model background.
    iconFrameProperties[5] = CircularMaskedLinearLayout.a(com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) iconSize),
            com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) iconSize),
            com.google.android.libraries.curvular.v.a(placeholderColor)));
    com.google.android.libraries.curvular.f.h_2 iconFrame = com.google.android.libraries.curvular.v.e(iconFrameProperties);
    // Fourteen slots. Indexes 0 to 8 hold layout and spacing, 9 to 11 hold the description, click
    // handler and logging, 12 the icon frame, and 13 the bars.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[14];
    Integer horizontal = 0;
    rowProperties[0] = com.google.android.libraries.curvular.v.J(horizontal);
    Integer matchParent = -1;
    rowProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    rowProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // All five spacing values pack 12 the same way: 12 × 128 = 1536, shifted left 8 and OR 0x11 is
    // 393233, or 3073 on the other branch.
    int topSpacing = !com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    rowProperties[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(topSpacing));
    int bottomSpacing = !com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    rowProperties[4] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(bottomSpacing));
    int startSpacing = !com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    rowProperties[5] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(startSpacing));
    int endSpacing = !com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    rowProperties[6] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(endSpacing));
    int childSpacing = !com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    // The fifth 12-unit value goes through GmmLinearLayout.a rather than a v method, unlike the
    // four before it.
    rowProperties[7] = GmmLinearLayout.a(new com.google.android.libraries.curvular.j.a_2(childSpacing));
    rowProperties[8] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Placeholder rows announce getPlaceholderContentDescription() instead of the loaded
    // description.
    rowProperties[9] = com.google.android.libraries.curvular.v.a(u_3.getPlaceholderContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is shared with the loaded row, so the placeholder still responds to taps.
    rowProperties[10] = com.google.android.libraries.curvular.v.a(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsListItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Uses aq.nu where the loaded row uses aq.nt, so placeholder and loaded rows are logged with
    // different params.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams(com.google.common.logging.aq.nu);
    rowProperties[11] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The icon frame comes before the bars, which puts the circle at the start of the row.
    rowProperties[12] = iconFrame;
    com.google.android.libraries.curvular.f.m[] barsProperties = new com.google.android.libraries.curvular.f.m[6];
    barsProperties[0] = com.google.android.libraries.curvular.v.J(horizontal);
    barsProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    barsProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Long bar width: 90 × 128 = 11520, shifted left 8 and OR 0x11 gives 2949137, or 90 × 256 + 1
    // = 23041 on the other branch.
    int longBarWidthValue = !com.google.common.o.a_2.a(90.0)
        ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041;
    com.google.android.libraries.curvular.j.a_2 longBarWidth = new com.google.android.libraries.curvular.j.a_2(longBarWidthValue);
    // Both bars share the static placeholderBarHeight: 16 × 128 = 2048, packed with 0x12 to give
    // 524306, or 4098 on the other branch.
    com.google.android.libraries.curvular.j.a_2 longBarHeight = TaxiTripItemLayout.placeholderBarHeight;
    com.google.android.libraries.curvular.f.m[] noLongBarProperties = new com.google.android.libraries.curvular.f.m[0];
    com.google.android.libraries.curvular.f.m[] longBarProperties = new com.google.android.libraries.curvular.f.m[3];
    longBarProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) longBarWidth);
    longBarProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) longBarHeight);
    int longBarCornerRadius = !com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    // Fills the long bar with placeholderColor using Paint.Style.FILL. The shape has the 2-unit
    // corner radius and all four corner flags set to true.
    longBarProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(com.google.android.libraries.curvular.drawable.ShapeFactory.createShapeSpec(new com.google.android.libraries.curvular.j.a_2(longBarCornerRadius),
        true, true, true, true), placeholderColor, Paint.Style.FILL, null));
    // The bar node gets an empty extra-property array through .a and is cast back to the node type
    // the array holds.
    barsProperties[3] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.B(longBarProperties).a(noLongBarProperties);
    // The 1.0F-based entry sits between the two bars, so it lies between them in the bars row.
    barsProperties[4] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)));
    // Short bar width: 72 × 128 = 9216, packed to 2359313, or 72 × 256 + 1 = 18433. Its height and
    // corners match the long bar.
    int shortBarWidthValue = !com.google.common.o.a_2.a(72.0)
        ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433;
    com.google.android.libraries.curvular.j.a_2 shortBarWidth = new com.google.android.libraries.curvular.j.a_2(shortBarWidthValue);
    com.google.android.libraries.curvular.j.a_2 shortBarHeight = TaxiTripItemLayout.placeholderBarHeight;
    com.google.android.libraries.curvular.f.m[] noShortBarProperties = new com.google.android.libraries.curvular.f.m[0];
    com.google.android.libraries.curvular.f.m[] shortBarProperties = new com.google.android.libraries.curvular.f.m[3];
    shortBarProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) shortBarWidth);
    shortBarProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) shortBarHeight);
    int shortBarCornerRadius = !com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    Class<GmmLinearLayout> barsClass = GmmLinearLayout.class;
    // The placeholder row uses TaxiTripItemLinearLayout, while the loaded row uses
    // GmmLinearLayout.
    Class rowClass = TaxiTripItemLinearLayout.class;
    shortBarProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(com.google.android.libraries.curvular.drawable.ShapeFactory.createShapeSpec(new com.google.android.libraries.curvular.j.a_2(shortBarCornerRadius),
        true, true, true, true), placeholderColor, Paint.Style.FILL, null));
    // The short bar is built like the long one, with only its width and position differing.
    barsProperties[5] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.B(shortBarProperties).a(noShortBarProperties);
    // The bars row fills the last slot, after the icon frame.
    rowProperties[13] = new com.google.android.libraries.curvular.f.f_2(barsClass, barsProperties);
    // The caller's extraProperties are appended to the whole row, so its isLoaded condition and,
    // for the dark variant, the attach listener apply to the row as a whole.
    return new com.google.android.libraries.curvular.f.f_2(rowClass, rowProperties).a(extraProperties);
  }
}
