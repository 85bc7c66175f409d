/*
 * Builds the view tree for a form field that holds a numeric value together with a button that
 * clears it, with every value read from the bound NumericFieldModel. The model's label, hint,
 * input type, required flag, two bindings and a set of extra properties are gathered first and
 * handed to FormItemLayout.buildFormItem. The clear button's visibility and click action also come
 * from the model. The form item and the button are placed in the same inner node array, which is
 * wrapped in the root node that a() returns.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormItemLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ClearableFormFieldLayout extends bs<NumericFieldModel> {
    @Override
    protected final h_2 a() {
        // Root array with four slots, all filled below, the last one with the nested field row; a
        // slot left unfilled would stay null, so the size must change together with the number of
        // slots used.
        m[] nodeArr = new m[4];
        nodeArr[0] = v.B(Integer.valueOf(-1));
        nodeArr[1] = v.r(Integer.valueOf(-2));
        nodeArr[2] = v.J(Integer.valueOf(1));
        // Inner array whose slots 2 and 3 receive the form item and the clear button only after
        // both have been built.
        m[] nodeArr2 = new m[4];
        nodeArr2[0] = v.B(Integer.valueOf(-1));
        nodeArr2[1] = v.r(Integer.valueOf(-2));
        // Resolve the bound view model from the class's type argument on first use.
        if (u_3 == null) {
            Type type = b();
            // A ParameterizedType cannot be cast to Class, so it is reduced to its raw class
            // before being given to e_2.a; a plain class type is cast directly.
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String labelText = u_3.getLabelText();
        // Each getter below is preceded by the same null check, so while u_3 stays set the model
        // is resolved at most once and these repeats leave it unchanged.
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String hintText = u_3.getHintText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer inputType = u_3.getInputType();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean required = u_3.isRequired();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The two bindings differ only in the argument given to createBinding: e_2.c() here and
        // e_2.b(0) for the second.
        dk primaryBinding = u_3.createBinding(e_2.c());
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk secondaryBinding = u_3.createBinding(e_2.b(0));
        // Extra properties for the form item: logging params, a size, a margin, two computed
        // values, the model's text change listener and a fixed integer, seven in all to match the
        // array size.
        m[] nodeArr3 = new m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        nodeArr3[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        nodeArr3[1] = v.q(Dimensions.fabSize());
        nodeArr3[2] = v.i(ReportMapIssueLayouts.FIELD_MARGIN);
        // Slots 3 and 4 are built from the same expression and so get equal values; editing one
        // without the other makes them differ.
        nodeArr3[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        nodeArr3[4] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text change listener is supplied by the model rather than created here.
        nodeArr3[5] = v.z(u_3.getTextChangeListener());
        nodeArr3[6] = v.n(Integer.valueOf(33554432));
        // All six model values are passed as arguments, so they must be read before this call;
        // nodeArr3 goes in as the form item's extra properties.
        nodeArr2[2] = FormItemLayout.buildFormItem(labelText, hintText, inputType, required, primaryBinding, secondaryBinding, nodeArr3);
        // Clear button shown at the end of the field.
        m[] nodeArr4 = new m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility comes from the model, so whether the clear button shows is decided there and
        // not in this layout.
        nodeArr4[0] = v.s(u_3.getClearButtonVisibility());
        nodeArr4[1] = v.a(b_2.d(R.string.ACCESSIBILITY_CLEAR));
        nodeArr4[2] = v.b((af) Dimensions.fabSize());
        nodeArr4[3] = v.a((af) Dimensions.fabSize());
        nodeArr4[4] = v.t(Integer.valueOf(8388629));
        nodeArr4[5] = v.a(ImageView.ScaleType.FIT_CENTER);
        nodeArr4[6] = v.a(Typography.hintTextProperty());
        nodeArr4[7] = v.l(b_2.b(R.drawable.ic_omni_box_cancel,
                b_2.a(R.color.qu_black_alpha_54)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (NumericFieldModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A click runs the model's clear action; the button itself holds no clearing logic.
        nodeArr4[8] = v.b(u_3.getClearAction());
        // The nine button properties become one child node in slot 3 of the inner array, after the
        // form item.
        nodeArr2[3] = v.h(nodeArr4);
        nodeArr[3] = v.e(nodeArr2);
        // The finished tree is the root, holding the inner array, which holds the form item and
        // the clear button.
        return v.j(nodeArr);
    }
}
