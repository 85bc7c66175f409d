/*
 * Builds the node tree for one text view that shows a ReviewItemModel's text, using title-medium
 * typography, single-line ellipsis style and the ReviewDetailsLayout.fourteenDp text size.
 * getLayout first makes sure a view model exists, then reads max lines, colour and text from it
 * while assembling the nodes.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.review.model.ReviewItemModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class PlainTextLayout extends ViewModelBinder<ReviewItemModel>{

  @Override
  protected final PropertyNode getLayout() {
    // Create the view model proxy on first use.
    if (viewModel == null) {
      // The declared view model type may be generic. For a parameterized type only its raw class
      // goes to the factory, and the type arguments are dropped.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The three view model getters are called while the tree is built, and their results become
    // property nodes alongside the fixed ones.
    return (LayoutFactory.textViewBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-2),
        Typography.singleLineEllipsisStyle(),
        Typography.titleMediumStyle(),
        LayoutFactory.textSize(ReviewDetailsLayout.fourteenDp),
        LayoutFactory.textAlignment(5),
        LayoutFactory.maxLines(viewModel.getMaxLines()),
        LayoutFactory.textColor(viewModel.getTextColor()),
        LayoutFactory.text(viewModel.getText())
      ));
  }

}
