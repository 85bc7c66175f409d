/*
 * Lays out the explore bottom bar as a frame holding two floating action buttons, which FabSpecs
 * builds from the model's left and right button styles. The right button is visible only while
 * shouldShowGallery() is true. The frame's padding is the tiny size, except for the second
 * argument, which sums the tiny size and the app-wide AppStyleConfig instance. The model is
 * created lazily from the binder's type argument and cached, so every access below shares one
 * instance.
 */
package com.google.android.apps.gmm.explore.visual.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.explore.visual.viewmodel.ExploreBottomBarModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A ViewModelBinder that applies styling to the explore view. */
public final class ExploreLayout extends ViewModelBinder<ExploreBottomBarModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Builds the model on first use from the raw class of the resolved type argument; once
    // cachedViewModel is set, this block does nothing.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          ViewModelFactory.create(
              (Class<ExploreBottomBarModel>)
                  (type instanceof ParameterizedType
                      ? (Class<?>) ((ParameterizedType) type).getRawType()
                      : (Class<ExploreBottomBarModel>) type));
    }
    // Left button spec with a false flag and no optional arguments; both dimensions resolve to
    // DimensionValue(1) because 0.0 is a mathematical integer.
    PropertyNode leftNodes =
        FabSpecs.createFabSpecWithIcons(
            this.cachedViewModel.getLeftButton(),
            false,
            null,
            null,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                    : 1),
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 1));
    // Same lazy-creation guard as above; with cachedViewModel already set it is skipped.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          ViewModelFactory.create(
              (Class<ExploreBottomBarModel>)
                  (type instanceof ParameterizedType
                      ? (Class<?>) ((ParameterizedType) type).getRawType()
                      : (Class<ExploreBottomBarModel>) type));
    }
    // Kept as a PropertyContainer so that add() can attach the visibility toggle below.
    PropertyContainer rightAnchorLayout =
        FabSpecs.createFabSpecWithIcons(
            this.cachedViewModel.getRightButton(),
            false,
            null,
            null,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                    : 1),
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 1));
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          ViewModelFactory.create(
              (Class<ExploreBottomBarModel>)
                  (type instanceof ParameterizedType
                      ? (Class<?>) ((ParameterizedType) type).getRawType()
                      : (Class<ExploreBottomBarModel>) type));
    }
    // visibilityToggleVisible ties the right button's visibility to shouldShowGallery(); the
    // result of add() is cast back to PropertyNode so it can be a child of the frame.
    PropertyNode rightNodes =
        (PropertyNode) rightAnchorLayout.add(
            LayoutFactory.visibilityToggleVisible(this.cachedViewModel.shouldShowGallery()));
    // Used as the first padding argument; tinySize() is called again for the last two.
    Dimension tinySize = Dimensions.tinySize();
    // One array holding the tiny icon size and the shared style dimension, used for both operands.
    Dimension[] sumParts = new Dimension[2];
    sumParts[0] = Dimensions.tinySize();
    // Creates the shared AppStyleConfig with false on first use; later calls reuse the existing
    // instance.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    sumParts[1] = AppStyleConfig.instance;
    // Padding arguments in order: the tiny size, the SumFloatSpec built from sumParts, then the
    // tiny size twice. leftNodes and rightNodes become the frame's children in that order.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.padding(
            tinySize,
            new SumFloatSpec(sumParts, sumParts),
            Dimensions.tinySize(),
            Dimensions.tinySize()),
        leftNodes,
        rightNodes);
  }
}
