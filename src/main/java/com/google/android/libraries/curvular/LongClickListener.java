package com.google.android.libraries.curvular;

import android.view.View;

import com.google.android.apps.maps.R;

/**
 * A {@link android.view.View.OnLongClickListener} implementation wrapping a {@link
 * ViewAttachCallback} instance. The {@link ViewModel} from the clicked view's
 * {@link ViewProperties} tag, if any, is passed to the callback.
 */
final class LongClickListener implements View.OnLongClickListener {
  private final ViewAttachCallback longClickHandler;
  private final View anchor;

  LongClickListener(ViewAttachCallback longClickHandler, View anchor) {
    this.longClickHandler = longClickHandler;
    this.anchor = anchor;
  }

  @Override
  public final boolean onLongClick(View view) {
    // A null view skips the handler, but the long-click is still consumed.
    if (view != null) {
      ViewProperties viewProperties = (ViewProperties) view.getTag(R.id.view_properties);
      ViewModel viewModel = viewProperties != null ? viewProperties.viewModel : null;
      // viewModel is null for an unbound view. The handler gets the anchor from construction, not
      // the clicked view.
      longClickHandler.onViewAttached(viewModel, anchor);
    }

    // Consume the long-click so it's not considered for short-click actions.
    return true;
  }
}
