/*
 * Supplies the expanded body of the 'where' section to ExpandableSectionLayout; the constructor
 * passes it a place icon, a title string and false. The body is a node with six properties. The
 * last two are a nested node with three as entries and a bx bound to this layout, and a node that
 * holds a map container created through MapViewContainer bindings. The map is pinned at the
 * model's point, uses zoom 13 and has interactiveBinding set to false, and its click handler comes
 * from the model's onLocationClick. populateLayoutListAdapter separately binds
 * EventLocationTextLayout to the model's placemarks.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.ugc.events.model.EventLocationModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the 'where' section in the event editor.
 */
public class EventWhereLayout extends ExpandableSectionLayout {

    /**
     * Static, so every instance shares this one ck. It is the third as entry's style and is also
     * the argument of v.d on the map's container node.
     */
    private static final ck defaultStyle = new ck();

    /**
     * A static boxed Float handed to MapViewContainer.zoomLevelBinding, so every instance of this
     * layout binds the same zoom value.
     */
    private static final Float mapZoomLevel = 13.0F;

    public EventWhereLayout() {
        super(R.drawable.quantum_ic_place_black_24,
            R.string.UGC_EVENTS_WHERE_IS_IT, false);
    }

    @Override
    protected final h_2 buildExpandedContent() {
        m[] nodes = new m[6];

        nodes[0] = v.J(Integer.valueOf(0));
        nodes[1] = v.B(Integer.valueOf(-1));
        // Same ternary pattern as elsewhere: if a_2.a(112.0) is true, the constant 28673 is used;
        // otherwise the value is packed from a_2.a(14336.0).
        nodes[2] = v.n(new a_2(!com.google.common.o.a_2.a(112.0)
                ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
        nodes[3] = v.p(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

        m[] nodes_stage2 = new m[3];
        nodes_stage2[0] = v.J(Integer.valueOf(1));
        // Three as entries built from f_2.a of 20, 10 and 16. Only the last one carries
        // defaultStyle; the first two pass null.
        nodes_stage2[1] = v.a(new ci[] {
            new as(f_2.a(20), null),
            new as(f_2.a(10), null),
            new as(f_2.a(16), defaultStyle)
            }
        );
        // bx receives this layout and 0, so the nested node holds a reference back to the
        // enclosing layout instance.
        nodes_stage2[2] = v.l(new bx(this, 0));

        nodes[4] = v.j(nodes_stage2);
        m[] nodes_stage3 = new m[6];

        // The view model placeholder is created lazily from the bound type.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (di) e_2.a((viewModelType instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The model is cast to EventLocationModel on every read, so binding any other di type
        // throws ClassCastException at this line.
        nodes_stage3[0] = v.r(cm.a(((EventLocationModel) u_3).getPoint()));
        nodes_stage3[1] = v.t(Dimensions.mediumSize());
        nodes_stage3[2] = v.q(Dimensions.mediumSize());
        nodes_stage3[3] = v.a(
            new ci[] {
                new as(f_2.a(21), null)
            }
            );
        nodes_stage3[4] = v.d(defaultStyle);
        if (u_3 == null) {
            Type viewModelType1 = b();
            u_3 = (di) e_2.a((viewModelType1 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType1).getRawType() : (Class) viewModelType1);
        }
        ((EventLocationModel) u_3).getPoint();
        m[] nodes_stage4 = new m[3];

        // The bindings are ordered as zoom, pin at the model's point, then interactive false.
        // createBindings turns the three into mapView, which is applied to the size and click
        // properties later.
        nodes_stage4[0] = MapViewContainer.zoomLevelBinding(mapZoomLevel);
        if (u_3 == null) {
            Type viewModelType2 = b();
            u_3 = (di) e_2.a((viewModelType2 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType2).getRawType() : (Class) viewModelType2);
        }
        nodes_stage4[1] = MapViewContainer.pinLatLngBinding(((EventLocationModel) u_3).getPoint());
        nodes_stage4[2] = MapViewContainer.interactiveBinding(Boolean.valueOf(false));
        j_2 mapView = MapViewContainer.createBindings(nodes_stage4);

        m[] nodes_stage5 = new m[3];
        // Both properties use the same 112.0 and 14336.0 expression as nodes[2] of the root, so
        // all three values stay equal only if they are changed together.
        nodes_stage5[0] = v.a((af) new a_2(!com.google.common.o.a_2.a(112.0)
                ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
        nodes_stage5[1] = v.b((af) new a_2(!com.google.common.o.a_2.a(112.0)
                ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
        if (u_3 == null) {
            Type viewModelType3 = b();
            u_3 = (di) e_2.a((viewModelType3 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType3).getRawType() : (Class) viewModelType3);
        }
        // The click handler comes from the model. This layout only attaches it to the map node, so
        // the model decides what happens on a tap.
        nodes_stage5[2] = v.b(((EventLocationModel) u_3).onLocationClick());

        // mapView applied to nodes_stage5 becomes the last property of nodes_stage3. That node is
        // in turn the last of the root's six properties, which v.p combines.
        nodes_stage3[5] = mapView.a(nodes_stage5);
        nodes[5] = v.j(nodes_stage3);
        return v.p(nodes);
    }

    /**
     * Binds the location text of the given location model.
     */
    @Override
    protected final void populateLayoutListAdapter(int unused, di viewModel, Context context, by bindingContext) {
        // Only the model's placemarks reach EventLocationTextLayout; the int and the Context are
        // not read. If viewModel is not an EventLocationModel, the cast throws ClassCastException.
        EventLocationModel eventLocationModel = (EventLocationModel) viewModel;
        bindingContext.a(new EventLocationTextLayout(), eventLocationModel.getPlacemarks());
    }
}
