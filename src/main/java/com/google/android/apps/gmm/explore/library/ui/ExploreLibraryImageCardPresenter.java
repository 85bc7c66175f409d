/*
 * Draws a fab-sized tile for a library card, with a web image of fixed thumbnail size centered in
 * a frame. The frame's background comes from the hint text property. The card model supplies the
 * image, the accessibility label, the visual-element logging parameters and a text style that is
 * resolved onto the frame. The model is created from the declared type if none has been bound yet.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExploreLibraryImageCardPresenter extends ViewModelBinder<ExploreLibraryCardModel> {

  // 24dp
  private static final Dimension thumbnailSize = new DimensionValue(!com.google.common.o.a_2.a(24.0)
      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

  @Override
  protected final PropertyNode getLayout() {
    // Creates a default model from the raw class of the declared type when none is bound, so the
    // getters below have an object to read from.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreLibraryCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame takes the fab dimensions, and gravity 17 (center) places the smaller thumbnail in
    // its middle. The label becomes the content description, so screen readers have text to
    // announce for a tile that shows no text view.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutSize((Sizeable) Dimensions.fabSize()),
        LayoutFactory.background(Typography.hintTextProperty()),
        WebImageView.webImageView(
            LayoutFactory.layoutSize((Sizeable) thumbnailSize),
            LayoutFactory.layoutGravity(17),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)),
            WebImageView.webImage(viewModel.getImage())),
        LayoutFactory.contentDescription((CharSequence) viewModel.getLabel()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            viewModel.getVisualElement(),
            NoOpBindingListener.noOpListener),
        LayoutFactory.resolveValue(viewModel.getTextStyle()));
  }
}
