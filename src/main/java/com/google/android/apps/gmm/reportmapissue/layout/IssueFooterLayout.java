/*
 * Builds the view tree for an IssueFooterModel as nested node arrays. The top level holds the
 * root's own entries, a shared LayoutBehavior and a header built from the model's header. It then
 * holds a nested block with a map layout and a divider, followed by a vertical block with the
 * description text, a spacer, the section sub-layout and a title layout. Every model value is read
 * from u_3, which is filled lazily on first need. Each inner array is passed to a v call, and that
 * result is stored in a slot of the array one level out; the fully nested root is returned.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.behaviors.LayoutBehavior;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.styles.TextStyles;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFooterModel;
import com.google.android.apps.gmm.reportmapissue.viewmodel.IssueSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class IssueFooterLayout extends bs<IssueFooterModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Each fixed-size array below holds exactly the entries written into it, starting at index
        // 0. Adding an entry means growing its array, or the write fails with
        // ArrayIndexOutOfBoundsException, and a slot that is never written stays null.
        com.google.android.libraries.curvular.f.m[] nodeList = new com.google.android.libraries.curvular.f.m[8];
        // 1 matches Android's LinearLayout.VERTICAL, and -1 just below matches
        // LayoutParams.MATCH_PARENT; both locals are reused at several levels of the tree.
        Integer vertical = 1;
        nodeList[0] = com.google.android.libraries.curvular.v.J(vertical);
        Integer matchParent = -1;
        nodeList[1] = com.google.android.libraries.curvular.v.B(matchParent);
        nodeList[2] = com.google.android.libraries.curvular.v.r(matchParent);
        nodeList[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // The LayoutBehavior is created with true only when the static field is still null, and is
        // reused afterwards, so every layout reading that field shares one instance and this class
        // does not own it.
        if (LayoutBehavior.sharedInstance == null) {
            LayoutBehavior.sharedInstance = new LayoutBehavior(true);
        }
        nodeList[4] = com.google.android.libraries.curvular.v.p(LayoutBehavior.sharedInstance);
        nodeList[5] = com.google.android.libraries.curvular.v.w(Boolean.valueOf(false));
        // u_3 is filled lazily. b() supplies a Type, its raw class is taken when it is
        // parameterized (a List<String> type yields List), and that class goes to e_2.a, whose
        // result is cast to IssueFooterModel. The same guard comes before each later model read,
        // so every getter call sees a non-null u_3.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList[6] = ReportMapIssueLayouts.buildHeaderLayout(u_3.getHeader());
        // nodeList2 wraps nodeList3, which wraps nodeList4, and it ends up in nodeList[7], so the
        // whole nested block comes after the header.
        com.google.android.libraries.curvular.f.m[] nodeList2 = new com.google.android.libraries.curvular.f.m[4];
        nodeList2[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(0));
        nodeList2[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        nodeList2[2] = com.google.android.libraries.curvular.v.q(Boolean.valueOf(true));
        com.google.android.libraries.curvular.f.m[] nodeList3 = new com.google.android.libraries.curvular.f.m[6];
        // -2 matches Android's LayoutParams.WRAP_CONTENT.
        Integer wrapContent = -2;
        nodeList3[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeList3[1] = com.google.android.libraries.curvular.v.B(matchParent);
        nodeList3[2] = com.google.android.libraries.curvular.v.J(vertical);
        nodeList3[3] = ReportMapIssueLayouts.buildMapLayout();
        nodeList3[4] = DividerViews.horizontalDivider();
        com.google.android.libraries.curvular.f.m[] nodeList4 = new com.google.android.libraries.curvular.f.m[11];
        nodeList4[0] = com.google.android.libraries.curvular.v.J(vertical);
        nodeList4[1] = com.google.android.libraries.curvular.v.B(matchParent);
        nodeList4[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeList4[3] = com.google.android.libraries.curvular.v.i(Dimensions.contentStartInset());
        nodeList4[4] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
        nodeList4[5] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
        nodeList4[6] = com.google.android.libraries.curvular.v.u(Dimensions.tinySize());
        // Text entries for the description; the model's description is written last, after the
        // styles and X(5).
        com.google.android.libraries.curvular.f.m[] nodeList5 = new com.google.android.libraries.curvular.f.m[5];
        nodeList5[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
        nodeList5[1] = TextStyles.bodyStyle();
        nodeList5[2] = TextStyles.multilineStyle();
        nodeList5[3] = com.google.android.libraries.curvular.v.X(5);
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList5[4] = com.google.android.libraries.curvular.v.d(u_3.getDescription());
        nodeList4[7] = com.google.android.libraries.curvular.v.z(nodeList5);
        nodeList4[8] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.tinySize()),
                com.google.android.libraries.curvular.v.B(matchParent));
        com.google.android.libraries.curvular.f.m[] nodeList6 = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getSection() is read here without a null check; the explicit check comes only before the
        // section is handed to IssueSectionLayout below.
        nodeList6[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getSection()));
        IssueSectionLayout sectionLayout = new IssueSectionLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IssueSectionModel section = u_3.getSection();
        // A null section stops the build here with NullPointerException, before IssueSectionLayout
        // receives it.
        if (section == null) {
            throw new NullPointerException();
        }
        nodeList6[1] = com.google.android.libraries.curvular.v.a(sectionLayout, section, new com.google.android.libraries.curvular.f.m[0]);
        nodeList4[9] = com.google.android.libraries.curvular.v.e(nodeList6);
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is the last child of nodeList4, so it follows the description, the spacer and
        // the section in that order.
        nodeList4[10] = ReportMapIssueLayouts.buildTitleLayout(u_3.getTitle());
        nodeList3[5] = com.google.android.libraries.curvular.v.j(nodeList4);
        nodeList2[3] = com.google.android.libraries.curvular.v.j(nodeList3);
        nodeList[7] = com.google.android.libraries.curvular.v.q(nodeList2);
        return com.google.android.libraries.curvular.v.j(nodeList);
    }
}
