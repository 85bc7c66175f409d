/*
 * Builds an assistive chip for one ShortcutItem in two steps. First an inner chip is made from the
 * item's icon and text with a fixed text appearance. A wrapper then adds the item's click handler,
 * its getTgZeroStateChipParams() and an end padding of 8. getLayout reads all item values through
 * viewModel, which is created from getViewModelType() before the first read if it is null; a
 * parameterized type is reduced to its raw class first.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Chip layout for a {@link ShortcutItem}. */
public class ShortcutChipLayout extends ViewModelBinder<ShortcutItem> {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy the bindings are described against.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue icon = viewModel.getIcon();
    // Passed positionally to assistiveChipWithColors as true then false; swapping the two
    // variables swaps those arguments.
    Boolean isAirshipified = true;
    Boolean isMaterialChip = false;
    // Both slots are filled before the array reaches assistiveChipWithColors.
    Node[] chipProperties = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    chipProperties[0] = ChipComponentFactory.withChipText(viewModel.getText());
    chipProperties[1] = ChipComponentFactory.withTextAppearance(
        Integer.valueOf(R.style.gmm_assistive_shortcut_chip_text_appearance));
    // The two null arguments sit between the icon and the flags, so this class passes no colors of
    // its own.
    PropertyNode chip = ChipComponentFactory.assistiveChipWithColors(
        icon, null, null, isAirshipified, isMaterialChip, chipProperties);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getOnClick is called with ViewModelFactory.argumentPlaceholder() as its argument, the same
    // call SuggestionChipLayout makes.
    ClickHandler onClick = viewModel.getOnClick(ViewModelFactory.argumentPlaceholder());
    // The wrapper's end padding of 8 uses constant 2049 (8 × 256 + 1), matching the card row's
    // start padding when there is no layer.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are encoded as whole dp values, or as rounded 1/128 dp steps otherwise.
    return ChipComponentFactory.assistiveChipWithClick(chip, onClick, viewModel.getTgZeroStateChipParams(),
        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
  }
}
