/*
 * Lays out the add-a-place confirmation screen as a vertical column: a title and a detail caption
 * drawn from string resources, then a list of categories that fills the remaining height.
 * getLayout builds the static tree. populateLayoutListAdapter fills the list by binding each
 * ExtendedItem of a CategoryListModel through a CategoryItemLayout. ViewModelTypeResolverImpl
 * pairs this class with CategoryListModel, the same type the adapter callback casts to.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.content.Context;

import com.google.android.apps.gmm.addaplace.viewmodel.CategoryListModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class PlaceConfirmationLayout extends ViewModelBinder {

  /**
   * Widths use -1 (match parent) and text heights use -2 (wrap content). The list gets height 0
   * with weight 1, so the linear layout gives it whatever space the two text views leave. Each
   * padding is 20, a whole value, so it packs to 20 << 8 | 0x01 = 5121. The caption's bottom
   * margin packs 10 to 2561, and the list's top margin packs 24 to 6145. The null divider removes
   * separators between rows.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed as (value << 8) | 0x01 for whole values,
    // otherwise as (round(value * 128) << 8) | 0x11.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.paddingTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121)),
        LayoutFactory.paddingLeft(
            new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121)),
        LayoutFactory.paddingRight(
            new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121)),
        LayoutFactory.paddingBottom(
            new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121)),
        LayoutFactory.textViewBinder(
            Typography.titleMediumStyle(),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            LayoutFactory.text(
                Evaluators.resolveString(Integer.valueOf(R.string.AAA_CONFIRMATION_TITLE)))),
        LayoutFactory.textViewBinder(
            Typography.captionStyle(),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            LayoutFactory.text(
                Evaluators.resolveString(Integer.valueOf(R.string.AAA_FORM_CONFIRM_DETAIL))),
            LayoutFactory.layoutMarginBottom(
                new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2561))),
        LayoutFactory.listViewBinder(
            LayoutFactory.layoutMarginTop(
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 6145)),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(0)),
            LayoutFactory.layoutWeight(Float.valueOf(1)),
            LayoutFactory.divider((DrawableValue) null),
            LayoutFactory.numberPickerBinder(
                new LayoutBinding(this, 0))));
  }

  /**
   * Fills the list's adapter. field_id is never read, so every list this binder exposes is filled
   * with the model's categories.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int field_id, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // The cast assumes the bound model implements CategoryListModel; any other model throws
    // ClassCastException here.
    CategoryListModel model = (CategoryListModel) viewModel;
    // A new CategoryItemLayout is created on each call, so its lazily built view model proxy is
    // not shared between calls.
    bindingContext.bindItems(new CategoryItemLayout(), model.getCategories());
  }
}
