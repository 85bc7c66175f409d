/*
 * Turns one IssueMediaModel into a six-entry property array that is handed to v.j as the return
 * value. The array holds three fixed integer settings, the media content from IssueMediaLayouts,
 * the model's UE3 logging params and a divider. The model in u_3 is read twice, and the null check
 * before each read makes both reads use the same instance.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMediaModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class IssueMediaLayoutSpec extends bs<IssueMediaModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Sized to exactly the six entries filled below, so adding a property means growing this
        // array; otherwise the extra store throws ArrayIndexOutOfBoundsException, or a slot that
        // is never written stays null when the array reaches v.j.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
        properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        properties[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        // The view model is created lazily from the binder's generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueMediaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[3] = IssueMediaLayouts.mediaContent(u_3);
        // Skipped once the block above has set u_3, so the logging params come from the same model
        // that was passed to mediaContent.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueMediaModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        properties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        properties[5] = DividerViews.divider();
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
