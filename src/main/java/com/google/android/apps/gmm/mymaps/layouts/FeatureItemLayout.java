/*
 * Builds one horizontal row for a FeatureItemModel: a 16 dp web image for the icon, followed by a
 * single-line text label. getLayout builds the icon binder and the label binder first. It then
 * passes both as the last children of a linear-layout binder whose own properties set orientation,
 * gravity, padding and bottom margin. cachedViewModel is created lazily from the binder's
 * view-model type before the first read.
 */
package com.google.android.apps.gmm.mymaps.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureItemModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeatureItemLayout extends ViewModelBinder<FeatureItemModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] iconProperties = new Node[6];
    // Lazily creates the proxy view model from the raw class of the view-model type. The check is
    // repeated before each read, so the field is set wherever it is used.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[0] = WebImageView.image(cachedViewModel.getIcon());
    // Whole dp values are packed as (dp << 8) | 1, others as (dp * 128) << 8 | 0x11.
    iconProperties[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Width and height both use 4097 = (16 << 8) | 1, giving a square 16 dp box; FIT_CENTER scales
    // the image to fit inside it.
    iconProperties[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    iconProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    // The 56 dp start margin, 14337 = (56 << 8) | 1, indents the icon; FeatureLayout uses the same
    // 56 dp start margin for the feature name.
    iconProperties[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    iconProperties[5] = LayoutFactory.layoutMarginEnd(Dimensions.tinySize());
    PropertyNode iconNode = WebImageView.webImageViewBinder(iconProperties);
    Node[] labelProperties = new Node[6];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[0] = LayoutFactory.text(cachedViewModel.getLabel());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FeatureItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label text doubles as the content description, so both follow getLabel together.
    labelProperties[1] = LayoutFactory.contentDescription(cachedViewModel.getLabel());
    labelProperties[2] = Typography.body1Style();
    labelProperties[3] = Typography.black87Color();
    // The label is focusable and kept to one line with an ellipsis, so long labels are cut rather
    // than wrapped.
    labelProperties[4] = LayoutFactory.focusable(Boolean.valueOf(true));
    labelProperties[5] = Typography.singleLineEllipsisStyle();
    PropertyNode labelNode = LayoutFactory.textViewBinder(labelProperties);
    // Children are laid out in the order given, icon before label. The row's bottom margin is 5
    // dp, packed as 1281 = (5 << 8) | 1.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.gravity(Integer.valueOf(16)),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        iconNode, labelNode);
  }
}
