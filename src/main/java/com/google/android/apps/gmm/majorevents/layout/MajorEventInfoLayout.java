/*
 * Renders one EventLink as a full-width, FAB-height, single-line text row whose label, click
 * action and logging params all come from the link view model. MajorEventPlaceLayout binds it over
 * a banner's items. It has the same shape as ExpandableDetailsLayout, except that it centres only
 * vertically, uses darker text and carries the link's own logging params.
 */
package com.google.android.apps.gmm.majorevents.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.viewmodel.EventLink;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.properties.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class MajorEventInfoLayout extends ViewModelBinder<EventLink> {
    @Override
    protected final PropertyNode getLayout() {
        // All twelve slots are filled before textView is called; gravity 16
        // (Gravity.CENTER_VERTICAL) keeps the text at the start side while centring it vertically
        // in the FAB-sized height.
        Property[] properties = new Property[12];
        properties[0] = LayoutFactory.apply(Typography.primaryTextProperty());
        properties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        properties[2] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
        properties[3] = LayoutFactory.textAlignment(5);
        properties[4] = Typography.singleLineEllipsisStyle();
        properties[5] = LayoutFactory.gravity(Integer.valueOf(16));
        properties[6] = Typography.body1Style();
        properties[7] = LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_black_alpha_87));
        // The proxy is created once from the raw class behind the declared EventLink type, so the
        // later null checks find it already set and skip creation.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[8] = LayoutFactory.text(cachedViewModel.getLabel());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The link's own click action runs on tap, and clickable(true) makes the whole row
        // respond.
        properties[9] = LayoutFactory.onClick(cachedViewModel.getClickAction());
        properties[10] = LayoutFactory.clickable(Boolean.valueOf(true));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging params are read per link and merged under UE3_PARAMS with a no-op listener, so
        // each row carries its own params.
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        properties[11] = Evaluators.mergeNodes(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        return LayoutFactory.textView(properties);
    }
}
