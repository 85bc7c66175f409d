/*
 * Builds the declarative view tree for a report form bound to a ReportFormModel. The tree has a
 * panel with a title and two label rows, two action buttons placed by rules that point at the
 * panel and at each other, and a map-type switch anchored to the panel, all inside one root node.
 * Each part is described as an array of property objects that is turned into a node. Nodes built
 * earlier supply the anchors used by later rules, so the order of construction matters. The model
 * field u_3 is filled lazily before each read, and the two private helpers share the styling for
 * label rows and buttons.
 */
package com.google.android.apps.gmm.reportmissingroad.layout;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.fab.FabPaddingBuilder;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.layouts.fab.PlacePageFabLayout;
import com.google.android.apps.gmm.layers.MapTypeSwitchBinder;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportFormModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Every model read in this class goes through the inherited u_3 field, and each read is guarded so
 * that u_3 is set before it is used.
 */
public class ReportMissingRoadLayout extends bs<ReportFormModel> {
  @Override
  protected final h_2 a() {
    FabSpecs.getMarginDp();
    // Seven slots are filled from 0 to 6: the -1 and -2 values, a rule array, a colour resource,
    // then the title node and the two label rows; v.e consumes the whole array once all slots are
    // filled.
    m[] panelProperties = new m[7];
    // These are boxed Integer values passed into the property factories; the same two objects are
    // reused for the title, the root and the map-type node.
    Integer matchParent = -1;
    panelProperties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    panelProperties[1] = v.r(wrapContent);
    panelProperties[2] = v.a(new ci[] {new as(f_2.a(12), null)});
    panelProperties[3] =
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Nine title slots: slot 0 takes the model's visibility and slot 8 takes its title, so the
    // model has to exist before either is read.
    m[] titleProperties = new m[9];
    // The view model is created from the binder's type argument on first use.
    if (u_3 == null) {
      // When the type argument is itself parameterized, its raw class is used, so a plain Class is
      // always passed on. The result is stored in u_3, so later guards skip creation once it is
      // non-null.
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[0] = v.r(u_3.isVisible());
    titleProperties[1] = v.B(matchParent);
    titleProperties[2] = v.r(wrapContent);
    titleProperties[3] = v.t(Integer.valueOf(48));
    titleProperties[4] = v.a((Object) Dimensions.tinySize());
    titleProperties[5] = Typography.body2Style();
    titleProperties[6] =
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_700));
    titleProperties[7] = v.X(5);
    // This repeats the guard above; once u_3 is set the branch is not taken, and each read stays
    // independent of where it sits in the method.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[8] = v.d(u_3.getTitle());
    // The finished title node goes into slot 4 of the panel, after the rule and colour slots and
    // before the two label rows.
    panelProperties[4] = v.z(titleProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle and hint rows share the buildLabelRow styling and differ only in their text and
    // in the extra property passed as children.
    panelProperties[5] = buildLabelRow(u_3.getSubtitle(),
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6145)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    panelProperties[6] = buildLabelRow(u_3.getHint(),
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(124.0)
            ? (com.google.common.o.a_2.a(15872.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 31745)));
    // The panel node has to exist before the buttons and the map switch are built, because their
    // rules use it as an anchor.
    h_2 panel = v.e(panelProperties);

    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ItemStyle rightButtonStyle = u_3.getRightButton();
    m[] rightButtonProperties = new m[2];
    ci[] rightButtonRules = new ci[2];
    rightButtonRules[0] = new as(f_2.a(21), null);
    // j_2.a is tried on the panel's c and d fields first. If it yields null, the panel's b field
    // is used instead, filled from panel.c() on first need, so all three rules anchored to the
    // panel share one cached value.
    ck rightButtonTopAnchor = j_2.a(panel.c, panel.d);
    if (rightButtonTopAnchor == null) {
      if (panel.b == null) {
        panel.b = panel.c();
      }
      rightButtonTopAnchor = panel.b;
    }
    // The second rule pairs its constant with the panel anchor, while the first rule carries a
    // null anchor.
    rightButtonRules[1] = new as(f_2.a(6), rightButtonTopAnchor);
    rightButtonProperties[0] = v.a(rightButtonRules);
    rightButtonProperties[1] =
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 9217));
    // The right button is built before the left one because the left button's first rule anchors
    // to this node.
    h_2 rightButton = buildActionRow(rightButtonStyle, rightButtonProperties);

    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ItemStyle leftButtonStyle = u_3.getLeftButton();
    m[] leftButtonProperties = new m[2];
    ci[] leftButtonRules = new ci[2];
    // This is the same lookup as for the panel, applied to the right button node, so rightButton.b
    // may be filled and cached here.
    ck leftButtonStartAnchor = j_2.a(rightButton.c, rightButton.d);
    if (leftButtonStartAnchor == null) {
      if (rightButton.b == null) {
        rightButton.b = rightButton.c();
      }
      leftButtonStartAnchor = rightButton.b;
    }
    leftButtonRules[0] = new as(f_2.a(16), leftButtonStartAnchor);
    ck leftButtonTopAnchor = j_2.a(panel.c, panel.d);
    if (leftButtonTopAnchor == null) {
      if (panel.b == null) {
        panel.b = panel.c();
      }
      leftButtonTopAnchor = panel.b;
    }
    leftButtonRules[1] = new as(f_2.a(6), leftButtonTopAnchor);
    leftButtonProperties[0] = v.a(leftButtonRules);
    // This extra property is identical to the right button's, so the two buttons differ only in
    // style and in their first rule.
    leftButtonProperties[1] =
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 9217));
    h_2 leftButton = buildActionRow(leftButtonStyle, leftButtonProperties);

    // Slots 2 to 4 take the panel, the right button and the left button in that order, and the
    // map-type node goes last in slot 5.
    m[] rootProperties = new m[6];
    rootProperties[0] = v.B(matchParent);
    rootProperties[1] = v.r(matchParent);
    rootProperties[2] = panel;
    rootProperties[3] = rightButton;
    rootProperties[4] = leftButton;
    m[] mapTypeProperties = new m[4];
    mapTypeProperties[0] = v.B(wrapContent);
    mapTypeProperties[1] = v.r(wrapContent);
    ci[] mapTypeRules = new ci[2];
    mapTypeRules[0] = new as(f_2.a(20), null);
    ck mapTypeAnchor = j_2.a(panel.c, panel.d);
    if (mapTypeAnchor == null) {
      if (panel.b == null) {
        panel.b = panel.c();
      }
      mapTypeAnchor = panel.b;
    }
    // The map-type node anchors to the same cached panel value as both buttons.
    mapTypeRules[1] = new as(f_2.a(2), mapTypeAnchor);
    mapTypeProperties[2] = v.a(mapTypeRules);
    // A new binder is created on each build and paired with the model's icon in slot 3.
    MapTypeSwitchBinder mapTypeSwitchBinder = new MapTypeSwitchBinder();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    mapTypeProperties[3] = v.a(mapTypeSwitchBinder, u_3.getIcon(), new m[0]);
    rootProperties[5] = v.e(mapTypeProperties);
    return v.p(rootProperties);
  }

  /**
   * Builds a label text view for the given text.
   */
  private final h_2 buildLabelRow(CharSequence title, m... children) {
    // Eleven slots: the model's visibility, fixed values and typography, with the given text last.
    // The varargs children are attached only after the node is built.
    m[] properties = new m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = v.s(u_3.isVisible());
    FabSpecs.getMarginDp();
    properties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 22529));
    properties[2] = v.r(Integer.valueOf(-2));
    properties[3] = v.t(Integer.valueOf(8388661));
    properties[4] =
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
            ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 8193));
    properties[5] =
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025));
    properties[6] =
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    properties[7] = v.X(4);
    properties[8] = Typography.captionStyle();
    properties[9] = Typography.black87Color();
    properties[10] = v.d(title);
    // Appending children after v.z lets each caller add its own property to the shared style.
    return v.z(properties).a(children);
  }

  /**
   * Builds a floating action button for the given view model.
   */
  private final h_2 buildActionRow(ItemStyle fabStyle, m... children) {
    // Five slots: the model's visibility, the -2 values and a fixed value, then the given style
    // paired with a PlacePageFabLayout in slot 4. The caller's rules and extra property are
    // attached as children.
    m[] properties = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReportFormModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = v.s(u_3.isVisible());
    Integer wrapContent = -2;
    properties[1] = v.B(wrapContent);
    properties[2] = v.r(wrapContent);
    properties[3] =
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-32.0)
            ? (com.google.common.o.a_2.a(-4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : -8191));
    // Start padding is set through the builder's setter and end padding is written to the field
    // directly; top and bottom keep whatever the builder holds when they are read below.
    FabPaddingBuilder padding = new FabPaddingBuilder().withStartPadding(0);
    padding.endPadding =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1);
    // The four padding fields are passed in start, top, end, bottom order.
    properties[4] = v.a(new PlacePageFabLayout(padding.startPadding, padding.topPadding,
        padding.endPadding, padding.bottomPadding), fabStyle, new m[0]);
    return v.e(properties).a(children);
  }
}
