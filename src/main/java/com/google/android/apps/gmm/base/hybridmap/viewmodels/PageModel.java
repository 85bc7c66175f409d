package com.google.android.apps.gmm.base.hybridmap.viewmodels;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Interface for page models.
 */
public interface PageModel extends ViewModel {

  /** Gets the items in the pager. */
  List<? extends PageItemModel<?>> getItems();

  /** Gets the selected item. */
  @Nullable
  PageItemModel<?> getSelectedItem();

  /** Gets the selected position. */
  Integer getIndex();

  /** Gets the carousel binding. */
  PageSelectionListener getCarousel();

  /** Gets whether the pager is animating. */
  Boolean isFirst();

  /** Gets the flag of the item at the selected position. */
  Boolean isLast();

  /** Gets whether the pager is enabled. */
  Boolean isEnabled();

  /** Handles the pager action. */
  DefaultInstanceHolder getAction();
}
