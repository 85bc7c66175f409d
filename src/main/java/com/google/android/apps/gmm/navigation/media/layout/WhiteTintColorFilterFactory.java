/*
 * Produces a PorterDuff SRC_IN color filter that paints drawn pixels with the qu_grey_white_1000
 * color, resolved against the given Context, while keeping each pixel's alpha.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class WhiteTintColorFilterFactory implements ad {
    @Override
    public final Object a(di viewModel, Context context) {
        return new PorterDuffColorFilter(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000).b(context), PorterDuff.Mode.SRC_IN);
    }
}
