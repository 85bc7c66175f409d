/*
 * Binds an EventBanner as a primary text cell for the banner's primary item, then appends child
 * bindings beneath it. getLayout reads the primary item's click action, label and logging params,
 * plus the banner's colour, and passes them with a place icon to PrimaryTextLayout.createCell.
 * populateChildren adds a MajorEventInfoLayout binding over the banner's items. Only when the
 * banner is visible does it also add an ExpandableDetailsLayout bound to the same banner.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.viewmodel.EventBanner;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ClickAction;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.properties.TypedProperty;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Declared with a raw ViewModelBinder, so each getter call casts the proxy to EventBanner.
 */
public class MajorEventPlaceLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The cell is always built enabled.
        Boolean enabled = true;
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ClickAction clickAction = ((EventBanner) cachedViewModel).getPrimaryItem().getClickAction();
        // The place icon is tinted with the banner colour at the next step, so one drawable
        // resource serves every banner.
        DrawableValue drawableFromResource = AndroidResource.getDrawableFromResource(R.drawable.quantum_ic_place_black_24);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        TypedProperty tint = LayoutFactory.tint(((EventBanner) cachedViewModel).getColor());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String label = ((EventBanner) cachedViewModel).getPrimaryItem().getLabel();
        CompositeProperty body1Style = Typography.body1Style();
        ColorValue2 colorValue = AndroidResource.getColorFromResource(R.color.qu_black_alpha_87);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // createCell takes its arguments in this order: enabled, click action, icon, tint, label,
        // text style, text colour and logging params.
        return PrimaryTextLayout.createCell(enabled, clickAction, drawableFromResource, tint, label, body1Style, colorValue,
                ((EventBanner) cachedViewModel).getPrimaryItem().getLoggingParams());
    }

    @Override
    protected final void populateChildren(int maxBindingsExpected, ViewModel viewModel, Context context, BindingContext bindingContext) {
        EventBanner eventBanner = (EventBanner) viewModel;
        // The info rows are added first, so the expand toggle, when it is added, comes after them
        // in the binding list.
        bindingContext.addBinding(new MajorEventInfoLayout(), eventBanner.getItems());
        // isVisible gates only the toggle; the info-row binding is added either way.
        if (eventBanner.isVisible()) {
            ExpandableDetailsLayout expandableDetailsLayout = new ExpandableDetailsLayout();
            if (eventBanner == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // The toggle is bound to the banner itself rather than to an item, because it reads
            // isExpanded and the toggle action from EventBanner.
            BindingSpec bindingSpec = LayoutFactory.bind(expandableDetailsLayout, eventBanner);
            // Appended straight to bindings instead of going through addBinding.
            bindingContext.bindings.add(bindingSpec);
        }
    }
}
