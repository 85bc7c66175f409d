/*
 * Builds a vertical station-lines block from a StationLinesModel: a header with a click toggle and
 * a labeled icon, then a nested vertical container for the line entries. a() reads the title, icon
 * and click action from u_3, creating it lazily if needed. The four-argument a(...) binds a
 * StationLineTextLayout to the model's getLines() list.
 */
package com.google.android.apps.gmm.directions.station.layout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.station.view.StationLinesModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

public class StationLinesBinding extends bs {

    @Override
    protected final h_2 a() {
        // Nine slots: orientation, width, height, two dimensions, the click action, the toggle,
        // the header icon and the nested container.
        m[] properties = new m[9];
        Integer vertical = 1;
        properties[0] = v.J(vertical);
        Integer matchParent = -1;
        properties[1] = v.B(matchParent);
        Integer wrapContent = -2;
        properties[2] = v.r(wrapContent);
        properties[3] = v.u(Dimensions.tinySize());
        properties[4] = v.p(Dimensions.mediumIconSize());
        // Lazily creates u_3 from b()'s raw Class through e_2.a. It is stored as di and cast to
        // StationLinesModel at each use, so a different model type fails there with
        // ClassCastException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[5] = v.a(((StationLinesModel) u_3).getClickAction());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The toggle gets the same click action as slot 5, wrapped twice by cm.a.
        properties[6] = StationLayoutViews.buildToggleLayout(cm.a(cm.a(((StationLinesModel) u_3).getClickAction())));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is read first and paired with getIcon() in the call below.
        String title = ((StationLinesModel) u_3).getTitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header icon takes tinySize for both v.u and v.p.
        properties[7] = StationLayoutViews.buildLabeledIcon(title, ((StationLinesModel) u_3).getIcon(),
                v.u(Dimensions.tinySize()),
                v.p(Dimensions.tinySize()));
        // This container repeats the outer orientation, width and height values, and passes
        // bx(this, 0) as its last property.
        properties[8] = v.j(v.J(vertical),
                v.B(matchParent),
                v.r(wrapContent),
                v.l(new bx(this, 0)));
        return v.j(properties);
    }

    @Override
    protected final void a(int vis, di viewModel, Context context, by bindings) {
        // The cast fails with ClassCastException for any other model type. The whole getLines()
        // collection is handed to bindings.a in one call, with no dividers added here.
        StationLinesModel row = (StationLinesModel) viewModel;
        bindings.a(new StationLineTextLayout(), row.getLines());
    }
}
