/*
 * Builds declarative layout trees for labeled form text fields. getLayout reads the icon, hint and
 * label from the bound EditableItem and passes them to buildContentRow, which makes an edit text
 * and runs it through addPadding. The result then goes to buildLabeledRow, which puts a FormLayout
 * style node, a FormTitleLayout title and that content into one relative-layout container. The
 * content's rule points at the title's placeholder. buildClearableTextRow instead puts the padded
 * edit text and a clear button together in a frame. Every builder takes trailing Node varargs that
 * are added as extra children, and addPadding reads the shared static spacing dimension.
 */
package com.google.android.apps.gmm.base.layouts.form;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.EditableItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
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
 * Generic single edit text view.
 */
public class FormFieldLayout extends ViewModelBinder<EditableItem> {
  /**
   * Built once in the static initializer and read only by addPadding, as the second term of the
   * start-margin DifferenceFloatSpec.
   */
  private static final Dimension spacing;

  /**
   * Before each property read, the view model is created when cachedViewModel is null; once it is
   * set, the later checks do nothing. The view model's hint becomes the title text of the labeled
   * row, while its label becomes the edit text's hint. bindText, given a CharSequence argument
   * from ViewModelFactory.createArgument, supplies the text-changed handler.
   */
  @Override
  protected final PropertyNode getLayout() {
    if (this.cachedViewModel == null) {
      final Type resolveViewModelType = this.resolveViewModelType();
      Class viewModelClass;
      if (resolveViewModelType instanceof ParameterizedType) {
        // A ParameterizedType cannot be cast to Class, so its raw type is used; a plain type is
        // cast directly in the else branch.
        viewModelClass = (Class) ((ParameterizedType) resolveViewModelType).getRawType();
      } else {
        viewModelClass = (Class) resolveViewModelType;
      }
      this.cachedViewModel = (EditableItem) ViewModelFactory.create(viewModelClass);
    }
    // May be null; it is handed on to FormLayout.buildFormStyle together with a null color.
    final DrawableValue drawableValue = this.cachedViewModel.getIcon();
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
    final String hint = this.cachedViewModel.getHint();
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
    // Fixed input-type value for the edit text built by buildContentRow.
    final Integer data = 1;
    // Single-line flag for that edit text, fixed to false here.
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
    // No extra child nodes are passed to either builder, so the empty varargs add nothing.
    return buildLabeledRow(drawableValue, null, hint, buildContentRow(label, data, b, this.cachedViewModel.bindText((CharSequence) ViewModelFactory.createArgument(0, CharSequence.class))));
  }

