/*
 * Builds the declarative view tree for a star-rating row and binds it to a StarRatingModel.
 * getLayout creates the model lazily through ViewModelFactory on first use and then reads its
 * visibility flag, UE3 params, rating and binding into property nodes. Those nodes fill two
 * fixed-size arrays. The inner array describes a FiveStarView, which becomes the last child of an
 * outer styled container inflated from a layout resource. The rating flows from the model into the
 * view, and user input flows back through the rating listener.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.review.model.StarRatingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FiveStarRatingLayout extends ViewModelBinder<StarRatingModel> {

  /**
   * Returns a fresh node tree on each call, but all calls share the one cached model instance held
   * by the base binder.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Eight slots for the outer container: indices 0–6 hold its own attributes and index 7
    // receives the star view node built below, so adding a property means growing this array.
    Node[] properties = new Node[8];
    // The view model is created lazily on first use.
    if (this.cachedViewModel == null) {
      // A parameterized view model type is reduced to its raw class before ViewModelFactory
      // instantiates it; a plain Class is passed through unchanged.
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (StarRatingModel) ViewModelFactory.createViewModel(viewModelType instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    // The container's visibility follows the model's isVisible value; if ViewModelFactory produced
    // no model, this dereference throws a NullPointerException.
    properties[0] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.isVisible());
    properties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    properties[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Both side margins use the shared ReviewFormLayout spacing constant, which ReviewBodyLayout
    // and ReviewSubtitleLayout also use, so changing it shifts all three together.
    properties[3] = LayoutFactory.layoutMarginStart(ReviewFormLayout.DEFAULT_SPACING);
    properties[4] = LayoutFactory.layoutMarginEnd(ReviewFormLayout.DEFAULT_SPACING);
    properties[5] = LayoutFactory.layoutGravity(Integer.valueOf(1));
    // With clipping turned off, child views may draw outside this container's bounds.
    properties[6] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    // Seven slots for the FiveStarView's own properties, indices 0–6.
    Node[] properties0 = new Node[7];
    properties0[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    properties0[1] =
        LayoutFactory.layoutHeight(
            (Sizeable) new DimensionValue(!a_2.a(48.0d) ? (a_2.a(6144.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 12289));
    properties0[2] = LayoutFactory.layoutGravity(Integer.valueOf(1));
    // The star appearance starts from FiveStarProperties2.DEFAULT and overrides only the star
    // size; every other default is kept.
    properties0[3] =
        Evaluators.createExpression(
            FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
            FiveStarProperties2.DEFAULT.toBuilder()
                .starSize(new DimensionValue(!a_2.a(28.0d) ? (a_2.a(3584.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 7169))
                .build(),
            NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type viewModelType4 = resolveViewModelType();
      this.cachedViewModel = (StarRatingModel) ViewModelFactory.createViewModel(viewModelType4 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType4).getRawType() : (Class) viewModelType4);
    }
    properties0[4] =
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            this.cachedViewModel.getUe3Params(),
            NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type viewModelType5 = resolveViewModelType();
      this.cachedViewModel = (StarRatingModel) ViewModelFactory.createViewModel(viewModelType5 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType5).getRawType() : (Class) viewModelType5);
    }
    // The number of filled stars is bound to the model's getRating value.
    properties0[5] =
        Evaluators.createExpression(
            FiveStarProperties.FIVE_STAR_COUNT,
            this.cachedViewModel.getRating(),
            NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type viewModelType6 = resolveViewModelType();
      this.cachedViewModel = (StarRatingModel) ViewModelFactory.createViewModel(viewModelType6 instanceof
          ParameterizedType ? (Class) ((ParameterizedType) viewModelType6).getRawType() : (Class) viewModelType6);
    }
    Class<FiveStarView> cls = FiveStarView.class;
    // The listener is built from the model's binding made with the default factory, and it carries
    // rating changes from the view back to the model.
    properties0[6] =
        FiveStarViewBinder.ratingListener(
            this.cachedViewModel.getBinding(ViewModelFactory.defaultFactory()));
    // The star view is attached only after all seven of its properties are set.
    properties[7] = new ViewTypeNode(cls, properties0);
    return LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, properties);
  }
}
