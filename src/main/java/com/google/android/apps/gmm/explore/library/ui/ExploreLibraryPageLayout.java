/*
 * Builds an explore library page as a stack of three children: a title text, a frame that includes
 * a TouristPlacesCarouselLayout bound to the page's click-handler model, and a see-all text
 * button. The title text and the button each carry a ConditionalNode built from whether getTitle
 * is empty, so both follow the same check. The button's logging parameters do not come from the
 * model; each getLayout call builds them from a fixed client leaf event code.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ExploreLibraryPageLayout
  extends ViewModelBinder<ExploreLibraryPageModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] arrayOfNode1 = new Node[6];
    arrayOfNode1[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    arrayOfNode1[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode1[2] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] arrayOfNode2 = new Node[2];
    // Bindings are recorded through a lazily created proxy of the view model.
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibraryPageModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    Boolean localBoolean1 = Evaluators.isEmpty(viewModel.getTitle());
    // The button gets its own ConditionalNode below, built from a second isEmpty call on the same
    // title.
    arrayOfNode2[0] = new ConditionalNode(localBoolean1, true, new Node[0]);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibraryPageModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode2[1] = LayoutFactory.text(viewModel.getTitle());
    arrayOfNode1[3] = CardLayouts.titleText(arrayOfNode2);
    Node[] arrayOfNode3 = new Node[1];
    TouristPlacesCarouselLayout localCarouselLayout = new TouristPlacesCarouselLayout();
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibraryPageModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    // The carousel gets the result of getItemClickHandler as its model, not the page model itself.
    arrayOfNode3[0] = LayoutFactory.include(localCarouselLayout, viewModel.getItemClickHandler(), new Node[0]);
    arrayOfNode1[4] = LayoutFactory.frameLayout(arrayOfNode3);
    Node[] arrayOfNode4 = new Node[4];
    aq localEventCode = aq.uF;
    ParamsBuilder2 localParamsBuilder = Ue3LoggingParams.builder();
    localParamsBuilder.clientLeafVe = localEventCode;
    Ue3LoggingParams localParams = localParamsBuilder.build();
    // This only logs, and the params are attached below either way. The error needs serverEi and
    // serverVed to both pass bf.a and clientLeafVe to be null, and clientLeafVe was just set from
    // aq.uF.
    if (bf.a(localParams.serverEi) && bf.a(localParams.serverVed) && localParams.clientLeafVe == null) {
      LogUtil.error("Attempted to build invalid UE3 params.");
    }
    arrayOfNode4[0] = Evaluators.ue3(ViewPropertyKey.UE3_PARAMS, localParams, AttributeMode.DEFAULT);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibraryPageModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    Boolean localBoolean2 = Evaluators.isEmpty(viewModel.getTitle());
    arrayOfNode4[1] = new ConditionalNode(localBoolean2, true, new Node[0]);
    arrayOfNode4[2] = LayoutFactory.textResource(R.string.EXPLORE_SEE_ALL);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreLibraryPageModel)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    // getTextStyle takes a String, so the proxy call gets ViewModelFactory.stringPlaceholder() as
    // its argument.
    arrayOfNode4[3] = LayoutFactory.onClick(viewModel.getTextStyle(ViewModelFactory.stringPlaceholder()));
    arrayOfNode1[5] = CardLayouts.textButton(arrayOfNode4);
    // The page returns its linear layout directly, with no card wrapper.
    return LayoutFactory.linearLayout(arrayOfNode1);
  }
}
