/*
 * Builds the view tree for one ExtendedItem header row: a clickable row showing the item's title
 * and subtitle, followed by an inset horizontal divider, both stacked inside one container layout.
 * getLayout reads the click handler, logging parameters, title and subtitle from viewModelProxy,
 * not from a bound model instance. Each of those reads therefore needs the proxy to exist, which
 * the guarded blocks before them ensure.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GuideHeaderDetailsWidgetLayout extends ViewModelBinder<ExtendedItem> {
    @Override
    protected final PropertyNode getLayout() {
        // The root holds two children, the row and the divider container, while the row array has
        // ten slots, each filled below in index order 0 to 9.
        Node[] rootNodes = new Node[2];
        Node[] rowNodes = new Node[10];
        // The same boxed zero serves as the row's orientation and as the subtitle's width, so
        // changing it for one changes the other.
        Integer zero = 0;
        rowNodes[0] = LayoutFactory.orientation(zero);
        rowNodes[1] = LayoutFactory.gravity(Integer.valueOf(16));
        rowNodes[2] = LayoutFactory.backgroundDrawable(AndroidResource.drawable(R.drawable.generic_item_selector));
        rowNodes[3] = LayoutFactory.minHeight(AndroidResource.dimension(R.dimen.guideheaderdetailswidget_item_height));
        // When no proxy exists yet, it is created from the binder's view model type, using the raw
        // class if that type is parameterized; each later identical check finds it already set and
        // leaves it as is.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ExtendedItem) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[4] = LayoutFactory.onClick(viewModelProxy.getClickHandler());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ExtendedItem) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging parameters go onto the row as the UE3_PARAMS view property in default mode,
        // next to the click handler set just above.
        Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
        rowNodes[5] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
                PropertyMode.DEFAULT);
        rowNodes[6] = LayoutFactory.paddingStart(AndroidResource.dimension(R.dimen.guideheaderdetailswidget_itemstart_padding));
        rowNodes[7] = LayoutFactory.paddingEnd(AndroidResource.dimension(R.dimen.guideheaderdetailswidget_itemside_padding));
        // The title sets only text, appearance and color, with no width or weight of its own.
        Node[] titleNodes = new Node[3];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ExtendedItem) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[0] = LayoutFactory.text(viewModelProxy.getTitle());
        titleNodes[1] = LayoutFactory.textAppearance(R.style.MediumPrimaryText);
        titleNodes[2] = LayoutFactory.textColor(AndroidResource.color(R.color.primary_grey));
        rowNodes[8] = LayoutFactory.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, titleNodes);
        Node[] subtitleNodes = new Node[6];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ExtendedItem) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[0] = LayoutFactory.text(viewModelProxy.getSubtitle());
        subtitleNodes[1] = LayoutFactory.textAppearance(R.style.MicroTertiaryText);
        subtitleNodes[2] = LayoutFactory.textColor(AndroidResource.color(R.color.tertiary_grey));
        subtitleNodes[3] = LayoutFactory.paddingStart(AndroidResource.dimension(R.dimen.guideheaderdetailswidget_interline_padding));
        // Width 0 with weight 1 gives the subtitle whatever space the row has left after the
        // title, since both are children of the same row layout.
        subtitleNodes[4] = LayoutFactory.layoutWidth(zero);
        subtitleNodes[5] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        rowNodes[9] = LayoutFactory.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, subtitleNodes);
        rootNodes[0] = LayoutFactory.layout(R.layout.viewbinder_containerlinearlayout_internal, rowNodes);
        // The divider gets its own container with the same start and end padding resources as the
        // row, so its inset lines up with the row's content; the divider node itself takes no
        // properties.
        rootNodes[1] = LayoutFactory.layout(R.layout.viewbinder_containerlinearlayout_internal,
                new Node[]{LayoutFactory.paddingStart(AndroidResource.dimension(R.dimen.guideheaderdetailswidget_itemstart_padding)),
                LayoutFactory.paddingEnd(AndroidResource.dimension(R.dimen.guideheaderdetailswidget_itemside_padding)),
                LayoutFactory.layout(R.layout.viewbinder_horizontaldivider_internal,
                new Node[0])});
        return LayoutFactory.layout(R.layout.viewbinder_containerlinearlayout_internal, rootNodes);
    }
}
