/*
 * Binds a LayerItem to a list row: a relative layout holding an icon, a vertical text column with
 * the title, and a SwitchCompat. getLayout builds the title text view first, then fills an
 * eight-slot row array that nests the icon, text-column and switch property arrays. The model is
 * created lazily from the binder's view-model type before each read. The row and the switch both
 * carry the model's UE3 parameters. The top margins of the icon and of the title row change with
 * whether the model's subtitle is empty.
 */
package com.google.android.apps.gmm.layers;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelBinder for a layer row with an icon, a title and a switch.
 */
public class LayerSwitchComponent extends ViewModelBinder<LayerItem> {

  @Override
  public final PropertyNode getLayout() {
    // Each array is sized to exactly the nodes assigned into it. Adding a property means growing
    // the array, or a slot is left null.
    Node[] titleProperties = new Node[5];
    titleProperties[0] = LayoutFactory.textAlignment(5);
    titleProperties[1] = Typography.singleLineEllipsisStyle();
    titleProperties[2] = Typography.body2Style();
    titleProperties[3] = Typography.black87Color();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[4] = LayoutFactory.text(model.getTitle());
    // Built before the row so it can be placed in the title row's third slot further down.
    PropertyNode titleView = LayoutFactory.textViewBinder(titleProperties);
    // Slots 5, 6 and 7 hold the icon, the text column and the switch.
    Node[] rowProperties = new Node[8];
    rowProperties[0] = LayoutFactory.layoutWidth(-1);
    rowProperties[1] = LayoutFactory.clipToPadding(LayerTemplate.clipToPaddingValue);
    rowProperties[2] = LayoutFactory.layoutHeight(-2);
    rowProperties[3] = Typography.iconColorAttribute();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams rowUe3Params = model.getUe3Params();
    // Bound with a no-op listener. The switch later receives the same getUe3Params value, so both
    // views carry identical parameters.
    rowProperties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, rowUe3Params,
        NoOpBindingListener.noOpListener);
    Node[] iconProperties = new Node[5];
    iconProperties[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    iconProperties[1] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    // The icon's top margin below is chosen by Evaluators.isEmpty3 of the subtitle. For 12 dp it
    // is either the literal 12 << 8 | 1 = 3073 or, depending on a_2.a, 12 * 128 = 1536 rounded
    // half-even, masked to 24 bits, shifted by 8 and flagged 0x11. For 4 dp it is either 1025 or
    // 512 packed the same way.
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Sizes in dp, packed as (dp << 8) | 1 or as (dp * 128 << 8) | 0x11.
    iconProperties[2] = Evaluators.selectExpression(Evaluators.isEmpty3(model.getSubtitle()),
        LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(12.0)
            ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(4.0)
            ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
    iconProperties[3] = Typography.enabledStyle();
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[4] = LayoutFactory.layoutMarginLeft(model.getIcon());
    rowProperties[5] = LayoutFactory.imageViewBinder(iconProperties);
    Node[] textColumnProperties = new Node[5];
    textColumnProperties[0] = LayoutFactory.orientation(1);
    Node[] titleRowProperties = new Node[3];
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title row uses the same packing for its top margin. 0 dp gives 1, or 0 with flag 0x11. 6
    // dp gives 6 << 8 | 1 = 1537, or 768 (6 * 128) with flag 0x11.
    titleRowProperties[0] = Evaluators.selectExpression(Evaluators.isEmpty3(model.getSubtitle()),
        LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(6.0)
            ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
    titleRowProperties[1] = LayoutFactory.orientation(0);
    titleRowProperties[2] = titleView;
    textColumnProperties[1] = LayoutFactory.linearLayoutBinder(titleRowProperties);
    textColumnProperties[2] = LayoutFactory.layoutMarginStart(Dimensions.textKeyline());
    // A packed zero end margin, in the same form as the 0 dp top margin above.
    textColumnProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(0.0)
        ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Only the second of the three relative-layout rules passes LayerTemplate.defaultListener; the
    // other two pass null.
    Rule[] textColumnRules = new Rule[3];
    textColumnRules[0] = new Rule(RuleVerbs.of(15), null);
    textColumnRules[1] = new Rule(RuleVerbs.of(16), LayerTemplate.defaultListener);
    textColumnRules[2] = new Rule(RuleVerbs.of(20), null);
    textColumnProperties[4] = LayoutFactory.relativeLayoutRules(textColumnRules);
    rowProperties[6] = LayoutFactory.linearLayoutBinder(textColumnProperties);
    Node[] switchProperties = new Node[9];
    switchProperties[0] = LayoutFactory.imageBinding(LayerTemplate.defaultListener);
    switchProperties[1] = LayoutFactory.tint(Dimensions.mediumSize());
    switchProperties[2] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    switchProperties[3] = LayoutFactory.clipToPadding(LayerTemplate.clipToPaddingValue);
    switchProperties[4] = LayoutFactory.relativeLayoutRules(
        new Rule(RuleVerbs.of(15), null),
        new Rule(RuleVerbs.of(21), null));
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The switch's top margin comes from the model rather than from the packed constants used
    // above.
    switchProperties[5] = LayoutFactory.layoutMarginTop(model.getSwitchMarginTop());
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams switchUe3Params = model.getUe3Params();
    switchProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, switchUe3Params,
        NoOpBindingListener.noOpListener);
    if (model == null) {
      Type type = getViewModelType();
      model = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model is asked for the description with ViewModelFactory.placeholder(1) as its argument,
    // not with a concrete value.
    switchProperties[7] = LayoutFactory.contentDescription(
        model.getSwitchDescription(ViewModelFactory.placeholder(1)));
    switchProperties[8] = LayoutFactory.clickable(true);
    rowProperties[7] = new ViewTypeNode(
        SwitchCompat.class, switchProperties);
    // The row's eight nodes become the relative layout returned to the binder.
    return LayoutFactory.relativeLayoutBinder(rowProperties);
  }
}
