/*
 * Builds a form entry for an issue field inside one outer group. After a spacing node comes an
 * icon row whose two icon nodes both follow isIconVisible. Last comes a text item from
 * FormItemLayout.buildFormItem, fed with the model's label, text, text-change listener and field
 * options. Every value comes from the IssueFieldModel in u_3, which is created on first access and
 * reused after that.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormItemLayout;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ReportMapIssueFormLayout3 extends bs<IssueFieldModel> {
    @Override
    protected final h_2 a() {
        m[] nodeArr = new m[3];
        nodeArr[0] = v.u(Dimensions.tinySize());
        m[] nodeArr2 = new m[3];
        nodeArr2[0] = v.i(Dimensions.defaultPaddings());
        nodeArr2[1] = v.e(Dimensions.tinySize());
        m[] nodeArr3 = new m[5];
        // When u_3 is null it is created through e_2.a from the raw class of b()'s type; the later
        // null checks find it set and keep it.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (IssueFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isIconVisible is read twice, wrapped by cm.a here and passed directly to v.l below, so
        // both icon nodes follow the same flag.
        nodeArr3[0] = v.r(cm.a(this.u_3.isIconVisible()));
        // Gravity START | CENTER_VERTICAL
        nodeArr3[1] = v.t(Integer.valueOf(8388627));
        nodeArr3[2] = Typography.enabledStyle();
        nodeArr3[3] = v.f(b_2.a(R.color.qu_grey_700));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (IssueFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[4] = v.l(this.u_3.isIconVisible());
        nodeArr2[2] = v.i(nodeArr3);
        nodeArr[1] = v.e(nodeArr2);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (IssueFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String label = this.u_3.getLabel();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (IssueFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence text = this.u_3.getText();
        Integer num = 1;
        Boolean flag = false;
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (IssueFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The listener is requested with e_2.c() as its argument. e_2.b(0) runs after the model is
        // captured in viewModel and before buildFormItem runs; these calls happen in exactly that
        // sequence.
        dk textHandler = this.u_3.getTextChangeListener(e_2.c());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (IssueFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IssueFieldModel viewModel = this.u_3;
        e_2.b(0);
        // The fixed arguments are 1 and false. The item fills the third slot, after the spacing
        // node and the icon row.
        nodeArr[2] = FormItemLayout.buildFormItem(label, text, num, flag, textHandler, viewModel.getFieldOptions());
        return v.e(nodeArr);
    }
}
