/*
 * Builds the full road-closure report screen from an IssueDetailModel. A toolbar bound to the app
 * bar model comes first. Next comes a column: a map preview, a divider, an optional caption with
 * instructions, and sub-layouts for schedule, reasons, direction and details, ending in link text.
 * Each sub-layout gets its model and an empty node array, so this class only arranges them. The
 * model in u_3 is created the first time it is needed and then shared by every getter.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.reportaproblem.common.layouts.LinkTextLayouts;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RoadClosedReportLayout extends bs<IssueDetailModel> {
    @Override
    protected final h_2 a() {
        m[] nodeArr = new m[7];
        Integer num = 1;
        nodeArr[0] = v.J(num);
        Integer num2 = -2;
        nodeArr[1] = v.r(num2);
        Integer num3 = -1;
        nodeArr[2] = v.B(num3);
        nodeArr[3] = v.a(b_2.a(R.color.qu_grey_white_1000));
        // AppStyleConfig.instance is a static shared across builds: the first build creates it
        // with true, and later builds reuse the instance already there.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        nodeArr[4] = v.p(AppStyleConfig.instance);
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        // u_3 is created lazily from the raw class of b()'s type; each later null check finds it
        // set.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[5] = v.a(toolbarLayout, u_3.getAppBarModel(), new m[0]);
        m[] nodeArr2 = new m[3];
        nodeArr2[0] = v.r(num3);
        nodeArr2[1] = v.B(num3);
        m[] nodeArr3 = new m[11];
        nodeArr3[0] = v.r(num2);
        nodeArr3[1] = v.B(num3);
        nodeArr3[2] = v.J(num);
        // Map preview, 160dp high
        nodeArr3[3] = MapViewContainer.createBindings(v.B(num3),
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(160.0)
                ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961)),
                MapViewContainer.interactiveBinding(Boolean.valueOf(false)));
        // The map preview above always uses 40961. Because 160.0 is a whole number, the rounding
        // branch is skipped (160 * 256 + 1 = 40961).
        nodeArr3[4] = DividerViews.horizontalDivider(v.e(Dimensions.mediumSize()));
        m[] nodeArr4 = new m[9];
        nodeArr4[0] = v.J(num);
        nodeArr4[1] = v.B(num3);
        nodeArr4[2] = v.r(num2);
        nodeArr4[3] = v.i(Dimensions.smallSize());
        nodeArr4[4] = v.f(Dimensions.smallSize());
        nodeArr4[5] = v.j(Dimensions.mediumSize());
        nodeArr4[6] = v.e(Dimensions.mediumSize());
        m[] nodeArr5 = new m[6];
        nodeArr5[0] = v.B(num3);
        nodeArr5[1] = v.r(num2);
        // The caption, the instructions and the link text all get num4 (5) through v.X, so
        // changing num4 changes all three.
        nodeArr5[2] = v.W(R.string.REPORT_ROAD_CLOSED_OPTIONAL);
        nodeArr5[3] = Typography.captionStyle();
        Integer num4 = 5;
        nodeArr5[4] = v.X(num4);
        nodeArr5[5] = v.c(b_2.a(R.color.qu_grey_600));
        nodeArr4[7] = v.z(nodeArr5);
        // The instructions' a_2 value is always 513 (2 * 256 + 1), because 2.0 is a whole number
        // and the rounding branch is skipped.
        nodeArr4[8] = v.z(v.B(num3),
                v.r(num2),
                v.j(new a_2(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                v.W(Integer.valueOf(R.string.REPORT_ROAD_CLOSED_INSTRUCTIONS)),
                Typography.subheadStyle(), v.X(num4),
                v.c(b_2.a(R.color.qu_grey_black_1000)));
        nodeArr3[5] = v.j(nodeArr4);
        // The sub-layouts fill slots 6 to 9 as schedule, reasons, direction, then details. The
        // details layout alone gets the whole IssueDetailModel.
        RoadClosedScheduleLayout2 roadClosedScheduleLayout2 = new RoadClosedScheduleLayout2();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[6] = v.a(roadClosedScheduleLayout2, u_3.getScheduleModel(),
                new m[0]);
        RoadClosedReasonsLayout roadClosedReasonsLayout = new RoadClosedReasonsLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[7] = v.a(roadClosedReasonsLayout, u_3.getReasonsModel(),
                new m[0]);
        RoadClosedDirectionLayout roadClosedDirectionLayout = new RoadClosedDirectionLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[8] = v.a(roadClosedDirectionLayout, u_3.getDirectionModel(),
                new m[0]);
        RoadClosedDetailsLayout roadClosedDetailsLayout = new RoadClosedDetailsLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[9] = v.a(roadClosedDetailsLayout, (IssueDetailModel) u_3,
                new m[0]);
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // LinkTextLayouts turns getLinkText into a j_2. Its a method gets six nodes, one an h_2
        // built from the same three-entry array passed twice.
        j_2 linkText = LinkTextLayouts.createLinkText(u_3.getLinkText());
        m[] nodeArr6 = new m[6];
        nodeArr6[0] = v.B(num3);
        nodeArr6[1] = v.r(num2);
        nodeArr6[2] = v.X(num4);
        aw[] dimensionArr = {Dimensions.smallSize(), Dimensions.smallSize(),
                Dimensions.defaultPaddings()};
        nodeArr6[3] = v.t(new com.google.android.libraries.curvular.j.h_2(dimensionArr, dimensionArr));
        nodeArr6[4] = v.q(Dimensions.smallSize());
        nodeArr6[5] = v.P(0);
        nodeArr3[10] = linkText.a(nodeArr6);
        nodeArr2[2] = v.j(nodeArr3);
        // The column goes into nodeArr2 with two -1 settings and becomes the outer group's last
        // slot, after the toolbar.
        nodeArr[6] = v.q(nodeArr2);
        return v.j(nodeArr);
    }
}
