/*
 * Builds the tappable 'More...'/'Less...' toggle shown under an event banner: one full-width text
 * view whose label and click handler come from the EventBanner view model. MajorEventPlaceLayout
 * binds it to the same banner only when that banner reports isVisible(), and adds it after the
 * banner's info rows.
 */
package com.google.android.apps.gmm.majorevents.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.viewmodel.EventBanner;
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

final class ExpandableDetailsLayout extends ViewModelBinder<EventBanner> {
    @Override
    protected final PropertyNode getLayout() {
        // All twelve slots are filled before textView receives the array, so adding a property
        // needs a larger array and a free index.
        Property[] properties = new Property[12];
        properties[0] = LayoutFactory.apply(Typography.primaryTextProperty());
        // -1 is Android's MATCH_PARENT, so the toggle spans its parent, and its height is the
        // shared FAB size rather than wrap content.
        properties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        properties[2] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, and gravity 17 on the later line is Gravity.CENTER,
        // which centres the text in the FAB-sized box.
        properties[3] = LayoutFactory.textAlignment(5);
        properties[4] = Typography.singleLineEllipsisStyle();
        properties[5] = LayoutFactory.gravity(Integer.valueOf(17));
        properties[6] = Typography.body1Style();
        properties[7] = LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_grey_500));
        // The proxy is built once from the binder's declared view model class, unwrapping a
        // parameterized type to its raw class; the getters below are called on that proxy, not on
        // a bound EventBanner.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // choose switches on isExpanded(): true gives 'Less...' and false gives 'More...'.
        properties[8] = Evaluators.choose(cachedViewModel.isExpanded(), LayoutFactory.text("Less..."), LayoutFactory.text("More..."));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is the banner's toggle action, and clickable(true) on the next line
        // makes the whole full-width view the tap target.
        properties[9] = LayoutFactory.onClick(cachedViewModel.getToggleExpandedAction());
        properties[10] = LayoutFactory.clickable(Boolean.valueOf(true));
        // The toggle carries the empty logging params, while MajorEventInfoLayout takes per-link
        // params from its view model.
        Ue3LoggingParams loggingParams = Ue3LoggingParams.EMPTY;
        properties[11] = Evaluators.mergeNodes(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        return LayoutFactory.textView(properties);
    }
}
