/*
 * Builds the complaint category items and tracks which category and what free text the user has
 * chosen. The constructor creates one CategoryItemImpl per category in a fixed order, each with
 * this object as its listener. When an item is tapped it calls onCategoryChanged, which sets
 * selected on the tapped item and clears it on every other, unbinds the views, and tells the
 * OtherSelectionListener when the other-category is picked. onTextChanged stores the typed text
 * and unbinds only when the text switches between empty and non-empty.
 */
package com.google.android.apps.gmm.photo.reportaproblem.impl;

import com.google.android.apps.gmm.photo.reportaproblem.api.CategoryItem;
import com.google.android.apps.gmm.photo.reportaproblem.api.CategoryListener;
import com.google.android.apps.gmm.photo.reportaproblem.api.OtherSelectionListener;
import com.google.android.apps.gmm.photo.reportaproblem.api.ReportProblemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.h.c_2;
import com.google.protos.ugc.complaint.UgcComplaintCategory;

import java.util.List;
import java.util.Map;

/**
 * Actual implementation of the "report-a-problem" view model that
 * controls underlying layout.
 */
public class ReportProblemModelImpl implements CategoryListener, ReportProblemModel {

  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/photo/reportaproblem/b/b");

  /**
   * Starts as the unknown category, so the first tap on any listed category counts as a change.
   */
  public UgcComplaintCategory selectedCategory;
  public String text;
  private final List<CategoryItem> items;
  private final OtherSelectionListener listener;

  public ReportProblemModelImpl(DefaultBase base, OtherSelectionListener listener) {
    this.text = "";
    this.selectedCategory = UgcComplaintCategory.UNKNOWN_UGC_COMPLAINT_CATEGORY;
    // Fixes the display order of the items, with the other-category last.
    ImmutableList<UgcComplaintCategory> categories =
      ImmutableList.<UgcComplaintCategory>builder()
      .add(UgcComplaintCategory.UGC_OFFENSIVE)
      .add(UgcComplaintCategory.UGC_COPYRIGHT)
      .add(UgcComplaintCategory.UGC_PRIVATE)
      .add(UgcComplaintCategory.UGC_IMAGE_QUALITY)
      .add(UgcComplaintCategory.UGC_IRRELEVANT_BUSINESS)
      .add(UgcComplaintCategory.UGC_OTHER)
      .build();
    ImmutableCollection.Builder<CategoryItem> items = new ImmutableList.Builder<>();
    Map<UgcComplaintCategory, Integer> labels = new ImmutableMap.Builder<UgcComplaintCategory, Integer>()
      .put(UgcComplaintCategory.UGC_OFFENSIVE, Integer.valueOf(R.string.IMAGERY_RAP_OFFENSIVE))
      .put(UgcComplaintCategory.UGC_COPYRIGHT, Integer.valueOf(R.string.IMAGERY_RAP_COPYRIGHT_OR_LEGAL_ISSUE))
      .put(UgcComplaintCategory.UGC_PRIVATE, Integer.valueOf(R.string.IMAGERY_RAP_PRIVACY))
      .put(UgcComplaintCategory.UGC_IMAGE_QUALITY, Integer.valueOf(R.string.IMAGERY_RAP_QUALITY))
      .put(UgcComplaintCategory.UGC_IRRELEVANT_BUSINESS, Integer.valueOf(R.string.IMAGERY_RAP_NOT_OF_PLACE))
      .put(UgcComplaintCategory.UGC_OTHER, Integer.valueOf(R.string.IMAGERY_RAP_OTHER))
      .build();
    // A category without a label is reported and left out rather than thrown, so the item list can
    // be shorter than the category list.
    for(UgcComplaintCategory category : categories) {
      Integer label = labels.get(category);
      if(label == null) {
        com.google.android.apps.gmm.shared.util.Logger.report(
          new IllegalStateException("Cannot find category from the map: " + category));
      }
      else {
        items.add(new CategoryItemImpl(label.intValue(), category, this));
      }
    }
    // The builder was created as an ImmutableList builder, so the cast holds.
    this.items = (ImmutableList<CategoryItem>) items.build();
    this.listener = listener;
  }

  @Override
  public List<CategoryItem> getItems() {
    return items;
  }

  @Override
  public Boolean isOtherSelected() {
    return selectedCategory == UgcComplaintCategory.UGC_OTHER;
  }

  @Override
  public DefaultInstanceHolder onTextChanged(CharSequence text) {
    // Both flags are true when the text is empty. For example, typing "a" into an empty field
    // flips the flag from true to false and unbinds, while typing a second character leaves both
    // false and skips the unbind.
    boolean oldNonEmpty = Strings.isNullOrEmpty(this.text);
    boolean newNonEmpty = Strings.isNullOrEmpty(text.toString());
    this.text = text.toString();
    if (oldNonEmpty != newNonEmpty) {
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void onCategoryChanged(CategoryItem subView) {
    // Tapping the already selected category does nothing, so the other-category listener fires
    // once per change rather than once per tap.
    if (selectedCategory != subView.getCategory()) {
      selectedCategory = subView.getCategory();

      for (CategoryItem i : items) {
        i.setSelected(i == subView);
      }
      CurvularViews.unbind(this);
      if (isOtherSelected()) {
        listener.onOtherSelected();
      }
    }
  }
}
