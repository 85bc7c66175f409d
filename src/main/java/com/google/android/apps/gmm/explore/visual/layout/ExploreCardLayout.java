/*
 * Builds the view tree for an explore card: a rounded frame that fills its parent and holds a
 * vertical column with a grab-handle icon, a tab-dropdown strip and a photo gallery. The view
 * model is created lazily from the binder's resolved type argument and cached in cachedViewModel,
 * so every read in getLayout shares one instance, and whichever expression runs first creates it.
 * Expansion state drives both the frame's corner radius and whether the handle fades in or out,
 * using two animation specs built once at class load. The strip's height, click action and
 * template source, and the gallery's source, all come from the same model.
 */
package com.google.android.apps.gmm.explore.visual.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModIcons;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.explore.visual.gallery.layout.ExploreGalleryLayout;
import com.google.android.apps.gmm.explore.visual.viewmodel.ExploreGalleryModel;
import com.google.android.apps.gmm.explore.visual.tabs.view.PhotoTabDropdownTemplate;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.math.RoundingMode;

/** A ViewModelBinder for the explore card with a tab dropdown and a gallery. */
public final class ExploreCardLayout extends ViewModelBinder<ExploreGalleryModel> {
  /**
   * Spec for the handle appearing: duration 200, ending at alpha 1.0, so the handle is fully
   * opaque afterwards.
   */
  private static final ViewAnimationSpec fadeIn;
  /**
   * Counterpart of fadeIn with the same duration, ending at alpha 0 so the handle is fully
   * transparent afterwards.
   */
  private static final ViewAnimationSpec fadeOut;

  static {
    // Each spec gets its own newBuilder() result; its fields are set directly and the object
    // itself becomes the static constant.
    ViewAnimationSpec out = LayoutFactory.newBuilder();
    // The chained assignment stores 200 as the duration and keeps it in duration1, so fadeOut
    // reuses the exact same value; changing it here retimes both fades.
    Integer duration1 = out.duration = 200;
    out.alpha = 1.0F;
    fadeIn = out;
    ViewAnimationSpec out2 = LayoutFactory.newBuilder();
    // Reuses duration1 (200), so fading out takes as long as fading in.
    out2.duration = duration1;
    out2.alpha = 0.0F;
    // Both specs are static, so every ExploreCardLayout instance shares them.
    fadeOut = out2;
  }

  /**
   * Builds the whole card tree. Each inline ternary on cachedViewModel turns
   * resolveViewModelType() into a class, taking the raw class of a ParameterizedType, and creates
   * the model once with ViewModelFactory; later reads reuse it. The handle icon sits top-centre
   * (gravity 49 is TOP|CENTER_HORIZONTAL), is tinted google_grey300, and isExpanded() sets its
   * ANIMATE attribute to fadeOut or fadeIn. The dropdown frame's height is getMotion(), which must
   * be a Sizeable for the cast to succeed, and clicking the frame runs getBottomAction().
   */
  @Override
  protected final PropertyNode getLayout() {
    // The outer frame fills its parent in both directions (-1 is MATCH_PARENT) on a
    // qu_grey_white_1000 background, and selectNode uses isExpanded() to pick one of two
    // cornerRadius nodes. Because isMathematicalInteger(0.0) and isMathematicalInteger(8.0) are
    // both true, those radii are DimensionValue(1) and DimensionValue(2049), and the roundToInt
    // branches are never reached. Inside it, a vertical linear layout (orientation 1) with full
    // width and wrapped height (-2) stacks the handle icon, then the dropdown frame bound to
    // getExploreState(), then the gallery bound to getGallery().
    return RoundedFrameLayout.create(
        LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000)),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.layoutWidth(-1),
        Evaluators.selectNode(
            (this.cachedViewModel == null
                    ? this.cachedViewModel =
                        ViewModelFactory.create(
                            (Class<ExploreGalleryModel>)
                                (resolveViewModelType() instanceof ParameterizedType
                                    ? (Class<?>)
                                        ((ParameterizedType) resolveViewModelType())
                                            .getRawType()
                                    : resolveViewModelType()))
                    : this.cachedViewModel)
                .isExpanded(),
            RoundedFrameLayout.cornerRadius(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
                            | 0x11
                        : 1)),
            RoundedFrameLayout.cornerRadius(
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                    : 2049))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.backgroundDrawable(
                (DrawableValue) AndroidResource.color(R.color.qu_grey_white_1000)),
            LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutMarginTop(
                    com.google.android.apps.gmm.base.components.Dimensions
                        .tinyIconSize()),
                LayoutFactory.layoutGravity(49),
                LayoutFactory.src(
                    AndroidResource.tintedDrawable(
                        ModIcons.grippyIcon,
                        AndroidResource.color(R.color.google_grey300))),
                Evaluators.selectExpression(
                    (this.cachedViewModel == null
                            ? this.cachedViewModel =
                                ViewModelFactory.create(
                                    (Class<ExploreGalleryModel>)
                                        (resolveViewModelType() instanceof ParameterizedType
                                            ? (Class<?>)
                                                ((ParameterizedType) resolveViewModelType())
                                                    .getRawType()
                                            : resolveViewModelType()))
                            : this.cachedViewModel)
                        .isExpanded(),
                    Evaluators.createExpression(
                        ViewAttribute.ANIMATE, fadeOut, NoOpBindingListener.noOpListener),
                    Evaluators.createExpression(
                        ViewAttribute.ANIMATE, fadeIn, NoOpBindingListener.noOpListener))),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(
                    (Sizeable)
                        (this.cachedViewModel == null
                                ? this.cachedViewModel =
                                    ViewModelFactory.create(
                                        (Class<ExploreGalleryModel>)
                                            (resolveViewModelType() instanceof ParameterizedType
                                                ? (Class<?>)
                                                    ((ParameterizedType) resolveViewModelType())
                                                        .getRawType()
                                                : resolveViewModelType()))
                                : this.cachedViewModel)
                            .getMotion()),
                LayoutFactory.onClick(
                    (this.cachedViewModel == null
                            ? this.cachedViewModel =
                                ViewModelFactory.create(
                                    (Class<ExploreGalleryModel>)
                                        (resolveViewModelType() instanceof ParameterizedType
                                            ? (Class<?>)
                                                ((ParameterizedType) resolveViewModelType())
                                                    .getRawType()
                                            : resolveViewModelType()))
                            : this.cachedViewModel)
                        .getBottomAction()),
                LayoutFactory.bindingWithSource(
                    new PhotoTabDropdownTemplate(),
                    (this.cachedViewModel == null
                        ? this.cachedViewModel =
                            ViewModelFactory.create(
                                (Class<ExploreGalleryModel>)
                                    (resolveViewModelType() instanceof ParameterizedType
                                        ? (Class<?>)
                                            ((ParameterizedType) resolveViewModelType())
                                                .getRawType()
                                        : resolveViewModelType()))
                        : this.cachedViewModel).getExploreState())),
            LayoutFactory.bindingWithSource(
                new ExploreGalleryLayout(),
                (this.cachedViewModel == null
                    ? this.cachedViewModel =
                        ViewModelFactory.create(
                            (Class<ExploreGalleryModel>)
                                (resolveViewModelType() instanceof ParameterizedType
                                    ? (Class<?>)
                                        ((ParameterizedType) resolveViewModelType())
                                            .getRawType()
                                    : resolveViewModelType()))
                    : this.cachedViewModel).getGallery())));
  }
}
