/*
 * Builds a declarative view tree for a centered "are we missing results" card. The root linear
 * layout takes its visibility from the view model's shouldShowMissingResults and carries the
 * MISSING_RESULTS_CARD logging tag. It holds one error-state block, made by
 * ErrorStateLayout.create from two packed dimensions and three children: a red-tinted warning
 * icon, a prompt line and a clickable try-again text button. The view model is created lazily from
 * the binder's resolved type and kept in cachedViewModel, so it exists before any of its methods
 * are read.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.search.viewmodels.RestrictionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MissingResultsLayout extends ViewModelBinder<RestrictionViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] propertyNodeArray = new Node[6];
    // On first use this creates the view model. resolveViewModelType may return a generic type, so
    // its raw class is taken, because ViewModelFactory.create is given a Class; later reads reuse
    // the cached instance.
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    propertyNodeArray[0] = Views.visibility(this.cachedViewModel.shouldShowMissingResults());
    Integer matchParent = -1;
    propertyNodeArray[1] = Views.layoutWidth(matchParent);
    propertyNodeArray[2] = Views.layoutHeight(Integer.valueOf(-2));
    Integer center = 17;
    propertyNodeArray[3] = Views.gravity(center);
    propertyNodeArray[4] = VisualElements.forType(EventCode.MISSING_RESULTS_CARD);
    // 30dp, packed as a complex dimension value
    DimensionValue errorStateImageHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    // Same value as the line above. 30.0 is a whole number, so the fixed branch 7681 is taken: 30
    // shifted left 8 bits is 7680, plus 1 in the low bits. The 3840 branch would only run for a
    // fractional size.
    DimensionValue errorStateTitleMarginTop = new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    // These three children, in display order, become the error-state content at the end of the
    // method.
    Node[] nodeArray = new Node[3];
    Node[] nodeArray2 = new Node[0];
    nodeArray[0] = Views.imageView(Views.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_warning,
        AndroidResource.color(R.color.qu_vanilla_red_500)))).add(nodeArray2);
    // The prompt sits mediumSize below the icon and spans the full width with centered body text.
    nodeArray[1] = Views.textView(Views.marginTop(Dimensions.mediumSize()),
        Views.layoutWidth(matchParent), Views.gravity(center),
        Typography.body1Style(), Typography.black54Color(),
        Views.text(AndroidResource.string(R.string.RESTRICTION_ARE_WE_MISSING_RESULTS)));
    Node[] nodeArray3 = new Node[6];
    nodeArray3[0] = Views.text(AndroidResource.string(R.string.RESTRICTION_TRY_EDITING_YOUR_TIMELINE));
    // 48.0 is whole, so 12289 is used: 48 shifted left 8 bits is 12288, plus the same low-bit 1 as
    // the 30dp values.
    nodeArray3[1] = Views.minHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    nodeArray3[2] = Typography.buttonStyle();
    nodeArray3[3] = Views.textColor(AndroidResource.color(R.color.qu_google_blue_500));
    if (this.cachedViewModel == null) {
      Type viewModelType2 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType2 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType2).getRawType() : (Class) viewModelType2);
    }
    // Tapping the button runs the command returned by onTryAgainClick.
    nodeArray3[4] = Views.onClickCommand(this.cachedViewModel.onTryAgainClick());
    nodeArray3[5] = Views.clickable(Boolean.valueOf(true));
    nodeArray[2] = Views.textView(Views.text(AndroidResource.string(R.string.TRY_AGAIN)),
        ErrorStateLayout.actionButtonStyle()).add(nodeArray3);
    // The error block is the root's last property, after the five that set visibility, size,
    // gravity and logging.
    propertyNodeArray[5] = ErrorStateLayout.create(errorStateImageHeight, errorStateTitleMarginTop, nodeArray);
    return Views.linearLayout(propertyNodeArray);
  }
}
