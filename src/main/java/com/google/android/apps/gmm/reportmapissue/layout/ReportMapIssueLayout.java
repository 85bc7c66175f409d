/*
 * Builds the full issue-detail screen for an IssueDetailScreenModel. A top-level node carries the
 * background color, the shared AppStyleConfig and the title built from the model's title bar,
 * followed by a container holding the map, a divider and a content column. That column shows the
 * description text, the numeric field rendered by ClearableFormFieldLayout, the issue field
 * rendered by DefaultFormLayoutProvider, and the header built by ReportMapIssueLayouts. Child
 * layouts get their data from getters on the screen model, so this layout routes data and sets
 * styling.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDetailScreenModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReportMapIssueLayout extends bs<IssueDetailScreenModel> {
    @Override
    protected final h_2 a() {
        m[] nodeArr = new m[8];
        nodeArr[0] = v.J(Integer.valueOf(1));
        nodeArr[1] = v.B(Integer.valueOf(-1));
        nodeArr[2] = v.r(Integer.valueOf(-1));
        nodeArr[3] = v.a(b_2.a(R.color.qu_grey_white_1000));
        // Shared instance, created on first use.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        nodeArr[4] = v.p(AppStyleConfig.instance);
        nodeArr[5] = v.w(Boolean.valueOf(false));
        // Resolve the bound view model from the class's type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailScreenModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Title content comes entirely from getTitleBar(), and buildTitleLayout decides how it is
        // laid out.
        nodeArr[6] = ReportMapIssueLayouts.buildTitleLayout(u_3.getTitleBar());
        // Container for everything below the title; its fourth slot receives the map-and-content
        // node.
        m[] nodeArr2 = new m[4];
        nodeArr2[0] = v.r(Integer.valueOf(0));
        nodeArr2[1] = v.c(Float.valueOf(1.0f));
        nodeArr2[2] = v.q(Boolean.valueOf(true));
        m[] nodeArr3 = new m[6];
        nodeArr3[0] = v.J(Integer.valueOf(1));
        nodeArr3[1] = v.B(Integer.valueOf(-1));
        nodeArr3[2] = v.r(Integer.valueOf(-2));
        nodeArr3[3] = ReportMapIssueLayouts.buildMapLayout();
        nodeArr3[4] = DividerViews.horizontalDivider();
        // Content column with eleven slots: seven properties, then the description text, the
        // numeric-field group, the issue-field group and the header group, in that order.
        m[] nodeArr4 = new m[11];
        nodeArr4[0] = v.J(Integer.valueOf(1));
        nodeArr4[1] = v.B(Integer.valueOf(-1));
        nodeArr4[2] = v.r(Integer.valueOf(-2));
        nodeArr4[3] = v.i(Dimensions.mediumSize());
        nodeArr4[4] = v.t(Dimensions.defaultPaddings());
        nodeArr4[5] = v.q(Dimensions.defaultPaddings());
        nodeArr4[6] = v.r(v.a((af) Dimensions.mediumIconSize()));
        // Only the description string comes from the model; all typography, color and the two
        // fixed integer values are set here.
        m[] nodeArr5 = new m[10];
        nodeArr5[0] = v.t(Integer.valueOf(16));
        nodeArr5[1] = Typography.titleMediumStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailScreenModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr5[2] = v.d(u_3.getDescriptionText());
        nodeArr5[3] = v.X(5);
        nodeArr5[4] = v.a(Typography.headlineTypeface);
        nodeArr5[5] = v.a(Typography.condensedTypeface);
        nodeArr5[6] = v.F(Integer.valueOf(3));
        nodeArr5[7] = v.Q(17);
        nodeArr5[8] = v.c(b_2.a(R.color.qu_grey_500));
        nodeArr5[9] = v.o(Integer.valueOf(2));
        nodeArr4[7] = v.z(nodeArr5);
        m[] nodeArr6 = new m[3];
        nodeArr6[0] = v.B(Integer.valueOf(-1));
        nodeArr6[1] = v.d(IssueDetailScreenModel.HEADER_BINDING);
        // A new ClearableFormFieldLayout is created on each build and bound to the screen model's
        // numeric field.
        ClearableFormFieldLayout clearableFormFieldLayout = new ClearableFormFieldLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailScreenModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr6[2] = v.a(clearableFormFieldLayout, u_3.getNumericField(), new m[0]);
        nodeArr4[8] = v.e(nodeArr6);
        m[] nodeArr7 = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailScreenModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getIssueField() is read twice: once here wrapped by cm.a, and again below for the child
        // layout.
        nodeArr7[0] = v.r(cm.a(u_3.getIssueField()));
        DefaultFormLayoutProvider defaultFormLayoutProvider = new DefaultFormLayoutProvider();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailScreenModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IssueFieldModel issueField = u_3.getIssueField();
        // A null issue field stops the build with NullPointerException before v.a is reached, so
        // the model must supply one.
        if (issueField == null) {
            throw new NullPointerException();
        }
        nodeArr7[1] = v.a(defaultFormLayoutProvider, issueField, new m[0]);
        nodeArr4[9] = v.e(nodeArr7);
        m[] nodeArr8 = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailScreenModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header follows the same pattern as the issue field: one read wrapped by cm.a for the
        // group's first slot, another passed to buildHeaderLayout.
        nodeArr8[0] = v.r(cm.a(u_3.getHeader()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueDetailScreenModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr8[1] = ReportMapIssueLayouts.buildHeaderLayout(u_3.getHeader());
        nodeArr4[10] = v.e(nodeArr8);
        // Nesting closes from the inside out: the column goes into nodeArr3, nodeArr3 into
        // nodeArr2, and nodeArr2 into the last slot of the root.
        nodeArr3[5] = v.j(nodeArr4);
        nodeArr2[3] = v.j(nodeArr3);
        nodeArr[7] = v.q(nodeArr2);
        return v.j(nodeArr);
    }
}
