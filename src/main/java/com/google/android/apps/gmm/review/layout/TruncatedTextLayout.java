/*
 * Builds a text view for a ReviewItemModel that differs from the plain text layout in three ways:
 * body typography, the thirteenDp size, and ellipsizing at the end instead of a single-line style.
 * Like the other binders here, it creates its view model on first call and reads it while building
 * nodes.
 */
package com.google.android.apps.gmm.review.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.review.model.ReviewItemModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TruncatedTextLayout extends ViewModelBinder<ReviewItemModel>{

  @Override
  protected final PropertyNode getLayout() {
    // Create the view model proxy on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (LayoutFactory.textViewBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            Typography.body1Style(),
            LayoutFactory.textSize(ReviewDetailsLayout.thirteenDp),
            LayoutFactory.textAlignment(5),
            LayoutFactory.maxLines(viewModel.getMaxLines()),
            LayoutFactory.textColor(viewModel.getTextColor()),
            LayoutFactory.text(viewModel.getText())
          ));
  }

}
