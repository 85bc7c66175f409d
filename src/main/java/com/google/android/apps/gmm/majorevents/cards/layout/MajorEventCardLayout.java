/*
 * Builds the view tree for a major-event card from a CardDetails model. The tree has a root node
 * holding a title, a row with an image beside a description, and a list of sub-cards. a()
 * assembles it as nested attribute arrays, and the title, content row and sub-card list end up at
 * root indices 4, 5 and 6. Every model read goes through the u_3 field, which is filled on first
 * use, and getDetailVisibility() reads it the same way. For each bound item, a(int, di, Context)
 * hands the card's sub-cards to a SubCardTextLayout carrying the card's title color and this
 * layout's layoutType, and VerticalSubCardCheck reads that same layoutType.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.mod.drawables.ModDrawables;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventCardLayout extends bs {
    /**
     * Fixed at construction. VerticalSubCardCheck reads it, the description style tests it against
     * STANDALONE, and it is copied into each SubCardTextLayout built for the sub-cards.
     */
    public final CardLayoutType layoutType;

    public MajorEventCardLayout(CardLayoutType layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Seven root entries: indices 0 to 3 come from the constants below, 4 is the title node, 5
        // is the image and description row, and 6 is the sub-card list.
        com.google.android.libraries.curvular.f.m[] rootAttributes = new com.google.android.libraries.curvular.f.m[7];
        // three and one are reused later by the content row, the image and the sub-card list, and
        // one also by the title's default list and the description.
        Integer three = 3;
        rootAttributes[0] = com.google.android.libraries.curvular.v.s(three);
        rootAttributes[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(48));
        rootAttributes[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        Integer one = 1;
        rootAttributes[3] = com.google.android.libraries.curvular.v.J(one);
        // Nine title entries: index 3 is the color, index 5 holds the entries paired with
        // VerticalSubCardCheck, and index 8 is the title text.
        com.google.android.libraries.curvular.f.m[] titleAttributes = new com.google.android.libraries.curvular.f.m[9];
        // getDetailVisibility() is called again for the title text at index 8 and for the
        // description style, so each use gets its own freshly built Boolean.
        titleAttributes[0] = com.google.android.libraries.curvular.v.s(getDetailVisibility());
        titleAttributes[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        // Dimensions are packed as fixed-point values when fractional, otherwise as a shifted integer.
        titleAttributes[2] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(13.0)
                ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
        // The bound view model is resolved lazily from the binder's type argument.
        if (u_3 == null) {
            Type type = b();
            // A ParameterizedType cannot be cast to Class, so its raw type is used; any other Type
            // is cast directly.
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title color is read twice, once for this Boolean and once for the color entry below,
        // and both reads see the same u_3 because it stays set once filled.
        Boolean titleColorMissing = cm.a(((CardDetails) u_3).getTitleColor());
        // google_black is the fallback passed next to titleColorMissing, and the card's own title
        // color is passed after it.
        com.google.android.libraries.curvular.f.ac defaultTitleColor = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_black));
        // Each read of u_3 repeats this null check, so whichever block runs first fills the field
        // and the later ones do nothing; this keeps every read valid even if steps are reordered.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleAttributes[3] = cm.a(titleColorMissing, defaultTitleColor,
                com.google.android.libraries.curvular.v.c(((CardDetails) u_3)
                .getTitleColor()));
        // 4.0 is a whole number, so the constant 1026 (4 × 256 + 2) is used, in the same way as
        // 3330 (13 × 256 + 2) for the title size above; the other branch would shift 512 (4 × 128)
        // left by 8 and set the low bits to 0x12.
        titleAttributes[4] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
        // The check is bound to this layout, so its answer follows layoutType and is true only for
        // VERTICAL_LIST_SUB_CARD.
        VerticalSubCardCheck verticalCheck = new VerticalSubCardCheck(this);
        // The vertical list uses 2 and the packed value 1025 (4 × 256 + 1), while the default list
        // below uses 1 and 513 (2 × 256 + 1).
        com.google.android.libraries.curvular.f.m[] verticalAttributes = new com.google.android.libraries.curvular.f.m[2];
        Integer two = 2;
        verticalAttributes[0] = com.google.android.libraries.curvular.v.F(two);
        verticalAttributes[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        com.google.android.libraries.curvular.f.l verticalAttributeList = new com.google.android.libraries.curvular.f.l(verticalAttributes);
        com.google.android.libraries.curvular.f.m[] defaultAttributes = {com.google.android.libraries.curvular.v.F(one),
                com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))};
        // verticalCheck is passed first, then the vertical list, then the default list.
        titleAttributes[5] = cm.a(verticalCheck, verticalAttributeList, new com.google.android.libraries.curvular.f.l(defaultAttributes));
        // Long titles are cut with an ellipsis at the end, and the description uses the same
        // truncation and the same value five.
        titleAttributes[6] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        Integer five = 5;
        titleAttributes[7] = com.google.android.libraries.curvular.v.X(five);
        Boolean showTitle = getDetailVisibility();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getTitle().getText() is evaluated before this call, so getTitle() must return non-null
        // here even when the empty text is the one paired with showTitle.
        titleAttributes[8] = cm.a(showTitle,
                com.google.android.libraries.curvular.v.d(((CardDetails) u_3)
                .getTitle().getText()), com.google.android.libraries.curvular.v.d(""));
        rootAttributes[4] = com.google.android.libraries.curvular.v.z(titleAttributes);
        // Five row entries: three constants, then the image at index 3 and the description at
        // index 4.
        com.google.android.libraries.curvular.f.m[] contentRowAttributes = new com.google.android.libraries.curvular.f.m[5];
        contentRowAttributes[0] = com.google.android.libraries.curvular.v.s(three);
        contentRowAttributes[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        contentRowAttributes[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        // Six image entries: index 0 is derived from the card's image, index 4 is a placeholder
        // drawable, and index 5 hands the image itself to WebImageView.
        com.google.android.libraries.curvular.f.m[] imageAttributes = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageAttributes[0] = com.google.android.libraries.curvular.v.r(cm.a(((CardDetails) u_3)
                .getImage()));
        imageAttributes[1] = com.google.android.libraries.curvular.v.s(three);
        // FIT_CENTER scales the image to fit inside its bounds while keeping the aspect ratio, and
        // centers it.
        imageAttributes[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER);
        // 24.0 is a whole number, so 6145 (24 × 256 + 1) is used.
        imageAttributes[3] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        imageAttributes[4] = com.google.android.libraries.curvular.v.f(ModDrawables.imagePlaceholder());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same getImage() value feeds both index 0 and the image set here.
        imageAttributes[5] = WebImageView.image(((CardDetails) u_3).getImage());
        contentRowAttributes[3] = WebImageView.webImageView(imageAttributes);
        // Eight description entries, ending with the description text at index 7.
        com.google.android.libraries.curvular.f.m[] descriptionAttributes = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionAttributes[0] = com.google.android.libraries.curvular.v.r(cm.a(((CardDetails) u_3)
                .getDescription()));
        // The style depends on two inputs: whether layoutType is STANDALONE, and the title check
        // from getDetailVisibility(). SubtitleAlt1 is listed first and Body2 second.
        descriptionAttributes[1] = cm.a(cm.a(Boolean.valueOf(layoutType == CardLayoutType.STANDALONE), cm.a(getDetailVisibility())),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)));
        // 14.0 is a whole number, giving 3586 (14 × 256 + 2), one step above the 3330 the title
        // gets for 13.
        descriptionAttributes[2] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same pattern as the title color: the description color is read once for this test and
        // once for the value, with google_black as the fallback.
        Boolean descriptionColorMissing = cm.a(((CardDetails) u_3).getDescriptionColor());
        com.google.android.libraries.curvular.f.ac defaultDescriptionColor = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_black));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionAttributes[3] = cm.a(descriptionColorMissing, defaultDescriptionColor,
                com.google.android.libraries.curvular.v.c(((CardDetails) u_3)
                .getDescriptionColor()));
        // A second check bound to this layout is paired with entries built from two and one, the
        // same numbers as the title's lists, but without their packed values.
        VerticalSubCardCheck descriptionVerticalCheck = new VerticalSubCardCheck(this);
        com.google.android.libraries.curvular.f.ac verticalAttribute = com.google.android.libraries.curvular.v.F(two);
        com.google.android.libraries.curvular.f.ac defaultAttribute = com.google.android.libraries.curvular.v.F(one);
        descriptionAttributes[4] = new com.google.android.libraries.curvular.f.u<>(descriptionVerticalCheck, verticalAttribute, defaultAttribute);
        descriptionAttributes[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        descriptionAttributes[6] = com.google.android.libraries.curvular.v.X(five);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getDescription() is read directly for the text, while index 0 is derived from the same
        // value.
        descriptionAttributes[7] = com.google.android.libraries.curvular.v.d(((CardDetails) u_3)
                .getDescription());
        // The description takes row index 4, after the image at index 3, and the row then becomes
        // root index 5.
        contentRowAttributes[4] = com.google.android.libraries.curvular.v.z(descriptionAttributes);
        rootAttributes[5] = com.google.android.libraries.curvular.v.j(contentRowAttributes);
        // Four list entries: index 2 depends on the image, and index 3 is built from this layout.
        com.google.android.libraries.curvular.f.m[] subCardListAttributes = new com.google.android.libraries.curvular.f.m[4];
        subCardListAttributes[0] = com.google.android.libraries.curvular.v.s(three);
        subCardListAttributes[1] = com.google.android.libraries.curvular.v.J(one);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The entry is built from the card's image together with 1 (0 × 256 + 1) and 8193 (32 ×
        // 256 + 1); 0.0 and 32.0 are both whole numbers, so neither fractional form is computed.
        subCardListAttributes[2] = cm.a(cm.a(((CardDetails) u_3).getImage()),
                com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)));
        subCardListAttributes[3] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
        rootAttributes[6] = com.google.android.libraries.curvular.v.j(subCardListAttributes);
        // Each call builds fresh arrays, but u_3 stays set from whichever earlier read filled it.
        return com.google.android.libraries.curvular.v.j(rootAttributes);
    }

    /**
     * Builds a Boolean from the title object and its text, both read from u_3; a() uses it for the
     * title's first entry, the title text and the description style.
     */
    private final Boolean getDetailVisibility() {
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getTitle() is called again below and getText() is called on that result directly, so the
        // title must not be null.
        Boolean titlePresent = cm.a(cm.a(((CardDetails) u_3).getTitle()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return cm.a(titlePresent, cm.a(cm.a(((CardDetails) u_3).getTitle().getText())));
    }

    /**
     * The item index is never read. The view model must be a CardDetails, or the cast throws
     * ClassCastException.
     */
    @Override
    protected final by a(int i, di viewModel, Context context) {
        CardDetails card = (CardDetails) viewModel;
        by binding = new by();
        // A null title color falls back to mod_grey650, so the sub-card layout never gets a null
        // color; otherwise the sub-cards reuse the title color.
        com.google.android.libraries.curvular.j.v titleColor = card.getTitleColor();
        // layoutType is passed on so that CarouselSubCardCheck can test the same value on the
        // sub-card layout.
        binding.a(new SubCardTextLayout(titleColor == null ? com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650) : titleColor, layoutType), card.getSubCards());
        return binding;
    }
}
