/*
 * Builds a flat list of selectable category rows, one ReviewItemViewModel per value of a
 * CategoryMap made from the given FeedbackDetail list, and marks the row whose code matches the
 * initial category. Each row reports back to this presenter as its listener. When a row changes,
 * its value is delivered to the fragment as a result and a call on the host activity follows.
 * getSection supplies a white toolbar with a dark back icon, and its click reaches the activity's
 * onBackPressed through CategoryLeafBackListener. The host activity is resolved once in the
 * constructor and must be present, or construction throws.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.gmm.ugc.events.model.EventFieldListModel;
import com.google.android.apps.gmm.ugc.events.model.EventFieldListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.collect.ImmutableList;
import com.google.maps.entity.CategoryLookup;
import com.google.maps.feedback.FeedbackDetail;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Presents the leaves of a category tree. This is used to pick more specific category types for the
 * event category.
 */
public final class CategoryLeafPresenter implements EventFieldListener, EventFieldListModel {

  /**
   * Resolved in the constructor and public so that CategoryLeafBackListener can call onBackPressed
   * on it.
   */
  public final s activity;
  private final BaseFragment fragment;
  /**
   * Immutable rows in the iteration order of CategoryMap.map; getFields returns this list as is.
   */
  private final List<EventEditableField> categories;
  private final CategoryMap categoryMap;

  public CategoryLeafPresenter(
      BaseFragment fragment,
      List<FeedbackDetail> categories,
      @Nullable CategoryLookup initial) {
    // Leaf rows are built with options.expanded false, while the picker presenter passes true.
    this (fragment, categories, initial, new CategoryListOptions(false));
  }

  private CategoryLeafPresenter(
      BaseFragment fragment,
      List<FeedbackDetail> categories,
      @Nullable CategoryLookup initial,
      CategoryListOptions options) {
    this.fragment = fragment;
    // A null host, or a null value read from it, both end in the NullPointerException below, so no
    // presenter can be made for a fragment without a host activity.
    android.support.v4.app.y hostActivity = fragment.z_3;
    s fragmentActivity;
    if (hostActivity != null) {
      fragmentActivity = (s) hostActivity.a;
    } else {
      fragmentActivity = null;
    }
    if (fragmentActivity == null) {
      throw new NullPointerException();
    }
    this.activity = fragmentActivity;
    this.categoryMap = new CategoryMap(categories);
    ImmutableList.Builder<EventEditableField> builder = ImmutableList.builder();
    // Row order follows iteration over CategoryMap.map.values().
    for (FeedbackDetail category : this.categoryMap.map.values()) {
      CategoryLookup categoryEntry = CategoryLookup.fromCode(category.code);
      // Codes that fromCode does not recognise fall back to EXPERIENCE_CATEGORY_UNKNOWN, so
      // categoryEntry is never null. A null initial therefore preselects no row, and an unknown
      // code is preselected only when initial is that same constant.
      if (categoryEntry == null) {
        categoryEntry = CategoryLookup.EXPERIENCE_CATEGORY_UNKNOWN;
      }
      EventEditableField model =
          new ReviewItemViewModel(category, categoryEntry == initial, options.expanded, this);
      builder.add(model);
    }
    this.categories = builder.build();
  }

  @Override
  public List<EventEditableField> getFields() {
    return this.categories;
  }

  @Override
  public void onFieldChanged(EventEditableField field) {
    // Every change delivers the row's getRecurrence value as the fragment result and then runs the
    // activity call, with no check against the initial category.
    fragment.deliverResult(field.getRecurrence());
    activity.a.a.c.d();
  }

  @Override
  public ToolbarConfig getSection() {
    ToolbarBuilder builder = new ToolbarBuilder();
    // Uses the same colours as the editor toolbar, but with a back arrow where the editor shows a
    // close icon.
    builder.title = activity.getString(R.string.UGC_EVENTS_CATEGORY_LEAF_PAGE_TITLE);
    builder.navButtonListener = new CategoryLeafBackListener(this);
    builder.backgroundColor = AndroidResource.cachedColor(R.color.google_white);
    builder.navButtonIcon =
        AndroidResource.tintedDrawable(
            R.drawable.ic_qu_appbar_back,
            AndroidResource.cachedColor(R.color.google_grey900));
    builder.titleAndNavButtonColor = AndroidResource.cachedColor(R.color.google_grey900);
    return new ToolbarConfig(builder);
  }

  /**
   * Clearing is ignored because this presenter keeps no selection state of its own.
   */
  @Override
  public void onFieldsCleared() {}
}
