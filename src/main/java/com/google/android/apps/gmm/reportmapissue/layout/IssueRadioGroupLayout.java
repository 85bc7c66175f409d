/*
 * Builds the view tree for an IssueRadioGroupModel with a fixed number of options, given at
 * construction. The outer nesting matches IssueFooterLayout: a header from the model, then a block
 * with a map layout and a divider, then a vertical block holding the title text and a radio group.
 * The group gets the model's checked-change handler. A loop appends one option node per index from
 * 0 to count - 1, reading that index's checked state, logging params and text from the model. All
 * model values come from u_3, filled lazily before each read.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.styles.TextStyles;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportmapissue.model2.IssueRadioGroupModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class IssueRadioGroupLayout extends bs<IssueRadioGroupModel> {
    /**
     * The number of option nodes a() appends. The constructor also passes it to super as an
     * Integer, so the base class receives the same count.
     */
    private final int count;

    public IssueRadioGroupLayout(int count) {
        super(Integer.valueOf(count));
        this.count = count;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Six root entries: four of the root's own, the header at index 4 and the nested block at
        // index 5.
        com.google.android.libraries.curvular.f.m[] nodeList = new com.google.android.libraries.curvular.f.m[6];
        Integer vertical = 1;
        nodeList[0] = com.google.android.libraries.curvular.v.J(vertical);
        Integer wrapContent = -2;
        nodeList[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer matchParent = -1;
        nodeList[2] = com.google.android.libraries.curvular.v.B(matchParent);
        nodeList[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // u_3 is filled lazily from the raw class of b()'s type through e_2.a, as in
        // IssueFooterLayout; the guard repeats before every model read, including inside the loop.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueRadioGroupModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList[4] = ReportMapIssueLayouts.buildHeaderLayout(u_3.getHeader());
        com.google.android.libraries.curvular.f.m[] nodeList2 = new com.google.android.libraries.curvular.f.m[4];
        nodeList2[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(0));
        nodeList2[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        nodeList2[2] = com.google.android.libraries.curvular.v.q(Boolean.valueOf(true));
        com.google.android.libraries.curvular.f.m[] nodeList3 = new com.google.android.libraries.curvular.f.m[6];
        nodeList3[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeList3[1] = com.google.android.libraries.curvular.v.B(matchParent);
        nodeList3[2] = com.google.android.libraries.curvular.v.J(vertical);
        nodeList3[3] = ReportMapIssueLayouts.buildMapLayout();
        nodeList3[4] = DividerViews.horizontalDivider();
        // nodeList4 holds its own entries at indexes 0 to 4 (the topSpacing value passes through
        // v.a before r), the title text at index 5 and the radio group at index 6.
        com.google.android.libraries.curvular.f.m[] nodeList4 = new com.google.android.libraries.curvular.f.m[7];
        nodeList4[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeList4[1] = com.google.android.libraries.curvular.v.B(matchParent);
        nodeList4[2] = com.google.android.libraries.curvular.v.J(vertical);
        nodeList4[3] = com.google.android.libraries.curvular.v.t(Dimensions.contentStartInset());
        nodeList4[4] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.topSpacing()));
        // Title text entries: tiny and medium sizes, title and multiline styles, Z(2) and X(5),
        // with the model's title last.
        com.google.android.libraries.curvular.f.m[] nodeList5 = new com.google.android.libraries.curvular.f.m[9];
        nodeList5[0] = com.google.android.libraries.curvular.v.j(Dimensions.tinySize());
        nodeList5[1] = com.google.android.libraries.curvular.v.e(Dimensions.tinySize());
        nodeList5[2] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
        nodeList5[3] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
        nodeList5[4] = TextStyles.titleStyle();
        nodeList5[5] = TextStyles.multilineStyle();
        nodeList5[6] = com.google.android.libraries.curvular.v.Z(2);
        nodeList5[7] = com.google.android.libraries.curvular.v.X(5);
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueRadioGroupModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList5[8] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        nodeList4[5] = com.google.android.libraries.curvular.v.z(nodeList5);
        // The group's own entries; the checked-change handler comes from the model before any
        // option is appended.
        com.google.android.libraries.curvular.f.m[] nodeList6 = new com.google.android.libraries.curvular.f.m[4];
        nodeList6[0] = com.google.android.libraries.curvular.v.J(vertical);
        nodeList6[1] = com.google.android.libraries.curvular.v.B(matchParent);
        nodeList6[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueRadioGroupModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList6[3] = com.google.android.libraries.curvular.v.a(u_3.getCheckedChangeHandler());
        // radioGroupBinder is kept as an f.j_2 rather than stored at once, so the loop can append
        // option nodes to it through a(), after the group's own entries and in index order.
        com.google.android.libraries.curvular.f.j_2 radioGroupBinder = com.google.android.libraries.curvular.v.o(nodeList6);
        // One option per index from 0 to count - 1; with count 3, the model is asked about indexes
        // 0, 1 and 2. A count of 0 or below appends nothing, leaving a group with only its own
        // entries. The model has to answer every index below count.
        for (int i = 0; i < count; i++) {
            // Each option gets a fresh 12-entry array. The entries follow IssueOptionLayout, but
            // the values are read per index from the group model, and an r(-2) entry is added.
            com.google.android.libraries.curvular.f.m[] nodeList7 = new com.google.android.libraries.curvular.f.m[12];
            nodeList7[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
            nodeList7[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
            nodeList7[2] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
            if (u_3 == null) {
                Type type = b();
                u_3 = (IssueRadioGroupModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // Checked state is read per index, so the model decides which option starts selected.
            nodeList7[3] = com.google.android.libraries.curvular.v.j(u_3.isOptionChecked(i));
            nodeList7[4] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
            nodeList7[5] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
            if (u_3 == null) {
                Type type = b();
                u_3 = (IssueRadioGroupModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // One handler, from getOptionClickHandler() with no index, is bound to every option,
            // while checked state, logging params and text are read for index i.
            nodeList7[6] = com.google.android.libraries.curvular.v.b(u_3.getOptionClickHandler());
            if (u_3 == null) {
                Type type = b();
                u_3 = (IssueRadioGroupModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // Per-index logging params are attached under ViewPropertyKey.UE3_PARAMS, so each
            // option can carry params of its own.
            Ue3LoggingParams loggingParams = u_3.getOptionLoggingParams(i);
            nodeList7[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                    com.google.android.libraries.curvular.a_2.e);
            if (u_3 == null) {
                Type type = b();
                u_3 = (IssueRadioGroupModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            nodeList7[8] = com.google.android.libraries.curvular.v.d(u_3.getOptionText(i));
            // The 16sp entry below takes the 4098 branch because 16.0 is a whole number: 16
            // shifted left 8 bits plus SP unit code 2.
            nodeList7[9] = com.google.android.libraries.curvular.v.X(5);
            // 16sp packed as an Android complex dimension value
            nodeList7[10] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
            nodeList7[11] = TextStyles.optionStyle();
            radioGroupBinder.a(com.google.android.libraries.curvular.v.n(nodeList7));
        }
        // The filled group becomes the last child of nodeList4, after the title. The three outer
        // arrays then close in the same nesting as IssueFooterLayout, with the block ending up in
        // nodeList[5] after the header.
        nodeList4[6] = radioGroupBinder;
        nodeList3[5] = com.google.android.libraries.curvular.v.j(nodeList4);
        nodeList2[3] = com.google.android.libraries.curvular.v.j(nodeList3);
        nodeList[5] = com.google.android.libraries.curvular.v.q(nodeList2);
        return com.google.android.libraries.curvular.v.j(nodeList);
    }
}