  /**
   * Returns a relative-layout container whose six children are set in a fixed order: width, top
   * margin, bottom margin, the form style node, the title built from charSequence, and
   * propertyNode. The style node and title get rules with null values, while propertyNode's rule
   * carries the title's placeholder. The caller's array is appended to the outer container, not to
   * propertyNode.
   */
  public static PropertyNode buildLabeledRow(@Nullable final DrawableValue drawableValue, final ColorValue2 colorValue2, final CharSequence charSequence, final PropertyNode propertyNode, final Node... array) {
    final PropertyNode buildTitle = FormTitleLayout.buildTitle(charSequence);
    final Node[] array2 = new Node[6];
    array2[0] = LayoutFactory.layoutWidth(-1);
    // Because 8.0 is a whole number, isMathematicalInteger returns true and the XOR with true
    // gives false. This always evaluates to the literal 2049, and the rounding branch is never
    // taken. Every whole-number DimensionValue in these builders follows the same pattern.
    array2[1] = LayoutFactory.layoutMarginTop(new DimensionValue((DoubleMath.isMathematicalInteger(8.0) ^ true) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 2049));
    array2[2] = LayoutFactory.layoutMarginBottom(new DimensionValue((DoubleMath.isMathematicalInteger(8.0) ^ true) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 2049));
    array2[3] = FormLayout.buildFormStyle(drawableValue, colorValue2).withChildren(new Node[] { LayoutFactory.relativeLayoutRules(new ValueBinding[] { new Rule(AttributeIds.get(20), null) }) });
    // The title carries two rules with null values; only the content node further down gets a
    // value that refers to another node.
    array2[4] = buildTitle.withChildren(new Node[] { LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.get(20), null), new Rule(AttributeIds.get(10), null)) });
    final Node[] array3 = new Node[1];
    final ValueBinding[] array4 = new ValueBinding[1];
    // Anchor the content below the title, reusing the title's placeholder when it has one.
    Placeholder placeholder = PropertyContainer.findPlaceholder(buildTitle.type, buildTitle.properties);
    // When no placeholder is found among the title's properties, one is created on the title node
    // and stored in its placeholder field. A later call on the same node then reuses it instead of
    // making a second one.
    if (placeholder == null) {
      if (buildTitle.placeholder == null) {
        buildTitle.placeholder = buildTitle.newPlaceholder();
      }
      placeholder = buildTitle.placeholder;
    }
    // The rule holds the placeholder object itself, so it must be settled before this rule is
    // built for it to refer to the title.
    array4[0] = new Rule(AttributeIds.get(3), placeholder);
    array3[0] = LayoutFactory.relativeLayoutRules(array4);
    array2[5] = propertyNode.withChildren(array3);
    // The caller's extra nodes become children of the container, after the six fixed entries.
    return LayoutFactory.relativeLayoutBinder(array2).withChildren(array);
  }

  /**
   * Creates an edit text from charSequence as hint, input type n, single-line flag b, the
   * text-changed handler and fixed gravity and alignment. The caller's nodes are added to it, and
   * the result is passed through addPadding for the shared margins, height and text styling.
   */
  public static PropertyNode buildContentRow(final CharSequence charSequence, final Integer n, final Boolean b, final dk defaultInstanceHolder, final Node... array) {
    return addPadding(LayoutFactory.editTextBinder(LayoutFactory.onTextChanged(defaultInstanceHolder), LayoutFactory.inputType(n), LayoutFactory.singleLine(b), LayoutFactory.hint(charSequence), LayoutFactory.gravity(80), LayoutFactory.textAlignment(5)).withChildren(array));
  }

  /**
   * Builds a frame holding a padded edit text and a clear image button. charSequence is the hint
   * and charSequence2 the initial text. The handlers cover text changes, focus changes and clicks
   * on the field. b2 toggles the button's visibility, defaultInstanceHolder4 handles button
   * clicks, and ue3LoggingParams is bound to the button under ViewPropertyKey.UE3_PARAMS. Unlike
   * buildContentRow, the caller's nodes go on the frame.
   */
  public static PropertyNode buildClearableTextRow(final CharSequence charSequence, final Integer n, final Boolean b, @Nullable final CharSequence charSequence2, final dk defaultInstanceHolder, @Nullable final dk defaultInstanceHolder2, @Nullable final dk defaultInstanceHolder3, final Boolean b2, final dk defaultInstanceHolder4, @Nullable final Ue3LoggingParams ue3LoggingParams, final Node... array) {
    // The end padding evaluates to 12289, the same value used below for the clear button's width
    // and height, so the field keeps room at its end that matches the button's size.
    final PropertyContainer editTextBinder = LayoutFactory.editTextBinder(LayoutFactory.text(charSequence2), LayoutFactory.hint(charSequence), LayoutFactory.gravity(80), LayoutFactory.paddingEnd(new DimensionValue((DoubleMath.isMathematicalInteger(48.0) ^ true) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 12289)), LayoutFactory.inputType(n), LayoutFactory.singleLine(b), LayoutFactory.imeOptions(6), LayoutFactory.textAlignment(5), LayoutFactory.onClick(defaultInstanceHolder3), LayoutFactory.onTextChanged(defaultInstanceHolder), LayoutFactory.onFocusChanged(defaultInstanceHolder2));
    // The button has the same oriented end margin that addPadding gives the edit text. It is
    // labeled for accessibility by the ACCESSIBILITY_CLEAR string and shows a cancel icon tinted
    // with the same color as the hint text.
    final PropertyNode frameLayoutBinder = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), addPadding(editTextBinder), LayoutFactory.imageButtonBinder(LayoutFactory.visibilityToggleVisible(b2), LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue((DoubleMath.isMathematicalInteger(48.0) ^ true) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 12289)), LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue((DoubleMath.isMathematicalInteger(48.0) ^ true) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 12289)), LayoutFactory.layoutGravity(8388629), LayoutFactory.layoutMarginEnd(new OrientedDimen(new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(80.0) ^ true) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 20481), new DimensionValue((DoubleMath.isMathematicalInteger(24.0) ^ true) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 6145))), LayoutFactory.contentDescription(AndroidResource.stringResource(R.string.ACCESSIBILITY_CLEAR)), LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER), LayoutFactory.background(Typography.hintTextProperty()), LayoutFactory.onClick(defaultInstanceHolder4), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.INSTANCE), LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_omni_box_cancel, AndroidResource.cachedColor(R.color.qu_black_alpha_54)))));
    return frameLayoutBinder.withChildren(array);
  }

  /**
   * Adds shared properties to propertyNode and returns the result. These are gravity, width and
   * height, a start margin that combines the oriented start dimension with spacing in a
   * DifferenceFloatSpec, an oriented end margin, top padding, a minimum height, subhead typography
   * and the hint color.
   */
  public static PropertyNode addPadding(final PropertyNode propertyNode) {
    // Holds the same four values that FormTitleLayout.buildTitle uses as its start margin. Here
    // they are paired with spacing instead of being used alone.
    final OrientedDimen marginStart = new OrientedDimen(new DimensionValue((DoubleMath.isMathematicalInteger(72.0) ^ true) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 18433), new DimensionValue((DoubleMath.isMathematicalInteger(72.0) ^ true) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 18433), new DimensionValue((DoubleMath.isMathematicalInteger(136.0) ^ true) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 34817), new DimensionValue((DoubleMath.isMathematicalInteger(80.0) ^ true) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 20481));
    final Dimension marginSpacing = FormFieldLayout.spacing;
    return propertyNode.withChildren(LayoutFactory.layoutGravity(16), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[] { marginStart, marginSpacing }, marginStart, marginSpacing)), LayoutFactory.layoutMarginEnd(new OrientedDimen(new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(80.0) ^ true) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 20481), new DimensionValue((DoubleMath.isMathematicalInteger(24.0) ^ true) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 6145))), LayoutFactory.paddingTop(new DimensionValue((DoubleMath.isMathematicalInteger(6.0) ^ true) ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 1537)), LayoutFactory.minHeight(new DimensionValue((DoubleMath.isMathematicalInteger(48.0) ^ true) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 12289)), Typography.subheadStyle(), LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54)));
  }

  static {
    // Evaluates to the literal 1025 because 4.0 is a whole number, and is assigned once when the
    // class is initialized.
    spacing = new DimensionValue((DoubleMath.isMathematicalInteger(4.0) ^ true) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 1025);
  }
}
