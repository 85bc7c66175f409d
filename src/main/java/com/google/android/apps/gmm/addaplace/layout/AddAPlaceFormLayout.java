/*
 * Builds the declarative node tree for a form screen whose data comes from a ReportFormModel. A
 * root node holds two groups. The first group carries the model's placeholder channel and a
 * ToolbarLayout bound to the toolbar model. The second group stacks nine children: a title text,
 * the category, address and location sub-layouts, a body text, and a LinkTextView hint. Before
 * each model getter, the view model is resolved lazily and cached in the inherited field u_3.
 * AppStyleConfig.instance is static state shared with any other code that reads it.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.addaplace.viewmodel.ReportFormModel;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview.LinkTextView;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportLocationLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportProblemFormLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.SemiStructuredAddressLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AddAPlaceFormLayout extends bs<ReportFormModel> {
    public AddAPlaceFormLayout() {
    }

    @Override
    protected final h_2 a() {
        // Root child list: slots 0 to 4 are filled from constants, the shared style config and a
        // colour resource, and slots 5 and 6 take the two child groups. The whole array is wrapped
        // by v.j on return.
        m[] nodes = new m[7];
        nodes[0] = v.J(Integer.valueOf(1));
        nodes[1] = v.r(Integer.valueOf(-1));
        nodes[2] = v.B(Integer.valueOf(-1));
        // The config is created with true only when nothing has set it yet, so an existing
        // instance is reused rather than replaced.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        nodes[3] = v.p(AppStyleConfig.instance);
        nodes[4] = v.a(b_2.a(R.color.qu_grey_white_1000));
        m[] nodeArr = new m[2];
        // Lazy view-model resolution, repeated before every getter below. b() gives the declared
        // type, a ParameterizedType is reduced to its raw Class, and the result of e_2.a on that
        // class is cast and cached in u_3. Only the first block that runs does this work. Each
        // block guards the getter right after it, so moving a getter above every block would read
        // a null u_3.
        if (this.u_3 == null) {
            Type resolveViewModelType = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        Object obj = this.u_3;
        // placeholderChannel is static on ReportFormModel and needs no resolved instance.
        nodeArr[0] = v.d(ReportFormModel.placeholderChannel);
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        if (this.u_3 == null) {
            Type resolveViewModelType2 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // The toolbar child is bound to the model's getToolbarModel() result with no extra nodes.
        nodeArr[1] = v.a(toolbarLayout, ((ReportFormModel) this.u_3).getToolbarModel(), new m[0]);
        nodes[5] = v.e(nodeArr);
        // nodeArr is reused for the content group: three constant nodes, with the nine-child list
        // from nodeArr2 placed at index 3 only after all of its slots are filled.
        nodeArr = new m[4];
        nodeArr[0] = v.r(Integer.valueOf(0));
        nodeArr[1] = v.c(Float.valueOf(1.0f));
        nodeArr[2] = v.q(Boolean.valueOf(true));
        // Children in order: slots 0 to 2 are constants, then 3 is the title, 4 the category form,
        // 5 the address form, 6 the location form, 7 the body text and 8 the hint.
        m[] nodeArr2 = new m[9];
        nodeArr2[0] = v.J(Integer.valueOf(1));
        nodeArr2[1] = v.r(Integer.valueOf(-2));
        nodeArr2[2] = v.B(Integer.valueOf(-1));
        // Title text node built from ten entries and finished by v.z at slot 3.
        m[] nodeArr3 = new m[10];
        nodeArr3[0] = v.e(Integer.valueOf(0));
        nodeArr3[1] = v.J(Integer.valueOf(1));
        nodeArr3[2] = v.r(Integer.valueOf(-2));
        nodeArr3[3] = v.B(Integer.valueOf(-1));
        nodeArr3[4] = v.X(Integer.valueOf(5));
        // Each dp value is packed; non-integral values are stored in fixed point.
        nodeArr3[5] = v.t(new w(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        // Every a_2 argument follows one pattern. If com.google.common.o.a_2.a of the dp literal
        // returns true, the literal constant is used. Otherwise the second literal, which is 128
        // times the first (2048.0 for 16.0), is rounded half-even, masked to its low 24 bits,
        // shifted left 8 and OR'd with 0x11. This w repeats the v.t values of 16, 16, 80 and 24.
        nodeArr3[6] = v.q(new w(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        // v.u takes 16 and v.p takes 8 for the title; the hint below swaps these two values.
        nodeArr3[7] = v.u(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[8] = v.p(new a_2(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        if (this.u_3 == null) {
            Type resolveViewModelType3 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        // The title text comes from getTitle() on the resolved model.
        nodeArr3[9] = v.d(((ReportFormModel) this.u_3).getTitle());
        nodeArr2[3] = v.z(nodeArr3);
        // The category form is bound to getCategoryInfo(), then extended through the returned j_2
        // with one node built from isSubmitEnabled().
        ReportProblemFormLayout reportProblemFormLayout = new ReportProblemFormLayout();
        if (this.u_3 == null) {
            Type resolveViewModelType4 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        j_2 propertyContainer = v.a(reportProblemFormLayout, ((ReportFormModel) this.u_3).getCategoryInfo(), new m[0]);
        // Reassigning nodeArr3 only rebinds the local variable; the title array already passed to
        // v.z keeps its ten entries.
        nodeArr3 = new m[1];
        if (this.u_3 == null) {
            Type resolveViewModelType5 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        nodeArr3[0] = v.r(((ReportFormModel) this.u_3).isSubmitEnabled());
        nodeArr2[4] = propertyContainer.a(nodeArr3);
        SemiStructuredAddressLayout semiStructuredAddressLayout = new SemiStructuredAddressLayout();
        if (this.u_3 == null) {
            Type resolveViewModelType6 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        // The address form uses v.b with getWarning() instead of v.a with an empty array, then
        // takes a node from v.s of the same isSubmitEnabled() value that fed the category form.
        propertyContainer = v.b(semiStructuredAddressLayout, ((ReportFormModel) this.u_3).getWarning());
        nodeArr3 = new m[1];
        if (this.u_3 == null) {
            Type resolveViewModelType7 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
        }
        nodeArr3[0] = v.s(((ReportFormModel) this.u_3).isSubmitEnabled());
        nodeArr2[5] = propertyContainer.a(nodeArr3);
        ReportLocationLayout reportLocationLayout = new ReportLocationLayout();
        if (this.u_3 == null) {
            Type resolveViewModelType8 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType8 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
        }
        // The location layout is bound to getDescription() and gets no extra nodes.
        nodeArr2[6] = v.a(reportLocationLayout, ((ReportFormModel) this.u_3).getDescription(), new m[0]);
        // Body text node with nine entries. It mirrors the title's layout but uses larger v.t
        // values and adds typography and a 1.2f value.
        nodeArr3 = new m[9];
        nodeArr3[0] = v.X(Integer.valueOf(5));
        // v.t here uses 72, 72, 136 and 80 (9216.0 is 128 × 72), while v.q below keeps the title's
        // 16, 16, 80 and 24.
        nodeArr3[1] = v.t(new w(new a_2(!com.google.common.o.a_2.a(72.0) ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433), new a_2(!com.google.common.o.a_2.a(72.0) ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433), new a_2(!com.google.common.o.a_2.a(136.0) ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817), new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
        nodeArr3[2] = v.q(new w(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        nodeArr3[3] = v.u(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[4] = v.p(new a_2(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        if (this.u_3 == null) {
            Type resolveViewModelType9 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType9 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType9).getRawType() : (Class) resolveViewModelType9);
        }
        // The body text comes from getBodyText().
        nodeArr3[5] = v.d(((ReportFormModel) this.u_3).getBodyText());
        nodeArr3[6] = Typography.body1Style();
        nodeArr3[7] = Typography.black87Color();
        nodeArr3[8] = v.e(Float.valueOf(1.2f));
        nodeArr2[7] = v.z(nodeArr3);
        // Hint node with eleven entries. Unlike the title and body it is built directly as an f_2
        // on LinkTextView.class instead of through v.z.
        nodeArr3 = new m[11];
        nodeArr3[0] = v.e(Integer.valueOf(0));
        nodeArr3[1] = v.t(new w(new a_2(!com.google.common.o.a_2.a(72.0) ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433), new a_2(!com.google.common.o.a_2.a(72.0) ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433), new a_2(!com.google.common.o.a_2.a(136.0) ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817), new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
        nodeArr3[2] = v.q(new w(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        nodeArr3[3] = v.u(new a_2(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArr3[4] = v.p(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[5] = Typography.body1Style();
        nodeArr3[6] = Typography.black87Color();
        // LinkMovementMethod.getInstance() is Android's shared movement method that lets links
        // inside the text respond to taps.
        nodeArr3[7] = v.a(LinkMovementMethod.getInstance());
        nodeArr3[8] = v.e(Float.valueOf(1.2f));
        nodeArr3[9] = v.X(Integer.valueOf(5));
        if (this.u_3 == null) {
            Type resolveViewModelType10 = b();
            this.u_3 = (ReportFormModel) e_2.a(resolveViewModelType10 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType10).getRawType() : (Class) resolveViewModelType10);
        }
        // The hint text comes from getHint(); it sits last in the array after all styling entries.
        nodeArr3[10] = v.d(((ReportFormModel) this.u_3).getHint());
        nodeArr2[8] = new f_2(LinkTextView.class, nodeArr3);
        // The content group is completed only now, after all nine children exist.
        nodeArr[3] = v.j(nodeArr2);
        nodes[6] = v.q(nodeArr);
        // The returned root contains both groups built above.
        return v.j(nodes);
    }
}
