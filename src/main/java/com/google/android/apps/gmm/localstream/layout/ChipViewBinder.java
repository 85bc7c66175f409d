/*
 * Lays out two chips for one LocalStreamBadge side by side in a linear layout whose width and
 * height wrap their content. The first is a fixed, disabled-looking chip with a grey background,
 * blue icon tint and a disabled text appearance. The second is a filter chip wired to the badge's
 * click holder and promoted flag. Both read the same cached view model, which is created lazily
 * from the resolved type argument the first time a getter needs it. The disabled text color is
 * also exposed statically for other binders.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ChipViewBinder extends ViewModelBinder<LocalStreamBadge> {
  /**
   * Returns the cached grey color resource used for disabled chip text; TruncatingChipBinder also
   * calls this, so a change here restyles both binders.
   */
  public static ColorValue2 getDisabledTextColor() {
    return AndroidResource.cachedColor(R.color.mod_grey650_alpha_40);
  }

  @Override
  protected final PropertyNode getLayout() {
    // The four slots are filled in order: width, height, the disabled chip, then the filter chip,
    // and that array order is what linearLayout receives.
    Node[] array = new Node[4];
    // The same boxed value wraps content for both width and height.
    Integer wrapContent = -2;
    array[0] = LayoutFactory.layoutWidth(wrapContent);
    array[1] = LayoutFactory.layoutHeight(wrapContent);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // badge holds the view model as it stands after this first lazy creation and feeds the
    // disabled chip's drawable, label and logging params, while the filter chip below reads the
    // field again.
    LocalStreamBadge badge = this.cachedViewModel;
    Node[] nodes = new Node[4];
    Integer singleLine = 1;
    nodes[0] = LayoutFactory.maxLines(singleLine);
    Boolean notEnabled = false;
    // The disabled chip is always built with enabled false, and the same false value is reused as
    // the fifth chipStyle argument.
    nodes[1] = LayoutFactory.enabled(notEnabled);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description is the badge's text, while the visible chip text is its label.
    nodes[2] = LayoutFactory.contentDescription(this.cachedViewModel.getText());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[3] = LayoutFactory.visibility(this.cachedViewModel.isVisible());
    // chipStyle takes the badge drawable, a grey background color, a null, a true flag and a false
    // flag, then the label, text appearance and icon tint. chip is given null for its second
    // argument, and the four nodes above limit it to one line, disable it, describe it and tie its
    // visibility to isVisible.
    array[2] = ChipComponentFactory.chip(ChipComponentFactory.chipStyle(badge.getDrawable(),
            AndroidResource.cachedColor(R.color.google_grey100), null, Boolean.valueOf(true), notEnabled,
            ChipComponentFactory.withChipText(badge.getLabel()),
            ChipComponentFactory.withTextAppearance(Integer.valueOf(R.style.gmm_disabled_chip_text_appearance)),
            ChipComponentFactory.withChipIconTint(AndroidResource.cachedColor(R.color.google_blue600))),
        null, badge.getLoggingParams(), nodes);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue drawable = this.cachedViewModel.getDrawable();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence charSequence = this.cachedViewModel.getLabel();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder onClick = this.cachedViewModel.getOnClick();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean promoted = this.cachedViewModel.isPromoted();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence text = this.cachedViewModel.getText();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
    Node[] chipNodes = new Node[2];
    chipNodes[0] = LayoutFactory.maxLines(singleLine);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    chipNodes[1] = LayoutFactory.layoutHeight(this.cachedViewModel.isVisible());
    // The filter chip takes the drawable, label, click holder, promoted flag, text and logging
    // params in that order, matching the values read one by one above.
    array[3] = ChipComponentFactory.filterChip(drawable, charSequence, onClick, promoted, text, loggingParams, chipNodes);
    return LayoutFactory.linearLayout(array);
  }

  static {
    // Built once at class load; the value is not kept.
    new DimensionValue(!DoubleMath.isMathematicalInteger(150.0)
        ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401);
  }
}
