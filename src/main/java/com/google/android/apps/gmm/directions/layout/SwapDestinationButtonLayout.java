/*
 * Builds the swap-destination image button: a borderless, centered icon that calls the view
 * model's onSwapClicked and carries UE3 logging parameters and an accessibility description. The
 * icon is the vertical swap arrow unless isHorizontal returns true, which a subclass can arrange
 * by overriding it. Either icon is tinted with the same color. swapDestinationClick marks the view
 * as a placeholder, and swapButtonPadding is the button's outer margin.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.viewmodels.SwapDestinationViewModel;
import com.google.android.apps.gmm.shared.util.GmmLog;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CustomAttributes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ValueMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SwapDestinationButtonLayout
  extends ViewModelBinder<SwapDestinationViewModel>
{
  /**
   * Attached to the button view through viewPlaceholder in getLayout.
   */
  public static final Placeholder swapDestinationClick = new Placeholder();
  /**
   * Used as the button's layout margin, not its padding. 12.0 is whole, so it packs to (12 << 8) |
   * 1 = 3073.
   */
  public static final Dimension swapButtonPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
      ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  @Override
  protected PropertyNode getLayout()
  {
    Node[] buttonNodes = new Node[8];
    buttonNodes[0] = LayoutFactory.viewPlaceholder(swapDestinationClick);
    buttonNodes[1] = LayoutFactory.layoutMargin((Object) swapButtonPadding);
    // The params carry only the client leaf value aq.mX, so the error below is reported only if
    // that value is null. The params are attached either way.
    ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();
    loggingParamsBuilder.clientLeafVe = aq.mX;
    Ue3LoggingParams loggingParams = loggingParamsBuilder.build();
    if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null)
    {
      GmmLog.reportError("Attempted to build invalid UE3 params.");
    }
    buttonNodes[2] = CustomAttributes.of(ViewPropertyKey.UE3_PARAMS, loggingParams, ValueMode.CONSTANT);
    // The proxy is created once and cached. onSwapClicked is called on it with
    // ViewModelFactory.anyArgument(), and the returned value becomes the click attribute.
    if (viewModelProxy == null)
    {
      Type type = getViewModelType();
      viewModelProxy = (SwapDestinationViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[3] = LayoutFactory.onClick(viewModelProxy.onSwapClicked(ViewModelFactory.anyArgument()));
    buttonNodes[4] = LayoutFactory.style(Typography.borderlessButtonStyle());
    buttonNodes[5] = LayoutFactory.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_SWAP_DESTINATION));
    buttonNodes[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    // isHorizontal picks the icon: false gives the vertical swap drawable, true the horizontal
    // one.
    buttonNodes[7] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(!isHorizontal()
        ? R.drawable.quantum_ic_swap_vert_black_24 : R.drawable.quantum_ic_swap_horiz_black_24,
        AndroidResource.color(R.color.qu_grey_white_1000)));
    return LayoutFactory.imageView(buttonNodes);
  }

  /**
   * Returns false here, so this class shows the vertical icon. The method is protected and
   * non-final, so a subclass can return true instead.
   */
  protected boolean isHorizontal()
  {
    return false;
  }
}
