/*
 * Turns a place card model into a header layout tree. A subclass picks the model type and supplies
 * a title style through getStyle. a() creates the model once and copies its values into
 * HeaderParams through HeaderParams.newBuilderFrom. It then overrides three of those values and
 * passes the result to buildHeaderLayout. buildHeaderLayout places a leading icon, a column of
 * title and two text rows built by buildTextRow, an overflow menu and a trailing image in one box.
 * The trailing image's logging params come from resolveTrailingImageUe3Params.
 */
package com.google.android.apps.gmm.base.layouts.snippet;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Subclasses fix the model type V and supply getStyle. The model instance lives in the inherited
 * u_3 field and is reused by every call to a().
 */
public abstract class HeaderLayoutBuilder<V extends PlaceCardModel> extends bs<V> {

    /**
     * Passed to detailMultiline on every build, in place of the FALSE that newBuilderFrom sets.
     */
    private final Boolean compact;

    public HeaderLayoutBuilder(Boolean compact) {
        this.compact = compact;
    }

    @Override
    protected final h_2 a() {
        // The model is created only on the first call, and later calls reuse it. When b() reports
        // a parameterized type such as List<String>, its raw class (List) is passed to e_2.a,
        // because a Class is needed there.
        if (this.u_3 == null) {
            Type viewModelType = this.b();
            Class rawType = viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType;
            this.u_3 = (V) e_2.a(rawType);
        }
        // HeaderParams is rebuilt from the model on each call, so the model's current values are
        // read every time a() runs.
        HeaderParamsBuilder builder = HeaderParams.newBuilderFrom((PlaceCardModel) this.u_3);
        // These overrides replace fixed defaults from newBuilderFrom: the subclass style replaces
        // m.e, the compact flag replaces FALSE, and the overlay is set to null explicitly, which
        // buildHeaderLayout turns into m.e.
        builder = builder.titleStyle(getStyle());
        builder = builder.detailMultiline(this.compact);
        builder = builder.iconOverlay(null);
        HeaderParams headerParams = builder.build();
        return HeaderLayoutBuilder.buildHeaderLayout(headerParams);
    }

