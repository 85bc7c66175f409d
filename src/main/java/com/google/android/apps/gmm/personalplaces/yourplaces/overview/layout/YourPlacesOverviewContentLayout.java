/*
 * Builds the content node for a PlaceHeader from four child nodes: an icon, a description, a
 * button and a horizontal divider, which become the last four entries of the root node's
 * properties. Later nodes are tied to earlier ones by rules that take a reference from a node
 * already built, so the build order icon, description, button, divider must be kept. Each model
 * read first runs the same lazy guard, which resolves u_3 once from the type argument and then
 * reuses it. The button text, click listener, clickability and UE3 params all come from that one
 * model.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class YourPlacesOverviewContentLayout extends bs<PlaceHeader> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Seven slots: 0 and 6 both come from getIcon(), 1 and 2 share the 40.0 packing, and 4 and
        // 5 share the 16.0 packing, so change each pair together.
        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[7];
        // Lazily resolve the view model from the layout's type argument.
        if (u_3 == null) {
            // A ParameterizedType gives up its raw type; a plain Class is used as is. The result
            // of e_2.a is cached in u_3, so later guards find it set and skip.
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconProperties[0] = v.r(cm.a(u_3.getIcon()));
        // Sizes are packed as complex dimension values (dp, or sp for the line spacing).
        iconProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        iconProperties[2] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        // Both rules pass a null anchor, unlike the description and button rules, which point at
        // nodes built in this method.
        iconProperties[3] = v.a(new as(com.google.android.libraries.curvular.f_2.a(10), null),
                new as(com.google.android.libraries.curvular.f_2.a(20), null));
        iconProperties[4] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        iconProperties[5] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Repeated guard: once the first guard has filled u_3 this does nothing, so every read
        // sees the same model instance.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ag icon = u_3.getIcon();
        com.google.android.libraries.curvular.f.m[] iconImageProperties = {v.t(Integer.valueOf(49))};
        ac iconSource = v.l(icon);
        // The image node, built from getIcon() with the enabled style and the single 49 property,
        // becomes the last icon slot and so is part of iconView.
        iconProperties[6] = (com.google.android.libraries.curvular.f.h_2) v.i(Typography.enabledStyle(), iconSource).a(iconImageProperties);
        // iconView must exist before the description and button are built, because both take
        // references to it.
        com.google.android.libraries.curvular.f.h_2 iconView = v.e(iconProperties);
        com.google.android.libraries.curvular.f.m[] descriptionProperties = new com.google.android.libraries.curvular.f.m[12];
        // -2 is reused for the description, button and root; -1 appears later as matchParent.
        Integer wrapContent = -2;
        descriptionProperties[0] = v.r(wrapContent);
        descriptionProperties[1] = v.B(wrapContent);
        ci[] descriptionRules = new ci[2];
        // Reference to the icon view for the relative layout rule.
        ck iconRef = com.google.android.libraries.curvular.f.j_2.a(iconView.c, iconView.d);
        // When c and d yield no reference, the node's own reference is used instead: c() makes it
        // once and b caches it, so later lookups on iconView return the same object.
        if (iconRef == null) {
            if (iconView.b == null) {
                iconView.b = iconView.c();
            }
            iconRef = iconView.b;
        }
        // Rule 17 anchors on iconView; rule 10 carries no anchor, the same code the icon node uses
        // for its first rule.
        descriptionRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), iconRef);
        descriptionRules[1] = new as(com.google.android.libraries.curvular.f_2.a(10), null);
        descriptionProperties[2] = v.a(descriptionRules);
        descriptionProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        descriptionProperties[4] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Three 16.0 values in a row, each with fallback 4097; they are written out separately, so
        // each must be edited on its own.
        descriptionProperties[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getButtonText() is read here as well as for the button itself, paired with a 16.0 and a
        // 0.0 packed value; the 0.0 branch packs 0 or falls back to 1.
        descriptionProperties[6] = cm.a(cm.a(u_3.getButtonText()),
                v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        descriptionProperties[7] = Typography.body1Style();
        descriptionProperties[8] = Typography.black54Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionProperties[9] = v.d(u_3.getDescription());
        // Only this value ORs 0x12 into the low byte instead of 0x11, and its fallback 514 is the
        // only one in the method whose low byte is 2 rather than 1.
        descriptionProperties[10] = v.k(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // LinkMovementMethod is Android's movement method that lets link spans in text respond to
        // taps; a null MovementMethod is the other value passed with hasLinksInDescription().
        descriptionProperties[11] = cm.a(u_3.hasLinksInDescription(), v.a(LinkMovementMethod.getInstance()), v.a((MovementMethod) null));
        com.google.android.libraries.curvular.f.h_2 descriptionView = v.z(descriptionProperties);
        // Fifteen slots, all filled below; each properties array in this method is sized to
        // exactly the slots it sets, so adding a property means growing its array.
        com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[15];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[0] = v.r(cm.a(u_3.getButtonText()));
        buttonProperties[1] = v.B(wrapContent);
        buttonProperties[2] = v.a((af) Dimensions.fabSize());
        ci[] buttonRules = new ci[2];
        // Same lookup as for the description; if iconView.b was filled then, it is reused here
        // without a second c() call.
        ck buttonIconRef = com.google.android.libraries.curvular.f.j_2.a(iconView.c, iconView.d);
        if (buttonIconRef == null) {
            if (iconView.b == null) {
                iconView.b = iconView.c();
            }
            buttonIconRef = iconView.b;
        }
        buttonRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), buttonIconRef);
        // descriptionView must already be built: rule 3 ties the button to it, and rule 3 again
        // ties the divider to the button, chaining description, button and divider.
        ck descriptionRef = com.google.android.libraries.curvular.f.j_2.a(descriptionView.c, descriptionView.d);
        if (descriptionRef == null) {
            if (descriptionView.b == null) {
                descriptionView.b = descriptionView.c();
            }
            descriptionRef = descriptionView.b;
        }
        buttonRules[1] = new as(com.google.android.libraries.curvular.f_2.a(3), descriptionRef);
        buttonProperties[3] = v.a(buttonRules);
        buttonProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        buttonProperties[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        buttonProperties[6] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        buttonProperties[7] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        buttonProperties[8] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        buttonProperties[9] = v.a(Typography.iconProperty());
        buttonProperties[10] = Typography.buttonStyle();
        buttonProperties[11] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[12] = v.d(u_3.getButtonText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same click listener is set on the button here and on the root below.
        buttonProperties[13] = v.b(u_3.getClickListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams buttonUe3Params = u_3.getUe3Params();
        // The button always carries the model's UE3 params, while the root's entry is paired with
        // its clickability.
        buttonProperties[14] = cm.a(ViewPropertyKey.UE3_PARAMS, buttonUe3Params,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.h_2 buttonView = v.a(buttonProperties);
        com.google.android.libraries.curvular.f.m[] dividerProperties = new com.google.android.libraries.curvular.f.m[3];
        Integer matchParent = -1;
        dividerProperties[0] = v.B(matchParent);
        // 1.0 packs 128.0 by the same scheme, falling back to 257.
        dividerProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        ci[] dividerRules = new ci[1];
        ck buttonRef = com.google.android.libraries.curvular.f.j_2.a(buttonView.c, buttonView.d);
        if (buttonRef == null) {
            if (buttonView.b == null) {
                buttonView.b = buttonView.c();
            }
            buttonRef = buttonView.b;
        }
        dividerRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), buttonRef);
        dividerProperties[2] = v.a(dividerRules);
        com.google.android.libraries.curvular.f.h_2 dividerView = DividerViews.horizontalDivider(dividerProperties);
        // Ten root slots: 0 to 5 are properties, and 6 to 9 are the four nodes built above, in
        // build order.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[10];
        rootProperties[0] = v.r(wrapContent);
        rootProperties[1] = v.B(matchParent);
        rootProperties[2] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[3] = v.k(u_3.isClickable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[4] = v.b(u_3.getClickListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isClickable() is read a second time here: once for slot 3 and once as the first argument
        // beside the two UE3 entries, so both reflect the model at build time.
        Boolean clickable = u_3.isClickable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams rootUe3Params = u_3.getUe3Params();
        // Both entries use the UE3_PARAMS key; one holds the model's params and the other null,
        // with clickable passed alongside.
        rootProperties[5] = cm.a(clickable,
                cm.a(ViewPropertyKey.UE3_PARAMS, rootUe3Params,
                com.google.android.libraries.curvular.a_2.e),
                cm.a(ViewPropertyKey.UE3_PARAMS, null,
                com.google.android.libraries.curvular.a_2.e));
        rootProperties[6] = iconView;
        rootProperties[7] = descriptionView;
        rootProperties[8] = buttonView;
        rootProperties[9] = dividerView;
        // The root holds the four child nodes; calling a() again builds fresh nodes from the same
        // cached u_3.
        return v.p(rootProperties);
    }
}
