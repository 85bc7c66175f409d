/*
 * Holds one complaint category with its label resource and selection flag. A tap does not change
 * the item's own flag: it is forwarded to the listener, which picks the selected category and
 * calls setSelected on the items.
 */
package com.google.android.apps.gmm.photo.reportaproblem.impl;

import com.google.android.apps.gmm.photo.reportaproblem.api.CategoryItem;
import com.google.android.apps.gmm.photo.reportaproblem.api.CategoryListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.protos.ugc.complaint.UgcComplaintCategory;

/** Sub-view for a single button and its label. */
public final class CategoryItemImpl implements CategoryItem {

  private final int labelResId;
  private final UgcComplaintCategory category;
  private boolean selected;
  private final CategoryListener listener;

  public CategoryItemImpl(int labelResId, UgcComplaintCategory category, CategoryListener listener) {
    this.labelResId = labelResId;
    this.category = category;
    this.listener = listener;
    this.selected = false;
  }

  @Override
  public Integer getLabelResId() {
    return labelResId;
  }

  @Override
  public UgcComplaintCategory getCategory() {
    return category;
  }

  @Override
  public Boolean getSelected() {
    return selected;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public DefaultInstanceHolder onSelect() {
    // The listener updates the selection state, and the shared instance is returned only to
    // satisfy the binder's callback type.
    listener.onCategoryChanged(this);
    return DefaultInstanceHolder.INSTANCE;
  }
}
