/*
 * Lays out a photo thumbnail in a full-width frame of fixed height, with a check icon pinned to
 * the top-start corner. The image, click action, clickable flag, UE3 params and content
 * description all come from a PhotoThumbnailModel. The model's selected flag drives two
 * zero-duration animations: the whole frame scales to 0.9 when selected and stays at 1.0
 * otherwise, and the check icon switches between half and full opacity. Every model value is read
 * through cachedViewModel, which creates the model on first use.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** PlanPhotoLayout is a layout that displays a photo thumbnail with a selection indicator. */
public class PlanPhotoLayout extends ViewModelBinder<PhotoThumbnailModel> {
  // Packed dimension values of 20dp and 100dp.
  private static final Dimension largeInset =
      new Dimension(
          !DoubleMath.isMathematicalInteger(20.0)
              ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 5121);
  private static final Dimension photoSize =
      new Dimension(
          !DoubleMath.isMathematicalInteger(100.0)
              ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 25601);

  @Override
  protected final PropertyNode getLayout() {
    Node[] rootProperties = new Node[5];
    rootProperties[0] = LayoutFactory.layoutHeight((Sizeable) photoSize);
    Integer matchParent = -1;
    rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
    // Selected frames use shrinkSpec (scale 0.9) and all others use fullSizeSpec (scale 1.0). Both
    // have zero duration, so the change applies with no visible transition.
    Boolean selected = cachedViewModel().isSelected();
    ViewAnimationSpec shrinkSpec = LayoutFactory.newAnimation();
    shrinkSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    shrinkSpec.scaleY = shrinkSpec.scaleX = 0.9F;
    Integer noDuration = 0;
    shrinkSpec.duration = noDuration;
    Property shrink =
        Evaluators.createExpression(
            ViewAttribute.ANIMATE, shrinkSpec, NoOpBindingListener.noOpListener);
    ViewAnimationSpec fullSizeSpec = LayoutFactory.newAnimation();
    fullSizeSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    Float full = 1.0F;
    fullSizeSpec.scaleX = full;
    fullSizeSpec.scaleY = full;
    fullSizeSpec.duration = noDuration;
    rootProperties[2] =
        Evaluators.selectExpression(
            selected,
            shrink,
            Evaluators.createExpression(
                ViewAttribute.ANIMATE, fullSizeSpec, NoOpBindingListener.noOpListener));

    // The image fills the frame and is center-cropped, so a thumbnail of any aspect ratio covers
    // the photoSize-high box without being stretched.
    Node[] imageProperties = new Node[8];
    imageProperties[0] = LayoutFactory.layoutWidth(matchParent);
    imageProperties[1] = LayoutFactory.layoutHeight(matchParent);
    imageProperties[2] = WebImageView.webImage(cachedViewModel().getImage());
    imageProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    // Click handling sits on the image view, and whether it responds is taken from the model's
    // isClickable.
    imageProperties[4] = LayoutFactory.onClick(cachedViewModel().getClickAction());
    imageProperties[5] = LayoutFactory.clickable(cachedViewModel().isClickable());
    imageProperties[6] =
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            cachedViewModel().getUe3Params(),
            NoOpBindingListener.noOpListener);
    imageProperties[7] = LayoutFactory.contentDescription(cachedViewModel().getContentDescription());
    rootProperties[3] = WebImageView.webImageView(imageProperties);

    // The placement properties are grouped into one CompositeProperty and added to the check icon
    // after it is built. They give a tiny margin, top-start gravity inside the frame, and
    // importance 2, which is IMPORTANT_FOR_ACCESSIBILITY_NO.
    Node[] layoutParams = new Node[1];
    Node[] placementProperties = {
      LayoutFactory.layoutMargin(Dimensions.tinySize()),
      // Gravity.START | Gravity.TOP
      LayoutFactory.layoutGravity(Integer.valueOf(8388659)),
      LayoutFactory.importantForAccessibility(Integer.valueOf(2))
    };
    layoutParams[0] = new CompositeProperty(placementProperties);
    Node[] checkProperties = new Node[6];
    // The check icon is a square with largeInset on each side.
    checkProperties[0] = LayoutFactory.layoutWidth((Sizeable) largeInset);
    checkProperties[1] = LayoutFactory.layoutHeight((Sizeable) largeInset);
    checkProperties[2] = LayoutFactory.imageResource(R.drawable.ic_photo_selected);
    Float half = 0.5F;
    // A fixed alpha of 0.5 is set on the icon. The animate property below moves it to 1.0 when
    // selected and to 0.5 otherwise.
    checkProperties[3] = LayoutFactory.alpha((Number) half);
    Boolean checkSelected = cachedViewModel().isSelected();
    ViewAnimationSpec opaqueSpec = LayoutFactory.newAnimation();
    opaqueSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    // Reuses full (1.0) and noDuration from the frame's scale specs.
    opaqueSpec.alpha = full;
    opaqueSpec.duration = noDuration;
    Property opaque =
        Evaluators.createExpression(
            ViewAttribute.ANIMATE, opaqueSpec, NoOpBindingListener.noOpListener);
    ViewAnimationSpec translucentSpec = LayoutFactory.newAnimation();
    translucentSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    translucentSpec.alpha = half;
    translucentSpec.duration = noDuration;
    checkProperties[4] =
        Evaluators.selectExpression(
            checkSelected,
            opaque,
            Evaluators.createExpression(
                ViewAttribute.ANIMATE, translucentSpec, NoOpBindingListener.noOpListener));
    // The view's selected state also follows the model, in addition to the alpha animation.
    checkProperties[5] = LayoutFactory.selected(cachedViewModel().isSelected());
    // A FrameLayout draws its children in order, so the check icon, added last, draws on top of
    // the image.
    rootProperties[4] =
        (PropertyNode) LayoutFactory.imageView(checkProperties).addProperties(layoutParams);
    return LayoutFactory.frameLayout(rootProperties);
  }

  /** Lazily creates the view model that the layout is evaluated against. */
  private PhotoThumbnailModel cachedViewModel() {
    // Creation works the same way as in PlanListLayout, including the reduction to the raw class.
    // Because this binder is typed to PhotoThumbnailModel, the return needs no extra cast.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (PhotoThumbnailModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return viewModel;
  }
}
