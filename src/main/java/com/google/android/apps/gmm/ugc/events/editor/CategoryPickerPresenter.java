/*
 * Builds rows for those suggested categories that exist in the CategoryMap and tracks which
 * category is selected. When the selected category is mapped but not suggested, it adds an extra
 * leaf row. Rows call back through onFieldChanged and onFieldsCleared into setRecurrence. That
 * method updates the selection, row visibility, selectedIndex and the header avatar, unbinds this
 * model's views and then runs onChange. onSelected opens an EventsUgcFragment seeded with the
 * current category. hasChanges compares the selection with the initial category and feeds the
 * editor's dirty check.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.ShowableFragment;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.events.api.ReportFormView;
import com.google.android.apps.gmm.ugc.events.layouts.EventCategoryListLayout;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.gmm.ugc.events.model.EventFieldListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.collect.ImmutableList;
import com.google.maps.entity.CategoryLookup;
import com.google.maps.feedback.FeedbackDetail;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Category picker model for the event editor. It keeps the suggested categories, the selected
 * category and an extra item for a selected category that is not among the suggestions.
 */
public final class CategoryPickerPresenter implements EventFieldListener, EventEditorModel {

  private final BaseFragment fragment;
  private final List<EventEditableField> categories;
  private final CategoryMap categoryMap;
  private final CategoryListOptions options;
  private final ReportFormView selectionListener;

  @Nullable private final CategoryLookup initialCategory;
  @Nullable private CategoryLookup selectedCategory;
  private final Runnable onChange;

  /**
   * Avatar model for the selected category, rebuilt each time the selection changes.
   */
  private ImageModel categoryView;
  /**
   * Row for a selected category that is mapped but not suggested; setRecurrence only ever replaces
   * it with a newer one and never sets it back to null.
   */
  @Nullable private EventEditableField leafItem;
  /**
   * Returned by getInterval: the position in categories of the matching row, or 0 when the leaf
   * row holds the selection or nothing matches.
   */
  private int selectedIndex;

  public CategoryPickerPresenter(
      BaseFragment fragment,
      List<CategoryLookup> suggestedCategories,
      List<FeedbackDetail> categories,
      @Nullable CategoryLookup initial,
      Runnable onChange,
      ReportFormView selectionListener) {
    // Picker rows are built with options.expanded true.
    this (
        fragment, suggestedCategories, categories,
        initial, onChange, selectionListener, new CategoryListOptions(true));
  }

  private CategoryPickerPresenter(
      BaseFragment fragment,
      List<CategoryLookup> suggestedCategories,
      List<FeedbackDetail> categories,
      @Nullable CategoryLookup initial,
      Runnable onChange,
      ReportFormView selectionListener,
      CategoryListOptions options) {
    this.fragment = fragment;
    this.options = options;
    this.categoryMap = new CategoryMap(categories);
    int viewIndex = 0;
    ImmutableList.Builder<EventEditableField> builder = ImmutableList.builder();
    // Null suggestions and suggestions missing from the map are skipped without using an index, so
    // viewIndex counts built rows only. Example: suggestions [A, B, C] with B unmapped and initial
    // C give rows A and C, and selectedIndex 1.
    for (CategoryLookup categoryEntry : suggestedCategories) {
      FeedbackDetail category =
          categoryEntry != null ? this.categoryMap.map.get(categoryEntry) : null;
      if (category != null) {
        // equals is called on the non-null entry, so a null initial marks no row.
        boolean expanded = categoryEntry.equals(initial);
        EventEditableField model =
            new ReviewItemViewModel(category, expanded, options.expanded, this);
        if (expanded) {
          selectedIndex = viewIndex;
        }
        builder.add(model);
        viewIndex += 1;
      }
    }
    this.categories = builder.build();

    this.initialCategory = initial;
    this.selectedCategory = initial;
    // createCategoryView and findLeafItem read categoryMap and categories, so both must already be
    // set before these calls.
    this.categoryView = createCategoryView(initial);
    this.leafItem = findLeafItem(initial);
    // An initial category that is mapped but not suggested gets the leaf row, and the index
    // becomes 0.
    if (leafItem != null) {
      selectedIndex = 0;
    }

    this.onChange = onChange;
    this.selectionListener = selectionListener;
  }

  @Override
  public List<EventEditableField> getFields() {
    // With no leaf row the stored immutable list is returned directly; otherwise a new list with
    // the leaf row appended last is built on every call.
    if (leafItem == null) {
      return categories;
    }
    ImmutableList.Builder<EventEditableField> builder =
        ImmutableList.<EventEditableField>builder().addAll(categories);
    return builder.add(leafItem).build();
  }

  @Override
  @Nullable
  public CategoryLookup getRecurrence() {
    return selectedCategory;
  }

  @Override
  public ImageModel getHeader() {
    return categoryView;
  }

