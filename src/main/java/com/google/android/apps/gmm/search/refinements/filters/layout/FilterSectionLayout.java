/*
 * Lays out the numerical filters as a relative layout with inset padding on the top, start and
 * end. It holds a header text view and, positioned against that header, a horizontal row that
 * splits its width equally among three number pickers. getLayout builds the header first, because
 * the row's relative rule needs the header's style placeholder as its anchor. Each picker cell
 * comes from buildItemLayout, which wraps a FilterItemLayout2 bound to one NumberPickerModel taken
 * from the MultiPickerModel proxy that getViewModel caches.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.search.refinements.filters.api.MultiPickerModel;
import com.google.android.apps.gmm.search.refinements.filters.api.NumberPickerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the numerical filters inside refinements: three number pickers placed side by side
 * below a header.
 */
public final class FilterSectionLayout extends ViewModelBinder<MultiPickerModel> {

  /**
   * Wraps one picker in a frame with zero width and weight 1, so the row's weightSum of 3 gives
   * each of the three cells one third of the row.
   */
  private static PropertyNode buildItemLayout(NumberPickerModel numberPicker) {
    // Since 0.0 is a mathematical integer, the ternary takes the constant 1, a complex dimension
    // of 0 in dip units (value 0 shifted left 8 bits, unit 1); the weight then decides the actual
    // width.
    return LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.childLayout(new FilterItemLayout2(), numberPicker));
  }

  @Override
  protected final PropertyNode getLayout() {
    Rule rule = new Rule(AttributeIds.of(20), null);
    Rule rule2 = new Rule(AttributeIds.of(10), null);
    // Header text view: wraps its content, takes two relative rules and the Body1 text appearance.
    Node[] nodes = new Node[5];
    nodes[0] = LayoutFactory.layoutWidth(-2);
    nodes[1] = LayoutFactory.layoutHeight(-2);
    nodes[2] = LayoutFactory.rules(rule, rule2);
    nodes[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
    nodes[4] = Node.NONE;
    PropertyNode header = LayoutFactory.textViewBinder(nodes);
    Node[] nodes2 = new Node[8];
    // Picker row: full width (-1), wrapped height (-2), horizontal orientation (0) and a weight
    // sum of 3 matching the three weight-1 cells.
    nodes2[0] = LayoutFactory.layoutWidth(-1);
    nodes2[1] = LayoutFactory.layoutHeight(-2);
    RelativeRule[] ruleArr = new RelativeRule[2];
    ruleArr[0] = new Rule(AttributeIds.of(15), null);
    // The picker row is anchored to the header.
    Placeholder placeholder = PropertyContainer.findStyle(header.viewClass, header.properties);
    if (placeholder == null) {
      if (header.style == null) {
        header.style = header.createStyle();
      }
      placeholder = header.style;
    }
    ruleArr[1] = new Rule(AttributeIds.of(3), placeholder);
    nodes2[2] = LayoutFactory.rules(ruleArr);
    nodes2[3] = LayoutFactory.orientation(0);
    nodes2[4] = LayoutFactory.weightSum(Float.valueOf(3.0f));
    // Cells follow the model's order: first, second, third picker from left to right in the row.
    nodes2[5] = buildItemLayout(getViewModel().getFirstPicker());
    nodes2[6] = buildItemLayout(getViewModel().getSecondPicker());
    nodes2[7] = buildItemLayout(getViewModel().getThirdPicker());
    PropertyNode pickerRow = LayoutFactory.linearLayoutBinder(nodes2);
    // Header comes before pickerRow among the children, and both get the same inset padding from
    // the relative layout.
    return LayoutFactory.relativeLayoutBinder(LayoutFactory.paddingTop(ModSpacing.createInset()), LayoutFactory.paddingStart(ModSpacing.createInset()), LayoutFactory.paddingEnd(ModSpacing.createInset()), header, pickerRow);
  }

  /** Lazily creates the proxy of the bound view model. */
  private MultiPickerModel getViewModel() {
    // Creates the proxy only when the cached field is still null; a parameterized view model type
    // is reduced to its raw class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MultiPickerModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (MultiPickerModel) viewModelProxy;
  }
}
