/*
 * Builds the horizontal "create new list" action shown in the save-to-lists sheet header: a
 * blue-tinted add icon followed by a label. The icon box and text size come from constants in
 * SaveToListsSheetLayout. Visibility, click handler and logging parameters all come from the same
 * SaveListsModel the sheet binds, so this binder keeps no state of its own.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout for the button of creating new list.
 */
public class CreateListLayout2 extends ViewModelBinder<SaveListsModel> {

  /**
   * Reads isChecked, the click handler and the logging params from the current view model each
   * time the layout is built, rather than holding on to them.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The icon and the label both use qu_google_blue_500, so the two read as one control.
    DrawableValue addListIcon = AndroidResource
        .tintedDrawable(R.drawable.ic_qu_add, AndroidResource.cachedColor(R.color.qu_google_blue_500));

    // Width and height both use addIconSize, which is 20 dp. CENTER_INSIDE only scales the
    // drawable down if it is larger than that box, and never scales it up.
    PropertyNode addIcon = LayoutFactory.imageViewBinder(
            Typography.enabledStyle(),
            LayoutFactory.src(addListIcon))
        .with(new Node[] {
            LayoutFactory.layoutWidth((Sizeable) SaveToListsSheetLayout.addIconSize),
            LayoutFactory.layoutHeight((Sizeable) SaveToListsSheetLayout.addIconSize),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE)});
    // The start margin evaluates to 2049. Because 8.0 is a whole number, the ternary yields (8 <<
    // 8) | 0x1, which is 8 dp of space after the icon. Font padding is turned off so the text sits
    // tight to its own bounds.
    PropertyNode createText = LayoutFactory.textViewBinder(
        Typography.buttonStyle(),
        LayoutFactory.textSize(SaveToListsSheetLayout.actionTextSize),
        LayoutFactory.includeFontPadding(false),
        LayoutFactory.textColor(
            AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        LayoutFactory.textAlignment(6),
        LayoutFactory.text(
            AndroidResource.cachedString(R.string.CREATE_NEW_LIST)),
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));

    // The row wraps its width, so the sheet header decides where it sits. The row's visibility
    // follows isChecked(), and the UE3 logging params are merged onto this outer view.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.visibilityToggleGone(getViewModel().isChecked()),
        LayoutFactory.gravity(16),
        LayoutFactory.orientation(0),
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.clickHandler(getViewModel().getCreateListClickHandler()),
        Evaluators.mergeNodes(ViewPropertyKey.UE3_PARAMS, getViewModel().getLoggingParams(),
            NoOpBindingListener.noOpListener),
        addIcon,
        createText);
  }

}
