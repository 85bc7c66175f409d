/*
 * Builds the button used for calling a place, and also the secondary action in PlaceActionsLayout.
 * buildCallButtonFor reads the CALL label, a blue call icon, and the model's call target, click
 * handler and UE3 params, then passes them to buildCallButton. buildCallButton fills an
 * eleven-entry property array: sizing values, the nullable target text, the click runnable and
 * logging params, then three nested children (a zero-size weighted spacer, the icon and a
 * twelve-property label). Because the builder is package-private and shared, any change to it
 * alters both buttons.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.cf;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class CallButtonLayouts {
  static com.google.android.libraries.curvular.f.h_2 buildCallButton(cf contentDescription, @Nullable String callTarget, ag buttonIcon,
      dk clickRunnable, Ue3LoggingParams ue3LoggingParams) {
    // The array is sized exactly 11 and slots 0 to 10 are each filled below; a slot left unfilled
    // would stay null in the array handed to v.j.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[11];
    // -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT value; this one boxed Integer is
    // reused for the icon and label sizes.
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
    properties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    Integer one = 1;
    properties[3] = com.google.android.libraries.curvular.v.J(one);
    // callTarget may be null; the explicit cast fixes which v.a overload receives it at compile
    // time.
    properties[4] = com.google.android.libraries.curvular.v.a((CharSequence) callTarget);
    properties[5] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
    properties[6] = com.google.android.libraries.curvular.v.b(clickRunnable);
    properties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The spacer child gets three properties: zero for both size entries and the shared weight
    // 1.0F, the same Float later given to the label.
    com.google.android.libraries.curvular.f.m[] spacerProperties = new com.google.android.libraries.curvular.f.m[3];
    Integer zero = 0;
    spacerProperties[0] = com.google.android.libraries.curvular.v.B(zero);
    spacerProperties[1] = com.google.android.libraries.curvular.v.r(zero);
    Float weight = 1.0F;
    spacerProperties[2] = com.google.android.libraries.curvular.v.c(weight);
    properties[8] = com.google.android.libraries.curvular.v.B(spacerProperties);
    // The icon child is built inline from wrapContent for both sizes, the shared value one, and
    // the caller's buttonIcon.
    properties[9] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.r(wrapContent), com.google.android.libraries.curvular.v.t(one),
        com.google.android.libraries.curvular.v.l(buttonIcon));
    // The label's 72dp entry resolves to 18433 (72 << 8 | 1, integer form with dip unit) when the
    // a_2.a check holds, otherwise to (72 × 128 = 9216) << 8 | 0x11, the 16p7-radix form with the
    // same dip unit.
    com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[12];
    labelProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    labelProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    labelProperties[2] = com.google.android.libraries.curvular.v.c(weight);
    // 72dp packed as a TypedValue complex value.
    labelProperties[3] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
        ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
    labelProperties[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(49));
    labelProperties[5] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
    labelProperties[6] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
    // The caller's cf, passed in as contentDescription, is bound inside the label rather than on
    // the outer element.
    labelProperties[7] = com.google.android.libraries.curvular.v.c(contentDescription);
    labelProperties[8] = Typography.actionLabelTextAppearance();
    Boolean on = true;
    labelProperties[9] = com.google.android.libraries.curvular.v.L(on);
    // This is the same blue that buildCallButtonFor uses to tint the call icon.
    labelProperties[10] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    labelProperties[11] = com.google.android.libraries.curvular.v.d(on);
    // Slots 8, 9 and 10 hold the spacer, icon and label in that order.
    properties[10] = com.google.android.libraries.curvular.v.z(labelProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }

  /**
   * PlaceActionsLayout shows this element under its own visibility flag, applied through an extra
   * .a call on the returned element.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildCallButtonFor(DetailsModel detailsModel) {
    return buildCallButton(com.google.android.libraries.curvular.j.b_2.d(R.string.CALL), detailsModel.getCallTarget(),
        com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_call,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        detailsModel.getCallClickHandler(), detailsModel.getCallUe3Params());
  }
}
