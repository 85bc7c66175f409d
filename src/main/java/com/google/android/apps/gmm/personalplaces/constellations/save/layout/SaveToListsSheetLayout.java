/*
 * Lays out the save-to-lists bottom sheet. At the top is a fixed-height header row with the title
 * and the CreateListLayout2 action. Below it, a scrolling vertical list fills the remaining
 * height. The list rows are supplied by populateLayoutListAdapter through the LayoutBinding on
 * this binder. It shows one ProgressLayout while the model is checked, and SaveListItemLayout rows
 * otherwise. The public size constants are shared with CreateListLayout2, so the header pieces
 * match.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingItem;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A layout for saving a location to lists in bottomsheet
 */
public class SaveToListsSheetLayout extends ViewModelBinder<SaveListsModel> {

  // Sizes are packed as TypedValue complex values (unit 0x2 is sp, 0x1 is dp).
  private static final Dimension titleTextSize = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
      ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098);
  /**
   * 14337 is (56 << 8) | 0x1, so the header row is 56 dp tall. titleTextSize above packs 16 sp the
   * same way, giving 4098.
   */
  private static final Dimension sheetRowHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
      ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
  /**
   * Public so CreateListLayout2 can size its icon box; 5121 is (20 << 8) | 0x1, which is 20 dp.
   */
  public static final Dimension addIconSize = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
      ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
  /**
   * 3586 is (14 << 8) | 0x2, which is 14 sp, used as the create-list label size.
   */
  public static final Dimension actionTextSize = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
      ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);

  /**
   * The root is a vertical, full-size linear layout with medium padding on the start and end.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The NestedScrollView has weight 1, so it takes all the height left below the 56 dp header.
    // Its inner vertical linear layout wraps its content and is filled by the list adapter.
    // CreateListLayout2 is bound to this sheet's own model, so the header action and the list read
    // the same isChecked state.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.relativeLayoutBinder(new Node[] {
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight((Sizeable) sheetRowHeight),
            LayoutFactory.textViewBinder(
                LayoutFactory.text(
                    AndroidResource.cachedString(R.string.SAVE_TO_LISTS_BOTTOM_SHEET_TITLE)),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.relativeLayoutRules(
                    new Rule[] {new Rule(AttributeIds.of(20), null)}),
                LayoutFactory.gravity(16),
                LayoutFactory.maxLines(1),
                Typography.titleMediumStyle(),
                LayoutFactory.textSize(titleTextSize),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_75))),
            LayoutFactory.bindingWithSource(
                new CreateListLayout2(), getViewModel(),
                new Node[] {
                    LayoutFactory.relativeLayoutRules(
                        new Rule[] {new Rule(AttributeIds.of(21), null)})})
        }),
        new ViewTypeNode(
            NestedScrollView.class,
            new Node[] {
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                    LayoutFactory.orientation(1),
                    LayoutFactory.listAdapter(
                        new LayoutBinding(this, 0)))})
    );
  }

  /**
   * Called by the list adapter for each item. The item must be a SaveListsModel; the cast throws
   * ClassCastException for anything else.
   */
  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel item, Context context,
      BindingContext2 bindingContext) {
    SaveListsModel model = (SaveListsModel) item;

    // While the model is checked, the list holds only the progress row and no list rows at all.
    if (model.isChecked()) {
      ProgressLayout layout = new ProgressLayout();
      if (model == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      // Builds a single binding and appends it straight to items, so exactly one row is added in
      // this branch.
      BindingItem binding = LayoutFactory.binding(layout, model);
      bindingContext.items.add(binding);
    } else {
      // Rows from getLists() are added first, then rows from getSelectedLists(), so the order of
      // these two calls sets the display order.
      bindingContext.addItems(new SaveListItemLayout(), model.getLists());
      bindingContext.addItems(new SaveListItemLayout(), model.getSelectedLists());
    }
  }
}
