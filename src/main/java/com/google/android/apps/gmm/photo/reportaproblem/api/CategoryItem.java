package com.google.android.apps.gmm.photo.reportaproblem.api;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.protos.ugc.complaint.UgcComplaintCategory;

/** Model for views that display the label and radio button of a complaint category. */
public interface CategoryItem extends ViewModel {

  /** Returns resource id for category label. */
  Integer getLabelResId();

  /** Returns the category this sub-view represents. */
  UgcComplaintCategory getCategory();

  /** Returns whether this category is selected or not. */
  Boolean getSelected();

  /** Sets the selection state of this category item. */
  void setSelected(boolean selected);

  /** Handles category selection. */
  DefaultInstanceHolder onSelect();
}
