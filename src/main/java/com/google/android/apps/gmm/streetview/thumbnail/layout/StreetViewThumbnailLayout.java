/*
 * Builds the declarative view tree for a Street View thumbnail card and binds parts of it to a
 * ThumbnailModel. getLayout nests an outer frame layout around an inner frame that has margins and
 * a white background. The inner frame holds a fixed-size relative layout with three children: a
 * web image view, a direction image and an arrow image. The image spec, click action, logging
 * parameters, rotation flag and image matrix are read from the binder's viewModel, which is
 * created as a proxy if it is still null.
 */
package com.google.android.apps.gmm.streetview.thumbnail.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingOptions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StreetViewThumbnailLayout extends ViewModelBinder<ThumbnailModel> {
  /**
   * One static placeholder shared by every instance of this layout, used as the image binding of
   * the direction view.
   */
  private static final Placeholder PLACEHOLDER = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // The root array holds a single child, the inner frame built from the frame array, which is
    // itself wrapped in another frame layout at the end.
    Node[] root = new Node[1];
    Node[] frame = new Node[4];
    // isMathematicalInteger(14.0) is true, so the constant branch is taken and the margin value is
    // 3585; the rounding branch runs only for a non-integer input. The same pattern yields 22529,
    // 13313, 9985, 7169 and 1281 below for 88, 52, 39, 28 and 5.
    frame[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    frame[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    // The background comes from a cached drawable resource, so repeated layouts reuse the lookup.
    frame[2] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.qu_bt_white));
    Node[] container = new Node[5];
    // Width and height are both fixed values, so the thumbnail area keeps the same size whatever
    // image is loaded into it.
    container[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    container[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
        ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313));
    Node[] thumbnail = new Node[7];
    thumbnail[0] = LayoutFactory.id(Integer.valueOf(R.id.street_view_thumbnail));
    // -1 is the Android LayoutParams MATCH_PARENT value, so the web image view fills the
    // fixed-size container.
    Integer matchParent = -1;
    thumbnail[1] = LayoutFactory.layoutWidth(matchParent);
    thumbnail[2] = LayoutFactory.layoutHeight(matchParent);
    // Creates the view model proxy on first use.
    if (viewModel == null) {
      // A parameterized view-model type is reduced to its raw class, because createProxy is given
      // a Class.
      Type type = getViewModelType();
      viewModel = (ThumbnailModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging parameters are attached as a custom property of the thumbnail view with default
    // binding options.
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    thumbnail[3] = PropertyBindings.customProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, BindingOptions.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ThumbnailModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    thumbnail[4] = WebImageView.imageSpec(viewModel.getImageSpec());
    thumbnail[5] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.STREET_VIEW_THUMBNAIL));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ThumbnailModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the thumbnail runs the view model's action.
    thumbnail[6] = LayoutFactory.onClick(viewModel.getAction());
    // The thumbnail goes in after the width and height attributes, so it is the first child of the
    // relative layout; the direction and arrow images are added after it.
    container[2] = WebImageView.webImageView(thumbnail);
    Node[] direction = new Node[7];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ThumbnailModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The direction image and the arrow share the getRotationEnabled flag: this one through
    // visibilityToggleVisible, the arrow through visibilityToggleGone.
    direction[0] = LayoutFactory.visibilityToggleVisible(viewModel.getRotationEnabled());
    direction[1] = LayoutFactory.imageBinding(PLACEHOLDER);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ThumbnailModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's matrix transforms the direction drawable. An Android ImageView applies an image
    // matrix only with ScaleType.MATRIX, which is set a few nodes later.
    direction[2] = LayoutFactory.imageMatrix(viewModel.getMatrix());
    direction[3] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(39.0)
        ? (DoubleMath.roundToInt(4992.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9985));
    direction[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    direction[5] = LayoutFactory.scaleType(ImageView.ScaleType.MATRIX);
    direction[6] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.direction));
    container[3] = LayoutFactory.imageViewBinder(direction);
    Node[] arrow = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ThumbnailModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrow[0] = LayoutFactory.visibilityToggleGone(viewModel.getRotationEnabled());
    // -2 is the Android LayoutParams WRAP_CONTENT value, so the arrow takes the size of its
    // drawable.
    Integer wrapContent = -2;
    arrow[1] = LayoutFactory.layoutWidth(wrapContent);
    arrow[2] = LayoutFactory.layoutHeight(wrapContent);
    arrow[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    arrow[4] = LayoutFactory.rules(
        new Rule(AttributeIds.attributeId(20), null),
        new Rule(AttributeIds.attributeId(12), null));
    arrow[5] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow));
    container[4] = LayoutFactory.imageViewBinder(arrow);
    // The container nodes become a relative layout, which is the last child of the inner frame
    // after its margins and background.
    frame[3] = LayoutFactory.relativeLayoutBinder(container);
    root[0] = LayoutFactory.frameLayoutBinder(frame);
    return LayoutFactory.frameLayoutBinder(root);
  }
}
