/*
 * Builds a footer from an image view and a text view that refer to each other through two static
 * ck keys: the text carries textViewKey and a rule anchored on imageViewKey, and the image carries
 * the reverse. The text shows the model's isEnabled value in the body text style. The image shows
 * getImage and carries UE3 logging parameters built here from aq.ahR rather than by the model.
 * Both views are finished before the parent is assembled, with the image listed ahead of the text.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitDetailsFooterLayout extends bs<StepItemModel> {
    /**
     * These keys are static, so every footer instance shares the same key objects; the image view
     * is tagged with imageViewKey and the text view's rule refers to it.
     */
    private static final ck imageViewKey = new ck();
    private static final ck textViewKey = new ck();

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[6];
        textProperties[0] = v.d(TransitDetailsFooterLayout.textViewKey);
        // This value is boxed once and reused for both views and the parent container, so every
        // size property here carries the same -2.
        Integer wrapContent = -2;
        textProperties[1] = v.B(wrapContent);
        textProperties[2] = v.r(wrapContent);
        Boolean trueValue = true;
        textProperties[3] = v.L(trueValue);
        textProperties[4] = TransitTextStyles.bodyTextStyle();
        // A single rule anchors the text on the image view's key; the image below carries a
        // matching rule that points back at the text key.
        ci[] textRules = new ci[1];
        ck imageAnchor = TransitDetailsFooterLayout.imageViewKey;
        textRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), imageAnchor);
        textProperties[5] = v.a(textRules);
        com.google.android.libraries.curvular.f.m[] textContent = new com.google.android.libraries.curvular.f.m[1];
        // Resolve the bound view model type and create its proxy on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StepItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textContent[0] = v.d(u_3.isEnabled());
        // The text view is built here, before the image properties, but the returned parent places
        // it after the image.
        com.google.android.libraries.curvular.f.h_2 textView = v.z(textContent).a(textProperties);
        com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[9];
        imageProperties[0] = v.d(TransitDetailsFooterLayout.imageViewKey);
        imageProperties[1] = v.B(wrapContent);
        imageProperties[2] = v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (StepItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getImage is read twice, directly in slot 3 and wrapped by cm.a in slot 4, so both slots
        // follow the same model value.
        imageProperties[3] = v.l(u_3.getImage());
        if (u_3 == null) {
            Type type = b();
            u_3 = (StepItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[4] = v.r(cm.a(u_3.getImage()));
        aq eventType = aq.ahR;
        // Only clientLeafVe is set on the builder; serverEi and serverVed are not assigned here.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventType;
        Ue3LoggingParams loggingParams = builder.build();
        // Params with no serverEi, no serverVed and no clientLeafVe are reported through
        // Logger.logError, yet the build continues and they are still attached below.
        if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
                && loggingParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        imageProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        imageProperties[6] = v.i(trueValue);
        // Packed dimension: (value << 8) | 1 for whole numbers, (round(value * 128) << 8) | 0x11 otherwise.
        imageProperties[7] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // The 4.0 above is whole, so it packs to (4 << 8) | 1 = 1025. The image's rule then points
        // back at textViewKey, which completes the two-way link between the views.
        ci[] imageRules = new ci[1];
        ck textAnchor = TransitDetailsFooterLayout.textViewKey;
        imageRules[0] = new as(com.google.android.libraries.curvular.f_2.a(4), textAnchor);
        imageProperties[8] = v.a(imageRules);
        com.google.android.libraries.curvular.f.h_2 imageView = v.i(imageProperties);
        // The children are passed image first, then text, after the container's own two -2 values
        // and the 8388613 property.
        return v.p(v.B(wrapContent), v.r(wrapContent), v.t(Integer.valueOf(8388613)), imageView, textView);
    }
}
