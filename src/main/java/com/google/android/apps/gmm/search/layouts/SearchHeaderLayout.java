/*
 * Builds a centered, full-width header block. It has a title text and, below it, a clickable
 * full-width row holding the button text. The title, button text, click handler and logging
 * parameters all come from a ListItemModel proxy, which is created lazily from the binder's model
 * type and reused for every getter. The outer LinearLayout's five nodes are orientation, gravity,
 * width, the title view and the button row, in that order.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.model.ListItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchHeaderLayout extends ViewModelBinder<ListItemModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    // Orientation 1 stacks the title above the button row.
    nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Integer center = 17;
    nodes[1] = LayoutFactory.gravity(center);
    Integer matchParent = -1;
    nodes[2] = LayoutFactory.layoutWidth(matchParent);
    Node[] titleNodes = new Node[6];
    // 40dp as a packed complex dimension.
    titleNodes[0] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    titleNodes[1] = LayoutFactory.gravity(center);
    titleNodes[2] = LayoutFactory.paddingTop(AndroidResource.cachedDimen(R.dimen.padding_content));
    // The proxy is created only on first use, from the raw class when the model type is
    // parameterized. Each later null check finds it set and reuses the same instance.
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (ListItemModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[3] = LayoutFactory.text(viewModelProxy.getTitle());
    titleNodes[4] = Typography.subheadStyle();
    titleNodes[5] = Typography.black54Color();
    nodes[3] = LayoutFactory.textView(titleNodes);
    Node[] buttonNodes = new Node[7];
    buttonNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // The button row is at least 56dp tall: 56 << 8 = 14336, plus unit 1, gives 14337.
    buttonNodes[1] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    buttonNodes[2] = LayoutFactory.gravity(center);
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (ListItemModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's logging parameters are attached to the row under the UE3_PARAMS view property,
    // with a listener that does nothing on binding.
    Ue3LoggingParams loggingParams = viewModelProxy.getButtonLoggingParams();
    buttonNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (ListItemModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[4] = LayoutFactory.onClick(viewModelProxy.onButtonClick());
    // The click handler and the clickable flag are on the row itself, not on the inner text, so a
    // tap anywhere across the full-width row reaches onButtonClick.
    buttonNodes[5] = LayoutFactory.clickable(Boolean.valueOf(true));
    Node[] buttonTextNodes = new Node[4];
    buttonTextNodes[0] = LayoutFactory.gravity(center);
    buttonTextNodes[1] = Typography.buttonStyle();
    // The button text takes the button style and is colored with the blue resource color; its
    // label comes from getButtonText.
    buttonTextNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (ListItemModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonTextNodes[3] = LayoutFactory.text(viewModelProxy.getButtonText());
    buttonNodes[6] = LayoutFactory.textView(buttonTextNodes);
    nodes[4] = LayoutFactory.linearLayout(buttonNodes);
    return LayoutFactory.linearLayout(nodes);
  }
}
