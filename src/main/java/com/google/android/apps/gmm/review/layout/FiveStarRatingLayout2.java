/*
 * Builds a container holding three alternative star-rating rows for a StarRatingModel, each styled
 * by a ReviewLayout preset: default, condensed and footer. getLayout derives one condensed-style
 * flag from device class and orientation, then sets the container's visibility and padding. It
 * then calls buildRatingRow once per preset, passing a single node that decides whether that row
 * shows. buildRatingRow reads the same cachedViewModel field, so the proxy created by the first
 * lazy guard serves every later read in both methods.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.review.model.StarRatingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FiveStarRatingLayout2 extends ViewModelBinder<StarRatingModel> {
  public FiveStarRatingLayout2() {}

  @Override
  protected final PropertyNode getLayout() {
    // The flag is true for a non-tablet in landscape or a tablet in portrait. For example, a phone
    // held sideways gives true, while a tablet held sideways gives false.
    Boolean useCondensedStyle = Evaluators.orPair(
        Evaluators.andPair(ViewModelBinder.IS_NOT_TABLET, ViewModelBinder.IS_LANDSCAPE),
        Evaluators.andPair(ViewModelBinder.IS_TABLET, ViewModelBinder.IS_PORTRAIT));
    Node[] nodes = new Node[8];
    // Lazily create the proxy for the bound view model type.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StarRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole container's visibility follows the model. The per-row toggles built below only
    // choose among rows inside it.
    nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisible());
    // -2 and -1 are the Android wrap-content and match-parent values, giving content height and
    // full width.
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Packed dimensions: whole values are stored directly, others in 1/128 steps.
    nodes[3] = LayoutFactory.paddingTop(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
        new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    // Bottom padding mirrors the top padding: four OrientedDimen entries of 18, 18, 20 and 20.
    // Each is whole, so each ternary picks its literal (4609 or 5121) rather than the rounded
    // branch.
    nodes[4] = LayoutFactory.paddingBottom(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
        new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    ReviewLayoutParams reviewLayoutParams = ReviewLayout.defaultStyle;
    Node[] defaultRowChildren = new Node[1];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StarRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The default row is gone when footer style is on or the condensed flag holds. A phone in
    // portrait outside the footer has both flags false, so only this row escapes its gone rule.
    defaultRowChildren[0] = LayoutFactory.visibilityToggleGone(
        Evaluators.orPair(cachedViewModel.isFooterStyle(), useCondensedStyle));
    nodes[5] = buildRatingRow(reviewLayoutParams, defaultRowChildren);
    ReviewLayoutParams reviewLayoutParams1 = ReviewLayout.condensedStyle;
    Node[] condensedRowChildren = new Node[1];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StarRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The condensed row is gone when footer style is on or the condensed flag is false. This keeps
    // it from ever being shown together with the default row.
    condensedRowChildren[0] = LayoutFactory.visibilityToggleGone(
        Evaluators.orPair(cachedViewModel.isFooterStyle(), Evaluators.not(useCondensedStyle)));
    nodes[6] = buildRatingRow(reviewLayoutParams1, condensedRowChildren);
    ReviewLayoutParams reviewLayoutParams2 = ReviewLayout.footerStyle;
    Node[] footerRowChildren = new Node[1];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StarRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer row depends on isFooterStyle alone. Across the three rows the conditions are
    // disjoint and cover every case: footer first, else condensed, else default.
    footerRowChildren[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isFooterStyle());
    nodes[7] = buildRatingRow(reviewLayoutParams2, footerRowChildren);
    // Rows are stacked in one styled container in the order default, condensed, footer.
    return LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, nodes);
  }

  /**
   * Builds one row: a wrap-width container without child clipping, taking its start padding and
   * gravity from the preset. The row holds a FiveStarView sized and styled by the preset, with
   * logging params, rating and selection listener taken from the model. The varargs children are
   * merged as properties of the row container itself, which is how each row receives its own
   * visibility rule. Callers in this class always pass exactly one child.
   */
  private final Node buildRatingRow(ReviewLayoutParams reviewLayoutParams, Node... children) {
    Node[] rowNodes = new Node[6];
    rowNodes[0] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    rowNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    rowNodes[2] = LayoutFactory.paddingStart(reviewLayoutParams.getStarPadding());
    rowNodes[3] = LayoutFactory.layoutGravity(reviewLayoutParams.getStarGravity());
    Node[] starNodes = new Node[5];
    // The star height comes from the preset, so the three rows can differ in star size as well as
    // padding and gravity.
    starNodes[0] = LayoutFactory.layoutHeightDimension((Sizeable) reviewLayoutParams.getStarHeight());
    FiveStarProperties properties = reviewLayoutParams.getFiveStarProperties();
    starNodes[1] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, properties,
        NoOpBindingListener.noOpListener);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StarRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params come from the model here, whereas the add-photos button builds fixed params
    // itself.
    Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
    starNodes[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StarRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's rating is bound as the star count the view displays.
    Float rating = cachedViewModel.getRating();
    starNodes[3] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, rating,
        NoOpBindingListener.noOpListener);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (StarRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<FiveStarView> fiveStarViewClass = FiveStarView.class;
    // onRatingSelected is called with ViewModelFactory.anyArgument() instead of a concrete rating,
    // and the result is wrapped as the star view's rating listener.
    starNodes[4] = FiveStarViewBinder.ratingListener(
        cachedViewModel.onRatingSelected(ViewModelFactory.anyArgument()));
    // The star nodes become properties of a FiveStarView child, while the caller's children at
    // rowNodes[5] apply to the surrounding row.
    rowNodes[4] = new ViewTypeNode(fiveStarViewClass, starNodes);
    rowNodes[5] = new CompositeProperty(children);
    return LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, rowNodes);
  }
}
