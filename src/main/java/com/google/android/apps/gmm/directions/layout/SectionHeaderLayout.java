/*
 * Builds a vertical linear layout for a route list model that holds a footer panel and an alerts
 * panel. The visible flag is fixed at construction and decides two things: whether the layout is
 * clickable and whether a shadow divider is added. The model proxy supplies the footer and
 * accessibility values that the two child panels are bound to.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.layouts.shadow.ShadowDividers;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.common.layout.AlertsLayout;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class SectionHeaderLayout extends ViewModelBinder<RouteListModel> {
    /**
     * When true, the layout is clickable and has no divider. When false, it is not clickable and
     * gets a shadow divider.
     */
    private final boolean visible;

    SectionHeaderLayout(Object[] args, boolean visible) {
        super(args);
        this.visible = visible;
    }

    @Override
    protected final PropertyNode getLayout() {
        // There are five slots in a fixed order: clickable, orientation, divider, footer panel and
        // alerts panel.
        Node[] properties = new Node[5];
        properties[0] = LayoutFactory.clickable(Boolean.valueOf(this.visible));
        // Orientation 1 is vertical, so the children stack top to bottom.
        properties[1] = LayoutFactory.orientation(Integer.valueOf(1));
        // When visible, PropertyNode.NONE fills the slot so that all five entries are set. When
        // hidden, the divider is keyed to the same viewTypeRegistry placeholder that
        // ScrollAlphaListener looks up.
        properties[2] = !this.visible
                ? ShadowDividers.create(LayoutFactory.viewKey(PanelLayoutHelper.viewTypeRegistry))
                : PropertyNode.NONE;
        ViewModelBinder simplePanel = PanelLayoutHelper.createSimplePanel();
        // Lazily creates the proxy for the bound view model type.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (RouteListModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds the simple panel to the model's footer value.
        properties[3] = PanelLayoutHelper.createViewSpec(simplePanel, viewModelProxy.getFooter());
        AlertsLayout alertsLayout = new AlertsLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (RouteListModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds the alerts panel to the model's accessibility value rather than to a separate
        // alerts property.
        properties[4] = PanelLayoutHelper.createViewSpec(alertsLayout, viewModelProxy.getAccessibility());
        return new ViewTypeNode(GmmLinearLayout.class, properties);
    }
}
