/*
 * Fills BaseCardLayout2's three footer hooks. The leading content binds the model's primary action
 * with visual-element logging, the navigation icon gets a blue-tinted directions drawable with a
 * spoken label, and the directions text shows the model's hours when they are non-empty, else a
 * fixed label.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.common.logging.aq;

/**
 * Card layout whose footer shows a navigation icon and a directions button.
 */
public class DirectionsCardLayout extends BaseCardLayout2  {

    @Override
    protected final Node getLeadingContent() {
        // Both the primary action and the logging binding go into the footer group, built from the
        // same view model as the rest of the card.
        return new CompositeProperty(new Node[]{
                LayoutFactory.resolveValue(getViewModel().getPrimaryAction()),
                ViewBindings.bindVeWithLogging(getViewModel().getLoggingParams(), aq.cM)});
    }

    @Override
    protected final Node getNavigationButton() {
        Node[] nodes = new Node[2];
        nodes[0] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.NAVIGATION));
        // The drawable is tinted with the same blue used for the directions text in
        // BaseCardLayout2.
        nodes[1] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_directions, AndroidResource.cachedColor(R.color.qu_google_blue_500)));
        return new CompositeProperty(nodes);
    }

    @Override
    protected final Node getDirectionsButton() {
        // When getHours() is empty, the fixed directions label is shown; otherwise the hours
        // string replaces it.
        return Evaluators.selectExpression(
                Evaluators.isEmpty(getViewModel().getHours()),
                LayoutFactory.text(AndroidResource.cachedString(R.string.DIRECTIONS_TRIGGER_BUTTON_TEXT)),
                LayoutFactory.text(getViewModel().getHours()));
    }
}
