/*
 * Describes one carousel entry as a node tree bound to a ListItemModel: a container holding a web
 * image, a caption node and a PhotoPlaceholderLayout. Every part reads its click listener, logging
 * parameters, image URL, caption, content description or placeholder from the same model. That
 * model is created lazily by viewModel(). The two public constructors differ only in whether the
 * container uses the fixed v.B(-1) rule or a dimension built from size, and in the image margin.
 */
package com.google.android.apps.gmm.base.layouts.carousel;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.photo.PhotoPlaceholderLayout;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CarouselItemLayout extends bs<ListItemModel> {
    /**
     * True only for the no-argument constructor, which makes a() use v.B(-1) and ignore size.
     */
    private final boolean fixedSize;
    /**
     * Because this is an int, DoubleMath.isMathematicalInteger is always true for it in a(), so
     * the branch that scales by 128 and tags 0x11 never runs for size.
     */
    private final int size;
    private final int margin;

    public CarouselItemLayout() {
        this(true, 0, 0);
    }

    /**
     * Sets margin to 10. A size of 48 reaches a() as (48 << 8) | 1 = 12289.
     */
    public CarouselItemLayout(int size) {
        this(false, size, 10);
    }

    private CarouselItemLayout(boolean fixedSize, int size, int margin) {
        super(Boolean.valueOf(fixedSize), Integer.valueOf(size), Integer.valueOf(margin));
        this.fixedSize = fixedSize;
        this.size = size;
        this.margin = margin;
    }

    @Override
    protected final h_2 a() {
        // The caption's two dimensions take the whole-number branch: 16.0 becomes (16 << 8) | 1 =
        // 4097 and 8.0 becomes (8 << 8) | 1 = 2049. getCaption is read twice, once for the ag text
        // node and once for v.l.
        return v.e(v.r(-1), this.fixedSize ? v.B(-1) : v.b((af) new a_2(!DoubleMath.isMathematicalInteger(this.size) ? (DoubleMath.roundToInt(this.size * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : (this.size & 0xffffff) << 8 | 1)), WebImageView.createSpec(v.B(-1), v.r(-1), v.a(ImageView.ScaleType.CENTER_CROP), v.M(Integer.valueOf(this.margin)), cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(), com.google.android.libraries.curvular.a_2.e), v.a(viewModel().getClickListener()), WebImageView.imageUrl(viewModel().getImageUrl())), v.i(new ag(cm.a(viewModel().getCaption()), true, new m[0]), v.B(-2), v.r(-2), v.t(Integer.valueOf(8388691)), v.i(new a_2(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)), v.e(new a_2(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)), v.C(viewModel().getContentDescription()), v.l(viewModel().getCaption())), v.a(new PhotoPlaceholderLayout(), viewModel().getPlaceholder(), new m[0]));
    }

    // Creates the bound view model from the layout's type argument on first use.
    private ListItemModel viewModel() {
        // The model is built only while u_3 is null, so later calls return the first instance. If
        // b() yields a parameterized type, its raw class is what gets instantiated.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ListItemModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        return (ListItemModel) u_3;
    }
}
