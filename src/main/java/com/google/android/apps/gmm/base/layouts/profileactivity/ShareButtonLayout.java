/*
 * Builds a square share button bound to a ToggleModel: a 48-by-48 FrameLayout whose visibility,
 * content description, row weight and UE3 logging params come from the model, holding one centred
 * ImageView that draws the share icon tinted grey800. getLayout fills a nine-slot node array,
 * resolving the view model lazily from the binder's generic type before its getters, and passes it
 * to LayoutFactory.frameLayoutBinder; the icon's three nodes go to imageViewBinder and fill the
 * last slot.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.cardmodel.ToggleModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ShareButtonLayout extends ViewModelBinder<ToggleModel> {
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[9];
    // Lazily resolves the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.isVisible());
    nodes[1] = LayoutFactory.orientation(Integer.valueOf(0));
    // 48.0 is whole, so width and height both take the literal 12289 and the button stays square.
    nodes[2] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    nodes[3] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon carries no text, so the model's content description is what accessibility services
    // read for the button.
    nodes[4] = LayoutFactory.contentDescription((CharSequence) viewModel.getContentDescription());
    nodes[5] = LayoutFactory.background(Typography.hintTextProperty());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = LayoutFactory.layoutRowWeight(viewModel.getRowWeight());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    // Attaches the model's logging params to the view under UE3_PARAMS, applied through a no-op
    // binding listener.
    nodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    Node[] iconNodes = new Node[3];
    // 17 is Gravity.CENTER, which centres the icon inside the 48-by-48 frame.
    iconNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    ColorValue2 iconColor = AndroidResource.cachedColor(R.color.google_grey800);
    DefaultOptions alphaMask = DefaultOptions.ALPHA_MASK;
    // The share resource and ALPHA_MASK are passed both inside the Object array and as separate
    // arguments, and tintedDrawableSrcIn applies grey800 in SRC_IN mode, keeping the icon's shape
    // while replacing its colour.
    iconNodes[1] = LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_share_thick_18dp),
        alphaMask}, R.raw.ic_share_thick_18dp, alphaMask), iconColor));
    // CENTER scale type draws the icon at its own size in the middle of the view, without scaling.
    iconNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    nodes[8] = LayoutFactory.imageViewBinder(iconNodes);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
