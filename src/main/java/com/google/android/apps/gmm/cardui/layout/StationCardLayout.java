/*
 * Builds the station card in two steps. a() describes the container, reading the logging
 * parameters, click handler and gravity from the CardStationViewModel held in u_3. a(int, di,
 * Context, by) then adds the child bindings: a StationTitleLayout for the station, followed by one
 * departures layout for the station's agency. Which departures layout is bound depends on whether
 * the agency's exception times are empty. The static createWalkingRow helper builds the title row
 * content and is called from StationTitleLayout, and ICON_STYLE is shared with the summary,
 * departure and line layouts.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardStationViewModel;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.directions.station.view.StationDetailPage;
import com.google.android.apps.gmm.shared.resources.IconStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for Station Card container.
 */
public class StationCardLayout extends com.google.android.libraries.curvular.bs {
    /** 36dp dimension shared by the station card rows. */
    public static final com.google.android.libraries.curvular.j.a_2 ICON_STYLE = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(36.0) ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 9217);

    /**
     * Builds eight members in a fixed-size array. The view model is read from u_3 three times, and
     * each read is preceded by the same lazy fill, so a null u_3 is replaced before the cast to
     * CardStationViewModel.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] members = new com.google.android.libraries.curvular.f.m[8];
        members[0] = com.google.android.libraries.curvular.v.B(-1);
        members[1] = com.google.android.libraries.curvular.v.r((Integer) -2);
        members[2] = com.google.android.libraries.curvular.v.J((Integer) 1);
        if (this.u_3 == null) {
            // The raw class is needed because a ParameterizedType such as List<String> is not a
            // Class: getRawType() gives List.class, while a plain Type is cast directly.
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = ((CardStationViewModel) this.u_3).getUe3Params();
        // The view model's UE3 logging parameters are attached through cm.a under
        // ViewPropertyKey.UE3_PARAMS.
        members[3] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClick is invoked here, while the layout is built, with g.e_2.b() as its argument; its
        // return value is what goes into the node.
        members[4] = com.google.android.libraries.curvular.v.b(((CardStationViewModel) this.u_3).onClick(com.google.android.libraries.curvular.g.e_2.b()));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        members[5] = com.google.android.libraries.curvular.v.k(((CardStationViewModel) this.u_3).getGravity());
        members[6] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        members[7] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
        return com.google.android.libraries.curvular.v.j(members);
    }

    /**
     * Builds a ten-member row with three parts. str goes in a body1 text node that is ellipsized
     * at the end, then comes the walking icon, then str2 in a body2 text node coloured
     * qu_black_alpha_54. StationTitleLayout passes the agency URL as str and the station name as
     * str2.
     */
    public static com.google.android.libraries.curvular.f.h_2 createWalkingRow(@f.a.a_2 String str, String str2) {
        com.google.android.libraries.curvular.f.m[] members = new com.google.android.libraries.curvular.f.m[10];
        members[0] = com.google.android.libraries.curvular.v.B(-1);
        members[1] = com.google.android.libraries.curvular.v.r((Integer) -2);
        members[2] = com.google.android.libraries.curvular.v.J((Integer) 0);
        members[3] = com.google.android.libraries.curvular.v.k((Integer) 16);
        members[4] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
        members[5] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
        members[6] = com.google.android.libraries.curvular.v.u((Boolean) true);
        // Each DoubleMath conditional takes its second branch because its argument is a whole
        // number: 0.0 gives 1 and 2.0 gives 513.
        members[7] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)), com.google.android.libraries.curvular.v.r((Integer) -2), com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)), com.google.android.libraries.curvular.v.h(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513)), com.google.android.libraries.curvular.v.u(Dimensions.tinySize()), com.google.android.libraries.curvular.v.p(Dimensions.tinySize()), com.google.android.libraries.curvular.v.X(Integer.valueOf(5)), Typography.body1Style(), Typography.ellipsizeEnd(), com.google.android.libraries.curvular.v.d(str));
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[5];
        // With 18.0 both conditionals give 4609, so the icon node's first two members receive the
        // same value.
        nodeArr[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4609));
        nodeArr[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4609));
        nodeArr[2] = com.google.android.libraries.curvular.v.h(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513));
        nodeArr[3] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER);
        // The walking icon is tinted with qu_grey_700 through j.b_2.b. The IconDrawable receives
        // the resource id and IconStyle.DEFAULT both in its Object array and as separate
        // arguments.
        com.google.android.libraries.curvular.j.v iconColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700);
        IconStyle iconStyle = IconStyle.DEFAULT;
        nodeArr[4] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_qu_walking), iconStyle}, R.raw.ic_qu_walking, iconStyle), iconColor));
        members[8] = com.google.android.libraries.curvular.v.i(nodeArr);
        // str2's node comes after the icon and, unlike str's node, has no ellipsize, weight or
        // tiny-size members.
        members[9] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(-2), com.google.android.libraries.curvular.v.r((Integer) -2), Typography.body2Style(), com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)), com.google.android.libraries.curvular.v.d(str2));
        return com.google.android.libraries.curvular.v.j(members);
    }

    /**
     * Adds the child bindings in order: first the title bound to the station, then exactly one
     * departures layout bound to the station's agency.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        CardStationViewModel cardStationViewModel = (CardStationViewModel) viewModel;
        StationTitleLayout titleLayout = new StationTitleLayout();
        StationDetailPage station = cardStationViewModel.getStation();
        // A null station throws NullPointerException before any binding is added, so
        // bindingContext is left unchanged in that case.
        if (station == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca viewBinding = com.google.android.libraries.curvular.v.a(titleLayout, station);
        bindingContext.b.add(viewBinding);
        // The choice hinges on getExceptionTimes(). An empty list binds TransitDeparturesLayout; a
        // non-empty one binds StationDeparturesLayout, which binds at most four of those times.
        if (cardStationViewModel.getStation().getAgency().getExceptionTimes().isEmpty()) {
            TransitDeparturesLayout transitDeparturesLayout = new TransitDeparturesLayout();
            StationAgencyInfo agency = cardStationViewModel.getStation().getAgency();
            // Each branch reads the agency again and throws NullPointerException with the same
            // message if it is null, at which point the title binding has already been added.
            if (agency == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            viewBinding = com.google.android.libraries.curvular.v.a(transitDeparturesLayout, agency);
            bindingContext.b.add(viewBinding);
            // Returning here keeps the StationDeparturesLayout branch below from also running.
            return;
        }
        StationDeparturesLayout stationDeparturesLayout = new StationDeparturesLayout();
        StationAgencyInfo agency = cardStationViewModel.getStation().getAgency();
        if (agency == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        viewBinding = com.google.android.libraries.curvular.v.a(stationDeparturesLayout, agency);
        bindingContext.b.add(viewBinding);
    }
}
