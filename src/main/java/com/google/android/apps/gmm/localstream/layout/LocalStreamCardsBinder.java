/*
 * Describes a local stream card as nested property arrays built from a LocalStreamCardViewModel,
 * and fills two image slots of that description when a card is bound. The description method reads
 * the model through the inherited u_3 field and computes two combined flags from the model's
 * booleans. Those flags then choose colors, backgrounds and button scrims throughout the tree. The
 * model's visibility booleans also guard three media regions: a single-image row, a square pager
 * and a short image strip. The slot method receives slot 1 or 2, receives the same model type, and
 * appends the child bindings for the single-image row or the image strip.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.localstream.library.ui.LocalStreamCardViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.library.ui.StreamImageViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Both overridden methods read the same LocalStreamCardViewModel. The description method reads it
 * through the inherited u_3 field. The slot method receives it as an argument. Values that only
 * exist per card, such as the images list, are consumed only in the slot method.
 */
public class LocalStreamCardsBinder extends com.google.android.libraries.curvular.bs {
    /**
     * Shared by the map button and the overflow button as the fill color of their circular-looking
     * background shape. Changing it recolors both buttons at once.
     */
    private static final com.google.android.libraries.curvular.j.v SCRIM_COLOR = new com.google.android.libraries.curvular.j.ac(1275068416);
    /**
     * Built once in the static initializer and reused by every card. The content column applies it
     * only under the combined background and pinned condition computed in the description method.
     */
    private static final com.google.android.libraries.curvular.j.ag GRADIENT_BACKGROUND;

    static {
        // A single gradient layer. The layer array length must stay 1 unless another layer is also
        // created, because the bh constructor receives the whole array.
        com.google.android.libraries.curvular.j.bg[] gradientLayers = new com.google.android.libraries.curvular.j.bg[1];
        // Five color stops in order. The first two are identical and the remaining three differ
        // from each other, so the start of the gradient stays flat before it changes.
        com.google.android.libraries.curvular.j.v[] gradientColors = {new com.google.android.libraries.curvular.j.ac(0),
                new com.google.android.libraries.curvular.j.ac(0),
                new com.google.android.libraries.curvular.j.ac(855638016),
                new com.google.android.libraries.curvular.j.ac(1711276032),
                new com.google.android.libraries.curvular.j.ac(-1728053248)};
        // The same gradientColors array reference is passed as both constructor arguments. Editing
        // one element therefore affects both uses.
        gradientLayers[0] = new com.google.android.libraries.curvular.j.bf(gradientColors, gradientColors);
        GRADIENT_BACKGROUND = new com.google.android.libraries.curvular.j.bh(gradientLayers);
    }

