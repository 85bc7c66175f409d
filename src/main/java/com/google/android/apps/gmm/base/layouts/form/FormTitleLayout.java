/*
 * Builds a one-line caption text view used as a form field title. getLayout creates a
 * NumericFieldModel from the resolved type when none is cached and passes its title to buildTitle.
 * buildTitle is package-private, and FormFieldLayout.buildLabeledRow also calls it to make the
 * title of its labeled rows.
 */
package com.google.android.apps.gmm.base.layouts.form;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Generic title text view.
 */
public class FormTitleLayout extends ViewModelBinder<NumericFieldModel> {

  /**
   * Only one property is read, so the creation check appears once. It takes the raw class when the
   * resolved type is parameterized and casts the type directly otherwise.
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
      this.cachedViewModel = (NumericFieldModel) ViewModelFactory.create(viewModelClass);
    }
    return buildTitle(this.cachedViewModel.getTitle());
  }

  /**
   * Sets oriented start and end margins, a top margin, caption typography, the black 54 color and
   * the given text. Because maxLines is 1 with an end ellipsis, long titles are cut off rather
   * than wrapped. No width, height or position is set here; FormFieldLayout.buildLabeledRow adds
   * the relative-layout rules when it uses the returned node.
   */
  static PropertyNode buildTitle(final CharSequence charSequence) {
    return LayoutFactory.textViewBinder(LayoutFactory.layoutMarginStart(new OrientedDimen(new DimensionValue((DoubleMath.isMathematicalInteger(72.0) ^ true) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 18433), new DimensionValue((DoubleMath.isMathematicalInteger(72.0) ^ true) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 18433), new DimensionValue((DoubleMath.isMathematicalInteger(136.0) ^ true) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 34817), new DimensionValue((DoubleMath.isMathematicalInteger(80.0) ^ true) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 20481))), LayoutFactory.layoutMarginEnd(new OrientedDimen(new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(16.0) ^ true) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 4097), new DimensionValue((DoubleMath.isMathematicalInteger(80.0) ^ true) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 20481), new DimensionValue((DoubleMath.isMathematicalInteger(24.0) ^ true) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 6145))), LayoutFactory.layoutMarginTop(new DimensionValue((DoubleMath.isMathematicalInteger(8.0) ^ true) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x11 : 2049)), LayoutFactory.maxLines(1), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), Typography.captionStyle(), Typography.black54Color(), LayoutFactory.text(charSequence));
  }
}
