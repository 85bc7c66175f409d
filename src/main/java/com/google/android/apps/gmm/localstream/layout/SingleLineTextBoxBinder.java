/*
 * Binds a LocalPostViewModel onto a single-line text view inflated from a layout resource by
 * applying sixteen property nodes. These are a minimum size from Dimensions.fabSize, fixed padding
 * on every side, gravity, background, text appearance, blue text color and alignment, then the
 * post's text, stream logging params and click handler. The view model is created lazily from the
 * resolved type argument and cached, so the three getters share one instance.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.logging.GsaSharedLoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingProperties;
import com.google.android.apps.gmm.gsashared.module.localposts.logging.LocalPostsSurface;
import com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class SingleLineTextBoxBinder extends ViewModelBinder<LocalPostViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // All sixteen slots, 0 through 15, are filled below, so any size change must match; a slot
    // left unfilled would be null in the array handed to layoutResource.
    Node[] array = new Node[16];
    // Minimum height and width both use fabSize, so the box is at least that size in both
    // directions even with short text.
    array[0] = LayoutFactory.minHeight(Dimensions.fabSize());
    array[1] = LayoutFactory.minWidth(Dimensions.fabSize());
    // Dimensions are packed as complex dip values: whole numbers use 2049 (8dp) or 513 (2dp),
    // other values are stored with a fractional radix.
    array[2] = LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The right padding matches the left, and start and end below repeat the same value, so the
    // horizontal inset is the same whichever pair the view applies.
    array[3] = LayoutFactory.paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Each isMathematicalInteger test is on a whole literal, so the constant branch is taken; the
    // rounding branch would only matter if a literal became fractional, such as 2.5.
    array[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    array[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    array[6] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    array[7] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    array[8] = LayoutFactory.gravity(Integer.valueOf(17));
    array[9] = LayoutFactory.background(Typography.primaryTextProperty());
    array[10] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
    array[11] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    array[12] = LayoutFactory.textAlignment(5);
    // Lazy creation: with no cached view model, the resolved type is reduced to its raw class when
    // parameterized and passed to ViewModelFactory, and the later guards in this method find the
    // field already set.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalPostViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    array[13] = LayoutFactory.text(this.cachedViewModel.getText());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalPostViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params are requested for the STREAM surface and attached as a property with a no-op
    // binding listener.
    GsaSharedLoggingParams loggingParams = this.cachedViewModel.getLoggingParams(LocalPostsSurface.STREAM);
    array[14] = Evaluators.createExpression(LoggingProperties.GSA_SHARED_LOGGING_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalPostViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    array[15] = LayoutFactory.onClick(this.cachedViewModel.getOnClick());
    // The nodes are bound onto the internal single-line text view layout resource rather than onto
    // a view built from scratch.
    return LayoutFactory.layoutResource(R.layout.viewbinder_singlelinetextboxtextview_internal, array);
  }
}
