/*
 * Draws one text row of an explore section list: a horizontal row with a single-line title that
 * sends taps to the bound ExploreCardModel4. ExploreListLayout2 makes a new instance for each item
 * and binds it to that item, with dividers placed between rows.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.logging.Ue3LoggingNodes;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Shapes;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;

class ExploreTextItemLayout extends ViewModelBinder<ExploreCardModel4> {
    ExploreTextItemLayout() {
    }

    /**
     * The row is at least ModSpacing.rowHeight() tall and full width (-1, MATCH_PARENT), and it
     * centres its children vertically (gravity 16, Android's CENTER_VERTICAL). onClick is called
     * on the cached proxy with the ViewModelProxies.anyArgument() placeholder, and title() on the
     * same proxy supplies the text, so both refer to one lazily created proxy. The row also
     * carries a Ue3LoggingNodes visual element node.
     */
    @Override
    protected final PropertyNode getLayout() {
        return LayoutFactory.linearLayout(new Node[] {
                LayoutFactory.minHeight((Sizeable) ModSpacing.rowHeight()),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.alpha(Float.valueOf(1.0f)),
                LayoutFactory.onClick(((ExploreCardModel4) (cachedViewModel == null
                        ? cachedViewModel = (ExploreCardModel4) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                : (Class) resolveViewModelType())
                        : cachedViewModel)).onClick(ViewModelProxies.anyArgument())),
                Ue3LoggingNodes.visualElement(com.google.common.logging.aq.qN),
                LayoutFactory.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, new Node[] {
                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.gravity(Integer.valueOf(16)),
                        LayoutFactory.textAppearance(Shapes.textAppearance(R.style.TextAppearance_GoogleMaterial_Body1)),
                        LayoutFactory.textColor(Shapes.color(R.color.google_grey900)),
                        LayoutFactory.text(((ExploreCardModel4) (cachedViewModel == null
                                ? cachedViewModel = (ExploreCardModel4) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                        ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                        : (Class) resolveViewModelType())
                                : cachedViewModel)).title())
                })
        });
    }
}
