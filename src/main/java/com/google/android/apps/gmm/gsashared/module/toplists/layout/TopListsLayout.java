/*
 * Builds a top-lists card. The card is a container with VisualElements type aq.SH, a title row
 * showing TOP_LISTS_HEADER_TITLE in PrimaryTypeface and quantum_black_text, and an inner node
 * given a bx built from this and 0. When bound, the panel model's items go to binding.a with a
 * TopListEntryLayout, and then one trailing element is appended to binding.b. That element is a
 * FooterWithIcon for the more link when the list is truncated, or a SpacerPairLayout otherwise.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithIcon;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.text2.PrimaryTypeface;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListsPanelModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.math.RoundingMode;

public class TopListsLayout extends bs {

    @Override
    protected final h_2 a() {
        // Seven slots filled from 0 to 6; the title node at 5 comes before the inner node at 6.
        m[] attributes = new m[7];
        Integer matchParent = -1;
        attributes[0] = v.B(matchParent);
        attributes[1] = v.j(ShapeDimensions.mediumCornerRadius());
        attributes[2] = v.e(Dimensions.mediumSize());
        Integer one = 1;
        attributes[3] = v.J(one);
        attributes[4] = VisualElements.forType(aq.SH);
        m[] titleAttributes = new m[3];
        titleAttributes[0] = v.i(ShapeDimensions.quadCornerRadii());
        // The text style is grouped into an l node, and its size uses 16.0 and 2048.0 like the
        // entry image but ORs 0x12 with fallback 4098, so a result of 2048 gives 524306.
        m[] titleStyle = {v.a(PrimaryTypeface.instance),
                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_black_text))};
        titleAttributes[1] = new l(titleStyle);
        titleAttributes[2] = v.W(R.string.TOP_LISTS_HEADER_TITLE);
        attributes[5] = v.z(titleAttributes);
        attributes[6] = v.j(v.J(one), v.B(matchParent), v.l(new bx(this, 0)));
        return v.j(attributes);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by binding) {
        // A viewModel of any other type fails this cast with ClassCastException.
        TopListsPanelModel model = (TopListsPanelModel) viewModel;
        binding.a(new TopListEntryLayout(), model.getItems());
        // Exactly one of footer or spacer is appended, after the items have been passed to
        // binding.a.
        if (model.isTruncated()) {
            FooterWithIcon footerWithIcon = new FooterWithIcon();
            ExtendedItem moreLink = model.getMoreLink();
            // A truncated model must supply a more link; a null link throws NullPointerException
            // before anything is added to binding.b.
            if (moreLink == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            ca footer = v.a(footerWithIcon, moreLink);
            binding.b.add(footer);
        } else {
            // The spacer height uses the 24.0/3072.0 selection with fallback 6145, matching
            // TopListEntryLayout's root v.u value.
            ca spacer = v.a(new SpacerPairLayout(),
                    SpacerPairLayout.forHeight(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                    ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
            binding.b.add(spacer);
        }
    }
}
