/*
 * Lays out the immersive commute routes area and decides at bind time which child layouts to add
 * for an ImmersiveRoutesModel. a() describes the container itself with fixed dimension and
 * background nodes. The bind method appends child bindings: one route card per route when the
 * model is expanded, otherwise a progress card, a location-missing card or an error card chosen
 * from getRouteCount. The two static factories return the card and side-panel wrappers, each of
 * which nests a new ImmersiveLayout bound to the same model.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveRoutesModel;
import com.google.android.apps.gmm.directions.commute.immersive.model.RouteCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;
import java.util.Iterator;

public class ImmersiveLayout
extends bs {
    /**
     * Each call returns a new ImmersiveContainerLayout, the card presentation that nests this
     * layout.
     */
    public static bs<ImmersiveRoutesModel> createCardLayout() {
        return new ImmersiveContainerLayout();
    }

    /**
     * Each call returns a new SidePanelLayout, the side-panel presentation around this same
     * layout.
     */
    public static bs<ImmersiveRoutesModel> createSidePanelLayout() {
        return new SidePanelLayout();
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Dimensions are packed as Android complex values (8dp here).
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[8];
        // The first two nodes and the background below all use the same 8.0-based value: 1024 is 8
        // times 128 and 2049 is (8 << 8) | 1.
        nodes[0] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodes[1] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodes[2] = v.r(Integer.valueOf(-2));
        nodes[3] = v.B(Integer.valueOf(-1));
        nodes[4] = v.J(Integer.valueOf(1));
        nodes[5] = v.U(6);
        com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        ac colorValue = new ac(0);
        com.google.android.libraries.curvular.g.e_2.b(dimensionValue);
        com.google.android.libraries.curvular.g.e_2.b(colorValue);
        // The background is built from colorValue with the same dimension value passed twice.
        nodes[6] = v.c(ah.a(colorValue, dimensionValue, dimensionValue));
        nodes[7] = v.l(new bx(this, 0));
        return v.j(nodes);
    }

    /**
     * The viewModel is cast and dereferenced by isExpanded first, so a null viewModel throws a
     * NullPointerException there, before any binding is appended.
     */
    @Override
    protected final void a(int position, di viewModel, Context context, by bindingContext) {
        ImmersiveRoutesModel routesModel = (ImmersiveRoutesModel)viewModel;
        // Expanded mode appends one CommuteImmersiveCardLayout binding per element of
        // getRouteCards, in iteration order. An empty list appends nothing.
        if (routesModel.isExpanded()) {
            Iterator iterator = routesModel.getRouteCards().iterator();
            while (iterator.hasNext()) {
                RouteCardModel routeCard = (RouteCardModel)iterator.next();
                CommuteImmersiveCardLayout layoutBinder = new CommuteImmersiveCardLayout();
                // A null element in getRouteCards aborts binding with a NullPointerException
                // reading Null viewModel provided. Cards before it have already been appended by
                // then.
                if (routeCard == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                ca viewBinding = v.a(layoutBinder, routeCard);
                bindingContext.b.add(viewBinding);
            }
        } else {
            // In collapsed mode, getRouteCount acts as a state selector, and the switch on count
            // minus 1 maps it as follows. A count of 1 gives the progress card plus CardLayout. A
            // count of 3 gives the location-missing card. Counts of 2, 4, 5 and 6 give the error
            // card. Any other value appends nothing.
            int routeCount = routesModel.getRouteCount();
            // Zero is not a valid value here.
            if (routeCount == 0) {
                // throw null raises a NullPointerException, so a count of zero stops binding
                // instead of reaching the switch.
                throw null;
            }
            switch (routeCount - 1) {
                default: {
                    break;
                }
                // Count 1: the progress card binding is added first, then CardLayout, both bound
                // to the same routes model.
                case 0: {
                    CommuteProgressCardLayout layoutBinder = new CommuteProgressCardLayout();
                    if (routesModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    ca viewBinding = v.a(layoutBinder, routesModel);
                    bindingContext.b.add(viewBinding);
                    CardLayout cardLayout = new CardLayout();
                    if (routesModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    ca viewBinding2 = v.a(cardLayout, routesModel);
                    bindingContext.b.add(viewBinding2);
                    break;
                }
                // Count 3 appends only the location-missing layout.
                case 2: {
                    CommuteLocationMissingLayout layoutBinder = new CommuteLocationMissingLayout();
                    if (routesModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    ca viewBinding = v.a(layoutBinder, routesModel);
                    bindingContext.b.add(viewBinding);
                    break;
                }
                // Counts 2, 4, 5 and 6 share the error card. As the last case, it needs no break.
                case 5: 
                case 1: 
                case 3: 
                case 4: {
                    ErrorCardLayout layoutBinder = new ErrorCardLayout();
                    if (routesModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    ca viewBinding = v.a(layoutBinder, routesModel);
                    bindingContext.b.add(viewBinding);
                }
            }
        }
    }
}
