/*
 * Builds a row node of ten properties: eight fixed layout values ending with a white colour
 * resource, followed by a back button and a done button. Both buttons start from the same text
 * setup, returned by textAppearanceProperty, and take their labels from string resources. Each
 * button gets its click handler and UE3 logging params from the bound DetailsModel, and a null
 * guard precedes each of the four model reads. The back button uses ButtonStyles.hairlineButton
 * and the done button uses filledButton. Their positions in the array, back at index 8 and done at
 * index 9, set their order in the row.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the buttons of the location picker, in a horizontal linear layout.
 *
 * This layout displays two separate buttons: one taking the user back to the previous view, and
 * one to confirm the user selection of the location.
 */
public class LocationPickerButtonsLayout extends bs<DetailsModel> {


    /**
     * The class holds no state of its own; all content is produced in a().
     */
    public LocationPickerButtonsLayout() {
    }

    /**
     * Text style for the two buttons
     */
    private static l textAppearanceProperty() {
        // Five fixed properties are wrapped in a new l on each call, so the two buttons get
        // separate but identical instances, and a change here affects both buttons.
        m[] properties = {v.r(Integer.valueOf(-2)),
                v.c(Float.valueOf(1.0F)),
                v.d(new a_2(!com.google.common.o.a_2.a(4.0)
                        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Button)),
                v.k(Integer.valueOf(17))};
        return new l(properties);
    }

    @Override
    protected final h_2 a() {
        m[] nodes = new m[10];
        nodes[0] = v.B(Integer.valueOf(-1));
        // The touch target comes from ModSpacing.createTouchTarget56, not from a local a_2
        // expression like the values around it.
        nodes[1] = v.a((af) ModSpacing.createTouchTarget56());
        nodes[2] = v.J(Integer.valueOf(0));
        // Nodes 3 and 4 share the 12.0 and 1536.0 expression, and nodes 5 and 6 share the 4.0 and
        // 512.0 one, which textAppearanceProperty also uses. Keep each pair equal when changing
        // them.
        nodes[3] = v.t(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        nodes[4] = v.q(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        nodes[5] = v.u(new a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodes[6] = v.p(new a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodes[7] = v.a(b_2.a(R.color.google_white));
        m[] nodes_stage2 = new m[5];
        nodes_stage2[0] = textAppearanceProperty();
        // The back label is coloured google_blue600 and the done label google_white; that colour
        // differs between the two buttons besides their style and string.
        nodes_stage2[1] = v.c(b_2.a(R.color.google_blue600));
        nodes_stage2[2] = v.W(R.string.BACK_BUTTON);
        // The view model placeholder is created lazily from the bound type.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (DetailsModel) e_2.a((viewModelType instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The click handler and logging params both come from the model. The params are attached
        // under ViewPropertyKey.UE3_PARAMS, with a_2.e as the third argument of cm.a.
        nodes_stage2[3] = v.b(u_3.onBackButtonClick());
        if (u_3 == null) {
            Type viewModelType1 = b();
            u_3 = (DetailsModel) e_2.a((viewModelType1 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType1).getRawType() : (Class) viewModelType1);
        }
        Ue3LoggingParams ue3LoggingParams = u_3.getBackButtonLoggingParams();
        nodes_stage2[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // hairlineButton wraps the back button's five properties. Index 8 places it before the
        // done button at index 9.
        nodes[8] = ButtonStyles.hairlineButton(nodes_stage2);
        m[] nodes_stage3 = new m[5];
        nodes_stage3[0] = textAppearanceProperty();
        nodes_stage3[1] = v.c(b_2.a(R.color.google_white));
        nodes_stage3[2] = v.W(R.string.UGC_EVENTS_DONE_SELECTING_LOCATION);
        if (u_3 == null) {
            Type viewModelType2 = b();
            u_3 = (DetailsModel) e_2.a((viewModelType2 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType2).getRawType() : (Class) viewModelType2);
        }
        // The done button reads its own click handler and logging params, so each button is logged
        // with the params the model gives for that button.
        nodes_stage3[3] = v.b(u_3.onDoneButtonClick());
        if (u_3 == null) {
            Type viewModelType3 = b();
            u_3 = (DetailsModel) e_2.a((viewModelType3 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType3).getRawType() : (Class) viewModelType3);
        }
        Ue3LoggingParams ue3LoggingParams1 = u_3.getDoneButtonLoggingParams();
        nodes_stage3[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams1,
                com.google.android.libraries.curvular.a_2.e);
        // filledButton wraps the done button's five properties, the same kinds of properties as
        // the back button, with a different colour, string, handler and params.
        nodes[9] = ButtonStyles.filledButton(nodes_stage3);
        // The two buttons are the last of the ten properties passed to v.j.
        return v.j(nodes);
    }

}