    // Packed dimensions: whole values as (value << 8 | unit), fractional ones scaled by 128 with the 0x10 flag set.
    private static h_2 buildTextRow(@f.a.a_2 CharSequence mainTitle, com.google.android.libraries.curvular.j.v mainTitleColor, CharSequence subTitle, aw headerTextSize,
            ac<? extends di> iconContentDescriptionProperty) {
        // Slots 0 to 3 hold properties of the row itself. Slots 4 to 6 hold three text children in
        // order: the main title, a " · " separator and the subtitle.
        m[] objArr = new m[7];
        objArr[0] = v.J(Integer.valueOf(0));
        objArr[1] = v.r(Integer.valueOf(-2));
        objArr[2] = v.B(Integer.valueOf(-2));
        // 3.0 is whole, so it packs to 3 << 8 | 1 = 769. The main title and subtitle children get
        // the same packed value.
        objArr[3] = v.j(new a_2(!com.google.common.o.a_2.a(3.0) ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        m[] objArr2 = new m[7];
        // Only this child gets mainTitleColor; the separator and subtitle add body2Style instead.
        objArr2[0] = v.r(cm.a(mainTitle));
        objArr2[1] = v.X(Integer.valueOf(5));
        objArr2[2] = Typography.body1Style();
        objArr2[3] = v.c(mainTitleColor);
        objArr2[4] = v.a(new a_2(!com.google.common.o.a_2.a(3.0) ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), false);
        objArr2[5] = v.A(headerTextSize);
        objArr2[6] = v.d(mainTitle);
        objArr[4] = v.z(objArr2);
        // Unlike the other two children, the separator's first property depends on both mainTitle
        // and subTitle, combined through cm.b; its text is fixed.
        objArr[5] = v.z(v.r(cm.b(cm.a(mainTitle), cm.a(subTitle))), v.X(Integer.valueOf(5)),
                Typography.body1Style(), Typography.body2Style(), v.A(headerTextSize), v.d(" · "));
        // Only the subtitle child receives iconContentDescriptionProperty and
        // TextUtils.TruncateAt.END.
        objArr[6] = v.z(v.r(cm.a(subTitle)), v.X(Integer.valueOf(5)), Typography.body1Style(), Typography.body2Style(),
                iconContentDescriptionProperty, v.a(new a_2(!com.google.common.o.a_2.a(3.0) ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), false),
                v.a(TextUtils.TruncateAt.END), v.A(headerTextSize), v.d(subTitle));
        return v.j(objArr);
    }

    /**
     * Static and stateless. Everything comes from params, so it can be called from a() or directly
     * with params from either HeaderParams factory.
     */
    public static h_2 buildHeaderLayout(HeaderParams params) {
        // Fixed to false and given to both the icon wrapper and the outer box, so no param can
        // change it.
        Boolean show_thumbnail = Boolean.valueOf(false);
        h_2 layout;
        // Both HeaderParams factories default alternateIconStyle to TRUE, so createAlternate is
        // used unless a caller sets it to FALSE.
        if (params.alternateIconStyle().booleanValue()) {
            layout = WebImageView.createAlternate(params.icon(), v.t(Integer.valueOf(16)));
        }
        else {
            layout = WebImageView.createDefault(params.icon(), v.t(Integer.valueOf(16)));
        }
        m[] objArr = new m[4];
        objArr[0] = layout;
        objArr[1] = v.l(show_thumbnail);
        objArr[2] = v.t(Integer.valueOf(16));
        // A null overlay falls back to m.e. Because a() always passes null, that path always gets
        // m.e.
        objArr[3] = params.iconOverlay() != null ? params.iconOverlay() : m.e;
        h_2 animated_place_image = v.e(objArr);
        // Children go in order: icon wrapper, a column with the title and two text rows, the
        // overflow menu, then the trailing image. For example, whole 72.0 packs to 72 << 8 | 1 =
        // 18433, and the w of 16, 16, 80, 24 packs to 4097, 4097, 20481, 6145. The first row gets
        // detail, detailColor and secondaryDetail, and its last property depends on
        // detailMultiline and tertiaryDetail. The second row gets a null main title, a fixed color
        // resource, tertiaryDetail and v.F(1).
        h_2 header_box_properties = v.j(
                v.n(new a_2(!com.google.common.o.a_2.a(72.0) ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
                v.B(Integer.valueOf(-1)),
                v.t(new w(
                        new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                        new a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
                v.b(params.headerAction()),
                v.k(params.headerActionEnabled()),
                v.a(Typography.primaryTextProperty()),
                cm.a(ViewPropertyKey.UE3_PARAMS, params.ue3Params(), com.google.android.libraries.curvular.a_2.e),
                v.g(params.headerSecondaryAction()),
                v.E(params.headerSecondaryActionEnabled()),
                animated_place_image,
                v.l(show_thumbnail),
                v.j(
                        v.t(
                                new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        v.c(Float.valueOf(1.0f)),
                        v.B(Integer.valueOf(0)),
                        v.J(Integer.valueOf(1)),
                        v.t(Integer.valueOf(16)),
                        v.z(
                                v.a(new a_2(!com.google.common.o.a_2.a(5.0) ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false),
                                params.titleStyle(),
                                Typography.titleMediumStyle(),
                                v.X(Integer.valueOf(5)),
                                v.d(params.title())
                        ),
                        HeaderLayoutBuilder.buildTextRow(params.detail(), params.detailColor(), params.secondaryDetail(), params.detailTextSize(),
                                cm.a(
                                        cm.a(
                                                cm.a(params.detailMultiline()),
                                                cm.a(params.tertiaryDetail())),
                                        v.F(Integer.valueOf(2)),
                                        v.F(Integer.valueOf(1)))
                        ),
                        HeaderLayoutBuilder.buildTextRow(null, b_2.a(R.color.qu_black_alpha_54), params.tertiaryDetail(), params.detailTextSize(), v.F(Integer.valueOf(1)))
                ),
                OverflowMenu.create(v.r(Integer.valueOf(-1)), v.n(new a_2(!com.google.common.o.a_2.a(48.0) ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)), v.a(params.overflowMenu()), cm.a(cm.a(params.overflowMenuContentDescription()), v.a(b_2.d(R.string.ACCESSIBILITY_OVERFLOW_MENU)), v.a(params.overflowMenuContentDescription())), v.b((af) new w(new a_2(!com.google.common.o.a_2.a(56.0) ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337), new a_2(!com.google.common.o.a_2.a(56.0) ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337), new a_2(!com.google.common.o.a_2.a(120.0) ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721), new a_2(!com.google.common.o.a_2.a(64.0) ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385))), v.r(cm.a(params.overflowMenu())))
                ,
                WebImageView.create(params.trailingImage(), Boolean.valueOf(false), v.r(cm.a(params.trailingImage())), v.a((Object) new a_2(!com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), v.i(new a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)), v.a((CharSequence) params.trailingImageContentDescription()), v.b(params.trailingImageAction()), v.k(params.trailingImageActionEnabled()), v.a(Typography.primaryTextProperty()), cm.a(ViewPropertyKey.UE3_PARAMS,
                resolveTrailingImageUe3Params(params.ue3Params(), params.trailingImageUe3Params()), com.google.android.libraries.curvular.a_2.e), v.t(Integer.valueOf(16))));
        return header_box_properties;
    }

    // Without its own UE3 params, the trailing image reuses the header's params with the element type replaced.
    @f.a.a_2
    private static Ue3LoggingParams resolveTrailingImageUe3Params(@f.a.a_2 Ue3LoggingParams headerParams, @f.a.a_2 Ue3LoggingParams trailingParams) {
        // Explicit trailing-image params are returned unchanged, even when header params are also
        // set.
        if (trailingParams != null) {
            return trailingParams;
        }
        // With neither set there is nothing to copy, so the trailing image's UE3_PARAMS entry gets
        // null.
        if (headerParams == null) {
            return null;
        }
        // Only clientLeafVe is overridden, to aq.cV; the other values come from
        // builderFrom(headerParams).
        ParamsBuilder2 this_builder = Ue3LoggingParams.builderFrom(headerParams);
        this_builder.clientLeafVe = aq.cV;
        Ue3LoggingParams placeholder = this_builder.build();
        // Reported when serverEi and serverVed both pass bf.a and clientLeafVe is null; the built
        // params are still returned after the check.
        if (bf.a(placeholder.serverEi) && bf.a(placeholder.serverVed) && placeholder.clientLeafVe == null) {
            Logger.report("Attempted to build invalid UE3 params.");
        }
        return placeholder;
    }

    /**
     * Called on every a(). The result becomes titleStyle and is applied to the title alongside
     * Typography.titleMediumStyle.
     */
    public abstract m getStyle();
}
