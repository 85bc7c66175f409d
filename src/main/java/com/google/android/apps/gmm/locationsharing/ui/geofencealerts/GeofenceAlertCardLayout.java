/*
 * Builds the node tree for a geofence alert card and turns a model's elevation into a packed
 * dimension. In a(), property arrays are filled from the inside out and each one is wrapped into a
 * slot of its parent. The root holds a container with a GeofenceRadiusLayout section fed the
 * model's card type, a floating button made from the model's icon, a label chip tied to the label
 * and background, and a CardView. The CardView holds a shadow, a place row that embeds
 * GeofenceAlertFooterLayout with the model's content, and a save button wired to the model's save
 * handler. Every model read goes through u_3, which is filled on first use; toPixelValue serves
 * GeofenceAlertBinder for dimen112Bound.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.ClickProperties;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.locationsharing.LocationSharingStrings;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class GeofenceAlertCardLayout extends bs<GeofenceAlertModel> {
    /**
     * Each constant packs a dp value into an int. When the check on the value holds, the value is
     * shifted left 8 and ORed with 1, so 56 gives 56 << 8 | 1 = 14337. Otherwise the value times
     * 128 (7168 for 56) is rounded half-even, shifted left 8 and ORed with 0x11. toPixelValue uses
     * the same scheme.
     */
    private static final com.google.android.libraries.curvular.j.a_2 dimen56Alt = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    /**
     * Holds the same packed 56 dp value as dimen56Alt, but in a separate field, so changing one
     * leaves the other as it is.
     */
    private static final com.google.android.libraries.curvular.j.a_2 dimen56Landscape = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    /**
     * 112 dp: 112 * 128 = 14336 on the scaled branch, 112 << 8 | 1 = 28673 on the fixed one.
     */
    private static final com.google.android.libraries.curvular.j.a_2 dimen112 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
            ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673);
    /**
     * The remaining constants follow the same pattern for 42, 95, 140, 80 and 156 dp, each with n
     * * 128 and n << 8 | 1; for example 42 gives 5376 and 10753.
     */
    private static final com.google.android.libraries.curvular.j.a_2 dimen42 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(42.0)
            ? (com.google.common.o.a_2.a(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10753);
    private static final com.google.android.libraries.curvular.j.a_2 dimen95 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(95.0)
            ? (com.google.common.o.a_2.a(12160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24321);
    private static final com.google.android.libraries.curvular.j.a_2 dimen140 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(140.0)
            ? (com.google.common.o.a_2.a(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841);
    private static final com.google.android.libraries.curvular.j.a_2 dimen80 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    private static final com.google.android.libraries.curvular.j.a_2 dimen156 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(156.0)
            ? (com.google.common.o.a_2.a(19968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39937);
    /**
     * Set only in the static block. It has the same 112 dp value as dimen112, but it carries
     * GeofenceAlertBinder, so only the chip container's use of it depends on the model.
     */
    private static final com.google.android.libraries.curvular.j.a_2 dimen112Bound;

    static {
        // 112dp by default, bound to the value computed from the view model's elevation
        com.google.android.libraries.curvular.j.a_2 bottomPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
                ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673);
        // GeofenceAlertBinder.INSTANCE casts its view model to GeofenceAlertModel, so a model
        // reaching this binding that does not implement that interface throws ClassCastException.
        ad elevationProvider = GeofenceAlertBinder.INSTANCE;
        com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(bottomPadding), elevationProvider);
        dimen112Bound = bottomPadding;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Each property array's length equals the number of slots filled below. Adding a property
        // means growing its array, and a slot left unfilled stays null.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[3];
        Integer matchParent = -1;
        rootProperties[0] = v.B(matchParent);
        rootProperties[1] = v.r(matchParent);
        // Slots 4 to 7 hold, in this order, the radius section, the floating button, the label
        // chip wrapper and the CardView.
        com.google.android.libraries.curvular.f.m[] containerProperties = new com.google.android.libraries.curvular.f.m[8];
        containerProperties[0] = v.B(matchParent);
        containerProperties[1] = v.r(matchParent);
        containerProperties[2] = v.t(Integer.valueOf(80));
        Integer one = 1;
        containerProperties[3] = v.J(one);
        com.google.android.libraries.curvular.f.m[] radiusProperties = new com.google.android.libraries.curvular.f.m[4];
        radiusProperties[0] = v.B(matchParent);
        radiusProperties[1] = v.r(matchParent);
        Boolean orientationFlag = bs.s_3;
        Integer zero = 0;
        // The two alternatives passed with bs.s_3 differ only in the last value, dimen112 versus
        // dimen56Landscape; the first three values are 0, dimen140 and 0.
        radiusProperties[2] = cm.a(orientationFlag, v.a(zero, dimen140, zero, dimen112), v.a(zero, dimen140, zero, dimen56Landscape));
        GeofenceRadiusLayout radiusLayout = new GeofenceRadiusLayout();
        // u_3 is filled on first use by resolving the type from b(), taking the raw class when
        // that type is parameterized, and passing it to e_2.a. The same guard is repeated before
        // each model getter, so any read can come first.
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The radius section is a GeofenceRadiusLayout given the model's card type, a
        // GeofenceRadiusModel, with no extra properties.
        radiusProperties[3] = v.a(radiusLayout, u_3.getCardType(), new com.google.android.libraries.curvular.f.m[0]);
        containerProperties[4] = v.e(radiusProperties);
        com.google.android.libraries.curvular.f.m[] fabProperties = new com.google.android.libraries.curvular.f.m[3];
        fabProperties[0] = v.a(new as(com.google.android.libraries.curvular.f_2.a(11), null),
                new as(com.google.android.libraries.curvular.f_2.a(12), null));
        // FullBleedCardStyle.enabled is created on first use and then reused by later builds; the
        // footer fills FullBleedCardStyle.disabled the same way.
        if (FullBleedCardStyle.enabled == null) {
            FullBleedCardStyle.enabled = new FullBleedCardStyle(true);
        }
        fabProperties[1] = v.q(FullBleedCardStyle.enabled);
        // These are the same pair of alternatives with bs.s_3 as the radius section's last value:
        // dimen112 or dimen56Landscape.
        fabProperties[2] = cm.a(bs.s_3, v.p(dimen112), v.p(dimen56Landscape));
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The floating button comes from FabSpecs.create with the model's icon, and fabProperties
        // is then applied to it. The result is cast to h_2 so it fits a container slot.
        containerProperties[5] = (com.google.android.libraries.curvular.f.h_2) FabSpecs.create(u_3.getIcon(),
                true).a(fabProperties);
        com.google.android.libraries.curvular.f.m[] chipContainerProperties = new com.google.android.libraries.curvular.f.m[5];
        chipContainerProperties[0] = v.a(new as(com.google.android.libraries.curvular.f_2.a(12), null),
                new as(com.google.android.libraries.curvular.f_2.a(14), null));
        // Unlike the plain constants, dimen112Bound carries the elevation binding, so this slot
        // follows the model's getElevation through toPixelValue.
        chipContainerProperties[1] = v.p(dimen112Bound);
        chipContainerProperties[2] = v.t(dimen80);
        chipContainerProperties[3] = v.q(dimen80);
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean labelCondition = cm.a(u_3.getLabel());
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // chipCondition combines a condition derived from getLabel() with one derived from
        // getBackground(). The ag entry in slot 4 therefore depends on both model values.
        Boolean chipCondition = cm.b(labelCondition, cm.a(u_3.getBackground()));
        com.google.android.libraries.curvular.f.m[] noProperties = new com.google.android.libraries.curvular.f.m[0];
        chipContainerProperties[4] = new ag(chipCondition, true, noProperties);
        com.google.android.libraries.curvular.f.m[] chipWrapperProperties = new com.google.android.libraries.curvular.f.m[5];
        Integer wrapContent = -2;
        chipWrapperProperties[0] = v.B(wrapContent);
        chipWrapperProperties[1] = v.r(wrapContent);
        Integer topCenter = 49;
        chipWrapperProperties[2] = v.k(topCenter);
        chipWrapperProperties[3] = v.t(topCenter);
        com.google.android.libraries.curvular.f.m[] chipProperties = new com.google.android.libraries.curvular.f.m[8];
        Integer center = 17;
        chipProperties[0] = v.k(center);
        chipProperties[1] = v.t(center);
        Integer four = 4;
        chipProperties[2] = v.X(four);
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label goes in with a 36 dp dimension packed like the constants above: 36 * 128 =
        // 4608 on the scaled branch, 36 << 8 | 1 = 9217 on the fixed one.
        chipProperties[3] = v.a(u_3.getLabel(),
                new Object[]{v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217))});
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getBackground() is read both for this slot and for ButtonStyles.strokeColor, so one
        // model value drives both. The stroke width is 1 dp (128 scaled, 257 fixed), and the tint
        // list is the fixed qu_grey_white_1000 colour.
        chipProperties[4] = v.c(u_3.getBackground());
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        chipProperties[5] = ButtonStyles.strokeColor(u_3.getBackground());
        chipProperties[6] = ButtonStyles.strokeWidth(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        chipProperties[7] = ButtonStyles.backgroundTintList(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        chipWrapperProperties[4] = ButtonStyles.button(chipProperties);
        // The chip wrapper node is built from chipWrapperProperties, and the chip container
        // properties are then applied to it. The result is cast into container slot 6.
        containerProperties[6] = (com.google.android.libraries.curvular.f.h_2) v.e(chipWrapperProperties).a(chipContainerProperties);
        // The CardView's own properties are collected here, but its content goes into slot 6 only
        // after the footer rows are finished. The node itself is created last, with cardViewClass.
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[7];
        cardProperties[0] = v.b((Number) four);
        cardProperties[1] = v.B(matchParent);
        cardProperties[2] = v.r(wrapContent);
        cardProperties[3] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12), null)});
        cardProperties[4] = v.k(Boolean.valueOf(true));
        cardProperties[5] = v.u(Boolean.valueOf(false));
        com.google.android.libraries.curvular.f.m[] cardContentProperties = new com.google.android.libraries.curvular.f.m[3];
        cardContentProperties[0] = v.J(one);
        // The shadow strip uses the generic_above_shadow drawable and a 4 dp dimension, 512 on the
        // scaled branch and 1025 on the fixed one.
        com.google.android.libraries.curvular.f.m[] shadowProperties = new com.google.android.libraries.curvular.f.m[5];
        Integer top = 48;
        shadowProperties[0] = v.t(top);
        shadowProperties[1] = v.k(top);
        shadowProperties[2] = v.B(matchParent);
        shadowProperties[3] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        shadowProperties[4] = v.b(Integer.valueOf(R.drawable.generic_above_shadow));
        cardContentProperties[1] = v.B(shadowProperties);
        // The footer's two rows are the place row in slot 6 and the save row in slot 7. Slot 3
        // takes v.J(one) or v.J(zero), the alternatives passed with bs.s_3.
        com.google.android.libraries.curvular.f.m[] footerProperties = new com.google.android.libraries.curvular.f.m[8];
        if (FullBleedCardStyle.disabled == null) {
            FullBleedCardStyle.disabled = new FullBleedCardStyle(false);
        }
        footerProperties[0] = v.t(FullBleedCardStyle.disabled);
        if (FullBleedCardStyle.enabled == null) {
            FullBleedCardStyle.enabled = new FullBleedCardStyle(true);
        }
        footerProperties[1] = v.q(FullBleedCardStyle.enabled);
        footerProperties[2] = v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        footerProperties[3] = cm.a(bs.s_3, v.J(one), v.J(zero));
        footerProperties[4] = v.B(matchParent);
        footerProperties[5] = v.r(wrapContent);
        com.google.android.libraries.curvular.f.m[] placeRowProperties = new com.google.android.libraries.curvular.f.m[9];
        placeRowProperties[0] = v.t(ModSpacing.createInset16());
        placeRowProperties[1] = v.q(ModSpacing.createInset16());
        // The two alternatives with bs.s_3 are match_parent and wrap_content, the same pair the
        // save row uses.
        placeRowProperties[2] = cm.a(bs.s_3, v.B(matchParent), v.B(wrapContent));
        placeRowProperties[3] = v.r(wrapContent);
        // 8388627 is Android's Gravity.START (8388611) plus CENTER_VERTICAL (16).
        // endCenterVertical below, 8388629, is Gravity.END (8388613) plus 16.
        Integer startCenterVertical = 8388627;
        placeRowProperties[4] = v.k(startCenterVertical);
        placeRowProperties[5] = v.t(startCenterVertical);
        placeRowProperties[6] = v.n(dimen56Alt);
        // The row's first child is a nested node built from the GEOFENCE_PLACE_LABEL_CONFIGURATION
        // string and the TextAppearance_GoogleMaterial_SubtitleAlt1 style.
        placeRowProperties[7] = v.z(v.B(wrapContent), v.r(wrapContent),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                v.k(startCenterVertical), v.t(startCenterVertical),
                v.c(com.google.android.libraries.curvular.j.b_2.d(LocationSharingStrings.GEOFENCE_PLACE_LABEL_CONFIGURATION)));
        GeofenceAlertFooterLayout footerLayout = new GeofenceAlertFooterLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The place selector is a GeofenceAlertFooterLayout bound to the model's content, a
        // SpinnerItem. Its own properties are a 156 dp dimension, end-centre values and logging
        // params.
        SpinnerItem content = u_3.getContent();
        com.google.android.libraries.curvular.f.m[] placeSelectorProperties = new com.google.android.libraries.curvular.f.m[4];
        placeSelectorProperties[0] = v.o(dimen156);
        Integer endCenterVertical = 8388629;
        placeSelectorProperties[1] = v.k(endCenterVertical);
        aq placeElementType = aq.Ap;
        // The place selector's UE3 params set only the client leaf element, aq.Ap; the save button
        // gets aq.Aq the same way.
        ParamsBuilder2 placeParamsBuilder = Ue3LoggingParams.builder();
        placeParamsBuilder.clientLeafVe = placeElementType;
        Ue3LoggingParams placeParams = placeParamsBuilder.build();
        // This check only logs. The params are attached in the next step whether or not it fired.
        if (bf.a(placeParams.serverEi) && bf.a(placeParams.serverVed) && placeParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        placeSelectorProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, placeParams,
                com.google.android.libraries.curvular.a_2.e);
        placeSelectorProperties[3] = v.t(endCenterVertical);
        placeRowProperties[8] = v.a(footerLayout, content, placeSelectorProperties);
        footerProperties[6] = v.j(placeRowProperties);
        com.google.android.libraries.curvular.f.m[] saveRowProperties = new com.google.android.libraries.curvular.f.m[9];
        // The save row weights 1.0 and uses the same bs.s_3 width alternatives, insets and
        // end-centre values as the place row. Its height dimension is dimen56Landscape, where the
        // place row uses dimen56Alt.
        saveRowProperties[0] = v.c(Float.valueOf(1.0F));
        saveRowProperties[1] = cm.a(bs.s_3, v.B(matchParent), v.B(wrapContent));
        saveRowProperties[2] = v.t(ModSpacing.createInset16());
        saveRowProperties[3] = v.q(ModSpacing.createInset16());
        saveRowProperties[4] = v.r(wrapContent);
        saveRowProperties[5] = v.n(dimen56Landscape);
        saveRowProperties[6] = v.t(endCenterVertical);
        saveRowProperties[7] = v.k(endCenterVertical);
        com.google.android.libraries.curvular.f.m[] saveButtonProperties = new com.google.android.libraries.curvular.f.m[6];
        saveButtonProperties[0] = v.t(endCenterVertical);
        // The save button is 95 by 42 dp (12160 and 5376 scaled) and shows the
        // GEOFENCE_SAVE_BUTTON string.
        saveButtonProperties[1] = v.o(dimen95);
        saveButtonProperties[2] = v.n(dimen42);
        saveButtonProperties[3] = v.c(com.google.android.libraries.curvular.j.b_2.d(LocationSharingStrings.GEOFENCE_SAVE_BUTTON));
        aq saveElementType = aq.Aq;
        ParamsBuilder2 saveParamsBuilder = Ue3LoggingParams.builder();
        saveParamsBuilder.clientLeafVe = saveElementType;
        Ue3LoggingParams saveParams = saveParamsBuilder.build();
        if (bf.a(saveParams.serverEi) && bf.a(saveParams.serverVed) && saveParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        saveButtonProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, saveParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<CardView> cardViewClass = CardView.class;
        // The click goes to the handler the model returns from getSaveClickHandler().
        saveButtonProperties[5] = ClickProperties.onClick(u_3.getSaveClickHandler());
        saveRowProperties[8] = ButtonStyles.button(saveButtonProperties);
        footerProperties[7] = v.e(saveRowProperties);
        cardContentProperties[2] = v.j(footerProperties);
        cardProperties[6] = v.j(cardContentProperties);
        // The CardView node is made once cardProperties holds its finished content, and it fills
        // the last container slot.
        containerProperties[7] = new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
        rootProperties[2] = v.p(containerProperties);
        return v.e(rootProperties);
    }

    /**
     * Packs the model's elevation with the same scheme as the constants. On the scaled branch, 2.5
     * gives round-half-even(2.5 * 128) = 320, then 320 << 8 | 0x11 = 81937. The other branch
     * truncates to an int, so 4.0 gives 4 << 8 | 1 = 1025. Masking with 0xffffff keeps 24 bits so
     * the shift fits in an int, and a null elevation throws NullPointerException at floatValue().
     */
    static final com.google.android.libraries.curvular.j.a_2 toPixelValue(GeofenceAlertModel model) {
        double dp = model.getElevation().floatValue();
        return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(dp)
                ? (com.google.common.o.a_2.a(dp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) dp & 0xffffff) << 8 | 1);
    }
}
