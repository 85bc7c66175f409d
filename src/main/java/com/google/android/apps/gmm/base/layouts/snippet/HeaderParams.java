/*
 * Holds every input that buildHeaderLayout reads for one header: texts, colors and sizes, icon and
 * trailing image, overflow menu, actions with their enabled flags, and UE3 logging params.
 * Instances come from ImmutableSnippetParamsBuilder through one of two factories.
 * createDefaultBuilder starts a blank header with fixed defaults, and newBuilderFrom copies a
 * PlaceCardModel's values. Both factories set titleStyle to m.e, detailMultiline to FALSE and
 * alternateIconStyle to TRUE, and callers may override any value before build().
 */
package com.google.android.apps.gmm.base.layouts.snippet;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;

import java.math.RoundingMode;

/**
 * The accessors without the nullable annotation are exactly the eight values both factories fill
 * in. A params built from either factory therefore has them set unless a caller changes them.
 */
public abstract class HeaderParams {

    /**
     * The title is assigned to the builder's field directly before chaining. secondaryDetail
     * starts as an empty string rather than null, and the three action flags start FALSE while
     * their actions stay unset. 14.0 is whole, so detailTextSize packs to 14 << 8 | 2 = 3586, with
     * unit code 2 where the layout's own sizes use 1.
     */
    public static HeaderParamsBuilder createDefaultBuilder() {
        ImmutableSnippetParamsBuilder builder = new ImmutableSnippetParamsBuilder();
        builder.title = "";
        return builder.secondaryDetail("").detailColor(b_2.a(R.color.qu_black_alpha_54)).detailTextSize(new a_2(!com.google.common.o.a_2.a(14.0) ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)).headerActionEnabled(Boolean.FALSE).headerSecondaryActionEnabled(Boolean.FALSE).trailingImageActionEnabled(Boolean.FALSE).titleStyle(m.e).detailMultiline(Boolean.FALSE).alternateIconStyle(Boolean.TRUE);
    }

    @f.a.a_2
    abstract CharSequence title();

    @f.a.a_2
    abstract CharSequence detail();

    abstract v detailColor();

    @f.a.a_2
    abstract CharSequence secondaryDetail();

    abstract aw detailTextSize();

    @f.a.a_2
    abstract CharSequence tertiaryDetail();

    @f.a.a_2
    abstract ImageModel icon();

    @f.a.a_2
    abstract CardBadgesModel overflowMenu();

    @f.a.a_2
    abstract CharSequence overflowMenuContentDescription();

    abstract Boolean headerActionEnabled();

    @f.a.a_2
    abstract dk headerAction();

    abstract Boolean headerSecondaryActionEnabled();

    @f.a.a_2
    abstract dk headerSecondaryAction();

    /**
     * Besides the header itself, resolveTrailingImageUe3Params copies these params when
     * trailingImageUe3Params is null.
     */
    @f.a.a_2
    abstract Ue3LoggingParams ue3Params();

    @f.a.a_2
    abstract ImageModel trailingImage();

    @f.a.a_2
    abstract dk trailingImageAction();

    abstract Boolean trailingImageActionEnabled();

    @f.a.a_2
    abstract Ue3LoggingParams trailingImageUe3Params();

    @f.a.a_2
    abstract String trailingImageContentDescription();

    abstract m titleStyle();

    abstract Boolean detailMultiline();

    /**
     * Neither factory sets this; HeaderLayoutBuilder.a() sets it to null.
     */
    @f.a.a_2
    abstract h_2 iconOverlay();

    abstract Boolean alternateIconStyle();

    public abstract HeaderParamsBuilder toBuilder();

    /**
     * Reads the model's values at call time, and the three action getters each take e_2.b().
     * iconOverlay is not copied. titleStyle, detailMultiline and alternateIconStyle take fixed
     * values rather than model values.
     */
    public static HeaderParamsBuilder newBuilderFrom(PlaceCardModel model) {
        ImmutableSnippetParamsBuilder builder = new ImmutableSnippetParamsBuilder();
        builder.title = model.title();
        return builder.detail(model.detail()).detailColor(model.detailColor()).secondaryDetail(model.secondaryDetail()).detailTextSize(model.detailTextSize()).tertiaryDetail(model.tertiaryDetail()).icon(model.icon()).overflowMenu(model.overflowMenu()).overflowMenuContentDescription(model.overflowMenuContentDescription()).headerActionEnabled(model.headerActionEnabled()).headerAction(model.headerAction(e_2.b())).headerSecondaryActionEnabled(model.headerSecondaryActionEnabled()).headerSecondaryAction(model.headerSecondaryAction(e_2.b())).ue3Params(model.ue3Params()).trailingImage(model.trailingImage()).trailingImageAction(model.trailingImageAction(e_2.b())).trailingImageActionEnabled(model.trailingImageActionEnabled()).trailingImageUe3Params(model.trailingImageUe3Params()).trailingImageContentDescription(model.trailingImageContentDescription()).titleStyle(m.e).detailMultiline(Boolean.FALSE).alternateIconStyle(Boolean.TRUE);
    }
}
