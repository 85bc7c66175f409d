/*
 * Builds the empty state shown when no nearby stations are available: a vertical, centered
 * LinearLayout with an error line and a hint line below it. It reads nothing from its view model,
 * so it can be bound to any ViewModel. Both texts are fixed string resources drawn centered in the
 * same grey.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Binds the view when there are no nearby stations available. */
class NoStationsBinder extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[7];
    properties[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // -1 is MATCH_PARENT and -2, used below, is WRAP_CONTENT: the container fills its parent,
    // while each line is only as tall as its text.
    Integer matchParent = -1;
    properties[1] = LayoutFactory.layoutWidth(matchParent);
    properties[2] = LayoutFactory.layoutHeight(matchParent);
    properties[3] = LayoutFactory.padding((Object) ModSpacing.emptyPadding());
    properties[4] = LayoutFactory.gravity(Integer.valueOf(17));

    Node[] errorTextProperties = new Node[5];
    errorTextProperties[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    errorTextProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // 4 is View.TEXT_ALIGNMENT_CENTER, and both text lines share it so they line up.
    Integer centerAlignment = 4;
    errorTextProperties[2] = LayoutFactory.textAlignment(centerAlignment);
    errorTextProperties[3] = LayoutFactory.textResource(R.string.COMMUTE_SETUP_STATION_PICKER_NO_NEARBY_STATION_ERROR);
    errorTextProperties[4] = LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650));

    properties[5] = LayoutFactory.textView(errorTextProperties);

    // The hint line is built inline with the same width, height, alignment and color as the error
    // line; only its string differs.
    properties[6] = LayoutFactory.textView(LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.textAlignment(centerAlignment),
            LayoutFactory.textResource(Integer.valueOf(R.string.COMMUTE_SETUP_STATION_PICKER_NO_NEARBY_STATION_HINT)),
            LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650)));

    return LayoutFactory.linearLayout(properties);
  }
}
