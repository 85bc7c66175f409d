/*
 * Builds the node tree for the parking location home card: an icon beside a title and a
 * description label, above a row of two buttons that clear the saved location and show it on the
 * map, all wrapped by CardLayouts.buildDefaultCard. The single method a() fills property arrays
 * from the leaves up, so each child node exists before it is placed in its parent's array. The
 * button actions, the description and the card-level logging params all come from the view model
 * held in u_3, which is filled on first need.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout bound to a ParkingLocationViewModel; it declares no fields and keeps its view model in
 * the inherited u_3.
 */
public class ParkingLocationCardLayout extends bs<ParkingLocationViewModel> {
    @Override
    protected final h_2 a() {
        // Each button is built from three pieces in order: its label text, its action from the
        // view model, and a Ue3LoggingParams carrying only a client leaf event. The show-on-map
        // button below repeats the same sequence.
        CharSequence clearLocationText = cm.a(Integer.valueOf(R.string.PARKING_LOCATION_CLEAR_LOCATION));
        // Resolves the view model from the layout's type argument on first use.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ParkingLocationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3 is non-null here because the block above assigns it when null; every later read
        // repeats that guard, so the reads can be reordered without a null dereference.
        dk clearLocationAction = this.u_3.getClearLocationAction();
        aq clearLocationEvent = aq.aaK;
        ParamsBuilder2 clearLocationBuilder = Ue3LoggingParams.builder();
        clearLocationBuilder.clientLeafVe = clearLocationEvent;
        Ue3LoggingParams clearLocationParams = clearLocationBuilder.build();
        // Fires only when serverEi and serverVed both pass bf.a and clientLeafVe is null; it only
        // logs, and the params go to the button either way.
        if (bf.a(clearLocationParams.serverEi) && bf.a(clearLocationParams.serverVed)
                && clearLocationParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        CharSequence showOnMapText = cm.a(Integer.valueOf(R.string.PARKING_LOCATION_SHOW_ON_MAP));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ParkingLocationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk showOnMapAction = this.u_3.getShowOnMapAction();
        aq showOnMapEvent = aq.aaL;
        ParamsBuilder2 showOnMapBuilder = Ue3LoggingParams.builder();
        showOnMapBuilder.clientLeafVe = showOnMapEvent;
        Ue3LoggingParams showOnMapParams = showOnMapBuilder.build();
        if (bf.a(showOnMapParams.serverEi) && bf.a(showOnMapParams.serverVed)
                && showOnMapParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Both the first and the fifth arguments are null; clear-location is the first action and
        // show-on-map the second, and each is paired with its own params.
        h_2 actionButtons = CardLayouts.buildTwoActionCard(null, clearLocationText, clearLocationAction,
                clearLocationParams, null, showOnMapText, showOnMapAction, showOnMapParams);
        // Each property array is sized to exactly the number of slots filled below, so adding a
        // property means growing the array too.
        m[] titleProperties = new m[5];
        // The title and the label share wrapContent and viewStart, so both get the same size and
        // v.X setting.
        Integer wrapContent = -2;
        titleProperties[0] = v.r(wrapContent);
        titleProperties[1] = v.B(wrapContent);
        Integer viewStart = 5;
        titleProperties[2] = v.X(viewStart);
        titleProperties[3] = Typography.subhead2Style();
        titleProperties[4] = v.W(R.string.PARKING_LOCATION_TITLE);
        h_2 title = v.z(titleProperties);
        m[] labelProperties = new m[7];
        labelProperties[0] = v.r(wrapContent);
        labelProperties[1] = v.B(wrapContent);
        // The ternary chooses between a value computed from 1280.0 and the constant 2561,
        // depending on a_2.a(10.0); the icon sizes below follow the same pattern with other
        // inputs.
        labelProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        labelProperties[3] = v.X(viewStart);
        labelProperties[4] = Typography.body1Style();
        labelProperties[5] = Typography.black54Color();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ParkingLocationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the title's fixed PARKING_LOCATION_TITLE string, the label text is the view
        // model's getDescription result.
        labelProperties[6] = v.d(this.u_3.getDescription());
        h_2 label = SqueezedLabelView.createNode(labelProperties);
        m[] iconProperties = new m[6];
        // The first four icon properties use identical inputs (30.0 and 3840.0, or 7681), so they
        // yield the same value; the fifth uses 9.0 and 1152.0, or 2305.
        iconProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        iconProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        iconProperties[2] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        iconProperties[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        iconProperties[4] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(9.0)
                ? (com.google.common.o.a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));
        DefaultOptions iconOptions = DefaultOptions.DEFAULT;
        // R.raw.save_parking and DefaultOptions.DEFAULT appear both in the Object array and as
        // separate arguments; keep the two copies the same when changing the icon.
        iconProperties[5] = v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.save_parking), iconOptions},
                R.raw.save_parking, iconOptions));
        h_2 icon = v.i(iconProperties);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ParkingLocationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CardViewModel viewModel = this.u_3;
        m[] cardProperties = new m[1];
        m[] contentProperties = new m[6];
        Integer matchParent = -1;
        contentProperties[0] = v.B(matchParent);
        contentProperties[1] = v.r(wrapContent);
        Integer vertical = 1;
        contentProperties[2] = v.J(vertical);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ParkingLocationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Card-level params come from the view model, unlike the button params, which are built
        // above from fixed aq events.
        Ue3LoggingParams cardParams = this.u_3.getLoggingParams();
        contentProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, cardParams,
                com.google.android.libraries.curvular.a_2.e);
        // The icon comes first in this row, then a nested column holding the title followed by the
        // label; that column gets v.c(1.0F) and values from CardLayouts.getCardWidth().
        contentProperties[4] = v.j(v.B(matchParent), v.r(wrapContent), v.J(Integer.valueOf(0)),
                v.t(Dimensions.mediumSize()), v.q(Dimensions.mediumSize()), icon,
                v.j(v.B(matchParent), v.r(wrapContent), v.c(Float.valueOf(1.0F)), v.J(vertical),
                v.u(CardLayouts.getCardWidth()),
                v.p(CardLayouts.getCardWidth()), title, label));
        // The buttons take the last content slot, after the icon row, and the content column is
        // the card's only property.
        contentProperties[5] = actionButtons;
        cardProperties[0] = v.j(contentProperties);
        return CardLayouts.buildDefaultCard(viewModel, cardProperties);
    }
}
