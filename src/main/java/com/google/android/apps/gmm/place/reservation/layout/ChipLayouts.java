/*
 * Builds a tappable text chip as a node tree: a vertical linear layout that places a horizontal
 * divider above an inner row. The inner row holds one node, returned by
 * DividerViews.conditionalBarStyle. That call receives the barVisible flag together with every
 * text property, so all of them pass through that one call: the caption, its colour, all-caps,
 * primary text style, layout gravity, UE3 logging parameters and click handler.
 */
package com.google.android.apps.gmm.place.reservation.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public final class ChipLayouts
{
    /**
     * textResource is boxed and passed to text as a string resource id. The logging params are
     * bound under ViewPropertyKey.UE3_PARAMS using NoOpBindingListener's shared listener.
     */
    public static PropertyNode create(int textResource, Boolean barVisible, DefaultInstanceHolder clickHandler, Ue3LoggingParams loggingParams)
    {
        return LayoutFactory.linearLayout(new Node[] { LayoutFactory.orientation(Integer.valueOf(1)),
            DividerViews.horizontalDivider(),
            LayoutFactory.linearLayout(new Node[] { DividerViews.conditionalBarStyle(barVisible, LayoutFactory.text(Integer.valueOf(textResource)),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                    LayoutFactory.allCaps(Boolean.valueOf(true)),
                    LayoutFactory.textProperty(Typography.primaryTextProperty()),
                    LayoutFactory.layoutGravity(Integer.valueOf(17)),
                    Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener),
                    LayoutFactory.onClick(clickHandler)) }) });
    }
}