    // The view model is created lazily from the binder's type argument before each access.
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Four model booleans are gathered here: clickable, focusable, dismissable and pinned. The
        // slot method and the guarded regions below tie the first three to the single-image row,
        // the pager and the image strip.
        Boolean[] mediaFlags = new Boolean[4];
        // This null check and assignment is repeated before every read of u_3. Each read therefore
        // sees a filled field no matter which read happens first. After the first assignment
        // produces a model, every later block skips straight to the read.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        mediaFlags[0] = ((LocalStreamCardViewModel) u_3).isClickable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        mediaFlags[1] = ((LocalStreamCardViewModel) u_3).isFocusable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        mediaFlags[2] = ((LocalStreamCardViewModel) u_3).isDismissable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        mediaFlags[3] = ((LocalStreamCardViewModel) u_3).isPinned();
        // hasMedia is derived from all four flags. It later selects the label background and text
        // colors, the visibility of both button scrims, and both button icon tints.
        Boolean hasMedia = com.google.android.libraries.curvular.cm.b(mediaFlags);
        // Unlike mediaFlags, this array leaves out isDismissable. A card whose only media is the
        // image strip can therefore differ between hasMedia and hasBackgroundImage.
        Boolean[] backgroundFlags = new Boolean[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        backgroundFlags[0] = ((LocalStreamCardViewModel) u_3).isClickable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        backgroundFlags[1] = ((LocalStreamCardViewModel) u_3).isFocusable();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        backgroundFlags[2] = ((LocalStreamCardViewModel) u_3).isPinned();
        // hasBackgroundImage selects the title text color. Together with isPinned, it also selects
        // whether the gradient background is applied.
        Boolean hasBackgroundImage = com.google.android.libraries.curvular.cm.b(backgroundFlags);
        // Eleven entries, filled in index order below. Adding an entry without growing the array
        // throws ArrayIndexOutOfBoundsException. Growing the array without filling the new slot
        // leaves a null element.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[11];
        rootProperties[0] = com.google.android.libraries.curvular.v.d(LocalStreamCardIds.ROOT);
        // -1 is the value of Android's ViewGroup.LayoutParams.MATCH_PARENT. The local is reused
        // for every full-width entry below.
        Integer matchParent = -1;
        rootProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT. It is reused for every
        // wrap-sized entry below.
        Integer wrapContent = -2;
        rootProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Gravity comes from the model, so each card can position its content differently. The
        // rest of the root's properties are fixed.
        rootProperties[3] = com.google.android.libraries.curvular.v.k(((LocalStreamCardViewModel) u_3)
                .getGravity());
        rootProperties[4] = com.google.android.libraries.curvular.v.a(Typography.cardStyle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[5] = com.google.android.libraries.curvular.v.b(((LocalStreamCardViewModel) u_3)
                .getOnCardClick());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The UE3 parameters are attached under the UE3_PARAMS view property key, together with
        // the a_2.e argument. The map button adds its own logging separately.
        Ue3LoggingParams ue3Params = ((LocalStreamCardViewModel) u_3).getUe3Params();
        rootProperties[6] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[7] = com.google.android.libraries.curvular.v.a(((LocalStreamCardViewModel) u_3)
                .getOnCardLongClick());
        // Four entries: the guard, a width, a computed size and the slot-1 child hook.
        com.google.android.libraries.curvular.f.m[] singleImageProperties = new com.google.android.libraries.curvular.f.m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isClickable is the same flag the slot method requires before it fills slot 1. A card
        // that is not clickable gets neither this row's children nor its shown condition.
        Boolean singleImageShown = ((LocalStreamCardViewModel) u_3).isClickable();
        com.google.android.libraries.curvular.f.m[] singleImageNoProperties = new com.google.android.libraries.curvular.f.m[0];
        Boolean singleImageHidden = com.google.android.libraries.curvular.cm.a(singleImageShown);
        // An ag entry pairs a condition derived from the model flag with an empty property array.
        // The pager, image strip, map button and overflow button all use the same guard pattern,
        // each with its own flag.
        singleImageProperties[0] = new com.google.android.libraries.curvular.f.ag(singleImageHidden, true, singleImageNoProperties);
        singleImageProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        com.google.android.libraries.curvular.j.z singleImageBase = new com.google.android.libraries.curvular.j.z();
        com.google.android.libraries.curvular.j.aw screenWidth = StreamCardUtils.SCREEN_WIDTH_DIMENSION;
        Float doubleFactor = 2.0F;
        // The screen-width dimension is combined with 2.0 and then with a fresh z base. The pager
        // and the strip repeat exactly the same width chain and differ only in the ratio that
        // follows.
        com.google.android.libraries.curvular.j.i_2 scaledWidth = new com.google.android.libraries.curvular.j.i_2(new Object[]{screenWidth,
                doubleFactor}, screenWidth, doubleFactor);
        com.google.android.libraries.curvular.j.j_2 singleImageWidth = new com.google.android.libraries.curvular.j.j_2(new Object[]{singleImageBase,
                scaledWidth}, singleImageBase, scaledWidth);
        // 0.5625 equals 9/16. The pager uses 1.0 and the strip uses 0.33333334, about 1/3, in the
        // same position of the i_2 construction.
        Float singleImageRatio = 0.5625F;
        singleImageProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.i_2(new Object[]{singleImageWidth,
                singleImageRatio}, singleImageWidth, singleImageRatio));
        // The 1 passed here matches the i == 1 branch of the slot method. That branch supplies
        // either one image layout or a cluster layout for this row.
        singleImageProperties[3] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 1));
        rootProperties[8] = com.google.android.libraries.curvular.v.j(singleImageProperties);
        // The pager region has four entries and is guarded by isFocusable rather than by an image
        // count.
        com.google.android.libraries.curvular.f.m[] pagerProperties = new com.google.android.libraries.curvular.f.m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean pagerShown = ((LocalStreamCardViewModel) u_3).isFocusable();
        com.google.android.libraries.curvular.f.m[] pagerNoProperties = new com.google.android.libraries.curvular.f.m[0];
        Boolean pagerHidden = com.google.android.libraries.curvular.cm.a(pagerShown);
        pagerProperties[0] = new com.google.android.libraries.curvular.f.ag(pagerHidden, true, pagerNoProperties);
        pagerProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        com.google.android.libraries.curvular.j.z pagerBase = new com.google.android.libraries.curvular.j.z();
        com.google.android.libraries.curvular.j.aw pagerScreenWidth = StreamCardUtils.SCREEN_WIDTH_DIMENSION;
        com.google.android.libraries.curvular.j.i_2 pagerScaledWidth = new com.google.android.libraries.curvular.j.i_2(new Object[]{pagerScreenWidth,
                doubleFactor}, pagerScreenWidth, doubleFactor);
        com.google.android.libraries.curvular.j.j_2 pagerWidth = new com.google.android.libraries.curvular.j.j_2(new Object[]{pagerBase,
                pagerScaledWidth}, pagerBase, pagerScaledWidth);
        // fullRatio (1.0) is also reused as the label container's weight and inside a content
        // entry further down.
        Float fullRatio = 1.0F;
        pagerProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.i_2(new Object[]{pagerWidth,
                fullRatio}, pagerWidth, fullRatio));
        LocalStreamPagerLayout pagerLayout = new LocalStreamPagerLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The pager layout is bound to the whole card model, not to a single image. It is given an
        // empty extra-property array.
        pagerProperties[3] = com.google.android.libraries.curvular.v.a(pagerLayout,
                (LocalStreamCardViewModel) u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        rootProperties[9] = com.google.android.libraries.curvular.v.e(pagerProperties);
        // Eight entries. Together they form the column holding the header, a flexible entry and
        // the title section.
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[8];
        contentProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        contentProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isPinned is paired with two alternative n(...) dimensions, built from 300.0 and 0.0.
        // Every dimension expression in this method follows one pattern. The literal tested
        // (300.0) appears again multiplied by 128 (38400.0) in the computed branch. That value is
        // masked to 24 bits, shifted left 8 and ORed with 0x11, and a separate precomputed
        // constant is used when the test passes. Editing a size means changing all three numbers
        // together.
        contentProperties[2] = com.google.android.libraries.curvular.cm.a(((LocalStreamCardViewModel) u_3)
                .isPinned(),
                com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(300.0)
                ? (com.google.common.o.a_2.a(38400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 76801)),
                com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // 1 is the value of LinearLayout.VERTICAL. The title section reuses this local for its own
        // orientation.
        Integer vertical = 1;
        contentProperties[3] = com.google.android.libraries.curvular.v.J(vertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The gradient is paired with the combination of hasBackgroundImage and an
        // isPinned-derived value. The alternative is a null background, so a card that fails the
        // condition has no background set by this entry.
        contentProperties[4] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.cm.a(hasBackgroundImage,
                com.google.android.libraries.curvular.cm.a(((LocalStreamCardViewModel) u_3)
                .isPinned())), com.google.android.libraries.curvular.v.a(GRADIENT_BACKGROUND),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) null));
        // Four entries: width, height, the slot-2 image strip and the header row. The strip is
        // therefore placed above the label and buttons.
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[4];
        headerProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        headerProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        com.google.android.libraries.curvular.f.m[] stripProperties = new com.google.android.libraries.curvular.f.m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isDismissable guards the strip, which is the same flag the slot method checks before
        // filling slot 2.
        Boolean stripShown = ((LocalStreamCardViewModel) u_3).isDismissable();
        com.google.android.libraries.curvular.f.m[] stripNoProperties = new com.google.android.libraries.curvular.f.m[0];
        Boolean stripHidden = com.google.android.libraries.curvular.cm.a(stripShown);
        stripProperties[0] = new com.google.android.libraries.curvular.f.ag(stripHidden, true, stripNoProperties);
        stripProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        com.google.android.libraries.curvular.j.z stripBase = new com.google.android.libraries.curvular.j.z();
        com.google.android.libraries.curvular.j.aw stripScreenWidth = StreamCardUtils.SCREEN_WIDTH_DIMENSION;
        com.google.android.libraries.curvular.j.i_2 stripScaledWidth = new com.google.android.libraries.curvular.j.i_2(new Object[]{stripScreenWidth,
                doubleFactor}, stripScreenWidth, doubleFactor);
        com.google.android.libraries.curvular.j.j_2 stripWidth = new com.google.android.libraries.curvular.j.j_2(new Object[]{stripBase,
                stripScaledWidth}, stripBase, stripScaledWidth);
        // 0.33333334 is the float nearest 1/3. It makes the strip the shortest of the three media
        // regions, against 9/16 for the single image and 1.0 for the pager.
        Float stripRatio = 0.33333334F;
        stripProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.i_2(new Object[]{stripWidth,
                stripRatio}, stripWidth, stripRatio));
        // The 2 matches the i == 2 branch of the slot method. That branch adds up to three image
        // layouts side by side.
        stripProperties[3] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 2));
        headerProperties[2] = com.google.android.libraries.curvular.v.j(stripProperties);
        // Ten entries. The label container, map button and overflow button are placed in that
        // order after the row's own sizing properties.
        com.google.android.libraries.curvular.f.m[] headerRowProperties = new com.google.android.libraries.curvular.f.m[10];
        headerRowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        headerRowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Three fixed sizes for the header row, built with the dimension pattern described above:
        // 56 (7168 = 56 × 128), 20 (2560) and 12 (1536).
        headerRowProperties[2] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        headerRowProperties[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        headerRowProperties[4] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // zero is reused for the row's J entry, the label container's B entry and the label row's
        // J entry.
        Integer zero = 0;
        headerRowProperties[5] = com.google.android.libraries.curvular.v.J(zero);
        // 16 is the value of Android's Gravity.CENTER_VERTICAL. The label text view reuses it.
        Integer centerVertical = 16;
        headerRowProperties[6] = com.google.android.libraries.curvular.v.k(centerVertical);
        // Five entries: B set to zero, wrap height, weight 1.0, a 20 dimension, and the rounded
        // label frame. The 0 plus weight 1.0 lets the container take the space the two buttons
        // leave.
        com.google.android.libraries.curvular.f.m[] labelContainerProperties = new com.google.android.libraries.curvular.f.m[5];
        labelContainerProperties[0] = com.google.android.libraries.curvular.v.B(zero);
        labelContainerProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        labelContainerProperties[2] = com.google.android.libraries.curvular.v.c(fullRatio);
        com.google.android.libraries.curvular.j.a_2 labelEndMargin;
        labelContainerProperties[3] = com.google.android.libraries.curvular.v.f(labelEndMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label's visibility, color and text are read before the frame is built. They are
        // consumed separately: visibility by the frame, color by the swatch and text by the text
        // view.
        Boolean labelVisible = ((LocalStreamCardViewModel) u_3).isLabelVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.j.v labelColor = ((LocalStreamCardViewModel) u_3).getLabelColor();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence labelText = ((LocalStreamCardViewModel) u_3).getLabelText();
        // Six entries: visibility from isLabelVisible, wrap size, a 20 dimension, a corner radius
        // of 4 through RoundedFrameLayout, and the label row.
        com.google.android.libraries.curvular.f.m[] labelFrameProperties = new com.google.android.libraries.curvular.f.m[6];
        labelFrameProperties[0] = com.google.android.libraries.curvular.v.s(labelVisible);
        labelFrameProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        labelFrameProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        com.google.android.libraries.curvular.j.a_2 labelMinHeight;
        labelFrameProperties[3] = com.google.android.libraries.curvular.v.n(labelMinHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        com.google.android.libraries.curvular.j.a_2 labelCornerRadius;
        labelFrameProperties[4] = RoundedFrameLayout.a(labelCornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        com.google.android.libraries.curvular.f.m[] labelRowProperties = new com.google.android.libraries.curvular.f.m[3];
        labelRowProperties[0] = com.google.android.libraries.curvular.v.J(zero);
        com.google.android.libraries.curvular.j.a_2 labelSwatchWidth;
        // A narrow element sized from a 4 dimension (512 = 4 × 128) and matched to the parent's
        // height. It is painted with the model's label color, so the model's color appears only in
        // this swatch.
        labelRowProperties[1] = com.google.android.libraries.curvular.v.B(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) (labelSwatchWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))),
                com.google.android.libraries.curvular.v.r(matchParent),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) labelColor));
        // Fourteen entries configure the label text view. The text itself is set last, after
        // sizing, padding, colors and appearance.
        com.google.android.libraries.curvular.f.m[] labelTextProperties = new com.google.android.libraries.curvular.f.m[14];
        labelTextProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        labelTextProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        labelTextProperties[2] = com.google.android.libraries.curvular.v.k(centerVertical);
        com.google.android.libraries.curvular.j.a_2 labelPaddingStart;
        // Horizontal padding is 8 on both sides and vertical padding is 2. The four values are
        // separate objects built from identical expressions.
        labelPaddingStart = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        labelTextProperties[3] = com.google.android.libraries.curvular.v.t(labelPaddingStart);
        com.google.android.libraries.curvular.j.a_2 labelPaddingEnd;
        labelPaddingEnd = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        labelTextProperties[4] = com.google.android.libraries.curvular.v.q(labelPaddingEnd);
        com.google.android.libraries.curvular.j.a_2 labelPaddingTop;
        labelPaddingTop = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        labelTextProperties[5] = com.google.android.libraries.curvular.v.u(labelPaddingTop);
        com.google.android.libraries.curvular.j.a_2 labelPaddingBottom;
        labelPaddingBottom = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        labelTextProperties[6] = com.google.android.libraries.curvular.v.p(labelPaddingBottom);
        // The label's background and text colors both follow hasMedia. It is dark grey with white
        // text when true and light grey with darker grey text when false, which keeps contrast in
        // both cases.
        labelTextProperties[7] = com.google.android.libraries.curvular.cm.a(hasMedia,
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100)));
        labelTextProperties[8] = com.google.android.libraries.curvular.cm.a(hasMedia,
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)));
        labelTextProperties[9] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.mod_overline_text_appearance));
        labelTextProperties[10] = com.google.android.libraries.curvular.v.d(Float.valueOf(0.0F));
        labelTextProperties[11] = com.google.android.libraries.curvular.v.d(Boolean.valueOf(true));
        // 5 is the value of View.TEXT_ALIGNMENT_VIEW_START. The title reuses this local.
        Integer textAlignmentViewStart = 5;
        labelTextProperties[12] = com.google.android.libraries.curvular.v.X(textAlignmentViewStart);
        labelTextProperties[13] = com.google.android.libraries.curvular.v.d(labelText);
        // The label text uses the single-line text view layout resource, with all fourteen
        // properties applied to it.
        labelRowProperties[2] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
                labelTextProperties);
        labelFrameProperties[5] = com.google.android.libraries.curvular.v.j(labelRowProperties);
        labelContainerProperties[4] = RoundedFrameLayout.a(labelFrameProperties);
        headerRowProperties[7] = com.google.android.libraries.curvular.v.e(labelContainerProperties);
        // Ten entries. This is one more than the overflow button, because only the map button
        // carries a logging entry.
        com.google.android.libraries.curvular.f.m[] mapButtonProperties = new com.google.android.libraries.curvular.f.m[10];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The map button has its own visibility flag from the model, separate from the media
        // flags.
        Boolean mapButtonShown = ((LocalStreamCardViewModel) u_3).isMapButtonVisible();
        com.google.android.libraries.curvular.f.m[] mapButtonNoProperties = new com.google.android.libraries.curvular.f.m[0];
        Boolean mapButtonHidden = com.google.android.libraries.curvular.cm.a(mapButtonShown);
        mapButtonProperties[0] = new com.google.android.libraries.curvular.f.ag(mapButtonHidden, true, mapButtonNoProperties);
        mapButtonProperties[1] = com.google.android.libraries.curvular.v.d(LocalStreamCardIds.MAP_BUTTON);
        mapButtonProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
        mapButtonProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
        mapButtonProperties[4] = com.google.android.libraries.curvular.v.a(Typography.buttonStyle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content description and the click action both come from the model. A card without an
        // action can still show the button if isMapButtonVisible is true.
        mapButtonProperties[5] = com.google.android.libraries.curvular.v.a((CharSequence) ((LocalStreamCardViewModel) u_3)
                .getMapButtonContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        mapButtonProperties[6] = com.google.android.libraries.curvular.v.a(((LocalStreamCardViewModel) u_3)
                .getMapButtonAction());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The map button's logging parameters come from the model and are paired with the aq.xT
        // constant.
        mapButtonProperties[7] = ViewBindings.withLogging(((LocalStreamCardViewModel) u_3)
                .getMapButtonLoggingParams(), com.google.common.logging.aq.xT);
        // Four entries for the button background: visibility from hasMedia, a 40 size, centered
        // gravity and the scrim fill. The scrim is therefore shown only on cards where hasMedia is
        // true.
        com.google.android.libraries.curvular.f.m[] mapButtonBackgroundProperties = new com.google.android.libraries.curvular.f.m[4];
        mapButtonBackgroundProperties[0] = com.google.android.libraries.curvular.v.s(hasMedia);
        com.google.android.libraries.curvular.j.a_2 mapButtonBackgroundSize;
        mapButtonBackgroundProperties[1] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) (mapButtonBackgroundSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
        // 17 is the value of Gravity.CENTER. It centers both button backgrounds and both icons.
        Integer center = 17;
        mapButtonBackgroundProperties[2] = com.google.android.libraries.curvular.v.t(center);
        com.google.android.libraries.curvular.j.v mapButtonScrim = SCRIM_COLOR;
        // A shape built from a bw with no arguments, filled with SCRIM_COLOR using
        // Paint.Style.FILL. The overflow button builds an identical one.
        mapButtonBackgroundProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(new com.google.android.libraries.curvular.j.bw(new Object[0]),
                mapButtonScrim, Paint.Style.FILL, null));
        mapButtonProperties[8] = com.google.android.libraries.curvular.v.B(mapButtonBackgroundProperties);
        com.google.android.libraries.curvular.j.a_2 mapIconSize;
        com.google.android.libraries.curvular.j.a_2 mapIconPadding;
        // The icon is 48 in size with 12 padding, centered, drawn from the map drawable and scaled
        // with CENTER_INSIDE. Its tint follows hasMedia: white over media, and a mid grey resource
        // otherwise.
        mapButtonProperties[9] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) (mapIconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289))),
                com.google.android.libraries.curvular.v.a((Object) (mapIconPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
                com.google.android.libraries.curvular.v.t(center),
                com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.quantum_ic_map_black_24)),
                com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE),
                com.google.android.libraries.curvular.cm.a(hasMedia,
                com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650))));
        headerRowProperties[8] = com.google.android.libraries.curvular.v.e(mapButtonProperties);
        // Nine entries, matching the map button's layout except that the logging entry is left
        // out.
        com.google.android.libraries.curvular.f.m[] overflowButtonProperties = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility comes from isOverflowButtonVisible, independent of the map button.
        Boolean overflowButtonShown = ((LocalStreamCardViewModel) u_3).isOverflowButtonVisible();
        com.google.android.libraries.curvular.f.m[] overflowButtonNoProperties = new com.google.android.libraries.curvular.f.m[0];
        Boolean overflowButtonHidden = com.google.android.libraries.curvular.cm.a(overflowButtonShown);
        overflowButtonProperties[0] = new com.google.android.libraries.curvular.f.ag(overflowButtonHidden, true, overflowButtonNoProperties);
        overflowButtonProperties[1] = com.google.android.libraries.curvular.v.d(LocalStreamCardIds.OVERFLOW_BUTTON);
        overflowButtonProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
        overflowButtonProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
        overflowButtonProperties[4] = com.google.android.libraries.curvular.v.a(Typography.buttonStyle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overflowButtonProperties[5] = com.google.android.libraries.curvular.v.a((CharSequence) ((LocalStreamCardViewModel) u_3)
                .getOverflowButtonContentDescription());
        // Unlike the map button, the click is not taken from a model getter. It is bound to
        // onOverflowMenuClicked on whichever LocalStreamCardViewModel the view is bound to.
        overflowButtonProperties[6] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.dm<LocalStreamCardViewModel>) LocalStreamCardViewModel::onOverflowMenuClicked);
        com.google.android.libraries.curvular.f.m[] overflowButtonBackgroundProperties = new com.google.android.libraries.curvular.f.m[4];
        overflowButtonBackgroundProperties[0] = com.google.android.libraries.curvular.v.s(hasMedia);
        com.google.android.libraries.curvular.j.a_2 overflowButtonBackgroundSize;
        overflowButtonBackgroundProperties[1] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) (overflowButtonBackgroundSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
        overflowButtonBackgroundProperties[2] = com.google.android.libraries.curvular.v.t(center);
        com.google.android.libraries.curvular.j.v overflowButtonScrim = SCRIM_COLOR;
        // Same scrim shape as the map button. The two backgrounds are separate property arrays
        // that reference the same SCRIM_COLOR.
        overflowButtonBackgroundProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.ah.a(new com.google.android.libraries.curvular.j.bw(new Object[0]),
                overflowButtonScrim, Paint.Style.FILL, null));
        overflowButtonProperties[7] = com.google.android.libraries.curvular.v.B(overflowButtonBackgroundProperties);
        com.google.android.libraries.curvular.j.a_2 overflowIconSize;
        com.google.android.libraries.curvular.j.a_2 overflowIconPadding;
        // Same geometry and tint rule as the map icon. The drawable is the overflow icon and the
        // scale type is CENTER rather than CENTER_INSIDE.
        overflowButtonProperties[8] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) (overflowIconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289))),
                com.google.android.libraries.curvular.v.a((Object) (overflowIconPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
                com.google.android.libraries.curvular.v.t(center),
                com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.ic_qu_appbar_overflow)),
                com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER),
                com.google.android.libraries.curvular.cm.a(hasMedia,
                com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                com.google.android.libraries.curvular.v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650))));
        headerRowProperties[9] = com.google.android.libraries.curvular.v.e(overflowButtonProperties);
        // The header row is nested after the strip inside the header, and the header becomes the
        // content column's sixth entry.
        headerProperties[3] = com.google.android.libraries.curvular.v.j(headerRowProperties);
        contentProperties[5] = com.google.android.libraries.curvular.v.e(headerProperties);
        contentProperties[6] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.c(fullRatio));
        // Nine entries: width, four padding dimensions (16, 16, 20, 20), vertical orientation, the
        // title, the card image and the sections.
        com.google.android.libraries.curvular.f.m[] titleSectionProperties = new com.google.android.libraries.curvular.f.m[9];
        titleSectionProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        titleSectionProperties[1] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        titleSectionProperties[2] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        titleSectionProperties[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        titleSectionProperties[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        titleSectionProperties[5] = com.google.android.libraries.curvular.v.J(vertical);
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[8];
        titleProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        // 80 is the value of Android's Gravity.BOTTOM.
        titleProperties[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(80));
        // The title is limited by the value 2 and truncated at the end, with view-start alignment
        // and the Headline5 text appearance.
        titleProperties[2] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
        titleProperties[3] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        titleProperties[4] = com.google.android.libraries.curvular.v.X(textAlignmentViewStart);
        titleProperties[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5));
        // The title color follows hasBackgroundImage, not hasMedia: white when true and near-black
        // grey when false. A strip-only card can therefore get light label styling but a dark
        // title.
        titleProperties[6] = com.google.android.libraries.curvular.cm.a(hasBackgroundImage,
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[7] = com.google.android.libraries.curvular.v.d(((LocalStreamCardViewModel) u_3)
                .getTitle());
        titleSectionProperties[6] = com.google.android.libraries.curvular.v.z(titleProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ImageModel image = ((LocalStreamCardViewModel) u_3).getImage();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's image and its content description build the card image layout with true. An
        // extra 8 dimension (1024 = 8 × 128) is applied to the result.
        titleSectionProperties[7] = CardImageLayouts.create(image, ((LocalStreamCardViewModel) u_3).getImageContentDescription(), true)
                .a(new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))});
        LocalStreamSectionLayout sectionLayout = new LocalStreamSectionLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's sections list is bound through LocalStreamSectionLayout. The number of
        // section views follows that list.
        titleSectionProperties[8] = com.google.android.libraries.curvular.v.b(sectionLayout,
                ((LocalStreamCardViewModel) u_3).getSections());
        contentProperties[7] = com.google.android.libraries.curvular.v.j(titleSectionProperties);
        rootProperties[10] = com.google.android.libraries.curvular.v.j(contentProperties);
        // The root combines the id, sizing, gravity, style, click and UE3 entries with the
        // single-image row, the pager and the content column, in that order.
        return com.google.android.libraries.curvular.v.e(rootProperties);
    }

    // Slot 1 holds the single-image row, slot 2 the strip of up to three images.
    @Override
    protected final void a(int i, di model, Context context, com.google.android.libraries.curvular.by builder) {
        // The model is cast without a check. Every binding of this binder is expected to supply a
        // LocalStreamCardViewModel.
        LocalStreamCardViewModel viewModel = (LocalStreamCardViewModel) model;
        // When images is empty, neither slot receives any children, even if its guarding flag is
        // true.
        List<StreamImageViewModel> images = viewModel.getImages();
        if (!images.isEmpty()) {
            // Slot 1 is filled only when isClickable is true, which is the same flag that guards
            // the single-image row in the description.
            if (i == 1 && viewModel.isClickable()) {
                // Fewer than three images gives one default-option image layout for the first
                // image; any others are ignored. For example, two images show only images.get(0).
                // Three or more images hand the whole model to ClusterCardLayout instead.
                if (images.size() < 3) {
                    LocalStreamImageLayout2 imageLayout = new LocalStreamImageLayout2(LocalStreamImageLayoutOptions.builder().build());
                    StreamImageViewModel image = images.get(0);
                    // A null first image throws NullPointerException with the message "Null
                    // viewModel provided" instead of adding a binding.
                    if (image == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(imageLayout, image);
                    builder.b.add(binding);
                } else {
                    ClusterCardLayout clusterLayout = new ClusterCardLayout();
                    if (viewModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    // The cluster layout receives the card model rather than the image list, so it
                    // reads the images itself.
                    com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(clusterLayout, viewModel);
                    builder.b.add(binding);
                }
            } else if (i == 2 && viewModel.isDismissable()) {
                // At most three images are shown. For example, five images give min = 3 and only
                // indices 0 to 2 are bound.
                int min = Math.min(images.size(), 3);
                for (int index = 0; index < min; index++) {
                    // When exactly two images are shown, the first gets weight 2.0 and the second
                    // 1.0. With one or three images every weight is 1.0. Every image except the
                    // last gets an end margin of 2, so three images get margins 2, 2 and 0. None
                    // is full-bleed.
                    LocalStreamImageLayout2 imageLayout = new LocalStreamImageLayout2(LocalStreamImageLayoutOptions.builder().setFullBleed(false).setWeight(min != 2 ? 1.0F : index == 0 ? 2.0F : 1.0F).setEndMarginDp(index == min - 1 ? 0 : 2)
                            .build());
                    StreamImageViewModel image = images.get(index);
                    // As in slot 1, a null entry among the first min images throws
                    // NullPointerException before any later image is added. Bindings already added
                    // for earlier indices stay in the builder.
                    if (image == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(imageLayout, image);
                    // Bindings are appended in index order, so the strip's left-to-right order
                    // follows the images list.
                    builder.b.add(binding);
                }
            }
        }
    }
}
