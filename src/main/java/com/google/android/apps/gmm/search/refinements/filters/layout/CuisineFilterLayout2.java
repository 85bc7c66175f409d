/*
 * Builds a declarative view tree for the cuisine filter: a vertical, full-width linear layout
 * holding a text label and a spinner, bound to a SpinnerItem view model. getLayout fills plain
 * Node arrays and hands them to LayoutFactory binders. It reads the spinner's adapter,
 * item-selected listener and selection through the proxy that getViewModel returns, and tags the
 * spinner with UE3 logging params. getViewModel creates that proxy on first use and caches it in
 * the inherited viewModelProxy field.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of the cuisine refinements filter: a label above a spinner.
 */
public class CuisineFilterLayout2 extends ViewModelBinder<SpinnerItem> {
  @Override
  protected final PropertyNode getLayout() {
    // Ten root nodes: eight properties for a vertical (orientation 1), full-width (-1 is
    // MATCH_PARENT) layout with medium padding on all four sides and start gravity (8388611 is
    // Gravity.START), then the label at index 8 and the spinner at index 9.
    Node[] nodes = new Node[10];
    nodes[0] = LayoutFactory.orientation(1);
    nodes[1] = LayoutFactory.paddingTop(Dimensions.mediumSize());
    nodes[2] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
    nodes[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    nodes[4] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    nodes[5] = LayoutFactory.background(Typography.primaryTextProperty());
    nodes[6] = LayoutFactory.gravity(8388611);
    nodes[7] = LayoutFactory.layoutWidth(-1);
    Node[] nodes2 = new Node[5];
    // The label wraps its content on both axes (-2 is WRAP_CONTENT) and shows the cuisine string
    // resource in subhead style.
    nodes2[0] = LayoutFactory.layoutHeight(-2);
    nodes2[1] = LayoutFactory.layoutWidth(-2);
    nodes2[2] = LayoutFactory.text(AndroidResource.string(R.string.RESTRICTION_CUISINE));
    nodes2[3] = Typography.subheadStyle();
    nodes2[4] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
    nodes[8] = LayoutFactory.textViewBinder(nodes2);
    Node[] nodes3 = new Node[5];
    nodes3[0] = LayoutFactory.layoutWidth(-2);
    // The adapter, listener and selection all come from the bound SpinnerItem, so the spinner's
    // items and selected index follow the view model rather than being fixed here.
    nodes3[1] = LayoutFactory.adapter(getViewModel().getAdapter());
    nodes3[2] = LayoutFactory.onItemSelected(getViewModel().getOnItemSelectedListener());
    nodes3[3] = LayoutFactory.selection(getViewModel().getSelection());
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.CUISINE_FILTER;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The params count as invalid only when server ei, server ved and client leaf VE are all
    // missing; the error is only logged and the params are still bound below.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The no-op listener means binding the UE3 params to the spinner triggers no callback.
    nodes3[4] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    nodes[9] = LayoutFactory.spinnerBinder(nodes3);
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  /** Lazily creates the proxy of the bound view model. */
  private SpinnerItem getViewModel() {
    // Runs once per binder. A generic view model type such as Foo<Bar> is reduced to its raw class
    // Foo, because the proxy is created from a Class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SpinnerItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (SpinnerItem) viewModelProxy;
  }
}
