/*
 * Builds one horizontal row from a TextModel: an icon followed by a primary and a secondary
 * single-line text, centred vertically inside a GmmLinearLayout with tiny rounded corners. The
 * constructor fixes two inputs that getLayout reads. bindingTarget is added to both text views,
 * and the enabled flag, negated, drives a ConditionalNode placed on the secondary text only. The
 * view model is created lazily on the first getLayout call when none has been set.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.TextModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * This class will generate the linear layout for an icon and text next to each
 * other, centered vertically.
 */
class DirectionsRowLayout2 extends ViewModelBinder<TextModel> {

  /**
   * Read only when building the secondary text view, where its negation is passed to
   * Evaluators.not for the ConditionalNode.
   */
  private final boolean enabled;

  /**
   * Attached through withProperties to both text views but not to the icon, so whatever it sets
   * applies only to the two texts.
   */
  private final Node bindingTarget;

  /**
   * Both arguments are stored unchanged. Nothing here checks p for null before it reaches
   * withProperties.
   */
  DirectionsRowLayout2(boolean enabled, Node p) {
    this.enabled = enabled;
    this.bindingTarget = p;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Resolve the view model lazily from the binder's type argument.
    if (viewModel == null) {
      // getViewModelType may return a ParameterizedType or a plain Class, and the cast below
      // handles both.
      Type type = getViewModelType();
      // Creation happens only when viewModel is null, so a model supplied beforehand is kept, and
      // its icon and texts feed the three children.
      viewModel = (TextModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // GmmLinearLayout is used instead of a plain LinearLayout because the cornerRadius property
    // belongs to it. Children keep their order: icon, primary text, secondary text.
    return new ViewTypeNode(
        GmmLinearLayout.class,
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        GmmLinearLayout.cornerRadius(Dimensions.tinyCornerSize()),
        LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
        LayoutFactory
            .imageViewBinder(
                Typography.enabledStyle(),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                LayoutFactory.src(viewModel.getIcon())),
        LayoutFactory
            .textViewBinder(
                Typography.body1Style(),
                Typography.singleLineEllipsisStyle(),
                LayoutFactory.text(viewModel.getPrimaryText()))
            .withProperties(bindingTarget),
        LayoutFactory
            .textViewBinder(
                new ConditionalNode(Evaluators.not(enabled), true, new Node[0]),
                Typography.body1Style(),
                Typography.singleLineEllipsisStyle(),
                LayoutFactory.text(viewModel.getSecondaryText()))
            .withProperties(bindingTarget));
  }
}
