/*
 * Builds the "view more" button at the end of the station carousel. It is a container with an
 * arrow chip and a blue label from NEARBY_STATIONS_VIEW_MORE_BUTTON. StationCardBuilder binds it
 * to the card's StationCardViewModel only when more stations exist. The view model supplies the
 * click action, the same action used by the card's "more stations" button. The label string is
 * reused for the container's accessible text. The UE3 params are built here from a fixed client VE
 * rather than taken from the view model.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the view more button of the transit station card. */
class ViewMoreButtonPresenter extends bs<StationCardViewModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The array has 13 slots, and indices 0 to 12 are all filled below. Adding a property means
    // growing the array.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[13];
    Integer one = 1;
    properties[0] = v.J(one);
    Integer wrapContent = -2;
    properties[1] = v.B(wrapContent);
    properties[2] = v.r(wrapContent);
    properties[3] = v.t(Integer.valueOf(16));
    properties[4] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    properties[5] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    properties[6] = v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    ag arrowIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_arrow_forward_black_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    // The chip gets no action, no logging params and no text of its own. The click action and the
    // UE3 params are attached to the container instead, at properties[10] and properties[12].
    properties[7] = ChipComponentFactory.assistiveChip((ag) new LargeScreenDrawable(new Object[]{arrowIcon},
        arrowIcon), (dk) null, (Ue3LoggingParams) null, (CharSequence) null,
        new com.google.android.libraries.curvular.f.m[]{v.t(one), v.k(Boolean.valueOf(false))});
    com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[8];
    labelProperties[0] = v.B(wrapContent);
    labelProperties[1] = v.r(wrapContent);
    labelProperties[2] = v.t(one);
    // Kept in one variable so that the visible label and properties[11] use the same string.
    Integer labelTextId = R.string.NEARBY_STATIONS_VIEW_MORE_BUTTON;
    labelProperties[3] = v.d(cm.a(labelTextId));
    labelProperties[4] = v.X(4);
    labelProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    labelProperties[6] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    labelProperties[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    properties[8] = v.z(labelProperties);
    properties[9] = v.u(Boolean.valueOf(true));
    // The view model is created lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view model is read when the layout is built, so its action must already exist at that
    // point.
    properties[10] = v.b(u_3.getMoreStationsAction());
    properties[11] = v.a(cm.a(labelTextId));
    aq veType = aq.tW;
    // Only clientLeafVe is set. The error check below logs but does not throw, so the params are
    // attached in either case.
    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    ue3Builder.clientLeafVe = veType;
    Ue3LoggingParams ue3Params = ue3Builder.build();
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    properties[12] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // Wraps all 13 properties into the returned container.
    return v.j(properties);
  }
}
