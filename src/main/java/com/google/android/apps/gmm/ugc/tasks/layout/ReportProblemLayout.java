/*
 * Builds a full-width linear layout with two children: a title text view and a
 * HorizontalFlowLayout of options. getLayout declares the structure and reads the title label
 * through a view-model proxy that is created lazily and then reused. populateLayoutListAdapter
 * fills the flow layout by pairing a ReportProblemItemLayout with the ChoiceModel's options.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a choice question: a title above a flowing list of options.
 */
public class ReportProblemLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 8.0 is whole, so the top padding resolves to the constant 2050. A fractional value would go
    // through the 8 × 128 = 1024 branch instead.
    nodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050));
    Node[] titleProperties = new Node[3];
    titleProperties[0] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    titleProperties[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_75));
    // Created only once, from the raw class of the view-model type. Every later getLayout call
    // skips this block.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast assumes the binder's view-model type is ChoiceModel or a subtype. Any other type
    // throws ClassCastException here.
    titleProperties[2] = LayoutFactory.text(((ChoiceModel) viewModelProxy)
        .getLabel(true));
    nodes[3] = LayoutFactory.textViewBinder(titleProperties);
    Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
    Node[] optionsProperties = {LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))};
    nodes[4] = new ViewTypeNode(flowLayoutClass, optionsProperties);
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel model,
      Context context, BindingContext2 bindingContext2) {
    // Throws ClassCastException for any model that is not a ChoiceModel. The index i is not read,
    // so each call adds the same item layout bound to the full option list.
    ChoiceModel viewModel = (ChoiceModel) model;
    bindingContext2.add(new ReportProblemItemLayout(), viewModel.getOptions());
  }
}
