/*
 * Builds a labeled form row for a numeric report field. The icon, title and visibility are read
 * from the bound NumericFieldModel. The row's content is a ReportFormLayout bound to that same
 * model. FormFieldLayout.buildLabeledRow joins these pieces with a fixed grey 700 tint.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportFormLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ReportIssueDetailsLayout extends bs<NumericFieldModel> {
    @Override
    protected final h_2 a() {
        // u_3 is filled lazily. When it is null, e_2.a gets the raw class of b()'s type if that
        // type is parameterized, or the type itself otherwise, and the cast result is stored. Once
        // u_3 is set, the repeated checks below skip this, so every getter reads the same model.
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ag icon = u_3.getIcon();
        com.google.android.libraries.curvular.j.v color = b_2.a(R.color.qu_grey_700);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String title = u_3.getTitle();
        m[] nodeArr = new m[2];
        nodeArr[0] = v.B(Integer.valueOf(-1));
        ReportFormLayout reportFormLayout = new ReportFormLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The nested ReportFormLayout gets the same model instance, not a sub-model, and no extra
        // nodes.
        nodeArr[1] = v.a(reportFormLayout, (NumericFieldModel) u_3, new m[0]);
        h_2 content = v.e(nodeArr);
        m[] nodeArr2 = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is the row's only extra node; it is read from isVisible each time the layout
        // is built.
        nodeArr2[0] = v.s(u_3.isVisible());
        return FormFieldLayout.buildLabeledRow(icon, color, title, content, nodeArr2);
    }
}
