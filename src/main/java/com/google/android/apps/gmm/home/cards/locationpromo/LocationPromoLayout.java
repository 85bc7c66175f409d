/*
 * Builds the node tree for the location promo card when LocationPromoCardProvider runs with the
 * grid experiment off. Every piece of content comes from one LocationPromoViewModel that
 * viewModel() resolves and caches. This includes the card's UE3 style, the learn-more subtitle and
 * both actions. The two action rows are tagged with their own UE3 params from ue3Params, using
 * aq.tF for the primary action and aq.tG for the secondary.
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocationPromoLayout extends bs<LocationPromoViewModel> {
    @Override
    protected final h_2 a() {
        // The card holds a labeled title (LOCATION_PROMPT_TITLE), a body text
        // (LOCATION_PROMPT_SUBTITLE), a device-location image and a two-action row. In that row
        // the model's subtitle sits beside the primary action, and the "turn on location" label
        // sits beside the secondary action. Calling getPrimaryAction and getSecondaryAction here
        // runs their side effects each time this tree is built.
        return CardLayouts.buildCard(viewModel(), new m[]{cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getCardStyle(), com.google.android.libraries.curvular.a_2.e), v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.j(new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.J(Integer.valueOf(1)), CardLayouts.buildLabeledCard(cm.a(Integer.valueOf(R.string.LOCATION_PROMPT_TITLE)), null, null, null, null, null, new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0) ? ((com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1537)), v.z(new m[]{v.r(Integer.valueOf(-2)), v.B(Integer.valueOf(-2)), v.i(Dimensions.mediumSize()), v.f(Dimensions.mediumSize()), v.X(Integer.valueOf(5)), v.F(Integer.valueOf(5)), v.a(TextUtils.TruncateAt.END), v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0) ? ((com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 514), false), Typography.body1Style(), Typography.black54Color(), v.W(R.string.LOCATION_PROMPT_SUBTITLE)}), v.i(new m[]{v.r(Integer.valueOf(-2)), v.B(Integer.valueOf(-1)), v.j(Dimensions.tinySize()), v.c(Boolean.valueOf(true)), v.a(ImageView.ScaleType.FIT_CENTER), v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.img_device_location), DefaultOptions.DEFAULT}, R.raw.img_device_location, DefaultOptions.DEFAULT))}), CardLayouts.buildTwoActionCard(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_arrow_forward_grey600_24), viewModel().getSubtitle(), viewModel().getPrimaryAction(), ue3Params(aq.tF), com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_check_black_24, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)), cm.a(Integer.valueOf(R.string.LOCATION_PROMPT_TURN_ON_LOCATION)), viewModel().getSecondaryAction(), ue3Params(aq.tG))})});
    }

    // Lazily resolves the view model instance from the binder's type argument.
    private LocationPromoViewModel viewModel() {
        // u_3 is filled on first use, so the four model calls in a() all read the same instance
        // instead of resolving a new one each time.
        if (this.u_3 == null) {
            Type type = b();
            // A parameterized type is reduced to its raw class first; a Type that is neither
            // ParameterizedType nor Class would make the cast throw ClassCastException.
            this.u_3 = (LocationPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return this.u_3;
    }

    /**
     * Builds the UE3 params for one child element, with the same logging-only validity check as
     * LocationPromoCard.getCardStyle.
     */
    private static Ue3LoggingParams ue3Params(aq elementType) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = elementType;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
