/*
 * Lays out one station row as a frame that fills the parent width, wraps its height above a
 * minimum and has a fixed background color. The row's text comes from the StationFragmentHost view
 * model. getLayout creates that model on first use from the binder's declared type. It then uses
 * the model's station text both to decide the frame's height and as the data for an included
 * StationTextLayout.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationItemBinder extends ViewModelBinder<StationFragmentHost> {

  @Override
  protected final PropertyNode getLayout() {
    // Six slots are filled in order and handed to the frame as one array, so adding an attribute
    // also means growing this size.
    Node[] attrs = new Node[6];
    attrs[0] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    attrs[1] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // 44.0 is a whole number, so the constant 11265 is used and the roundToInt branch is not
    // evaluated.
    attrs[2] = LayoutFactory.minHeight(new DimensionValue(
        !DoubleMath.isMathematicalInteger(44.0)
            ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 11265));
    attrs[3] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000));
    // Lazily creates the view model proxy from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A ParameterizedType is reduced to its raw class because ViewModelFactory.create takes a
      // Class; a plain Class type is passed through unchanged.
      viewModel = (StationFragmentHost) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The height setting depends on whether getStationText() returns null, so a row without text
    // is sized differently from one with text.
    attrs[4] = LayoutFactory.heightFor(Evaluators.isNull(viewModel.getStationText()));
    StationTextLayout textLayout = new StationTextLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StationFragmentHost) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same station text is passed to the included StationTextLayout, so the frame's height
    // rule and the inner text read one value.
    attrs[5] = LayoutFactory.includeLayout(textLayout, viewModel.getStationText());
    return LayoutFactory.frameLayout(attrs);
  }
}
