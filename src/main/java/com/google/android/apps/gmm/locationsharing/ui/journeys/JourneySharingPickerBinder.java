/*
 * Builds the declarative node tree for the journey-sharing picker: a root whose last slot is a
 * card. The card's slots 6 to 10 hold a nested node with the ..._POPUP_HEADER string, the target,
 * a divider layout, the target item list, and a footer with the price warning and a filled start
 * button. Every data-bound value comes from calls on u_3, which each read first assigns if it is
 * still null. Sizes are packed ints in the form the PICKER_SPACING comment gives, and both the
 * item list and the footer bind isSelected.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItemList;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItemListLayout;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class JourneySharingPickerBinder extends bs<JourneySharingPicker> {
  // Dimensions are packed with their unit in the low byte (1 = dp, 2 = sp).
  private static final com.google.android.libraries.curvular.j.a_2 PICKER_SPACING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(96.0)
      ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);

  /**
   * Builds inner nodes first and fills each property array completely before nesting it: the
   * warning and button go into the footer, the footer and the other children into the card, and
   * the card into the root. Adding a child means changing an array's length and its indices
   * together.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] rootProperties = new m[4];
    // The -1 and -2 values are boxed once and reused across the root, card, footer, warning,
    // button row and button.
    Integer match = -1;
    rootProperties[0] = com.google.android.libraries.curvular.v.B(match);
    Integer wrap = -2;
    rootProperties[1] = com.google.android.libraries.curvular.v.r(wrap);
    Integer vertical = 1;
    rootProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
    m[] cardProperties = new m[11];
    cardProperties[0] = com.google.android.libraries.curvular.v.B(match);
    cardProperties[1] = com.google.android.libraries.curvular.v.r(wrap);
    cardProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
    // Both branches encode 16 in unit 1: the literal 4097 is 16 << 8 | 1, and 2048.0 is 16 × 128
    // before rounding. The same pattern gives 1536 and 3073 for 12, 128 and 257 for 1, and 12288
    // and 24577 for PICKER_SPACING's 96.
    cardProperties[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    cardProperties[4] = com.google.android.libraries.curvular.v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    cardProperties[5] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    // Slot 6 repeats the card's match, wrap and vertical triple around an inner node. That node
    // takes packed 16, 16 and 12 in unit 1, the popup header string, and 16 in unit 2, whose
    // literal 4098 is 16 << 8 | 2.
    cardProperties[6] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.B(match),
        com.google.android.libraries.curvular.v.r(wrap),
        com.google.android.libraries.curvular.v.J(vertical),
        com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(match),
        com.google.android.libraries.curvular.v.r(wrap),
        com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.JOURNEY_SHARING_PEOPLE_PICKER_POPUP_HEADER)),
        com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098))));
    ShareTargetLayout targetLayout = new ShareTargetLayout();
    // If u_3 is still null, the type from b() is reduced to its raw class when it is parameterized
    // and then passed to e_2.a. Each later read repeats this guard, so every read stays protected
    // even if the reads are reordered.
    if (u_3 == null) {
      Type type = b();
      u_3 = (JourneySharingPicker) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slot 7 binds getTarget into a new ShareTargetLayout with no extra properties;
    // JourneySharingPickerModel returns itself here.
    cardProperties[7] = com.google.android.libraries.curvular.v.a(targetLayout, u_3.getTarget(), new m[0]);
    // Slot 8 inflates the horizontal divider layout with two packed 12s and one packed 1, the last
    // cast to af.
    cardProperties[8] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_horizontaldivider_internal,
        new m[]{com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257))});
    ShareTargetItemListLayout itemListLayout = new ShareTargetItemListLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (JourneySharingPicker) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The item list is read before its property array is built; its two properties bind isSelected
    // and PICKER_SPACING.
    ShareTargetItemList targetItemList = u_3.getTargetItemList();
    m[] itemListProperties = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (JourneySharingPicker) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    itemListProperties[0] = com.google.android.libraries.curvular.v.r(u_3.isSelected());
    itemListProperties[1] = com.google.android.libraries.curvular.v.n(PICKER_SPACING);
    cardProperties[9] = com.google.android.libraries.curvular.v.a(itemListLayout, targetItemList, itemListProperties);
    // Holds the footer's isSelected binding. It is attached through .a on the finished footer node
    // at slot 10 rather than placed among footerProperties.
    m[] footerBindings = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (JourneySharingPicker) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerBindings[0] = com.google.android.libraries.curvular.v.s(u_3.isSelected());
    m[] footerProperties = new m[8];
    footerProperties[0] = com.google.android.libraries.curvular.v.B(match);
    footerProperties[1] = com.google.android.libraries.curvular.v.r(wrap);
    // The footer passes 0 to v.J, where the root and the card pass the vertical value 1.
    footerProperties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    footerProperties[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    footerProperties[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    footerProperties[5] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    m[] warningProperties = new m[7];
    Integer startGravity = 8388627;
    warningProperties[0] = com.google.android.libraries.curvular.v.k(startGravity);
    warningProperties[1] = com.google.android.libraries.curvular.v.t(startGravity);
    warningProperties[2] = com.google.android.libraries.curvular.v.B(wrap);
    warningProperties[3] = com.google.android.libraries.curvular.v.r(match);
    if (u_3 == null) {
      Type type = b();
      u_3 = (JourneySharingPicker) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getPriceWarning is read twice, once for the text and once for the value passed through cm.a;
    // the model returns null when no SMS recipient is tracked.
    warningProperties[4] = com.google.android.libraries.curvular.v.d(u_3.getPriceWarning());
    if (u_3 == null) {
      Type type = b();
      u_3 = (JourneySharingPicker) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    warningProperties[5] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getPriceWarning()));
    // Packed 12 in unit 2; the literal 3074 is 12 << 8 | 2.
    warningProperties[6] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    footerProperties[6] = com.google.android.libraries.curvular.v.z(warningProperties);
    m[] buttonRowProperties = new m[6];
    buttonRowProperties[0] = com.google.android.libraries.curvular.v.B(match);
    buttonRowProperties[1] = com.google.android.libraries.curvular.v.r(wrap);
    // One boxed end value is shared by the button row and the button.
    Integer endGravity = 8388629;
    buttonRowProperties[2] = com.google.android.libraries.curvular.v.t(endGravity);
    buttonRowProperties[3] = com.google.android.libraries.curvular.v.k(endGravity);
    buttonRowProperties[4] = com.google.android.apps.gmm.base.mod.curvular.ModSpacing.createAccessoryLayout();
    m[] buttonProperties = new m[6];
    buttonProperties[0] = com.google.android.libraries.curvular.v.B(wrap);
    buttonProperties[1] = com.google.android.libraries.curvular.v.r(wrap);
    buttonProperties[2] = com.google.android.libraries.curvular.v.t(endGravity);
    // The button gets the label START_JOURNEY_SHARING, the visual-element type aq.AV, and send()
    // as its click action. In the model, send() throws NullPointerException until the SendKit UI
    // controller has arrived.
    buttonProperties[3] = com.google.android.libraries.curvular.v.W(R.string.START_JOURNEY_SHARING);
    buttonProperties[4] = com.google.android.apps.gmm.base.bindings.VisualElements.veType(aq.AV);
    if (u_3 == null) {
      Type type = b();
      u_3 = (JourneySharingPicker) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[5] = com.google.android.apps.gmm.base.bindings.VisualElements.onClick(u_3.send());
    // The styled button fills the row's last slot, and the row then becomes footer slot 7 via v.e.
    buttonRowProperties[5] = com.google.android.apps.gmm.base.mod.components.button.ButtonStyles.filledButton(buttonProperties);
    footerProperties[7] = com.google.android.libraries.curvular.v.e(buttonRowProperties);
    cardProperties[10] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(footerProperties).a(footerBindings);
    rootProperties[3] = com.google.android.libraries.curvular.v.j(cardProperties);
    // Returns the root, whose slot 3 holds the finished card.
    return com.google.android.libraries.curvular.v.j(rootProperties);
  }
}
