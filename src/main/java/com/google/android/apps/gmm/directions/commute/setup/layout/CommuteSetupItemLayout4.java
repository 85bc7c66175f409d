/*
 * Builds a commute setup row that ends in a chevron image instead of a control, reusing
 * CommuteSetupLayoutBase: the shared row properties and divider sit in a vertical layout above a
 * horizontal row made of the card column and buildButton's chevron.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class CommuteSetupItemLayout4 extends CommuteSetupLayoutBase<CardModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Unlike the switch row, this row sets no background color, so the outer layout has four
        // nodes.
        Node[] props = new Node[4];
        props[0] = buildRowLayout();
        props[1] = LayoutFactory.orientation(Integer.valueOf(1));
        props[2] = buildSubtitleLayout();
        Node[] rowProps = new Node[7];
        rowProps[0] = LayoutFactory.orientation(Integer.valueOf(0));
        rowProps[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rowProps[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        rowProps[3] = Evaluators.selectExpression(getViewModel().isVisible(), LayoutFactory.alpha(Float.valueOf(0.5f)), LayoutFactory.alpha(Float.valueOf(1.0f)));
        rowProps[4] = LayoutFactory.padding((Object) Dimensions.mediumIconSize());
        // The card column gets an end padding of the medium icon size, appended after its title
        // and detail texts, which leaves that gap before the chevron.
        rowProps[5] = buildCardLayout(LayoutFactory.paddingEnd(Dimensions.mediumIconSize()));
        rowProps[6] = buildButton(new Node[0]);
        props[3] = LayoutFactory.linearLayoutBinder(rowProps);
        return LayoutFactory.linearLayoutBinder(props);
    }
}
