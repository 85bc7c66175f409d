/*
 * Builds a rating list for a ThanksPageModel from four parts in order: a rating container, a
 * horizontal divider, an impression layout bound to the model's impression params, and a grey
 * caption text showing the account name. The rating container is created with a callback of id 0.
 * The binding method ignores the id and walks getRatingItems() in order, adding one binding per
 * item. Selected items use SelectedRatingItemLayout and the rest use RatingItemLayout. The class
 * extends the raw bs, so the inherited u_3 is typed as di and cast to ThanksPageModel at each
 * read.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.ugc.thanks.model.RatingItemModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ThanksReviewListLayout extends bs {
    @Override
    protected final h_2 a() {
        m[] nodes = new m[8];
        Integer valueOf = Integer.valueOf(-2);
        nodes[0] = v.r(valueOf);
        nodes[1] = v.B(Integer.valueOf(-1));
        nodes[2] = v.t(Integer.valueOf(17));
        Integer valueOf2 = Integer.valueOf(1);
        // In the next statement's container, 27.0 is whole, giving the literal 6913 for both size
        // values. The two w values take 18, 12, 24, 24 and 30, 20, 40, 40, all whole, so every
        // rounding branch is skipped.
        nodes[3] = v.J(valueOf2);
        // Dimensions are packed dp values: whole numbers use the compact form, others the 1/128 form.
        nodes[4] = v.j(v.J(valueOf2), v.r(valueOf), v.B(valueOf),
                v.t(new a_2(!DoubleMath.isMathematicalInteger(27.0)
                ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913)),
                v.q(new a_2(!DoubleMath.isMathematicalInteger(27.0)
                ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913)),
                v.u(new w(new a_2(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
                new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
                new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
                v.p(new w(new a_2(!DoubleMath.isMathematicalInteger(30.0)
                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681),
                new a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                new a_2(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
                new a_2(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241))),
                v.t(valueOf2),
                v.l(new bx(this, 0)));
        // The divider takes the qu_black_alpha_12 colour and follows the rating container in
        // nodes.
        nodes[5] = DividerViews.horizontalDivider(v.a(b_2.a(R.color.qu_black_alpha_12)));
        ThanksImpressionLayout impressionLayout = new ThanksImpressionLayout();
        // Resolve the bound view model lazily from the layout's generic type.
        if (u_3 == null) {
            // As the first read, this resolves u_3 from the raw class of b()'s type, so the later
            // check before getAccountName() skips.
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[6] = v.b(impressionLayout, ((ThanksPageModel) u_3).getImpressionParams());
        m[] nodes2 = new m[10];
        nodes2[0] = v.r(valueOf);
        nodes2[1] = v.B(valueOf);
        // The caption uses 27 twice, which is whole, so the literal 6913 is taken. Its w of 52,
        // 20, 62, 62 uses the literals 13313, 5121 and 15873 for the same reason.
        nodes2[2] = v.t(new a_2(!DoubleMath.isMathematicalInteger(27.0)
                ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
        nodes2[3] = v.q(new a_2(!DoubleMath.isMathematicalInteger(27.0)
                ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
        nodes2[4] = v.p(new w(new a_2(!DoubleMath.isMathematicalInteger(52.0)
                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313),
                new a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                new a_2(!DoubleMath.isMathematicalInteger(62.0)
                ? (DoubleMath.roundToInt(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873),
                new a_2(!DoubleMath.isMathematicalInteger(62.0)
                ? (DoubleMath.roundToInt(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873)));
        nodes2[5] = v.t(valueOf2);
        nodes2[6] = Typography.captionStyle();
        nodes2[7] = v.Z(2);
        nodes2[8] = v.c(b_2.a(R.color.qu_grey_600));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes2[9] = v.d(((ThanksPageModel) u_3).getAccountName());
        // nodes2 becomes the last of the eight entries, so the account name comes after the
        // impression layout.
        nodes[7] = v.z(nodes2);
        return v.j(nodes);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext2) {
        for (RatingItemModel viewModel2 : ((ThanksPageModel) viewModel).getRatingItems()) {
            // Unselected items take RatingItemLayout and continue to the next item; selected ones
            // fall through to SelectedRatingItemLayout.
            if (!viewModel2.isSelected()) {
                RatingItemLayout itemLayout = new RatingItemLayout();
                if (viewModel2 == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                ca viewBinding = v.a(itemLayout, viewModel2);
                // Each binding is appended to bindingContext2.b, so the bindings follow the order
                // of getRatingItems().
                bindingContext2.b.add(viewBinding);
                continue;
            }
            SelectedRatingItemLayout selectedLayout = new SelectedRatingItemLayout();
            if (viewModel2 == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca viewBinding = v.a(selectedLayout, viewModel2);
            bindingContext2.b.add(viewBinding);
        }
    }
}
