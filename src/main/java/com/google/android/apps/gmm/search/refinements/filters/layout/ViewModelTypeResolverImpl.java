/*
 * Tells the binding framework which view model type each layout class in this package expects. It
 * compares the class by identity against fixed groups and returns a model type for each group. A
 * class outside every group is passed to the superclass. The answer has to match what each layout
 * casts to or proxies: for example, OptionRowLayout proxies BadgeRow and CuisineFilterLayout casts
 * to OptionListModel.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.search.refinements.filters.api.NumberPickerModel;
import com.google.android.apps.gmm.search.refinements.filters.api.OptionListModel;
import com.google.android.apps.gmm.search.refinements.filters.api.RangeFilterModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/**
 * Implementation class for ViewModelTypeResolver.
 * <p>
 * Maps each layout of this package to the type of view model it binds; any other layout class is
 * left to the super class.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeProvider {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Single-row layouts all bind BadgeRow. Each class appears in only one group, so the order of
    // the checks does not change the result.
    if (layoutClass == OptionRowLayout.class
        || layoutClass == FilterCheckLayout.class
        || layoutClass == FilterChipLayout.class
        || layoutClass == FilterItemLayout.class
        || layoutClass == FilterOptionLayout.class) {
      return BadgeRow.class;
    } else if (layoutClass == CuisineFilterLayout.class
        || layoutClass == DateFilterLayout.class
        || layoutClass == OptionListLayout.class
        || layoutClass == OptionSectionLayout.class) {
      // The list layouts receive an OptionListModel, which the cuisine and date layouts rely on
      // for their casts.
      return OptionListModel.class;
    } else if (layoutClass == FilterSliderLayout.class) {
      return RangeFilterModel.class;
    } else if (layoutClass == FilterViewLayout.class) {
      return ViewModel.class;
    } else if (layoutClass == ChipRowLayout.class
        || layoutClass == ChipListLayout.class
        || layoutClass == RefinementFilterLayout.class) {
      // RefinementFilterLayout binds a ChipModel. The hotel DataProvider implements that type and
      // passes itself in when it adds the layout.
      return ChipModel.class;
    } else if (layoutClass == SpinnerItemLayout.class) {
      return SpinnerItem.class;
    } else if (layoutClass == FilterGridLayout.class) {
      return NumberPickerModel.class;
    }
    // Any layout class not listed here is resolved by the superclass.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
