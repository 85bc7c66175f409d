/*
 * Renders a model's title as centered body text in the black54 color, inside a full-width frame on
 * a light grey background. The model's icon value is resolved onto the frame. The model is created
 * from the declared type when none is bound.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Shows a title on a grey background. */
public class ExploreLibraryTitlePresenter extends ViewModelBinder<ExploreItemModel> {

  @Override
  protected final PropertyNode getLayout() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame is capped at the fab width and padded by the medium icon size on every side.
    // textAlignment 4 is Android's center alignment, so the title stays centered within that
    // capped width.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.maxWidth(Dimensions.fabSize()),
        LayoutFactory.padding((Object) Dimensions.mediumIconSize()),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_100)),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            Typography.body1Style(),
            Typography.black54Color(),
            LayoutFactory.textAlignment(4),
            LayoutFactory.text(viewModel.getTitle())),
        LayoutFactory.resolveValue(viewModel.getIcon()));
  }
}
