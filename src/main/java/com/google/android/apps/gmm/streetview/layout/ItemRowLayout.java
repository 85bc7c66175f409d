/*
 * Builds the GroupItem block shown in the Street View toolbar as a node tree: a vertical
 * LinearLayout on a filled translucent-black shape background, holding a header text view and a
 * ListView. The ListView's adapter is a LayoutBinding back to this binder with field 0, and
 * populateLayoutListAdapter fills it with RadioItemLayout rows over the GroupItem's entries.
 * getLayout first makes sure cachedViewModel holds a proxy made by ViewModelFactory, then reads
 * its getters while building nodes. StreetViewToolbarLayout places this binder in its content row
 * and owns the placeholders bound here.
 */
package com.google.android.apps.gmm.streetview.layout;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.GroupItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View binder for the inner layout in GroupItem. */
public class ItemRowLayout extends ViewModelBinder {

  /**
   * Fills the list adapter declared in getLayout by adding one RadioItemLayout binding over the
   * GroupItem's entries, so each entry is drawn as the radio row that RadioItemLayout builds from
   * a ToggleItem.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int field, ViewModel item, Context context, BindingContext2 bindingContext) {
    // An item that is not a GroupItem fails here with ClassCastException before anything is added
    // to the binding context.
    GroupItem viewModel = (GroupItem) item;
    bindingContext.add(new RadioItemLayout(), viewModel.getEntries());
  }

  /**
   * Container visibility follows isEditable() and the header's follows isHighlighted(). The header
   * shows the ELLIPSIS string in grey-500 with the trailing icon. The divider-less list below it
   * has layout weight 1. Each margin, corner or elevation value takes the computed packed form
   * when a_2.a on its argument is false, and a fixed literal otherwise.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The proxy is created only on the first call and reused afterwards. The getters below are
    // called on this proxy, not on the item handed to populateLayoutListAdapter.
    if (cachedViewModel == null) {
      Type userType = resolveViewModelType();
      // ViewModelFactory.create needs a Class, so a parameterized type is reduced to its raw
      // class. Any other Type is cast directly and must already be a Class, or the cast throws.
      Class<?> originalViewModelClass =
          (userType instanceof ParameterizedType)
              ? (Class) ((ParameterizedType) userType).getRawType()
              : (Class) userType;
      cachedViewModel = (ViewModel) ViewModelFactory.create(originalViewModelClass);
    }
    // Packed dimensions: the value sits above the low byte, the low byte holds the unit.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.imageBinding(StreetViewToolbarLayout.iconPlaceholder),
        LayoutFactory.orientation(LinearLayout.VERTICAL),
        LayoutFactory.visibilityToggleVisible(((GroupItem) cachedViewModel).isEditable()),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutWidthSize((Sizeable) Dimensions.fabSizeOffset(3)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(80.0)
            ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
        LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
        LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()),
        LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(
            ShapeFactory.createShape(new DimensionValue(!a_2.a(7.0)
                ? (a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 1792),
                true, true, true, true),
            AndroidResource.cachedColor(R.color.qu_black_alpha_75),
            Paint.Style.FILL, null)),
        LayoutFactory.elevation(new DimensionValue(!a_2.a(2.0)
            ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
        LayoutFactory.textViewBinder(
            LayoutFactory.visibilityToggleVisible(((GroupItem) cachedViewModel).isHighlighted()),
            LayoutFactory.layoutHeightSize((Sizeable) Dimensions.fabSize()),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.gravity(Gravity.CENTER_HORIZONTAL),
            LayoutFactory.hint(Typography.hintTextProperty()),
            Typography.subhead2Style(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_500)),
            LayoutFactory.textValue(AndroidResource.cachedString(R.string.ELLIPSIS)),
            LayoutFactory.buttonDrawable(((GroupItem) cachedViewModel).getTrailingIcon())),
        LayoutFactory.listViewBinder(
            LayoutFactory.imageBinding(StreetViewToolbarLayout.labelPlaceholder),
            LayoutFactory.divider((DrawableValue) null),
            LayoutFactory.listAdapter(new LayoutBinding(this, 0)),
            LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT))
    );
  }
}
