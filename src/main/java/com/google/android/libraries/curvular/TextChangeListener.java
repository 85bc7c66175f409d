package com.google.android.libraries.curvular;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.g.ActionHandler;

/**
 * An {@link android.text.TextWatcher} wrapping {@link ActionHandler} instances. The handlers are
 * only invoked while the view is attached to a window, as tracked by the attach state callbacks,
 * and when the view has a {@link ViewProperties} tag with a bound {@link ViewModel}.
 */
final class TextChangeListener implements TextWatcher, View.OnAttachStateChangeListener {
  private final TextView textView;
  /**
   * Starts false, so changes made before the first attach never reach the handlers.
   */
  private boolean attached;

  public ActionHandler<ViewModel, Void> editableCallback;
  public ActionHandler<ViewModel, Void> textChangedCallback;

  TextChangeListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Changes made while detached or unbound are dropped, not queued for later.
    if (attached && textChangedCallback != null) {
      ViewProperties viewProperties =
          (ViewProperties) this.textView.getTag(R.id.view_properties);
      ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;
      if (viewModel != null) {
        textChangedCallback.handle(viewModel, s, start, before, count);
      }
    }
  }

  /**
   * Nothing is reported before a change.
   */
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void afterTextChanged(Editable editable) {
    if (attached && editableCallback != null) {
      ViewProperties viewProperties =
          (ViewProperties) this.textView.getTag(R.id.view_properties);
      ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;
      if (viewModel != null) {
        editableCallback.handle(viewModel, editable);
      }
    }
  }

  /**
   * These run only if this object is also registered as an attach-state listener on the view,
   * which the constructor does not do. Otherwise attached stays false and no handler ever runs.
   */
  @Override
  public void onViewAttachedToWindow(View v) {
    attached = true;
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    attached = false;
  }
}
