/*
 * Declares the view for one PhotoItemModel as a single nested tree returned by a(), with every
 * model value read through the proxy that viewModel() creates lazily. The tree has three children
 * in order. The first is a WebImageView that center-crops the model's icon and binds its caption,
 * its image logging under EventCode.CONTRIBUTION_PHOTO, its selected state and its click listener.
 * The second is a group whose v.s argument is isRemovable(); it holds an element with a gradient
 * drawable and an element with a videocam icon. The last child takes the constructor's isVideo
 * flag as its v.s argument and carries a half-transparent black color and a photo-library icon.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.PhotoItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ba;
import com.google.android.libraries.curvular.drawable.bb;
import com.google.android.libraries.curvular.drawable.bf;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.drawable.by;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * viewModel() casts the object it creates to PhotoItemModel, so a change to this type argument
 * needs the same change to that cast.
 */
public class ContributionPhotoLayout extends bs<PhotoItemModel> {
    /**
     * Set once by the constructor and read only in a(), where it is the v.s argument of the last
     * child; unlike the other bindings it does not come from the model.
     */
    private final boolean isVideo;

    /**
     * Delegates with false, so instances made this way have isVideo false and pass Boolean.FALSE
     * to the superclass.
     */
    public ContributionPhotoLayout() {
        this(false);
    }

    /**
     * The flag is handed to the superclass constructor as a boxed Boolean and is also kept in
     * isVideo for a().
     */
    public ContributionPhotoLayout(boolean video) {
        super(Boolean.valueOf(video));
        isVideo = video;
    }

    /** Returns the view model proxy, creating it on first use. */
    private PhotoItemModel viewModel() {
        // u_3 is the inherited cache, and only a null value triggers creation, so later calls get
        // back the same object for as long as u_3 stays non-null.
        if (u_3 == null) {
            // The type from b() is handled in two forms: a ParameterizedType, or a plain Class.
            Type type = b();
            // A ParameterizedType is not a Class, so its raw type is taken first; casting it
            // straight to Class would throw ClassCastException.
            u_3 = (PhotoItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    /**
     * Builds the whole tree in one expression, and each of its many viewModel() calls returns the
     * one cached proxy after the first.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Dimensions are packed as value << 8 | unit type; non-integral values are stored times 128 and flagged with 0x10.
        com.google.android.libraries.curvular.j.v[] gradientColors = {
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_800),
                new com.google.android.libraries.curvular.j.ac(0)};
        // Worked example: if com.google.common.o.a_2.a(14.0) is true, the literal 3585 is used,
        // which is 14 << 8 | 1; otherwise 1792, that is 14 × 128, is rounded half-even, masked to
        // 24 bits, shifted left by 8 and given 0x11. gradientSize is passed to bb twice, as the
        // array entry and as the second argument, just as gradientColors is passed to bf twice.
        com.google.android.libraries.curvular.j.a_2 gradientSize =
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
        // Every other size follows the same ternary. The 90 used for both dimensions of the image
        // and of the last child gives 23041 (90 << 8 | 1) or packs 11520 (90 × 128). In the same
        // way, 5 gives 1281 or 640, 26 gives 6657 or 3328, 18 gives 4609 or 2304, and 4 gives 1025
        // or 512. The bh drawable is built from bf over gradientColors, bb over gradientSize and
        // ba over 1, and it sits beside the 0.4 value inside the 26-sized element.
        return com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.c(by.b),
                WebImageView.webImageView(new com.google.android.libraries.curvular.f.m[] {
                        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af)
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(90.0)
                                        ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041)),
                        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af)
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(90.0)
                                        ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041)),
                        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP),
                        WebImageView.webImage(viewModel().getIcon()),
                        com.google.android.libraries.curvular.v.a((CharSequence) viewModel().getCaption()),
                        ViewBindings.bindVeWithLogging(viewModel().getImage(), EventCode.CONTRIBUTION_PHOTO),
                        com.google.android.libraries.curvular.v.k(viewModel().isSelected()),
                        com.google.android.libraries.curvular.v.a(viewModel().getClickListener())}),
                com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.f.m[] {
                        com.google.android.libraries.curvular.v.s(
                                viewModel().isRemovable()),
                        com.google.android.libraries.curvular.v.c(by.b),
                        com.google.android.libraries.curvular.v.d(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                                        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                        com.google.android.libraries.curvular.v.t(Integer.valueOf(8388693)),
                        com.google.android.libraries.curvular.v.B(new com.google.android.libraries.curvular.f.m[] {
                                com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af)
                                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
                                                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
                                com.google.android.libraries.curvular.v.a(Double.valueOf(0.4)),
                                com.google.android.libraries.curvular.v.a(
                                        new bh(new bg[] {
                                                new bf(gradientColors, gradientColors),
                                                new bb(new Object[]{gradientSize}, gradientSize),
                                                new ba(new Object[]{1}, 1)}))}),
                        com.google.android.libraries.curvular.v.i(
                                com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af)
                                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                                                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                                com.google.android.libraries.curvular.v.d(
                                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                                                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE),
                                com.google.android.libraries.curvular.v.l(
                                        com.google.android.libraries.curvular.j.b_2.a(
                                                R.drawable.quantum_ic_videocam_black_18,
                                                com.google.android.libraries.curvular.j.b_2.a(
                                                        R.color.qu_grey_white_1000))))}),
                com.google.android.libraries.curvular.v.i(
                        com.google.android.libraries.curvular.v.s(Boolean.valueOf(isVideo)),
                        com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af)
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(90.0)
                                        ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041)),
                        com.google.android.libraries.curvular.v.a(
                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_50)),
                        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER),
                        com.google.android.libraries.curvular.v.o(
                                Integer.valueOf(2)),
                        com.google.android.libraries.curvular.v.l(
                                com.google.android.libraries.curvular.j.b_2.a(
                                        R.drawable.quantum_ic_photo_library_white_24,
                                        com.google.android.libraries.curvular.j.b_2.a(
                                                R.color.qu_grey_white_1000))))});
    }
}
