/*
 * Describes a full-width, wrap-content view that carries UE3 logging params with
 * SEARCH_LIST_FOOTER as the client leaf VE; SearchListLayout binds it as its footer row. The
 * params are built anew on each getLayout call and attached through the UE3_PARAMS property with a
 * no-op listener.
 */
package com.google.android.apps.gmm.search.layouts.list;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public class Ue3ParamsLayout extends ViewModelBinder<ViewModel> {
   @Override
   protected final PropertyNode getLayout() {
      Node[] nodes = new Node[3];
      nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      // -1 and -2 are Android's match-parent and wrap-content sizes, so the row spans the width
      // and its height follows its content.
      nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
      EventCode veType = EventCode.SEARCH_LIST_FOOTER;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = veType;
      Ue3LoggingParams params = builder.build();
      // An error is logged when the built params have a null clientLeafVe and both bf.a checks on
      // serverEi and serverVed hold. The node is set either way, so binding continues.
      if(bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      nodes[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
      return LayoutFactory.viewBinder(nodes);
   }
}
