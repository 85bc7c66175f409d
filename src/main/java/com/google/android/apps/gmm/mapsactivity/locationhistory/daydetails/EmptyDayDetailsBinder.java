/*
 * Shows one text view with the no-segments message for a day, in body typography and secondary
 * text color. It has medium padding above and below and carries visual element aq.apL.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.aq;

/**
 * View for the message shown when a day has no segments.
 */
public class EmptyDayDetailsBinder extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] textViewBindings = new Node[9];

    // -1 fills the width and -2 wraps the height; gravity 17 centers the text both horizontally
    // and vertically.
    textViewBindings[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    textViewBindings[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    textViewBindings[2] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
    textViewBindings[3] = LayoutFactory.paddingTop(Dimensions.mediumSize());
    textViewBindings[4] = LayoutFactory.gravity(Integer.valueOf(17));
    textViewBindings[5] = Typography.textAppearanceBody();
    textViewBindings[6] = Typography.textColorSecondary();
    textViewBindings[7] = LayoutFactory.text(Integer.valueOf(R.string.MAPS_ACTIVITY_DAY_WITHOUT_SEGMENTS));
    textViewBindings[8] = VisualElements.forEvent(aq.apL);

    return LayoutFactory.textViewBinder(textViewBindings);
  }
}
