/*
 * Renders one ExploreItemModel3 as a card: a center-cropped web image, a full-size view with the
 * set_overlay_gradient background, and the title in up to three white lines at the bottom.
 * getLayout reads the image, title, default action and logging parameters from a lazily created
 * model stub. It passes the nine resulting properties to CardLayouts.buildCompatCard. The static
 * helpers take plain values, so other layouts can reuse them.
 */
package com.google.android.apps.gmm.explore.library.ui;

import static com.google.android.libraries.curvular.PropertyExpressions.createExpression;
import static com.google.android.libraries.curvular.ViewProperties.backgroundRes;
import static com.google.android.libraries.curvular.ViewProperties.ellipsize;
import static com.google.android.libraries.curvular.ViewProperties.layoutGravity;
import static com.google.android.libraries.curvular.ViewProperties.layoutHeight;
import static com.google.android.libraries.curvular.ViewProperties.layoutWidth;
import static com.google.android.libraries.curvular.ViewProperties.linearLayoutBinder;
import static com.google.android.libraries.curvular.ViewProperties.maxLines;
import static com.google.android.libraries.curvular.ViewProperties.onClick;
import static com.google.android.libraries.curvular.ViewProperties.orientation;
import static com.google.android.libraries.curvular.ViewProperties.padding;
import static com.google.android.libraries.curvular.ViewProperties.scaleType;
import static com.google.android.libraries.curvular.ViewProperties.text;
import static com.google.android.libraries.curvular.ViewProperties.textAlignment;
import static com.google.android.libraries.curvular.ViewProperties.textAppearance;
import static com.google.android.libraries.curvular.ViewProperties.textColor;
import static com.google.android.libraries.curvular.ViewProperties.textViewBinder;
import static com.google.android.libraries.curvular.ViewProperties.viewBinder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.stub.ViewModelStubs;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ExploreItemWrapperLayout creates a new instance of this class on each of its own layouts and
 * binds it to its item model.
 */
public class ExploreItemLayout extends ViewModelBinder<ExploreItemModel3> {


  /**
   * Title padding passed to textLayout; as an int it packs to 12<<8|1 = 3073.
   */
  private final int padding = 12;

  public ExploreItemLayout() {
    // Passes 12 to the ViewModelBinder constructor. This literal is separate from the padding
    // field, so editing one does not change the other.
    super(12);
  }

  @Override
  protected final PropertyNode getLayout() {
    Property[] properties = new Property[9];
    properties[0] = layoutWidth((Integer) (-1));
    properties[1] = layoutHeight((Integer) (-1));
    properties[2] = createExpression(CompatProperty.USE_COMPAT_PADDING, (Boolean) (true), NoOpBindingListener.noOpListener);
    properties[3] = createExpression(CompatProperty.PREVENT_CORNER_OVERLAP, (Boolean) (false), NoOpBindingListener.noOpListener);
    // Lazily creates the view model stub for this binder's type.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreItemModel3) ViewModelStubs.forClass(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = imageLayout(viewModel.getImage());
    properties[5] = gradientOverlayLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreItemModel3) ViewModelStubs.forClass(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[6] = textLayout(
            viewModel.getTitle(),
            padding);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreItemModel3) ViewModelStubs.forClass(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is the model's action looked up under ViewModelStubs.defaultActionName().
    properties[7] = onClick(viewModel.getAction(ViewModelStubs.defaultActionName()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreItemModel3) ViewModelStubs.forClass(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging parameters go under ViewPropertyKey.UE3_PARAMS, the same key the carousel uses for
    // the list.
    properties[8] = createExpression(ViewPropertyKey.UE3_PARAMS,
            viewModel.getVisualElement(), NoOpBindingListener.noOpListener);
    return CardLayouts.buildCompatCard(properties);
  }

  /**
   * Both dimensions are MATCH_PARENT, and CENTER_CROP scales the image to cover the view, cropping
   * whichever side overflows.
   */
  public static PropertyNode imageLayout(ImageModel image) {
    return WebImageView.createView(
            layoutHeight((Integer) (-1)),
            layoutWidth((Integer) (-1)),
            scaleType(ImageView.ScaleType.CENTER_CROP),
            WebImageView.image(image));
  }

  /**
   * A plain view that fills its parent and shows only the set_overlay_gradient background.
   */
  public static PropertyNode gradientOverlayLayout() {
    return viewBinder(
            layoutHeight((Integer) (-1)),
            layoutWidth((Integer) (-1)),
            backgroundRes((Integer) (R.drawable.set_overlay_gradient)));
  }

  /**
   * A vertical layout that wraps its height with gravity 80 (Gravity.BOTTOM) keeps the title at
   * the bottom edge whatever the card's height. Alignment 5 is View.TEXT_ALIGNMENT_VIEW_START, and
   * text beyond three lines is cut with an ellipsis at the end.
   */
  public static PropertyNode textLayout(String title, int padding) {
    // padding is an int, so value is always a whole number and the second branch runs: 12 gives
    // (12 & 0xffffff) << 8 | 1 = 3073.
    double value = padding;
    return linearLayoutBinder(
            layoutHeight((Integer) (-2)),
            layoutWidth((Integer) (-1)),
            orientation((Integer) 1),
            layoutGravity((Integer) 80),
            // Packs the value into a fixed-point dimension; non-integers are stored in 1/128 steps.
            padding(new DimensionValue(!DoubleMath.isMathematicalInteger(value)
                    ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : ((int) value & 0xffffff) << 8 | 1)),
            textViewBinder(
                    layoutHeight((Integer) (-2)),
                    layoutWidth((Integer) (-1)),
                    textAlignment((Integer) 5),
                    maxLines((Integer) (3)),
                    ellipsize(TextUtils.TruncateAt.END),
                    textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                    textColor(AndroidResource.cachedColor(R.color.google_white)),
                    text(title)));
  }
}
