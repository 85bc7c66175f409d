/*
 * Builds a full-width container for a group of directions entries and fills it with one alert item
 * per entry, with dividers between them. a() describes the static tree: a logging event code, a
 * background color and a nested child built with bx(this, 0) that repeats matchParent in the same
 * two setters. The four-argument a(...) then reads the entries from the DirectionsGroupModel and
 * appends one binding per entry to bindings.b, in list order.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.LoggingBindings;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsGroupModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;

public class DirectionsGroupBinding extends bs {

    @Override
    protected final h_2 a() {
        m[] properties = new m[5];
        // Slot 0 tags the container with the aq.ahT event code through LoggingBindings, ahead of
        // the layout properties.
        properties[0] = LoggingBindings.forEventCode(aq.ahT);
        Integer matchParent = -1;
        properties[1] = v.r(matchParent);
        properties[2] = v.B(matchParent);
        properties[3] = v.a(b_2.a(R.color.qu_grey_white_1000));
        // The nested child reuses matchParent in v.r and v.B like the outer container, and takes
        // largeSize in both v.u and v.p.
        properties[4] = v.j(v.J(Integer.valueOf(1)),
                v.r(matchParent), v.B(matchParent),
                v.u(Dimensions.largeSize()),
                v.p(Dimensions.largeSize()),
                v.l(new bx(this, 0)));
        return v.q(properties);
    }

    @Override
    protected final void a(int vis, di viewModel, Context context, by bindings) {
        // Acts as a first-item flag: it is 0 only for the first entry, so no divider comes before
        // it. Three entries give alert, divider, alert, divider, alert (five bindings), and an
        // empty list adds nothing.
        int index = 0;
        for (DirectionsEntryModel item : ((DirectionsGroupModel) viewModel).getItems()) {
            if (index != 0) {
                DividerBinding binding = new DividerBinding();
                // The divider is bound to the same entry as the alert that follows it. A null
                // entry after the first throws here, and bindings already added for earlier
                // entries stay in bindings.b.
                if (item == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                ca bs = v.a(binding, item);
                bindings.b.add(bs);
            }
            AlertItemLayout binding2 = new AlertItemLayout();
            // Only a null first entry reaches this check, because later null entries have already
            // thrown in the divider branch.
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca bs2 = v.a(binding2, item);
            bindings.b.add(bs2);
            index = 1;
        }
    }
}
