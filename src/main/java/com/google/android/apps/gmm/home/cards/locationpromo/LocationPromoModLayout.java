/*
 * Builds the node tree for the location promo card when the grid experiment is on, laid out with
 * HomeCardLayouts2 and a chip instead of a two-action row. Title text, a computed subtitle and an
 * assistive chip sit next to a blue-dot illustration. The subtitle is produced at bind time by
 * MOD_SUBTITLE_FORMATTER from the model and a context, instead of being a fixed string.
 * viewModel() caches the resolved model so that the card style, subtitle and both actions all come
 * from one instance.
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.TemplateSpanBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocationPromoModLayout extends bs<LocationPromoViewModel> {
    /**
     * Produces the subtitle from the model and a context, which it needs for resource strings and
     * for resolving a color. For example, with template text "T" and learn-more text "L", the
     * result is "T  •  L" with "L" in blue. With a null subtitle, the result is just "T".
     */
    private static final ad<LocationPromoViewModel, CharSequence> MOD_SUBTITLE_FORMATTER = (model, context) -> {
        SpanFormatter formatter = new SpanFormatter(context.getResources());
        SpanBuilder subtitle = new TemplateSpanBuilder(formatter, formatter.resources.getString(R.string.LOCATION_PROMPT_MOD_SUBTITLE));
        CharSequence learnMore = model.getSubtitle();
        // A null learn-more text skips every append below, so the result is the template text
        // alone.
        if (learnMore != null) {
            // Append a bullet separator followed by the colored extra text.
            SpannableStringBuilder builder = subtitle.format("%s");
            // The separator is appended before the link, so the colored text always follows the
            // bullet.
            builder.append("  \u2022  ");
            // Stored back into subtitle.text so the next format("%s") builds on the text that
            // already includes the separator.
            subtitle.text = builder;
            SpanBuilder link = new SpanBuilder(formatter, learnMore);
            // The color is resolved against this context's resources, which is one reason the
            // formatter runs at bind time and is not computed in a().
            int color = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500).b(context);
            SpanStyles styles = link.styles;
            // The span goes onto the link's styles before link.format is called, so it colors only
            // the learn-more text and not the template part.
            styles.spans.add(new ForegroundColorSpan(color));
            link.styles = styles;
            SpannableStringBuilder builder2 = subtitle.format("%s");
            builder2.append(link.format("%s"));
            // Stored back again so the final format below returns template, separator and colored
            // link together.
            subtitle.text = builder2;
        }
        return subtitle.format("%s");
    };

    @Override
    protected final h_2 a() {
        // The inner text column holds the title (LOCATION_PROMPT_MOD_TITLE), the subtitle and the
        // chip. The subtitle node carries the primary action and aq.tF params, and the chip
        // carries the "turn on location" label, the secondary action and aq.tG params. The
        // illustration sits beside the column. As in LocationPromoLayout, both actions are
        // fetched, with their side effects, each time this tree is built.
        return HomeCardLayouts2.buildCard(viewModel(), new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getCardStyle(), com.google.android.libraries.curvular.a_2.e), v.a((Object) ModSpacing.createInset16()),     v.j(new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.J(Integer.valueOf(0)), v.r(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025)), v.s(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0) ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025)),     v.j(new m[]{v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.J(Integer.valueOf(1)), v.c(Float.valueOf(1.0f)),  v.z(new m[]{v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0) ? ((com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1537)), v.X(Integer.valueOf(5)), v.F(Integer.valueOf(2)), v.a(TextUtils.TruncateAt.END), v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),  v.W(R.string.LOCATION_PROMPT_MOD_TITLE)}),  v.z(new m[]{v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0) ? ((com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561)), v.X(Integer.valueOf(5)), v.F(Integer.valueOf(5)), v.a(TextUtils.TruncateAt.END), v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0) ? ((com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 514), false), v.d(Float.valueOf(0.0f)), v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)), cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params(aq.tF), com.google.android.libraries.curvular.a_2.e), v.b(viewModel().getPrimaryAction()),  v.s(MOD_SUBTITLE_FORMATTER)}), ChipComponentFactory.assistiveChipWithLabelOnly(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_place_white), cm.a(Integer.valueOf(R.string.LOCATION_PROMPT_TURN_ON_LOCATION)), viewModel().getSecondaryAction(), ue3Params(aq.tG))}),  v.i(new m[]{v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(68.0) ? ((com.google.common.o.a_2.a(8704.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 17409)), v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0) ? ((com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 22529)), v.i(ModSpacing.createInset16()), v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.illy_location_bluedot), DefaultOptions.DEFAULT}, R.raw.illy_location_bluedot, DefaultOptions.DEFAULT)), v.a(ImageView.ScaleType.FIT_CENTER)})})});
    }

    // Lazily resolves the view model instance from the binder's type argument.
    private LocationPromoViewModel viewModel() {
        // Cached in u_3 after the first call, so every model read in a() goes to the same
        // instance; a Type that is neither ParameterizedType nor Class fails the cast.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (LocationPromoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return this.u_3;
    }

    /**
     * Tags the subtitle and the chip with separate UE3 element types; invalid params are only
     * logged and are still returned.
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
