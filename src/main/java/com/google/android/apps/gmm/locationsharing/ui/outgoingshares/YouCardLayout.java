/*
 * Builds the outer view tree for the location-sharing card: a PassThroughFrameLayout holding a
 * PeepingScrollView with three peek heights, full-bleed styles, an accessibility label and a
 * layout manager. The peek heights are computed once, in the static initializer, from padding, the
 * shared inset and share row heights. The four-argument a override casts the model to
 * OutgoingSharesViewModel2 and adds a binding of a new OutgoingShareLayout to it.
 * OutgoingShareLayout in turn reads this class's inset and twoRowsHeight.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselLayout;
import com.google.android.apps.gmm.locationsharing.ui.shared.SharedLayoutFactory;
import com.google.android.apps.gmm.locationsharing.ui.views.PassThroughFrameLayout;
import com.google.android.apps.gmm.locationsharing.ui.views.PeepingScrollView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

public class YouCardLayout extends bs {
    /**
     * One provider instance is shared by all YouCardLayout instances and passed through v.d as the
     * root's first entry.
     */
    private static final ck homePlacesCardProvider = new ck();
    // Packed dp value: whole numbers use the integer form, anything else a fixed-point form.
    public static final com.google.android.libraries.curvular.j.a_2 inset = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    /**
     * Public; OutgoingShareLayout reads twoRowsHeight for its loading area and inset for its
     * header and icon.
     */
    public static final aw twoRowsHeight;
    /**
     * top, middle and bottom are built once in the static block and become the first, second and
     * third peek heights.
     */
    private static final aw top;
    private static final aw middle;
    private static final aw bottom;

    static {
        // Two ROW_HEIGHT entries are wrapped in h_2, with the same array passed twice, as for each
        // peek value below.
        aw[] twoRows = {ShareRowDimensions.ROW_HEIGHT, ShareRowDimensions.ROW_HEIGHT};
        twoRowsHeight = new com.google.android.libraries.curvular.j.h_2(twoRows, twoRows);
        // top holds padding, inset, ROW_HEIGHT paired with 0.3F in i_2, then padding again. bottom
        // has the same shape with 2.3F, so the two differ only in that factor.
        aw[] topParts = new aw[4];
        topParts[0] = SharedLayoutFactory.PADDING;
        topParts[1] = inset;
        com.google.android.libraries.curvular.j.a_2 topRowHeight = ShareRowDimensions.ROW_HEIGHT;
        Float topFraction = 0.3F;
        topParts[2] = new com.google.android.libraries.curvular.j.i_2(new Object[]{topRowHeight, topFraction}, topRowHeight, topFraction);
        topParts[3] = SharedLayoutFactory.PADDING;
        top = new com.google.android.libraries.curvular.j.h_2(topParts, topParts);
        // middle instead takes three AvatarCarouselLayout.DEFAULT_PADDING values and one packed
        // 60.0 value.
        aw[] middleParts = {AvatarCarouselLayout.DEFAULT_PADDING,
                AvatarCarouselLayout.DEFAULT_PADDING,
                AvatarCarouselLayout.DEFAULT_PADDING,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
                ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)};
        middle = new com.google.android.libraries.curvular.j.h_2(middleParts, middleParts);
        aw[] bottomParts = new aw[4];
        bottomParts[0] = SharedLayoutFactory.PADDING;
        bottomParts[1] = inset;
        com.google.android.libraries.curvular.j.a_2 bottomRowHeight = ShareRowDimensions.ROW_HEIGHT;
        Float bottomFraction = 2.3F;
        bottomParts[2] = new com.google.android.libraries.curvular.j.i_2(new Object[]{bottomRowHeight, bottomFraction}, bottomRowHeight, bottomFraction);
        bottomParts[3] = SharedLayoutFactory.PADDING;
        bottom = new com.google.android.libraries.curvular.j.h_2(bottomParts, bottomParts);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Root entries: the shared provider, matchParent for both dimensions, and the scroll view
        // built from scrollProperties.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
        rootProperties[0] = com.google.android.libraries.curvular.v.d(homePlacesCardProvider);
        Integer matchParent = -1;
        rootProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        rootProperties[2] = com.google.android.libraries.curvular.v.r(matchParent);
        com.google.android.libraries.curvular.f.m[] scrollProperties = new com.google.android.libraries.curvular.f.m[10];
        scrollProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        scrollProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        // Both FullBleedCardStyle statics are created on first use and reused afterwards; the
        // disabled style goes to v.i and the enabled style to v.f.
        if (FullBleedCardStyle.disabledStyle == null) {
            FullBleedCardStyle.disabledStyle = new FullBleedCardStyle(false);
        }
        scrollProperties[2] = com.google.android.libraries.curvular.v.i(FullBleedCardStyle.disabledStyle);
        if (FullBleedCardStyle.enabledStyle == null) {
            FullBleedCardStyle.enabledStyle = new FullBleedCardStyle(true);
        }
        scrollProperties[3] = com.google.android.libraries.curvular.v.f(FullBleedCardStyle.enabledStyle);
        // The peek heights are set in order from the static top, middle and bottom values.
        scrollProperties[4] = PeepingScrollView.firstPeekHeight(top);
        scrollProperties[5] = PeepingScrollView.secondPeekHeight(middle);
        scrollProperties[6] = PeepingScrollView.thirdPeekHeight(bottom);
        scrollProperties[7] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.SHARE_LOCATION_YOU_CARD_ACCESSIBIITY_TEXT));
        // A new layout manager is made on each a() call and stored under LAYOUT_MANAGER, with
        // a_2.e as cm.a's third argument.
        com.google.android.libraries.curvular.v7support.e_2 layoutManager = new com.google.android.libraries.curvular.v7support.e_2();
        scrollProperties[8] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        // The scroll view's last entry wraps this instance in bx with 0.
        scrollProperties[9] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
        rootProperties[3] = PeepingScrollView.scrollView(scrollProperties);
        // The root is a PassThroughFrameLayout node built from rootProperties.
        return new com.google.android.libraries.curvular.f.f_2(PassThroughFrameLayout.class).a(rootProperties);
    }

    @Override
    protected final void a(int i, di model, Context context, by bindings) {
        // The cast runs before the null check, and casting null succeeds. A null model therefore
        // reaches the check and throws NullPointerException with the message, while a model of
        // another type fails here with ClassCastException.
        OutgoingSharesViewModel2 viewModel = (OutgoingSharesViewModel2) model;
        OutgoingShareLayout layout = new OutgoingShareLayout();
        if (viewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // Each call adds one binding of a fresh OutgoingShareLayout to the model into bindings.b.
        ca binding = com.google.android.libraries.curvular.v.a(layout, viewModel);
        bindings.b.add(binding);
    }
}
