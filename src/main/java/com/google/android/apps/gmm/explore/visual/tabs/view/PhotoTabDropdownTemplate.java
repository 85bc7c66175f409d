/*
 * Builds the collapsed Photo-mode tab selector as a horizontal row: the current title from a
 * PopupModel, followed by a drop-down arrow tinted grey800. getLayout creates the view model
 * lazily and then reads its title for the text view. It also reads its binder, which the row uses
 * as its view-pager adapter, so the model must exist before the layout tree is built.
 */
package com.google.android.apps.gmm.explore.visual.tabs.view;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.explore.visual.popup.model.PopupModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular template for rendering the photo tab dropdown.
 */
public final class PhotoTabDropdownTemplate extends ViewModelBinder<PopupModel> {
  @Override
  protected PropertyNode getLayout() {
    // Creates the view model on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create takes a class, so a parameterized view model type is reduced to
      // its raw type first, while a plain class is passed as is.
      viewModel = (PopupModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Each DimensionValue ternary tests a whole-number literal (48, 12, 24, 5). So
    // isMathematicalInteger is true and the constant after the colon is always used, e.g. 12289
    // for the row height; the scaled-and-rounded branch is never reached. Orientation 0 is
    // horizontal and width -2 is WRAP_CONTENT. Gravity 81 is bottom plus horizontal centre,
    // 8388627 is start plus vertical centre, and 16 is vertical centre. The title uses the
    // Headline6 text appearance in grey900.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)
            ? (DoubleMath.roundToInt(12.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : 12289)),
        LayoutFactory.layoutGravity(Integer.valueOf(81)),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D)
            ? (DoubleMath.roundToInt(3.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : 3073)),
        LayoutFactory.viewPagerAdapter(viewModel.getBinder()),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.layoutGravity(Integer.valueOf(8388627)),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6)),
            LayoutFactory.textColor(
                AndroidResource.cachedColor(R.color.google_grey900)),
            LayoutFactory.text(viewModel.getTitle())),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0D)
                ? (DoubleMath.roundToInt(6.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 6145)),
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0D)
                ? (DoubleMath.roundToInt(6.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 6145)),
            LayoutFactory.layoutGravity(Integer.valueOf(16)),
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0D)
                ? (DoubleMath.roundToInt(1.25D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 1281)),
            LayoutFactory.src(AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_arrow_drop_down_black_24,
                AndroidResource.cachedColor(R.color.google_grey800)))));
  }
}
