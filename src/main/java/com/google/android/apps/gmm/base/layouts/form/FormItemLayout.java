/*
 * Builds a single edit text inside a full-width frame for an EditableItem. getLayout creates the
 * view model when needed, reads its value, label, max length and two bindings, and hands them to
 * buildFormItem. buildFormItem sets the margins, minimum height, typography and listeners directly
 * on the edit text instead of calling FormFieldLayout.addPadding. The start margin pairs the same
 * oriented values with a spacing field whose expression matches FormFieldLayout's.
 */
package com.google.android.apps.gmm.base.layouts.form;

import com.google.android.apps.gmm.base.cardmodel.EditableItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Generic single edit text view as a FrameLayout.
 */
public class FormItemLayout extends ViewModelBinder<EditableItem> {
  /**
   * Set once in the static block; buildFormItem pairs it with the oriented start margin in a
   * DifferenceFloatSpec.
   */
  private static final Dimension spacing;

  /**
   * The same creation check for cachedViewModel guards each property read. The value fills the
   * text and the label becomes the hint. getMaxLength supplies the input-type argument, and
   * singleLine is false. bindEditable with a default Editable supplies the text-changed handler,
   * and bindToggle with a default boolean supplies the focus-changed handler.
   */
  @Override
  protected final PropertyNode getLayout() {
    if (this.cachedViewModel == null) {
      final Type resolveViewModelType = this.resolveViewModelType();
      Class viewModelClass;
      if (resolveViewModelType instanceof ParameterizedType) {
        viewModelClass = (Class) ((ParameterizedType) resolveViewModelType).getRawType();
      } else {
        viewModelClass = (Class) resolveViewModelType;
      }
      this.cachedViewModel = (EditableItem) ViewModelFactory.create(viewModelClass);
    }
    final String value = this.cachedViewModel.getValue();
    if (this.cachedViewModel == null) {
      final Type resolveViewModelType = this.resolveViewModelType();
      Class viewModelClass;
      if (resolveViewModelType instanceof ParameterizedType) {
        viewModelClass = (Class) ((ParameterizedType) resolveViewModelType).getRawType();
      } else {
        viewModelClass = (Class) resolveViewModelType;
      }
      this.cachedViewModel = (EditableItem) ViewModelFactory.create(viewModelClass);
    }
    final String label = this.cachedViewModel.getLabel();
    if (this.cachedViewModel == null) {
      final Type resolveViewModelType = this.resolveViewModelType();
      Class viewModelClass;
      if (resolveViewModelType instanceof ParameterizedType) {
        viewModelClass = (Class) ((ParameterizedType) resolveViewModelType).getRawType();
      } else {
        viewModelClass = (Class) resolveViewModelType;
      }
      this.cachedViewModel = (EditableItem) ViewModelFactory.create(viewModelClass);
    }
    final Integer integer = this.cachedViewModel.getMaxLength();
    final Boolean b = false;
    if (this.cachedViewModel == null) {
      final Type resolveViewModelType = this.resolveViewModelType();
      Class viewModelClass;
      if (resolveViewModelType instanceof ParameterizedType) {
        viewModelClass = (Class) ((ParameterizedType) resolveViewModelType).getRawType();
      } else {
        viewModelClass = (Class) resolveViewModelType;
      }
      this.cachedViewModel = (EditableItem) ViewModelFactory.create(viewModelClass);
    }
    final dk bindEditable = this.cachedViewModel.bindEditable(ViewModelFactory.defaultEditable());
    if (this.cachedViewModel == null) {
      final Type resolveViewModelType = this.resolveViewModelType();
      Class viewModelClass;
      if (resolveViewModelType instanceof ParameterizedType) {
        viewModelClass = (Class) ((ParameterizedType) resolveViewModelType).getRawType();
      } else {
        viewModelClass = (Class) resolveViewModelType;
      }
      this.cachedViewModel = (EditableItem) ViewModelFactory.create(viewModelClass);
    }
    return buildFormItem(value, label, integer, b, bindEditable, this.cachedViewModel.bindToggle(ViewModelFactory.defaultBoolean(0)));
  }

  /**
   * charSequence is the initial text and may be null, while charSequence2 is the hint. The
   * returned frame sets only full width; every other property, including the caller's nodes, is
   * placed on the edit text.
   */
  public static PropertyNode buildFormItem(@Nullable final CharSequence charSequence, final CharSequence charSequence2, final Integer n, final Boolean b, final dk defaultInstanceHolder, final dk defaultInstanceHolder2, final Node... array) {
    final OrientedDimen marginStart = new OrientedDimen(new DimensionValue((DoubleMath.isMathematicalInteger(72.0) ^ true) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 18433), new DimensionValue((DoubleMath.isMathematicalInteger(72.0) ^ true) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 18433), new DimensionValue((DoubleMath.isMathematicalInteger(136.0) ^ true) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 34817), new DimensionValue((DoubleMath.isMathematicalInteger(80.0) ^ true) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 20481));
    final Dimension marginSpacing = FormItemLayout.spacing;
    // The end margin, the 8.0-based bottom margin and the 48.0-based minimum height use the same
    // literals as FormFieldLayout's builders, so the two layouts share these measurements.
    final PropertyContainer editTextBinder = LayoutFactory.editTextBinder(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-1), LayoutFactory.minHeight(new DimensionValue((DoubleMath.isMathematicalInteger(48.0) ^ true) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 12289)), LayoutFactory.inputType(n), LayoutFactory.singleLine(b), LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[] { marginStart, marginSpacing }, marginStart, marginSpacing)), LayoutFactory.layoutMarginEnd(new OrientedDimen(new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(80.0) ^ true) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 20481), new DimensionValue((DoubleMath.isMathematicalInteger(24.0) ^ true) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 6145))), LayoutFactory.layoutMarginBottom(new DimensionValue((DoubleMath.isMathematicalInteger(8.0) ^ true) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 2049)), LayoutFactory.textAlignment(5), Typography.subheadStyle(), LayoutFactory.hint(charSequence2), LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54)), LayoutFactory.text(charSequence), LayoutFactory.onTextChanged(defaultInstanceHolder));
    // A null focus handler leaves out the focus-changed property entirely; only a non-null one is
    // passed to withChildren.
    if (defaultInstanceHolder2 != null) {
      editTextBinder.withChildren(LayoutFactory.onFocusChanged(defaultInstanceHolder2));
    }
    // Caller nodes are added to the edit text rather than to the frame, unlike
    // FormFieldLayout.buildClearableTextRow.
    return LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(-1), editTextBinder.withChildren(array));
  }

  static {
    // Evaluates to 1025 because 4.0 is a whole number, the same expression FormFieldLayout uses
    // for its spacing.
    spacing = new DimensionValue((DoubleMath.isMathematicalInteger(4.0) ^ true) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 1025);
  }
}
