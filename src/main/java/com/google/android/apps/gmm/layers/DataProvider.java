/*
 * Builds the layers list for a curvular layout and the template for one layer row. a() assembles
 * the root's five properties, resolving the view model from the layout's generic type first.
 * bindViewModel appends one child binding per section of a LayerListModel to the binding context,
 * in a fixed order. The overriding a(int, ...) at the end reaches bindViewModel with useDefaults
 * false. buildLayerTemplate composes title, subtitle and badge views into a text column, places it
 * between a leading icon and a trailing accessory, and wraps the eleven row entries for a given
 * view class.
 */
package com.google.android.apps.gmm.layers;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

// Layout of the layers list and of a single layer row.
public class DataProvider extends com.google.android.libraries.curvular.bs {

  /**
   * Shared text style, passed as is to both the row and its accessory in buildLayerTemplate, so in
   * this class the two use the same value.
   */
  public static final com.google.android.libraries.curvular.j.a_2 textStyle = com.google.android.apps.gmm.base.q.h_2.a();

  /**
   * Single PlaceholderViewModel instance, paired with the defaults component and with every
   * DividerLayout in bindViewModel, since those layouts take no data from the list model.
   */
  private static final di viewModel = new PlaceholderViewModel();

  /**
   * One shared instance used twice in buildLayerTemplate: handed to the accessory's first property
   * and named as the anchor of the text column's start-of rule. That shared object is what links
   * the two views, so replacing only one of the uses breaks the link.
   */
  public static final com.google.android.libraries.curvular.ck defaultListener = new com.google.android.libraries.curvular.ck();

