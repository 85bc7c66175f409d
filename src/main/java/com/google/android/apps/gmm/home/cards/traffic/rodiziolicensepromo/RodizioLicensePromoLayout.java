/*
 * Builds the node tree for the license plate restriction promo card and hands it, with the bound
 * view model, to HomeCardLayouts2.buildCard. The card holds a header and a footer. The header is a
 * text column (title, body and learn-more text) beside a license plate image. The footer is a
 * ChipLayout for the plate model followed by a Save chip. Property arrays are filled from the
 * leaves up, and several slots are set only after their child arrays are complete. Three logging
 * params are built here from fixed aq events: one for the card, one for the text block and one for
 * the Save chip.
 */
package com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.layout.ChipLayout;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RodizioLicensePromoLayout extends bs<RodizioLicensePromoViewModel> {
    /**
     * Built once when the class loads and shared by every instance; topMargin is used only by the
     * image and follows the same ternary pattern as the inline sizes below.
     */
    private static final com.google.android.libraries.curvular.j.a_2 topMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
    /**
     * sideMargin is reused by the header, the text column and the footer, so changing it shifts
     * all of them together.
     */
    private static final com.google.android.libraries.curvular.j.a_2 sideMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

    @Override
    protected final h_2 a() {
        // Resolves the view model from the layout's type argument on first use.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (RodizioLicensePromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Captured before any nested node is built; buildCard receives this reference at the end.
        CardViewModel viewModel = this.u_3;
        // Slot 3 is set last, after the whole content tree exists; each array in this method is
        // sized to exactly the slots it receives.
        m[] cardProperties = new m[4];
        Integer matchParent = -1;
        cardProperties[0] = v.B(matchParent);
        Integer wrapContent = -2;
        cardProperties[1] = v.r(wrapContent);
        aq cardEvent = aq.uo;
        ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
        cardParamsBuilder.clientLeafVe = cardEvent;
        Ue3LoggingParams cardParams = cardParamsBuilder.build();
        // Logs only when serverEi and serverVed both pass bf.a and clientLeafVe is null; building
        // continues either way, as it does for the body and Save params below.
        if (bf.a(cardParams.serverEi) && bf.a(cardParams.serverVed) && cardParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        cardProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, cardParams,
                com.google.android.libraries.curvular.a_2.e);
        m[] contentProperties = new m[5];
        contentProperties[0] = v.B(matchParent);
        contentProperties[1] = v.r(wrapContent);
        Integer vertical = 1;
        contentProperties[2] = v.J(vertical);
        // Slots 5 and 6 are left for the text column and the image, which are assigned once those
        // nodes are built.
        m[] headerProperties = new m[7];
        headerProperties[0] = v.B(matchParent);
        headerProperties[1] = v.r(wrapContent);
        Integer zero = 0;
        headerProperties[2] = v.J(zero);
        headerProperties[3] = v.u(ModSpacing.createInset16());
        headerProperties[4] = v.q(sideMargin);
        // Slot 8 stays unset until textBlockProperties is complete.
        m[] textColumnProperties = new m[9];
        textColumnProperties[0] = v.B(zero);
        textColumnProperties[1] = v.c(Float.valueOf(1.0F));
        textColumnProperties[2] = v.r(wrapContent);
        textColumnProperties[3] = v.J(vertical);
        textColumnProperties[4] = v.p(sideMargin);
        textColumnProperties[5] = v.t(sideMargin);
        textColumnProperties[6] = v.q(ModSpacing.createInset16());
        // Title node: the v.X value depends on DeviceFlags.supportsRtl, the same choice the body
        // and learn-more nodes make; its text size uses the variant ending in 0x12 or 4098 rather
        // than 0x11.
        textColumnProperties[7] = v.z(v.r(wrapContent), v.B(wrapContent),
                v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                v.X(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                v.W(Integer.valueOf(R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_TITLE)));
        m[] textBlockProperties = new m[8];
        textBlockProperties[0] = v.B(matchParent);
        textBlockProperties[1] = v.r(wrapContent);
        textBlockProperties[2] = v.J(vertical);
        textBlockProperties[3] = v.k(Boolean.valueOf(true));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (RodizioLicensePromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text block's v.b property is the view model's getTitleBinding result, separate from
        // the title node, which shows a fixed string.
        textBlockProperties[4] = v.b(this.u_3.getTitleBinding());
        // The body params use aq.um, distinct from the card's aq.uo, and are attached to the text
        // block rather than to a single text node.
        aq bodyEvent = aq.um;
        ParamsBuilder2 bodyParamsBuilder = Ue3LoggingParams.builder();
        bodyParamsBuilder.clientLeafVe = bodyEvent;
        Ue3LoggingParams bodyParams = bodyParamsBuilder.build();
        if (bf.a(bodyParams.serverEi) && bf.a(bodyParams.serverVed) && bodyParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        textBlockProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, bodyParams,
                com.google.android.libraries.curvular.a_2.e);
        // Body text: v.a takes a size value and false, and google_grey800 sets it apart from the
        // title's google_grey900.
        textBlockProperties[6] = v.z(v.B(matchParent), v.r(wrapContent),
                v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
                v.X(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)),
                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                v.W(Integer.valueOf(R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_BODY)));
        // The learn-more node sets only text appearance, v.X, size, color google_blue700 and its
        // string; it has no width, height or action of its own.
        textBlockProperties[7] = v.z(v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                v.X(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue700)),
                v.W(Integer.valueOf(R.string.LEARN_MORE)));
        textColumnProperties[8] = v.j(textBlockProperties);
        headerProperties[5] = v.j(textColumnProperties);
        m[] imageProperties = new m[4];
        // FIT_CENTER scales the drawable to fit within the image bounds while keeping its aspect
        // ratio.
        imageProperties[0] = v.b((af) RodizioLicensePromoLayout.topMargin);
        imageProperties[1] = v.r(wrapContent);
        DefaultOptions iconOptions = DefaultOptions.DEFAULT;
        // The raw resource and the options appear twice, in the Object array and as arguments;
        // keep both in step when changing the image.
        imageProperties[2] = v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.license_plate_brazil),
                iconOptions}, R.raw.license_plate_brazil, iconOptions));
        imageProperties[3] = v.a(ImageView.ScaleType.FIT_CENTER);
        headerProperties[6] = v.i(imageProperties);
        contentProperties[3] = v.j(headerProperties);
        // Slots 0 to 6 hold layout values, slot 7 the plate chip and slot 8 the Save chip, in that
        // order.
        m[] footerProperties = new m[9];
        footerProperties[0] = v.J(zero);
        footerProperties[1] = v.B(matchParent);
        footerProperties[2] = v.r(wrapContent);
        footerProperties[3] = v.k(Integer.valueOf(16));
        footerProperties[4] = v.n(Dimensions.fabSize());
        footerProperties[5] = v.t(sideMargin);
        footerProperties[6] = v.e(sideMargin);
        ChipLayout chipLayout = new ChipLayout();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (RodizioLicensePromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The ChipLayout is bound to getLicensePlateModel, a DaySpinnerModel, with an empty extra
        // property array.
        footerProperties[7] = v.a(chipLayout, this.u_3.getLicensePlateModel(), new m[0]);
        CharSequence saveText = cm.a(Integer.valueOf(R.string.SAVE));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (RodizioLicensePromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The Save chip's action is the getSubtitleBinding result; the chip is built label-only,
        // with null as its first argument.
        dk saveAction = this.u_3.getSubtitleBinding();
        aq saveEvent = aq.up;
        ParamsBuilder2 saveParamsBuilder = Ue3LoggingParams.builder();
        saveParamsBuilder.clientLeafVe = saveEvent;
        Ue3LoggingParams saveParams = saveParamsBuilder.build();
        if (bf.a(saveParams.serverEi) && bf.a(saveParams.serverVed) && saveParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        footerProperties[8] = ChipComponentFactory.assistiveChipWithLabelOnly(null, saveText, saveAction, saveParams);
        contentProperties[4] = v.j(footerProperties);
        cardProperties[3] = v.j(contentProperties);
        // Wrapped by HomeCardLayouts2.buildCard, whereas the parking card uses
        // CardLayouts.buildDefaultCard.
        return HomeCardLayouts2.buildCard(viewModel, cardProperties);
    }
}
