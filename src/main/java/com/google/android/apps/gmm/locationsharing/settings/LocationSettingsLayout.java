/*
 * Builds the view tree for the location settings dialog: a root with a title text, a message text
 * and a button bar holding a cancel and a fix button. Each element's properties go into an array,
 * wrapped by v.z for leaf elements and v.j for the bar and root. The two buttons take their click
 * handlers from the bound LocationSettingsViewModel, created lazily into u_3. Each button carries
 * UE3 logging params, with client element aq.AF for cancel and aq.AE for fix.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocationSettingsLayout extends bs<LocationSettingsViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Sizes are packed complex dimension values in dp.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[7];
        // matchParent and wrapContent are reused for the v.B and v.r entries of every element
        // below.
        Integer matchParent = -1;
        rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rootProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        // The root gets the qu_grey_white_1000 color and v.J(1); the button bar later uses v.J(0)
        // instead.
        rootProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        rootProperties[3] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // Seven title entries, filled 0 to 6, wrapped by v.z into root slot 4.
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[7];
        titleProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        titleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 24 goes through v.g, v.j and v.h of the title; 3072 is 24 × 128 and 6145 is 24 << 8 | 1.
        titleProperties[2] = com.google.android.libraries.curvular.v.g(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        titleProperties[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        titleProperties[4] = com.google.android.libraries.curvular.v.h(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // Title text is the OPEN_LOCATION_HISTORY_SETTINGS_TITLE string in the medium title style;
        // unlike the message it sets no color.
        titleProperties[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.OPEN_LOCATION_HISTORY_SETTINGS_TITLE));
        titleProperties[6] = Typography.titleMediumStyle();
        rootProperties[4] = com.google.android.libraries.curvular.v.z(titleProperties);
        // The message is built inline in root slot 5: the same v.B and v.r as the title, 24
        // through v.g and v.h but 20 through v.j (2560 = 20 × 128, 5121 = 20 << 8 | 1), the
        // message string, body style, 1.2 through v.e and qu_grey_600 color.
        rootProperties[5] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.r(wrapContent),
                com.google.android.libraries.curvular.v.g(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                com.google.android.libraries.curvular.v.h(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.OPEN_LOCATION_HISTORY_SETTINGS_MESSAGE)),
                Typography.body1Style(),
                com.google.android.libraries.curvular.v.e(Float.valueOf(1.2F)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)));
        // Eight entries: six of the bar's own plus the cancel and fix buttons in slots 6 and 7, so
        // cancel comes first.
        com.google.android.libraries.curvular.f.m[] buttonBarProperties = new com.google.android.libraries.curvular.f.m[8];
        buttonBarProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        buttonBarProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        buttonBarProperties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        // 16 goes to v.j (2048 = 16 × 128, 4097 = 16 << 8 | 1), then 8388613 to v.t, then 8 to v.a
        // (1024 = 8 × 128, 2049 = 8 << 8 | 1).
        buttonBarProperties[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        buttonBarProperties[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388613));
        buttonBarProperties[5] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Ten entries, 0 to 9; the fix button below has the same set minus the v.i value, hence
        // nine.
        com.google.android.libraries.curvular.f.m[] cancelButtonProperties = new com.google.android.libraries.curvular.f.m[10];
        cancelButtonProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        cancelButtonProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 8 goes through v.i and 12 through v.a (1536 = 12 × 128, 3073 = 12 << 8 | 1).
        cancelButtonProperties[2] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        cancelButtonProperties[3] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // CANCEL_BUTTON text in button style and qu_google_green_500, with
        // Typography.primaryTextProperty passed through v.a.
        cancelButtonProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CANCEL_BUTTON));
        cancelButtonProperties[5] = Typography.buttonStyle();
        cancelButtonProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_500));
        cancelButtonProperties[7] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        // u_3 is created on first need: the type from b() is reduced to its raw class when
        // parameterized and passed to e_2.a; any other kind of Type fails the cast.
        if (u_3 == null) {
            Type type = b();
            u_3 = (LocationSettingsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getDisableAction is called on u_3 while the tree is built, and its result is what
        // VisualElements.onClick wraps for the cancel button.
        cancelButtonProperties[8] = VisualElements.onClick(u_3.getDisableAction());
        aq cancelType = aq.AF;
        // The cancel params name aq.AF as the client leaf element; no server values are set on the
        // builder.
        ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
        cancelBuilder.clientLeafVe = cancelType;
        Ue3LoggingParams cancelParams = cancelBuilder.build();
        // The check only logs; the params are attached below whatever it finds.
        if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The params are stored under ViewPropertyKey.UE3_PARAMS, using a_2.e, as the last cancel
        // entry.
        cancelButtonProperties[9] = cm.a(ViewPropertyKey.UE3_PARAMS, cancelParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonBarProperties[6] = com.google.android.libraries.curvular.v.z(cancelButtonProperties);
        // Nine entries, matching the cancel button except for the v.i value, placed in bar slot 7
        // after cancel.
        com.google.android.libraries.curvular.f.m[] fixButtonProperties = new com.google.android.libraries.curvular.f.m[9];
        fixButtonProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        fixButtonProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        fixButtonProperties[2] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Text is FIX_LOCATION_SETTINGS; style, color and the v.a entry match the cancel button.
        fixButtonProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.FIX_LOCATION_SETTINGS));
        fixButtonProperties[4] = Typography.buttonStyle();
        fixButtonProperties[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_500));
        fixButtonProperties[6] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        // If the cancel block above set u_3, this is skipped and e_2.a is not called again.
        if (u_3 == null) {
            Type type = b();
            u_3 = (LocationSettingsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The fix button's click handler wraps getEnableAction, the counterpart of cancel's
        // getDisableAction.
        fixButtonProperties[7] = VisualElements.onClick(u_3.getEnableAction());
        // Logged as aq.AE; the params are built, checked and attached the same way as cancel's.
        aq fixType = aq.AE;
        ParamsBuilder2 fixBuilder = Ue3LoggingParams.builder();
        fixBuilder.clientLeafVe = fixType;
        Ue3LoggingParams fixParams = fixBuilder.build();
        if (bf.a(fixParams.serverEi) && bf.a(fixParams.serverVed) && fixParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        fixButtonProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, fixParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonBarProperties[7] = com.google.android.libraries.curvular.v.z(fixButtonProperties);
        // The bar is wrapped by v.j, as the root is, rather than v.z like the text and button
        // elements.
        rootProperties[6] = com.google.android.libraries.curvular.v.j(buttonBarProperties);
        return com.google.android.libraries.curvular.v.j(rootProperties);
    }
}