  /**
   * Fills exactly five root properties, and the array has no spare slots, so adding one means
   * growing it. The last entry needs the resolved view model, which is why it is built after the
   * lazy lookup below.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
    properties[0] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.ag) null);
    properties[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.ac(0));
    properties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Creates the shared a_2 instance, with false, the first time it is needed; later calls reuse
    // the stored one.
    if (com.google.android.apps.gmm.base.p.a_2.b == null) {
      com.google.android.apps.gmm.base.p.a_2.b = new com.google.android.apps.gmm.base.p.a_2(false);
    }
    properties[3] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.p.a_2.b);
    // Lazily resolve the view model instance from the layout's generic type.
    if (u_3 == null) {
      // For a parameterized type such as List<String> only the raw class List is looked up; a
      // plain Class is used as is. Any other Type implementation would fail the cast to Class.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The resolved instance must be a LayerListModel or this cast throws ClassCastException; its
    // o() result supplies the final property.
    properties[4] = com.google.android.libraries.curvular.v.a(((LayerListModel) u_3).o());
    return com.google.android.libraries.curvular.v.k(properties);
  }

  /**
   * Appends the list's children in a fixed sequence: optional defaults, spacer, six model rows,
   * divider, switch, one row, divider, highlightable toggle, one entry per legacy page, one row,
   * divider, then up to two truncated-text rows. Entries go into bindingContext.b in call order,
   * so moving a call changes where its entry sits. Each model getter is read once, in this
   * sequence.
   */
  public static void bindViewModel(
      LayerListModel model, com.google.android.libraries.curvular.by bindingContext, boolean useDefaults) {
    // Only when useDefaults is true; the override at the end of the class passes false, so that
    // path never adds the defaults component.
    if (useDefaults) {
      LayerDefaultsComponent defaultsComponent = new LayerDefaultsComponent();
      di placeholder = viewModel;
      if (placeholder == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca defaultsBinding = com.google.android.libraries.curvular.v.a(defaultsComponent, placeholder);
      bindingContext.b.add(defaultsBinding);
    }
    model.n();
    com.google.android.libraries.curvular.ca spacerBinding = com.google.android.libraries.curvular.v.a(new com.google.android.apps.gmm.base.layouts.spacer.c_2(),
        com.google.android.apps.gmm.base.layouts.spacer.c_2.b(com.google.android.apps.gmm.base.q.h_2.i()));
    bindingContext.b.add(spacerBinding);
    // These six rows each get a fresh RelativeLayoutSpec and are bound in the order a, k, m, f, b,
    // d; c() is bound the same way later, after the switch.
    bindingContext.a(new RelativeLayoutSpec(), model.a());
    bindingContext.a(new RelativeLayoutSpec(), model.k());
    bindingContext.a(new RelativeLayoutSpec(), model.m());
    bindingContext.a(new RelativeLayoutSpec(), model.f());
    bindingContext.a(new RelativeLayoutSpec(), model.b());
    bindingContext.a(new RelativeLayoutSpec(), model.d());
    DividerLayout firstDivider = new DividerLayout();
    di firstPlaceholder = viewModel;
    if (firstPlaceholder == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    com.google.android.libraries.curvular.ca firstDividerBinding = com.google.android.libraries.curvular.v.a(firstDivider, firstPlaceholder);
    bindingContext.b.add(firstDividerBinding);
    // The switch gets its own LayerSwitchComponent layout rather than a RelativeLayoutSpec.
    bindingContext.a(new LayerSwitchComponent(), model.l());
    bindingContext.a(new RelativeLayoutSpec(), model.c());
    DividerLayout secondDivider = new DividerLayout();
    di secondPlaceholder = viewModel;
    if (secondPlaceholder == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    com.google.android.libraries.curvular.ca secondDividerBinding = com.google.android.libraries.curvular.v.a(secondDivider, secondPlaceholder);
    bindingContext.b.add(secondDividerBinding);
    bindingContext.a(new HighlightableLayerToggle(), model.e());
    // One entry per item of g(); an empty result adds nothing, and the h() row and third divider
    // still follow. Each page's layout comes from LayerToggleLayout.a applied to page.a(), and the
    // page itself is the bound model, unlike the dividers, which use the shared placeholder.
    for (LegacyLayerItem page : model.g()) {
      com.google.android.libraries.curvular.bs pageLayout = LayerToggleLayout.a(page.a());
      if (page == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca pageBinding = com.google.android.libraries.curvular.v.a(pageLayout, page);
      bindingContext.b.add(pageBinding);
    }
    bindingContext.a(new RelativeLayoutSpec(), model.h());
    DividerLayout thirdDivider = new DividerLayout();
    di thirdPlaceholder = viewModel;
    if (thirdPlaceholder == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    com.google.android.libraries.curvular.ca thirdDividerBinding = com.google.android.libraries.curvular.v.a(thirdDivider, thirdPlaceholder);
    bindingContext.b.add(thirdDividerBinding);
    // The j() row is added only when p() is false; the i() row below is added in every case and is
    // always the last child.
    if (!model.p()) {
      bindingContext.a(new TruncatedTextLayout(), model.j());
    }
    bindingContext.a(new TruncatedTextLayout(), model.i());
  }

  /**
   * Builds one row template from its arguments. The Boolean and Integer parameters are passed
   * along, not checked here, so callers decide each flag. Views are built bottom-up: title,
   * subtitle and badge first, then the row's eleven entries, with the icon, text column and
   * accessory as the last three.
   */
  static com.google.android.libraries.curvular.f.h_2 buildLayerTemplate(
      Class<? extends View> viewType,
      Boolean showUnavailableMessage,
      dk openListener,
      com.google.android.libraries.curvular.j.ag leadingIconDrawable,
      CharSequence title,
      CharSequence subtitle,
      @Nullable com.google.android.libraries.curvular.j.v titleTextColor,
      Boolean enableListener,
      Boolean reuseTemplate,
      @Nullable com.google.android.libraries.curvular.j.ag trailingIconDrawable,
      @Nullable CharSequence accessoryHint,
      Boolean showSwitch,
      @Nullable dk clickListener,
      @Nullable com.google.android.apps.gmm.ai.logging.Ue3LoggingParams accessoryUe3Params,
      @Nullable com.google.android.apps.gmm.ai.logging.Ue3LoggingParams clickUe3Params,
      Integer numTrailingIcons,
      Boolean hintOnAcessory,
      Boolean hasChildren) {
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[7];
    // The same five and one objects are reused by the subtitle, so title and subtitle get equal
    // values in those slots.
    Integer five = 5;
    titleProperties[0] = com.google.android.libraries.curvular.v.X(five);
    // hasChildren is given with two alternatives here and again for the line count below, where 2
    // and 1 are the candidate values.
    titleProperties[1] = com.google.android.libraries.curvular.cm.a(hasChildren,
        com.google.android.libraries.curvular.v.L(Boolean.valueOf(false)),
        com.google.android.libraries.curvular.v.L(Boolean.valueOf(true)));
    com.google.android.libraries.curvular.f.ac twoLines = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    Integer one = 1;
    titleProperties[2] = com.google.android.libraries.curvular.cm.a(hasChildren, twoLines, com.google.android.libraries.curvular.v.F(one));
    titleProperties[3] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    titleProperties[4] = com.google.android.apps.gmm.base.q.m.m();
    // The title colour depends on enableListener first and then on reuseTemplate, with blue 500,
    // the x() style and grey 300 as the three candidates.
    titleProperties[5] = com.google.android.libraries.curvular.cm.a(enableListener,
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        com.google.android.libraries.curvular.cm.a(reuseTemplate, com.google.android.apps.gmm.base.q.m.x(),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300))));
    titleProperties[6] = com.google.android.libraries.curvular.v.d(title);
    com.google.android.libraries.curvular.f.h_2 titleView = com.google.android.libraries.curvular.v.z(titleProperties);

    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[8];
    subtitleProperties[0] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(subtitle));
    // A dp value packed into a complex dimension: whole values as (dp << 8) | 1, others in 1/128 units.
    int subtitleTopPadding = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    // 4.0 is a whole number, so the ternary yields 1025, which is 4 * 256 + 1; the other branch,
    // never taken for 4.0, would give 512 << 8 | 0x11.
    subtitleProperties[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(subtitleTopPadding));
    subtitleProperties[2] = com.google.android.libraries.curvular.v.X(five);
    subtitleProperties[3] = com.google.android.libraries.curvular.v.F(one);
    subtitleProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    subtitleProperties[5] = com.google.android.apps.gmm.base.q.m.m();
    // The subtitle's colour is keyed on whether titleTextColor is set and on reuseTemplate, with
    // black at 54% alpha and grey 300 as the alternatives to titleTextColor itself.
    subtitleProperties[6] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.cm.a(titleTextColor),
        com.google.android.libraries.curvular.cm.a(reuseTemplate,
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300))),
        com.google.android.libraries.curvular.v.c(titleTextColor));
    subtitleProperties[7] = com.google.android.libraries.curvular.v.d(subtitle);
    com.google.android.libraries.curvular.f.h_2 subtitleView = com.google.android.libraries.curvular.v.z(subtitleProperties);