  @Override
  public Integer getInterval() {
    return selectedIndex;
  }

  @Override
  public ColorValue2 getTitleView() {
    // A null selection, or one absent from the map, also falls back to the blue resource colour.
    FeedbackDetail category =
        selectedCategory != null ? this.categoryMap.map.get(selectedCategory) : null;
    // the category's own color is used only when its presence bit 0x10 is set
    return category == null || (category.bitField0 & 0x10) != 16
        ? AndroidResource.cachedColor(R.color.qu_google_blue_300) :
        new ColorValue(category.rank);
  }

  @Override
  public void onFieldChanged(EventEditableField field) {
    // The row's value goes through setRecurrence, and this picker is then registered with
    // selectionListener on every change, even when setRecurrence found the same category and did
    // nothing else.
    setRecurrence(field.getRecurrence());
    selectionListener.setUpdateListener(this);
  }

  @Override
  public void onFieldsCleared() {
    // With null, equals(null) is false for every non-null row value, so those rows are hidden,
    // selectedIndex stays 0 and the header gets an avatar built from a null body.
    setRecurrence(null);
  }

  @Override
  public DefaultInstanceHolder onSelected() {
    // A bundle holding selected.value under the see_more_initial_category_parcel_key key is built
    // only when a category is selected.
    CategoryLookup selected = selectedCategory;
    EventsUgcFragment seeMore = new EventsUgcFragment();
    if (selected != null) {
      Bundle extras = new Bundle();
      extras.putInt("see_more_initial_category_parcel_key", selected.value);
      seeMore.f(extras);
    }
    fragment.startFragment((ShowableFragment) seeMore);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Neither check can fail for the picker: validate and isValid both return true.
   */
  @Override
  public Boolean validate() {
    return true;
  }

  @Override
  public Boolean isValid() {
    return true;
  }

  @Override
  public void setRecurrence(@Nullable CategoryLookup category) {
    // The index is reset before the reference comparison, so setting the current category again
    // returns selectedIndex to 0 and skips everything else, including onChange.
    selectedIndex = 0;
    if (selectedCategory != category) {
      selectedCategory = category;
      categoryView = createCategoryView(category);

      int index = 0;
      for (EventEditableField field : categories) {
        // equals is called on each row's own value, so every row must report a non-null value.
        // Only the matching row is made visible.
        boolean expanded = field.getRecurrence().equals(category);
        field.setVisible(expanded);
        if (expanded) {
          selectedIndex = index;
        }
        index += 1;
      }
      // An existing leaf row stays visible only if it holds the new category, and in that case the
      // index is 0.
      if (leafItem != null) {
        boolean expanded = leafItem.getRecurrence().equals(category);
        leafItem.setVisible(expanded);
        if (expanded) {
          selectedIndex = 0;
        }
      }
      // A new leaf row is made only for a mapped category that is not suggested. When none is
      // made, the old leaf row stays in the list, hidden by the step above unless it matched.
      EventEditableField leaf = findLeafItem(this.selectedCategory);
      if (leaf != null) {
        leafItem = leaf;
        selectedIndex = 0;
      }

      // Bindings for this model are released only after all the state above is updated, and
      // onChange runs last.
      CurvularViews.unbind(this);

      onChange.run();
    }
  }

  @Override
  public Boolean isReadOnly() {
    return false;
  }

  @Override
  public Placeholder getLayout() {
    return EventCategoryListLayout.layoutKey;
  }

  @Override
  public DefaultInstanceHolder bindToggle(Boolean toggle) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean hasChanges() {
    // With a null initial, any selection counts as a change. Otherwise equals decides, so clearing
    // a preset category also counts.
    return initialCategory == null ? selectedCategory != null : !initialCategory.equals(selectedCategory);
  }

  private ImageModel createCategoryView(@Nullable CategoryLookup category) {
    FeedbackDetail feedbackDetail = category != null ? categoryMap.map.get(category) : null;
    // An empty body becomes null, so the avatar gets null both for an unmapped category and for
    // one with no text.
    String body = feedbackDetail == null || feedbackDetail.body.isEmpty() ? null : feedbackDetail.body;
    ImageModel model = ReviewItemViewModel.createAvatarModel(body);
    return model;
  }

  @Nullable
  private EventEditableField findLeafItem(@Nullable CategoryLookup category) {
    if (category == null) {
      return null;
    }

    // A suggested category needs no extra row, so null is returned as soon as any row matches it.
    for(EventEditableField item : this.categories) {
      if (item.getRecurrence().equals(category)) {
        return null;
      }
    }

    // A category unknown to the map also produces no row.
    FeedbackDetail category2 = categoryMap.map.get(category);
    if (category2 == null) {
      return null;
    }

    // The new row gets the same true flag that the constructor uses for the selected row.
    EventEditableField item = new ReviewItemViewModel(category2, true, options.expanded, this);
    return item;
  }
}
