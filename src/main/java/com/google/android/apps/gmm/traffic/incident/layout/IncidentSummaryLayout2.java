/*
 * Builds the declarative view tree for an incident summary row. A text view showing the model's
 * summary text is wrapped by IncidentLayout.buildRowStyle between two copies of the padding style.
 * Row-level properties for visibility, clicks, background and minimum height are then added to the
 * resulting container. Model values come from calls on an IncidentCardModel proxy, which is
 * created on first use and kept in the inherited proxy field.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.layout.Condition;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class IncidentSummaryLayout2 extends ViewModelBinder<IncidentCardModel> {
  @Override
  protected final PropertyNode getLayout() {
    PropertyNode paddingStyle = IncidentLayout.PADDING_STYLE;
    Node[] textProperties = new Node[5];
    textProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    textProperties[1] = LayoutFactory.padding(IncidentLayout.PADDING);
    textProperties[2] = LayoutFactory.gravity(Integer.valueOf(16));
    textProperties[3] = IncidentLayout.CARD_STYLE;
    // Lazily creates the proxy of the bound view model.
    if (proxy == null) {
      // A generic view model type is reduced to its raw class, since the proxy factory is given a
      // Class rather than a ParameterizedType.
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[4] = LayoutFactory.text(proxy.summaryText());
    PropertyContainer row = IncidentLayout.buildRowStyle(paddingStyle, LayoutFactory.textView(textProperties), IncidentLayout.PADDING_STYLE);
    Node[] rowProperties = new Node[5];
    Condition isHidden = IncidentLayout.IS_HIDDEN;
    ValueProvider goneValue = LayoutFactory.GONE;
    ValueProvider visibleValue = LayoutFactory.VISIBLE;
    // The row is GONE while IS_HIDDEN holds and VISIBLE otherwise, so a hidden card takes no
    // space.
    rowProperties[0] = new IfThenElseProperty<>(isHidden, goneValue, visibleValue);
    rowProperties[1] = LayoutFactory.clickable(Boolean.valueOf(true));
    rowProperties[2] = LayoutFactory.background(Typography.hintTextProperty());
    rowProperties[3] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_50));
    // Runs only while the proxy is still null; once the block above has set it, minHeight reads
    // from the same proxy as the text.
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[4] = LayoutFactory.minHeight(proxy.cardHeight());
    // The row properties go onto the container from buildRowStyle, and that result is the layout's
    // root.
    return (PropertyNode) row.addAll(rowProperties);
  }
}