    com.google.android.libraries.curvular.f.m[] badgeProperties = new com.google.android.libraries.curvular.f.m[7];
    com.google.android.libraries.curvular.f.m[] noProperties = new com.google.android.libraries.curvular.f.m[0];
    // The badge's first property is built from hintOnAcessory together with an empty property
    // array.
    Boolean badgeCondition = com.google.android.libraries.curvular.cm.a(hintOnAcessory);
    badgeProperties[0] = new com.google.android.libraries.curvular.f.ag(badgeCondition, true, noProperties);
    // 10.0 is whole, so width, height and side margin each take 2561 = 10 * 256 + 1; the
    // fractional branch would compute 1280 << 8 | 0x11 instead.
    int badgeWidth = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    badgeProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(badgeWidth));
    int badgeHeight = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    badgeProperties[2] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(badgeHeight));
    int badgeMargin = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    badgeProperties[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(badgeMargin));
    // A top margin of 5 packs to 1281 = 5 * 256 + 1.
    int badgeTopMargin = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    badgeProperties[4] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(badgeTopMargin));
    badgeProperties[5] = com.google.android.libraries.curvular.v.t(Integer.valueOf(48));
    com.google.android.libraries.curvular.j.v badgeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500);
    Object[] shapeArgs = new Object[0];
    // Filled with vanilla red 500 in Paint.Style.FILL; the shape gets an empty argument array and
    // null as the last argument.
    badgeProperties[6] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(new com.google.android.libraries.curvular.j.bw(shapeArgs),
        badgeColor, Paint.Style.FILL, null));
    com.google.android.libraries.curvular.f.h_2 badgeView = com.google.android.libraries.curvular.v.B(badgeProperties);

    // Eleven row entries, all filled: indices 0 to 7 hold row-level values and 8 to 10 hold the
    // icon, text column and accessory, in that order.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[11];
    rowProperties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    rowProperties[1] = com.google.android.libraries.curvular.v.m(numTrailingIcons);
    rowProperties[2] = com.google.android.libraries.curvular.v.n(DataProvider.textStyle);
    rowProperties[3] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    // Row background depends on enableListener: quantum grey 200 or the P() style.
    rowProperties[4] = com.google.android.libraries.curvular.cm.a(enableListener,
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey200)),
        com.google.android.apps.gmm.base.q.m.P());
    rowProperties[5] = com.google.android.libraries.curvular.v.b(openListener);
    rowProperties[6] = com.google.android.libraries.curvular.v.k(showUnavailableMessage);
    // The row's UE3_PARAMS entry takes accessoryUe3Params, while the accessory's entry below takes
    // clickUe3Params; both pass a_2.e as the third argument.
    rowProperties[7] = com.google.android.libraries.curvular.cm.a(com.google.android.apps.gmm.base.w.b.c_2.UE3_PARAMS, accessoryUe3Params,
        com.google.android.libraries.curvular.a_2.e);

    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
    // h_2.d() feeds two icon properties here and two accessory properties below, so one change to
    // it affects all four.
    iconProperties[0] = com.google.android.libraries.curvular.v.i(com.google.android.apps.gmm.base.q.h_2.d());
    iconProperties[1] = com.google.android.libraries.curvular.v.f(com.google.android.apps.gmm.base.q.h_2.d());
    // 12.0 packs to 3073 = 12 * 256 + 1.
    int iconTopMargin = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    iconProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(iconTopMargin));
    iconProperties[3] = com.google.android.apps.gmm.base.q.m.A();
    iconProperties[4] = com.google.android.libraries.curvular.v.l(leadingIconDrawable);
    rowProperties[8] = com.google.android.libraries.curvular.v.i(iconProperties);

    com.google.android.libraries.curvular.f.m[] textColumnProperties = new com.google.android.libraries.curvular.f.m[7];
    textColumnProperties[0] = com.google.android.libraries.curvular.v.J(one);
    com.google.android.libraries.curvular.f.m[] titleRowProperties = new com.google.android.libraries.curvular.f.m[3];
    // Title padding depends on whether a subtitle is present: 0 packs to 1, and 6 packs to 1537 =
    // 6 * 256 + 1.
    Boolean subtitleCondition = com.google.android.libraries.curvular.cm.a(subtitle);
    int noTitlePadding = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    com.google.android.libraries.curvular.f.ac zeroTitlePadding = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(noTitlePadding));
    int titlePadding = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    titleRowProperties[0] = com.google.android.libraries.curvular.cm.a(subtitleCondition, zeroTitlePadding,
        com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(titlePadding)));
    titleRowProperties[1] = com.google.android.libraries.curvular.v.a(new Integer[]{Integer.valueOf(0)});
    titleRowProperties[2] = com.google.android.libraries.curvular.v.w(titleView, badgeView);
    textColumnProperties[1] = com.google.android.libraries.curvular.v.v(titleRowProperties);
    textColumnProperties[2] = subtitleView;
    textColumnProperties[3] = com.google.android.libraries.curvular.v.i(com.google.android.apps.gmm.base.q.h_2.g());
    // End padding depends on whether trailingIconDrawable is set: h_2.d() or 0, which packs to 1.
    Boolean trailingIconCondition = com.google.android.libraries.curvular.cm.a(trailingIconDrawable);
    com.google.android.libraries.curvular.f.ac trailingPadding = com.google.android.libraries.curvular.v.f(com.google.android.apps.gmm.base.q.h_2.d());
    int noTrailingPadding = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    textColumnProperties[4] = com.google.android.libraries.curvular.cm.a(trailingIconCondition, trailingPadding,
        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(noTrailingPadding)));
    // Relative layout rules: 15 center vertical, 16 start of, 20 align parent start, 21 align parent end.
    com.google.android.libraries.curvular.ci[] textColumnRules = new com.google.android.libraries.curvular.ci[2];
    int centerVertical = com.google.android.libraries.curvular.f_2.a(15);
    textColumnRules[0] = new as(centerVertical, null);
    int alignParentStart = com.google.android.libraries.curvular.f_2.a(20);
    textColumnRules[1] = new as(alignParentStart, null);
    textColumnProperties[5] = com.google.android.libraries.curvular.v.a(textColumnRules);
    // The second rule set repeats center vertical and align parent start but adds start-of
    // anchored to defaultListener, the same instance the accessory receives as its first property.
    com.google.android.libraries.curvular.ci[] textColumnAccessoryRules = new com.google.android.libraries.curvular.ci[3];
    int accessoryCenterVertical = com.google.android.libraries.curvular.f_2.a(15);
    textColumnAccessoryRules[0] = new as(accessoryCenterVertical, null);
    com.google.android.libraries.curvular.ck accessoryId = defaultListener;
    int startOf = com.google.android.libraries.curvular.f_2.a(16);
    textColumnAccessoryRules[1] = new as(startOf, accessoryId);
    int accessoryAlignParentStart = com.google.android.libraries.curvular.f_2.a(20);
    textColumnAccessoryRules[2] = new as(accessoryAlignParentStart, null);
    textColumnProperties[6] = com.google.android.libraries.curvular.v.a(textColumnAccessoryRules);
    rowProperties[9] = com.google.android.libraries.curvular.v.j(textColumnProperties);

    // Twelve accessory entries, all filled; its rules centre it vertically against the parent's
    // end, opposite the text column's parent-start rule.
    com.google.android.libraries.curvular.f.m[] accessoryProperties = new com.google.android.libraries.curvular.f.m[12];
    accessoryProperties[0] = com.google.android.libraries.curvular.v.d(defaultListener);
    accessoryProperties[1] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(trailingIconDrawable));
    com.google.android.libraries.curvular.ci[] accessoryRules = new com.google.android.libraries.curvular.ci[2];
    int accessoryRuleCenterVertical = com.google.android.libraries.curvular.f_2.a(15);
    accessoryRules[0] = new as(accessoryRuleCenterVertical, null);
    int alignParentEnd = com.google.android.libraries.curvular.f_2.a(21);
    accessoryRules[1] = new as(alignParentEnd, null);
    accessoryProperties[2] = com.google.android.libraries.curvular.v.a(accessoryRules);
    accessoryProperties[3] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.q.h_2.d());
    accessoryProperties[4] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.q.h_2.d());
    accessoryProperties[5] = com.google.android.libraries.curvular.v.n(DataProvider.textStyle);
    // Accessory background depends on showSwitch, then enableListener, choosing between i_2.n and
    // the F() style; transparent is the remaining alternative.
    accessoryProperties[6] = com.google.android.libraries.curvular.cm.a(showSwitch,
        com.google.android.libraries.curvular.cm.a(enableListener,
            com.google.android.libraries.curvular.v.a(com.google.android.apps.gmm.base.q.i_2.n),
            com.google.android.libraries.curvular.v.a(com.google.android.apps.gmm.base.q.m.F())),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(android.R.color.transparent)));
    accessoryProperties[7] = com.google.android.libraries.curvular.v.l(trailingIconDrawable);
    accessoryProperties[8] = com.google.android.libraries.curvular.v.a(accessoryHint);
    accessoryProperties[9] = com.google.android.libraries.curvular.v.b(clickListener);
    accessoryProperties[10] = com.google.android.libraries.curvular.v.k(showSwitch);
    accessoryProperties[11] = com.google.android.libraries.curvular.cm.a(com.google.android.apps.gmm.base.w.b.c_2.UE3_PARAMS, clickUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    rowProperties[10] = com.google.android.libraries.curvular.v.i(accessoryProperties);
    // viewType fixes the root view class of the row; all eleven rowProperties entries are passed
    // with it.
    return new com.google.android.libraries.curvular.f.f_2(viewType, rowProperties);
  }

  /**
   * Casts baseComponent to LayerListModel, throwing ClassCastException for any other type, and
   * never adds the defaults component because useDefaults is false.
   */
  @Override
  protected final void a(int param, di baseComponent, Context context, com.google.android.libraries.curvular.by bindingContext) {
    bindViewModel((LayerListModel) baseComponent, bindingContext, false);
  }
}
