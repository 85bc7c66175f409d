package com.google.android.apps.gmm.base.views.fivestar;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.g.ActionHandler;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Property2;

import javax.annotation.Nullable;

/** Applies the {@link FiveStarProperties} attributes to a {@link FiveStarView}. */
public final class FiveStarViewBinder {
  /** The delegate of the binder registry that this binder belongs to. */
  public final LoggingDelegate loggingDelegate;

  public FiveStarViewBinder(LoggingDelegate loggingDelegate) {
    this.loggingDelegate = loggingDelegate;
  }

  /**
   * Binds the recorded call that the view model makes with the rating, as a Float, when the user
   * picks a star. A null listener clears it.
   */
  public static <T extends ViewModel> Property2<T> ratingListener(
      @Nullable DefaultInstanceHolder listener) {
    return new ListenerBinding<>(FiveStarProperties.ON_INTERACTIVE_STAR_CLICK,
        listener == null ? null : MethodRefs.withClasses(listener, Float.class),
        NoOpBindingListener.noOpListener, true);
  }

  /** Returns false for a value of the wrong type. */
  boolean apply(FiveStarProperties property, @Nullable Object value, final FiveStarView view) {
    switch (property) {
      case FIVE_STAR_COUNT:
        if (value == null || value instanceof Number) {
          view.setValue(value == null ? 0f : ((Number) value).floatValue());
          return true;
        }
        return false;
      case FIVE_STAR_VIEW_PROPERTIES:
        if (value instanceof FiveStarProperties2) {
          FiveStarProperties2 properties = (FiveStarProperties2) value;
          view.emptyDrawable = properties.getEmptyDrawable().a(view.getContext());
          view.halfDrawable = properties.getHalfDrawable().a(view.getContext());
          view.filledDrawable = properties.getFilledDrawable().a(view.getContext());
          view.starPadding = properties.getStarPadding().c(view.getContext());
          view.setInteractive(properties.isInteractive());
          view.updatePadding();
          view.updateStarImages();
          view.requestLayout();
          return true;
        }
        return false;
      case ON_INTERACTIVE_STAR_CLICK:
        if (value == null) {
          view.listener = null;
          return true;
        }
        if (value instanceof ActionHandler) {
          final ActionHandler<ViewModel, ?> handler = (ActionHandler<ViewModel, ?>) value;
          // The view model is read when a star is picked, so the current one gets the call.
          view.listener = stars -> {
            ViewProperties<?> viewProperties =
                (ViewProperties<?>) view.getTag(R.id.view_properties);
            if (viewProperties != null && viewProperties.viewModel != null) {
              handler.handle(viewProperties.viewModel, Float.valueOf(stars));
            }
          };
          return true;
        }
        return false;
      case ALLOW_PARENT_INTERCEPT_TOUCH_EVENT:
        if (value instanceof Boolean) {
          view.parentInterceptAllowed = (Boolean) value;
          return true;
        }
        return false;
    }
    return false;
  }
}
