/*
 * Binds one option of a choice question to a single-line text view with layout weight 1, showing
 * the option's text at a fixed size in the qu_black_alpha_75 color.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceOptionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a single option of a choice question.
 */
public class ReportProblemItemLayout extends ViewModelBinder<ChoiceOptionModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    nodes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // The proxy is built on first use from the declared view-model class, taking the raw class
    // when the type is parameterized. Later calls reuse it. getText() on it supplies the text
    // property.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ChoiceOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = LayoutFactory.text(viewModelProxy.getText());
    // Because 16.0 is a whole number, the ternary always yields the constant 4098. The rounded
    // branch (16 × 128 = 2048, shifted left 8 and tagged) runs only for fractional sizes.
    nodes[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    nodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_75));
    nodes[4] = LayoutFactory.singleLine(Boolean.valueOf(true));
    return LayoutFactory.textViewBinder(nodes);
  }
}
