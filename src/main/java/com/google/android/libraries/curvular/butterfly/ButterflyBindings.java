package com.google.android.libraries.curvular.butterfly;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.layout.DataProvider;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.material.butterfly.FitMode;

/** Static factory methods for creating butterfly-specific bindings. */
public final class ButterflyBindings {

  /**
   * The handler has no fields, so a single instance serves every binding.
   */
  private static final EventHandler butterflyHandler = new ButterflyAttributeHandler();

  /**
   * Create a view factory node that creates {@link ButterflyView} and has the ability to manage its
   * animations.
   */
  public static PropertyNode createButterflyViewFactory(Node... children) {
    // The factory attaches the animation controller, so LOOP and STAGE bindings only take effect
    // on views created this way.
    return new ButterflyViewFactory(children);
  }

  /**
   * Creates an expression setting the scale type in a {@link ButterflyView} based on the supplied
   * expression.
   */
  public static <T extends ViewModel> Property2<T> createScaleAnimation(
      ValueProvider<T, FitMode> expr) {
    // Scale type is computed from the view model through expr, while stage and loop below bind a
    // fixed value.
    return new DataProvider<>(
        ButterflyAttribute.SCALE_TYPE, expr, butterflyHandler);
  }

  /**
   * Creates an expression setting the stage for animating in a {@link ButterflyView} based on the
   * given value.
   */
  public static <T extends ViewModel> Property2<T> createStageAnimation(
      @f.a.a_2 AppComponent2 value) {
    // A null value clears the controller's stage.
    return Evaluators.createExpression(ButterflyAttribute.STAGE, value, butterflyHandler);
  }

  /**
   * Creates an expression setting the looping status of the animation in a {@link ButterflyView},
   * based on the given value.
   */
  public static <T extends ViewModel> Property2<T> createLoopAnimation(Boolean value) {
    // A null value is not applied, because the handler requires a Boolean.
    return Evaluators.createExpression(ButterflyAttribute.LOOP, value, butterflyHandler);
  }
}
