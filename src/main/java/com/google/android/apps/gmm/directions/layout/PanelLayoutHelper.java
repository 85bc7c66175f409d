/*
 * Static helpers that assemble layout trees, view specs and bindings for the route-list panel. The
 * factory methods build new layout objects on each call. They hand each constructor its arguments
 * twice, once packed in an Object[] and once as typed parameters. addLayoutBinding adds to a
 * binding context owned by the caller. createPanelFactory uses whichever registries it is given.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.directions.avoidance.ModelWrapper;
import com.google.android.apps.gmm.directions.icons.ThemeColors;
import com.google.android.apps.gmm.directions.model.DirectionsStepModel2;
import com.google.android.apps.gmm.directions.model.RouteDetailsModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.TitleModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.v;

public final class PanelLayoutHelper {
    /**
     * Created once when the class loads and shared by every reader of these fields; no method in
     * this class reads either registry itself.
     */
    public static final ck viewTypeRegistry = new ck();
    public static final ck layoutRegistry = new ck();

    @f.a.a_2
    public static View findContainerChild(View rootView) {
        // Yields null when no ViewGroup is found under SCROLLABLE_CHILD. getChildAt(0) also
        // returns null when that container has no children.
        ViewGroup swipeRefreshContainer = ed.a(rootView, SwipeRefreshContainer.SCROLLABLE_CHILD, ViewGroup.class);
        return swipeRefreshContainer != null ? swipeRefreshContainer.getChildAt(0) : null;
    }

    public static bs<RouteListModel> updateWrapper() {
        // Builds a fresh, fixed tree on each call: an elevation layout and a sub panel wrapping
        // the details layout, both passed to one TripCardListLayout.
        ElevationProfileDetailLayout elevationLayout = new ElevationProfileDetailLayout(new Object[]{false}, false);
        bs<RouteDetailsModel> detailsLayout = DirectionsPanelFactory.create(true, new DirectionsDetailsLayout2(),
                new DirectionsItemLayout3(true));
        DirectionsSubPanelLayout subPanelLayout = new DirectionsSubPanelLayout(new Object[]{detailsLayout}, detailsLayout);
        return new TripCardListLayout(new Object[]{elevationLayout, subPanelLayout}, elevationLayout, subPanelLayout);
    }

    public static bs<RouteListModel> createPairLayout(bs<DirectionsStepModel2> topLayout, bs<RouteDetailsModel> fragmentLayout) {
        return new TripCardListLayout(new Object[]{topLayout, fragmentLayout}, topLayout, fragmentLayout);
    }

    static boolean hasAnyContent(RouteListModel routeListModel) {
        // True if either the footer or the accessibility value is set. A null routeListModel
        // throws NullPointerException.
        return routeListModel.getFooter() != null || routeListModel.getAccessibility() != null;
    }

    static bs<RouteListModel> createNestedLayout(boolean openState) {
        return new SectionHeaderLayout(new Object[]{openState}, openState);
    }

    static <V extends di> com.google.android.libraries.curvular.f.h_2 createViewSpec(bs<V> binder, V model) {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[3];
        nodeArr[0] = v.a((com.google.android.libraries.curvular.j.ag) ThemeColors.GREY_200);
        // cm.a(model) runs before the null check below, so a null model is passed there first.
        // Callers must supply a non-null model in any case, because for null the method ends by
        // throwing NullPointerException.
        nodeArr[1] = new com.google.android.libraries.curvular.f.ag(cm.a(model), true, new com.google.android.libraries.curvular.f.m[0]);
        if (model != null) {
            nodeArr[2] = v.a(binder, model, new com.google.android.libraries.curvular.f.m[0]);
            return v.e(nodeArr);
        }
        throw new NullPointerException();
    }

    static bs<TitleModel> createLeafLayout() {
        return new StyledTextLayout();
    }

    static <V extends di> void addLayoutBinding(by bindingContext, bs<V> layout, V viewModel, boolean hasBadge) {
        ca binding;
        // The badge branch wraps layout and model without the null checks that the plain branch
        // makes.
        if (hasBadge) {
            binding = v.a(new HeaderBadgeBinder(new Object[]{layout}, layout), new ModelWrapper(viewModel));
        } else {
            if (layout == null) {
                throw new NullPointerException(String.valueOf("Null layout provided"));
            }
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            binding = v.a(layout, viewModel);
        }
        // The binding is added to bindingContext.b rather than returned, so the caller's context
        // gains one entry per call.
        bindingContext.b.add(binding);
    }

    static com.google.android.libraries.curvular.f.o<RouteListModel> createPanelFactory(ck viewTypeRegistry, ck layoutRegistry) {
        // The parameters shadow the static registry fields of the same names, so the binder gets
        // exactly the registries passed in.
        return new TripViewBinder(viewTypeRegistry, layoutRegistry);
    }
}
