/*
 * Builds a layout tree for a card of place photos, sized from a dp value given to the constructor.
 * The constructor derives two dimensions: sizePx, the full size, and paddedSize, built from the
 * size, the factor 0.5 and SELECTED_INSET. a() reads both dimensions and the PlacePhotos view
 * model to arrange two containers. One holds a two-by-two grid of photo cells, each produced by
 * buildImageCell, and the other holds a single full-size photo. Both containers read the same view
 * model, which is created lazily on its first read.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlacePhotos;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.android.libraries.curvular.drawable.j_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoCardLayout extends bs<PlacePhotos> {
    // Sizes are packed as complex dimension values in dp.
    private static final aw DEFAULT_INSET = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    private static final aw SELECTED_INSET;
    private final aw paddedSize;
    private final aw sizePx;

    static {
        Float half = 0.5F;
        // This is built once in the static block because its inputs, DEFAULT_INSET and the 0.5
        // factor, are constants shared by every instance.
        SELECTED_INSET = new i_2(new Object[]{DEFAULT_INSET, half}, DEFAULT_INSET, half);
    }

    public PhotoCardLayout(Integer size) {
        // A null size throws NullPointerException when it is unboxed.
        double sizeDp = size.intValue();
        // This uses the same packing as DEFAULT_INSET. For a size of 48, the whole-number branch
        // gives 48 << 8 | 1 = 12289, and the other gives round(48 × 128) = 6144 shifted left by 8
        // and or-ed with 0x11. The 0xffffff mask keeps only 24 bits, so an oversized value wraps
        // instead of failing.
        this.sizePx = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(sizeDp)
                ? (com.google.common.o.a_2.a(sizeDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) sizeDp & 0xffffff) << 8 | 1);
        aw dimension = this.sizePx;
        Float half = 0.5F;
        i_2 halfSize = new i_2(new Object[]{dimension, half}, dimension, half);
        aw inset = SELECTED_INSET;
        // paddedSize is built from halfSize, which pairs the full size with 0.5, and from
        // SELECTED_INSET. a() feeds it, or sizePx, into the grid cells' dimensions.
        this.paddedSize = new j_2(new Object[]{halfSize, inset}, halfSize, inset);
    }

    @Override
    protected final h_2 a() {
        Type type;
        // There are four root nodes: the card's two dimensions from sizePx, the photo grid
        // container and the single-photo container. v.e combines them at the end.
        m[] rootNodes = new m[4];
        rootNodes[0] = v.b((af) this.sizePx);
        rootNodes[1] = v.a((af) this.sizePx);
        m[] nodeArr;
        m[] nodeArr2 = new m[7];
        // The view model is resolved lazily from the Type returned by b(). When that Type is
        // parameterized, its raw class is used, for example PlacePhotos for a generic subtype.
        // Every read of u_3 below is therefore preceded by this same guard.
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The grid container receives isPhotoSelected(0) through v.s. The single-photo container
        // below receives the same flag through v.r.
        nodeArr2[0] = v.s(this.u_3.isPhotoSelected(Integer.valueOf(0)));
        nodeArr2[1] = v.J(Integer.valueOf(1));
        nodeArr2[2] = v.b((af) this.sizePx);
        nodeArr2[3] = v.a((af) this.sizePx);
        m[] nodeArr3 = new m[6];
        nodeArr3[0] = v.J(Integer.valueOf(0));
        nodeArr3[1] = v.B(Integer.valueOf(-2));
        nodeArr3[2] = v.r(Integer.valueOf(-2));
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each cell dimension comes from cm.a, fed with another photo's selection flag, a padded
        // alternative and a full alternative. Cell 0's width follows flag 1 and its height follows
        // flag 2. Cell 1's height follows flag 2, and cell 2's width follows flag 3. Every
        // dimension not tied to a flag is paddedSize.
        ac firstWidth = cm.a(this.u_3.isPhotoSelected(Integer.valueOf(1)), v.b((af) this.paddedSize), v.b((af) this.sizePx));
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[3] = buildImageCell(0, firstWidth, cm.a(this.u_3.isPhotoSelected(Integer.valueOf(2)), v.a((af) this.paddedSize), v.a((af) this.sizePx)));
        m[] nodeArr4 = new m[2];
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each spacer carries a DEFAULT_INSET dimension and the selection flag of the photo after
        // it. The spacer before photo 1 uses v.b, the one between the rows (flag 2) uses v.a, and
        // the one before photo 3 uses v.b again.
        nodeArr4[0] = v.s(this.u_3.isPhotoSelected(Integer.valueOf(1)));
        nodeArr4[1] = v.b((af) DEFAULT_INSET);
        nodeArr3[4] = v.r(nodeArr4);
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[5] = buildImageCell(1, v.b((af) this.paddedSize), cm.a(this.u_3.isPhotoSelected(Integer.valueOf(2)), v.a((af) this.paddedSize), v.a((af) this.sizePx)));
        nodeArr2[4] = v.j(nodeArr3);
        m[] nodeArr5 = new m[2];
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr5[0] = v.s(this.u_3.isPhotoSelected(Integer.valueOf(2)));
        nodeArr5[1] = v.a((af) DEFAULT_INSET);
        nodeArr2[5] = v.r(nodeArr5);
        m[] nodeArr6 = new m[6];
        nodeArr6[0] = v.J(Integer.valueOf(0));
        nodeArr6[1] = v.B(Integer.valueOf(-2));
        nodeArr6[2] = v.r(Integer.valueOf(-2));
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr6[3] = buildImageCell(2, cm.a(this.u_3.isPhotoSelected(Integer.valueOf(3)), v.b((af) this.paddedSize), v.b((af) this.sizePx)), v.a((af) this.paddedSize));
        m[] nodeArr7 = new m[2];
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr7[0] = v.s(this.u_3.isPhotoSelected(Integer.valueOf(3)));
        nodeArr7[1] = v.b((af) DEFAULT_INSET);
        nodeArr6[4] = v.r(nodeArr7);
        nodeArr6[5] = buildImageCell(3, v.b((af) this.paddedSize), v.a((af) this.paddedSize));
        nodeArr2[6] = v.j(nodeArr6);
        rootNodes[2] = v.j(nodeArr2);
        // The grid array has already been passed to v.j in rootNodes[2], so reassigning nodeArr2
        // starts a fresh six-element array without touching the grid.
        nodeArr2 = new m[6];
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[0] = v.r(this.u_3.isPhotoSelected(Integer.valueOf(0)));
        nodeArr2[1] = v.J(Integer.valueOf(1));
        nodeArr2[2] = v.b((af) this.sizePx);
        nodeArr2[3] = v.a((af) this.sizePx);
        nodeArr2[4] = v.a(b_2.a(R.color.qu_grey_500));
        nodeArr = new m[4];
        nodeArr[0] = v.b((af) this.sizePx);
        nodeArr[1] = v.a((af) this.sizePx);
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This photo comes from getPhoto(), whereas the grid cells use getPhotoAt(index). It takes
        // sizePx in both dimensions and CENTER_CROP, which scales it to fill and trims the
        // overflow.
        nodeArr[2] = WebImageView.image(this.u_3.getPhoto());
        nodeArr[3] = v.a(ImageView.ScaleType.CENTER_CROP);
        nodeArr2[5] = WebImageView.build(nodeArr);
        rootNodes[3] = v.j(nodeArr2);
        return v.e(rootNodes);
    }

    /**
     * Builds the cell for photo index, with callers passing 0 to 3. The cell gets a grey
     * background, that photo's own isPhotoSelected flag through v.s, and the caller's two
     * dimension nodes in order. It then shows getPhotoAt(index) with CENTER_CROP.
     */
    private final h_2 buildImageCell(int index, m imageWidth, m imageHeight) {
        Type type;
        m[] nodeArr = new m[6];
        nodeArr[0] = v.a(b_2.a(R.color.qu_grey_500));
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[1] = v.s(this.u_3.isPhotoSelected(Integer.valueOf(index)));
        nodeArr[2] = imageWidth;
        nodeArr[3] = imageHeight;
        if (this.u_3 == null) {
            type = b();
            this.u_3 = (PlacePhotos) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[4] = WebImageView.image(this.u_3.getPhotoAt(index));
        nodeArr[5] = v.a(ImageView.ScaleType.CENTER_CROP);
        return WebImageView.build(nodeArr);
    }
}
