/*
 * Builds the declarative node tree for the place-info suggest-an-edit section, bound to
 * SuggestEditViewModel. A vertical linear layout holds a divider, a title text view and an edit
 * row whose label column holds a constant prompt followed by a status line. Each dynamic value
 * (visibility, title, status text and color, attach listener, padding choice) is read from
 * viewModelProxy, an inherited field created lazily from the view model type the first time a
 * getter is needed. That field is shared across the whole build, which is why every read is
 * guarded.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.placeinfo.layout.common.SuggestEditRowBuilder;
import com.google.android.apps.gmm.place.placeinfosuggestedit.viewmodel.SuggestEditViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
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

/** Curvy layout for the place info suggest an edit. */
public class PlaceInfoSuggestEditLayout
    extends ViewModelBinder<SuggestEditViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Six children of the outer layout, filled in order: section visibility, orientation, width,
    // divider, title, and the edit row built at the end of the method.
    Node[] nodes1 = new Node[6];
    // The proxy is made from the view model class; when getViewModelType returns a parameterized
    // type its raw class is used, since createProxy is given a Class. Each later identical guard
    // does nothing once the field is set.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The whole section's visibility is tied to isEditInReview, while the title below uses a Gone
    // toggle on isEditable.
    nodes1[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isEditInReview());
    nodes1[1] = LayoutFactory.orientation(1);
    nodes1[2] = LayoutFactory.layoutWidth(-1);
    nodes1[3] = DefaultDividerLayout.buildDividerLayout(false);
    Node[] nodes6 = new Node[12];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    nodes6[0] = LayoutFactory.visibilityToggleGone(viewModelProxy.isEditable());
    nodes6[1] = LayoutFactory.maxLines(Integer.valueOf(2));
    // The literal 14.0 is a whole number, so the condition is false and the constant 3585 is used;
    // 3585 is 14 shifted left eight bits with the low bit set, the same form as 1537 for 6 below.
    nodes6[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    nodes6[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    nodes6[4] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    nodes6[5] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    nodes6[6] = Typography.subheadStyle();
    nodes6[7] = LayoutFactory.fontFamily(Typography.mediumTypeface);
    nodes6[8] = LayoutFactory.gravity(16);
    nodes6[9] = LayoutFactory.textAlignment(5);
    nodes6[10] = LayoutFactory.layoutWidth(-1);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    nodes6[11] = LayoutFactory.text(viewModelProxy.getTitle());
    nodes1[4] = LayoutFactory.textViewBinder(nodes6);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The instance holder and logging params are read up front and only passed through to
    // buildEditRow.
    DefaultInstanceHolder instanceHolder = viewModelProxy.getInstanceHolder();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
    // The leading icon is the edit drawable tinted with a cached color, wrapped by buildAddressRow
    // with the same gravity value used for the label column.
    PropertyNode iconNode = SuggestEditRowBuilder.buildAddressRow(
        AndroidResource.tintedDrawable(
            R.drawable.ic_qu_edit,
            AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        LayoutFactory.gravity(16));
    // Label column: a weighted linear layout holding the constant suggest-an-edit prompt followed
    // by the status line.
    Node[] nodes16 = new Node[5];
    nodes16[0] = LayoutFactory.orientation(1);
    nodes16[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    // The prompt comes from a string resource, so it does not depend on the view model; its
    // typeface is resolved per context by ScreenLayoutSelector from the layout direction.
    nodes16[2] = LayoutFactory.textViewBinder(
        LayoutFactory.text(Evaluators.resolveString(Integer.valueOf(R.string.PLACE_SUGGEST_AN_EDIT))),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
        Typography.body1Style(), LayoutFactory.textAlignment(5),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.textTypeface(new ScreenLayoutSelector()));
    Node[] nodes17 = new Node[4];
    nodes17[0] = LayoutFactory.textAlignment(5);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    nodes17[1] = LayoutFactory.text(viewModelProxy.getStatusText());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    nodes17[2] = LayoutFactory.textColor(viewModelProxy.getStatusColor());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The status line is hidden when getStatusText is empty, so a view model with no status shows
    // only the prompt.
    nodes17[3] = LayoutFactory.visibilityToggleGone(
        Evaluators.isEmpty3(viewModelProxy.getStatusText()));
    nodes16[3] = LayoutFactory.textViewBinder(nodes17);
    nodes16[4] = LayoutFactory.gravity(16);
    PropertyNode labelNode = LayoutFactory.linearLayoutBinder(nodes16);
    Node[] nodes18 = new Node[2];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // Row-level properties for buildEditRow: the view model's attach-state listener and a bottom
    // padding chosen by isEditable.
    nodes18[0] = LayoutFactory.onAttachStateChange(viewModelProxy.getAttachStateListener());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestEditViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // selectNode picks between a bottom padding of constant 1 (from 0.0) and 2049 (from 8.0) based
    // on isEditable; in both, the whole-number literal makes the conditional take its constant
    // branch.
    nodes18[1] = Evaluators.selectNode(viewModelProxy.isEditable(),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    // The edit row combines the icon, the label column and the row properties with the values read
    // above.
    nodes1[5] = SuggestEditRowBuilder.buildEditRow(
        true, instanceHolder, false, false, null, loggingParams, iconNode, labelNode, nodes18);
    return LayoutFactory.linearLayoutBinder(nodes1);
  }
}
