/*
 * Builds a commute setup row that ends in a switch, using the shared builders in
 * CommuteSetupLayoutBase. getLayout assembles one vertical LinearLayout that holds the common row
 * properties, a background color, a horizontal divider and a horizontal row. That row holds the
 * label/detail column from buildCardLayout followed by a SwitchCompat. Every bound value comes
 * from one lazily created CommuteSwitchModel, and isVisible() drives the row's alpha and the
 * switch's checked and enabled states together.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSwitchModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

public class CommuteSetupAddressItemLayout extends CommuteSetupLayoutBase<CommuteSwitchModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Nodes of the outer vertical layout: property nodes and child views share one array, and
        // children keep array order, so the divider in slot 3 comes before the row in slot 4.
        Node[] props = new Node[5];
        props[0] = buildRowLayout();
        props[1] = LayoutFactory.orientation(1);
        props[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        props[3] = buildSubtitleLayout();
        // In the inner row, -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, and orientation
        // 0 makes the row horizontal.
        Node[] rowProps = new Node[7];
        rowProps[0] = LayoutFactory.orientation(0);
        rowProps[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rowProps[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // The alpha chosen from isVisible(), 0.5 or 1.0, is set on the whole row, so it covers
        // both the card column and the switch.
        rowProps[3] = Evaluators.selectExpression(getViewModel().isVisible(), LayoutFactory.alpha(Float.valueOf(0.5f)), LayoutFactory.alpha(Float.valueOf(1.0f)));
        rowProps[4] = LayoutFactory.padding((Object) Dimensions.mediumIconSize());
        rowProps[5] = buildCardLayout(new Node[0]);
        Node[] detailProps = new Node[6];
        detailProps[0] = LayoutFactory.layoutWidth(-2);
        detailProps[1] = LayoutFactory.layoutHeight(-2);
        detailProps[2] = LayoutFactory.padding(getViewModel().getSwitchLabel());
        // Checked state is isChecked() combined with the negation of isVisible(), and the enabled
        // flag below uses the same negation, so both states change whenever isVisible() changes.
        detailProps[3] = LayoutFactory.checked(Evaluators.andPair(getViewModel().isChecked(), Evaluators.<Boolean>not(getViewModel().isVisible())));
        detailProps[4] = LayoutFactory.enabled(Evaluators.<Boolean>not(getViewModel().isVisible()));
        // Tags the switch with the model's logging parameters, which buildRowLayout also sets on
        // the outer layout, using a bind listener that does nothing.
        detailProps[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, getViewModel().getLoggingParams(),
                NoOpBindingListener.NO_OP);
        rowProps[6] = new ViewTypeNode(SwitchCompat.class, detailProps);
        props[4] = LayoutFactory.linearLayoutBinder(rowProps);
        return LayoutFactory.linearLayoutBinder(props);
    }
}
