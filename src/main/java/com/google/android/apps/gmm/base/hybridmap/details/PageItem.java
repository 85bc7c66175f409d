package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.base.hybridmap.layout.AnimationSpec;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.PageItemModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;

import javax.annotation.Nullable;

/**
 * A page item model holder.
 *
 * @param <T> the view model type
 */
public final class PageItem<T extends ViewModel> implements PageItemModel<T> {

  /** The view model wrapped in a binding spec. */
  public final BindingSpec<T> content;

  /** The page title. */
  @Nullable
  public final String title;

  /** Whether the item is selected. */
  public final boolean selected;

  /** The page transition. */
  @Nullable
  public AnimationSpec layout;

  /**
   * layout starts null; assign it after construction to animate the next bind.
   */
  public PageItem(BindingSpec<T> content, @Nullable String title, boolean selected) {
    this.content = content;
    this.title = title;
    this.selected = selected;
  }

  @Override
  public BindingSpec<T> getContent() {
    return content;
  }

  @Override
  @Nullable
  public ViewVisibilityListener getBinder() {
    // Never returns null. Each call makes a new binder, but all binders share this item, so only
    // the first to run applies its layout.
    return new PageItemBinder(this);
  }
}
