/*
 * Builds a vertical block that is shown or hidden with the model's isError flag: a full-width grey
 * strip of fixed height, followed by a centered, clickable text button in blue. The button takes
 * its click handler and logging parameters from the model and its label from a string resource.
 * The view model proxy is created lazily from the bound type before the first getter call, as in
 * the other binders.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * View more photos button
 */
public class PhotoViewMoreLayout extends ViewModelBinder<PhotoViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Four layout properties, then the strip and the button as the two children.
    Node[] root = new Node[6];
    // Creates the view model proxy from the bound type on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the visibility of the whole block, strip included, to isError.
    root[0] = LayoutFactory.visible(viewModel.isError());
    root[1] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    root[2] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // 1 is LinearLayout.VERTICAL, so the strip sits above the button.
    root[3] = LayoutFactory.orientation(1);
    // 16.0 is whole, so the strip height is the literal 4097; the packed branch is not taken.
    root[4] = LayoutFactory.view(LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.height((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
        LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    Node[] button = new Node[10];
    // Medium size is used both as the minimum height and as padding on every side.
    button[0] = LayoutFactory.minHeight(Dimensions.mediumSize());
    button[1] = LayoutFactory.padding(Dimensions.mediumSize());
    // 17 is Gravity.CENTER, centering the label inside the padded area.
    button[2] = LayoutFactory.gravity(17);
    button[3] = Typography.body1Style();
    button[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    button[5] = Typography.buttonStyle();
    button[6] = LayoutFactory.clickable(true);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    button[7] = LayoutFactory.onClick(viewModel.getBottomInset());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // May be null per the interface; PhotoRequestModel returns null.
    Ue3LoggingParams viewMoreParams = viewModel.getViewMoreParams();
    button[8] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, viewMoreParams,
        Evaluators.DEFAULT);
    // The label comes from a cached string resource rather than from the model.
    button[9] = LayoutFactory.text(AndroidResource.cachedString(R.string.TODO_PHOTO_VIEW_MORE));
    root[5] = LayoutFactory.textView(button);
    return LayoutFactory.linearLayout(root);
  }
}
