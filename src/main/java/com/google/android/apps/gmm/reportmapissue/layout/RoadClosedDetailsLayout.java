/*
 * Builds the layout for one road-closed details row: a horizontal linear layout holding a grey
 * comment icon and a multi-line text field. getLayout puts property nodes into arrays and passes
 * them to LayoutFactory binders, with the field's array nested inside the row's. Values that
 * depend on the IssueDetailModel are read through a proxy kept in cachedViewModel and created on
 * first use. So the field's text, its text-change callback and its binding are recorded as calls
 * on that proxy rather than read from a real model.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class RoadClosedDetailsLayout
  extends ViewModelBinder<IssueDetailModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    // Sized to the nine slots filled below; adding a row property means enlarging the array, and
    // any slot left unset stays null.
    Node[] rowNodes = new Node[9];
    // Orientation 0 is LinearLayout's horizontal value, so the icon and the field sit side by
    // side.
    rowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    Integer wrapContent = -2;
    rowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    rowNodes[2] = LayoutFactory.layoutWidth(matchParent);
    rowNodes[3] = LayoutFactory.layoutMarginTop(Dimensions.mediumSize());
    rowNodes[4] = LayoutFactory.layoutMarginStart(Dimensions.smallSize());
    rowNodes[5] = LayoutFactory.layoutMarginEnd(Dimensions.smallSize());
    rowNodes[6] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
    rowNodes[7] = LayoutFactory.imageViewBinder(LayoutFactory.layoutGravity(Integer.valueOf(16)),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)),
        Typography.enabledStyle(),
        LayoutFactory.src(Integer.valueOf(R.drawable.quantum_ic_comment_black_24)));
    // Fourteen slots, one per field property set below; the edit-text binder is created only after
    // the last one is filled.
    Node[] fieldNodes = new Node[14];
    fieldNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    fieldNodes[1] = LayoutFactory.layoutWidth(matchParent);
    fieldNodes[2] = LayoutFactory.minHeight(Dimensions.fabSize());
    // -2dp, packed as a complex dimension value
    Dimension[] marginParts = { Dimensions.defaultPaddings(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(-2.0)
        ? (DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511) };
    // The start margin is built from an array pairing the default paddings with the -2dp value,
    // while the end margin below uses -2dp alone. Because -2.0 is a whole number,
    // isMathematicalInteger returns true and each ternary yields the constant -511.
    fieldNodes[3] = LayoutFactory.layoutMarginStart(new SumFloatSpec(marginParts, marginParts));
    fieldNodes[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(-2.0)
        ? (DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511));
    fieldNodes[5] = LayoutFactory.inputType(Integer.valueOf(1));
    // Turning single-line off lets longer details wrap onto more lines.
    fieldNodes[6] = LayoutFactory.singleLine(Boolean.valueOf(false));
    fieldNodes[7] = LayoutFactory.textAlignment(5);
    fieldNodes[8] = Typography.subheadStyle();
    fieldNodes[9] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    fieldNodes[10] = LayoutFactory.hint(Evaluators.resolveString(Integer.valueOf(R.string.REPORT_ROAD_CLOSED_ADD_DETAILS)));
    // Lazily create the proxy that records calls on the view model
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (IssueDetailModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The first null check above sets the proxy, so this check and the later ones find it already
    // set, and every getter below is called on that one instance.
    fieldNodes[11] = LayoutFactory.text(this.cachedViewModel.getDetailsText());
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (IssueDetailModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // anyArgument() stands in for the text argument, which is only known once the user edits the
    // field.
    fieldNodes[12] = LayoutFactory.onTextChanged(this.cachedViewModel.onDetailsChanged(ViewModelFactory.anyArgument()));
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (IssueDetailModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    IssueDetailModel viewModel = this.cachedViewModel;
    // bindArgument(0) sits between fetching the proxy and calling getBinding(); keep that order if
    // these lines move.
    ViewModelFactory.bindArgument(0);
    fieldNodes[13] = LayoutFactory.binding(viewModel.getBinding());
    rowNodes[8] = LayoutFactory.editTextBinder(fieldNodes);
    return LayoutFactory.linearLayoutBinder(rowNodes);
  }
}
