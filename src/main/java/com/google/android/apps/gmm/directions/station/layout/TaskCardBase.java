/*
 * Builds a card as a GmmLinearLayout with a qu_grey_300 border, then fills it for a
 * StationExpanded with an optional header card followed by either a fragment-host binding or a
 * padded station item. The view and its properties come from a(), and the children are added in
 * a(int, di, Context, by) through the builder it receives.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.station.view.StationExpanded;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class TaskCardBase extends com.google.android.libraries.curvular.bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Five slots, all filled: slot 3 is the nested border group and slot 4 is a bx built from
        // this card and 0.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        properties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        // Whole values are encoded directly, others as a rounded fixed-point value
        com.google.android.libraries.curvular.j.a_2 borderWidth = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        // 1.0 is whole, so borderWidth is 257, which is 1 × 256 + 1; that single width value is
        // passed twice to ah.a together with this qu_grey_300 colour.
        com.google.android.libraries.curvular.j.v borderColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300);
        // A two-entry group holding v.U(2) and the border built from the colour and width, wrapped
        // as one f.l property in slot 3.
        com.google.android.libraries.curvular.f.m[] borderProperties = new com.google.android.libraries.curvular.f.m[2];
        borderProperties[0] = com.google.android.libraries.curvular.v.U(2);
        com.google.android.libraries.curvular.g.e_2.b(borderWidth);
        com.google.android.libraries.curvular.g.e_2.b(borderColor);
        Class<GmmLinearLayout> viewType = GmmLinearLayout.class;
        borderProperties[1] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.ah.a(borderColor, borderWidth, borderWidth));
        properties[3] = new com.google.android.libraries.curvular.f.l(borderProperties);
        properties[4] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
        return new com.google.android.libraries.curvular.f.f_2(viewType, properties);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by builder) {
        // The cast requires the bound model to be a StationExpanded; any other di makes it throw
        // ClassCastException.
        StationExpanded station = (StationExpanded) viewModel;
        // The header card is added to builder.b only when the station reports a header, and always
        // before the body is chosen.
        if (station.hasHeader()) {
            StationCardLayout2 headerLayout = new StationCardLayout2();
            if (station == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(headerLayout, station);
            builder.b.add(binding);
        }
        // Exactly one body follows: a StationItemBinder bound to the fragment host when there is
        // one, otherwise a StationItemLayoutPadded given station.item() through builder.a.
        StationFragmentHost fragmentHost = station.fragmentHost();
        if (fragmentHost != null) {
            StationItemBinder itemBinder = new StationItemBinder();
            if (fragmentHost == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(itemBinder, fragmentHost);
            builder.b.add(binding);
        } else {
            builder.a(new StationItemLayoutPadded(), station.item());
        }
    }
}
