/*
 * Builds a declarative view tree for a commute setup card: a root holding a header row, a shadow
 * below it, and a card whose row and text are bound to a ListItem. a() fills nested property
 * arrays from the innermost parts outward and returns the root. skipFooterProperty supplies the
 * shared base properties for both skip elements. The click listener given at construction decides
 * whether the header gets skip elements at all: when it is null, both header skip slots hold the
 * empty property. Every bound value (title, row text, click handler, UE3 params, skip-disabled
 * state) is read through the lazily created u_3 proxy rather than a real ListItem instance.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Card layout for commute setup: a header with a title and an optional skip button, followed by a card row. */
public class CommuteSetupCardLayout3 extends bs<ListItem> {

  /**
   * Shared by every instance and applied as slot 0 of the card row, so all rows built here use the
   * same style object.
   */
  private static final ck contentStyle = new ck();

  /**
   * Null means the header gets no skip elements; a() tests it twice, once for each skip slot.
   */
  @f.a.a_2
  private final View.OnClickListener skipClickListener;

  /**
   * The listener is passed to the superclass and also kept here, where a() reads it while building
   * the tree, so skip decisions follow the value given at construction.
   */
  CommuteSetupCardLayout3(@f.a.a_2 View.OnClickListener skipClickListener) {
    super(skipClickListener);
    this.skipClickListener = skipClickListener;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven root slots: 0 to 3 hold root settings, 4 the header row, 5 the shadow below it, and 6
    // the card. All seven are filled before the final construction at the end of the method.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[7];
    rootProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // wrapContent and matchParent hold Android's ViewGroup.LayoutParams WRAP_CONTENT (-2) and
    // MATCH_PARENT (-1) values, and both are reused across the header, card and row.
    Integer wrapContent = -2;
    rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer matchParent = -1;
    rootProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    rootProperties[3] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    // Lazily creates the proxy view model used to bind properties.
    if (u_3 == null) {
      // b() yields the bound type, and only its raw class is passed to the factory, so a
      // parameterized type such as Foo<Bar> is reduced to Foo.
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title is read through u_3, the same proxy used for every later ListItem read in this
    // method.
    String title = u_3.getTitle();
    // Ten header slots: 0 to 6 set layout and appearance, slot 8 holds the title, and slots 7 and
    // 9 hold skip elements or the empty property.
    com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[10];
    headerProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    headerProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    com.google.android.libraries.curvular.j.aw[] minHeightParts = new com.google.android.libraries.curvular.j.aw[2];
    // The two-part value pairs this dimension with the standard style config, and the same array
    // is passed as both constructor arguments.
    minHeightParts[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    // AppStyleConfig.standard is a static filled on first use with new AppStyleConfig(false); the
    // check is repeated before each read so that neither read can see null.
    if (AppStyleConfig.standard == null) {
      AppStyleConfig.standard = new AppStyleConfig(false);
    }
    minHeightParts[1] = AppStyleConfig.standard;
    headerProperties[2] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.h_2(minHeightParts, minHeightParts));
    if (AppStyleConfig.standard == null) {
      AppStyleConfig.standard = new AppStyleConfig(false);
    }
    headerProperties[3] = com.google.android.libraries.curvular.v.u(AppStyleConfig.standard);
    headerProperties[4] = com.google.android.libraries.curvular.v.t(ModSpacing.createInset8());
    headerProperties[5] = com.google.android.libraries.curvular.v.q(ModSpacing.createInset8());
    headerProperties[6] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    // Without a listener, this slot gets the empty property m.e. With one, it gets the skip base
    // properties plus a single extra property, separate from the interactive skip button placed in
    // slot 9.
    headerProperties[7] = skipClickListener == null ? com.google.android.libraries.curvular.f.m.e
        : skipFooterProperty(com.google.android.libraries.curvular.v.ad(Integer.valueOf(4)));
    // Eleven title slots. The title uses a zero size value with weight 1.0 and
    // TextUtils.TruncateAt.END, so a long title is cut with an ellipsis at its end.
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[11];
    titleProperties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
    titleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // weight is reused later by the card's text element.
    Float weight = 1.0F;
    titleProperties[2] = com.google.android.libraries.curvular.v.c(weight);
    titleProperties[3] = com.google.android.libraries.curvular.v.u(ModSpacing.createInset16());
    titleProperties[4] = com.google.android.libraries.curvular.v.p(ModSpacing.createInset16());
    titleProperties[5] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    titleProperties[6] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    titleProperties[7] = com.google.android.libraries.curvular.v.X(4);
    titleProperties[8] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
    titleProperties[9] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    // The title string from the proxy is the last of the eleven properties, and header slot 8
    // wraps all of them.
    titleProperties[10] = com.google.android.libraries.curvular.v.d(title);
    headerProperties[8] = com.google.android.libraries.curvular.v.z(titleProperties);
    com.google.android.libraries.curvular.f.m skipButton;
    // This is the same null test as header slot 7, so the two skip slots are either both empty or
    // both filled.
    if (skipClickListener == null) {
      skipButton = com.google.android.libraries.curvular.f.m.e;
    } else {
      // Five skip-button slots: a colour resource, the hint text style, a value derived from the
      // skip-disabled flag, the click listener, and UE3 logging params.
      com.google.android.libraries.curvular.f.m[] skipProperties = new com.google.android.libraries.curvular.f.m[5];
      if (u_3 == null) {
        Type type = b();
        u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The colour depends on isSkipDisabled, with mod_grey650 and google_blue600 as the two
      // candidates.
      skipProperties[0] = cm.a(u_3.isSkipDisabled(),
          com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)),
          com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)));
      skipProperties[1] = com.google.android.libraries.curvular.v.a(Typography.hintTextProperty());
      if (u_3 == null) {
        Type type = b();
        u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      skipProperties[2] = com.google.android.libraries.curvular.v.p(cm.a(u_3.isSkipDisabled()));
      // The listener from construction is attached directly; isSkipDisabled feeds only slots 0 and
      // 2, not whether the listener is set.
      skipProperties[3] = com.google.android.libraries.curvular.v.a(skipClickListener);
      com.google.common.logging.aq veType = com.google.common.logging.aq.kM;
      // Builds logging params for the skip button with only the client leaf VE set, to aq.kM.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = veType;
      Ue3LoggingParams skipParams = paramsBuilder.build();
      // This validation only logs: params with neither server field present and no client VE are
      // still attached to the button below.
      if (com.google.common.a.bf.a(skipParams.serverEi) && com.google.common.a.bf.a(skipParams.serverVed) && skipParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      skipProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, skipParams,
          com.google.android.libraries.curvular.a_2.e);
      // The five skip properties are appended after the twelve base properties from
      // skipFooterProperty.
      skipButton = skipFooterProperty(skipProperties);
    }
    Class<GmmLinearLayout> headerLayoutClass = GmmLinearLayout.class;
    headerProperties[9] = skipButton;
    // The header is a GmmLinearLayout built from its ten completed properties.
    rootProperties[4] = new com.google.android.libraries.curvular.f.f_2(headerLayoutClass, headerProperties);
    rootProperties[5] = ViewBindings.belowShadow();
    // Seven card slots: the CARD_CORNER_RADIUS value, two size values, the CARD_ELEVATION value, a
    // touch-target value, the row in slot 5 and the text in slot 6.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[7];
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    cardProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    cardProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    cardProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
        com.google.android.libraries.curvular.a_2.e);
    cardProperties[4] = com.google.android.libraries.curvular.v.n(ModSpacing.createTouchTarget48());
    // Eight row slots, starting with the shared contentStyle.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[8];
    rowProperties[0] = com.google.android.libraries.curvular.v.d(contentStyle);
    rowProperties[1] = com.google.android.libraries.curvular.v.s(Integer.valueOf(3));
    rowProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) ModSpacing.createTouchTarget48());
    rowProperties[3] = com.google.android.libraries.curvular.v.q(ModSpacing.createInset16());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row's click handler and UE3 params both come from the bound item, unlike the skip
    // button, whose listener and params are fixed in this method.
    rowProperties[4] = com.google.android.libraries.curvular.v.b(u_3.getRowClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams rowParams = u_3.getUe3Params();
    rowProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, rowParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> rowLayoutClass = GmmLinearLayout.class;
    // Row text is bound here as a CharSequence and again as the text element's value, so both read
    // getRowText through the same proxy.
    rowProperties[6] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.getRowText());
    com.google.android.libraries.curvular.f.m[] iconContainerProperties = new com.google.android.libraries.curvular.f.m[5];
    iconContainerProperties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) ModSpacing.createTouchTarget48());
    iconContainerProperties[1] = com.google.android.libraries.curvular.v.t(ModSpacing.createInset16());
    iconContainerProperties[2] = com.google.android.libraries.curvular.v.q(ModSpacing.createInset16());
    iconContainerProperties[3] = Typography.iconColorAttribute();
    // The keyboard icon is tinted google_blue600, the same colour as an enabled skip button.
    com.google.android.libraries.curvular.j.ag keyboardIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_gm_ic_keyboard_black_36,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[1];
    // 16 is Android's Gravity.CENTER_VERTICAL, and this value is reused by the text element below.
    Integer gravityCenterVertical = 16;
    iconProperties[0] = com.google.android.libraries.curvular.v.t(gravityCenterVertical);
    iconContainerProperties[4] = ViewComponentFactory.createIcon(keyboardIcon, ModSpacing.createIcon32(),
        iconProperties);
    rowProperties[7] = com.google.android.libraries.curvular.v.e(iconContainerProperties);
    cardProperties[5] = new com.google.android.libraries.curvular.f.f_2(rowLayoutClass, rowProperties);
    // Eight text slots. The text is a separate card child next to the row; it shares weight 1.0
    // with the title and is coloured mod_grey650.
    com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[8];
    textProperties[0] = com.google.android.libraries.curvular.v.c(weight);
    textProperties[1] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
        ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    textProperties[2] = com.google.android.libraries.curvular.v.k(gravityCenterVertical);
    textProperties[3] = ModLabelSpecs.createLabelStyle();
    textProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
    textProperties[5] = com.google.android.libraries.curvular.v.X(5);
    textProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> rootLayoutClass = GmmLinearLayout.class;
    textProperties[7] = com.google.android.libraries.curvular.v.d(u_3.getRowText());
    cardProperties[6] = com.google.android.libraries.curvular.v.z(textProperties);
    // CardLayouts wraps the seven card properties into the card that fills the last root slot.
    rootProperties[6] = CardLayouts.createCardLayout(cardProperties);
    // The root is a GmmLinearLayout built from all seven root slots.
    return new com.google.android.libraries.curvular.f.f_2(rootLayoutClass, rootProperties);
  }

  /**
   * Returns one element built from twelve fixed base properties with the caller's extra properties
   * appended. Both skip uses in a() therefore share the same sizes, spacing, gravity, label and
   * button text style, and passing no extras yields just the base.
   */
  private static com.google.android.libraries.curvular.f.m skipFooterProperty(com.google.android.libraries.curvular.f.m... extraProperties) {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[12];
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[2] = com.google.android.libraries.curvular.v.o(ModSpacing.createTouchTarget48());
    properties[3] = com.google.android.libraries.curvular.v.n(ModSpacing.createTouchTarget48());
    properties[4] = com.google.android.libraries.curvular.v.m(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(90.0)
        ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
    properties[5] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    properties[6] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // 16 and 17 match Android's Gravity.CENTER_VERTICAL and Gravity.CENTER.
    properties[7] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    properties[8] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    properties[9] = com.google.android.libraries.curvular.v.X(4);
    // The label text comes from the COMMUTE_FOOTER_SKIP_BUTTON string resource.
    properties[10] = com.google.android.libraries.curvular.v.W(R.string.COMMUTE_FOOTER_SKIP_BUTTON);
    properties[11] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Button));
    return com.google.android.libraries.curvular.v.z(properties).a(extraProperties);
  }
}
