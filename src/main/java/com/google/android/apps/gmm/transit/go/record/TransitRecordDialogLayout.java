/*
 * Declares the dialog's custom view, a full-width frame with medium padding that holds one check
 * box. The check box shows the never-ask-again string and takes its checked-change listener and
 * logging params from the view model. Both values are read through a proxy of the view model type
 * rather than from a concrete instance.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.view.ViewGroup.LayoutParams;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitRecordDialogLayout extends ViewModelBinder<TransitRecordDialogViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Four frame properties: height, width, padding and the nested check box.
    Node[] frameProperties = new Node[4];
    Integer wrapContent = LayoutParams.WRAP_CONTENT;
    frameProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = LayoutParams.MATCH_PARENT;
    frameProperties[1] = LayoutFactory.layoutWidth(matchParent);
    frameProperties[2] = LayoutFactory.padding((Object) Dimensions.mediumSize());
    // Six check box properties, of which the last two come from the view model.
    Node[] checkBoxProperties = new Node[6];
    checkBoxProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    checkBoxProperties[1] = LayoutFactory.layoutWidth(matchParent);
    checkBoxProperties[2] = LayoutFactory.text(R.string.TRANSIT_SEND_TRACK_NEVER_ASK_AGAIN);
    checkBoxProperties[3] = Typography.defaultButtonTint();
    // The view model proxy is created lazily from the declared view model type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (TransitRecordDialogViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The listener and the logging params below are read through the proxy rather than from a
    // concrete view model.
    checkBoxProperties[4] = LayoutFactory.onCheckedChange(viewModelProxy.getOnCheckedChangeListener());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (TransitRecordDialogViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams checkBoxParams = viewModelProxy.getNeverAskAgainCheckBoxUe3Params();
    // The params become an expression for the UE3 params view property, paired with a binding
    // listener that does nothing.
    checkBoxProperties[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, checkBoxParams,
        NoOpBindingListener.noOpListener);
    frameProperties[3] = LayoutFactory.checkBoxBinder(checkBoxProperties);
    return LayoutFactory.frameLayoutBinder(frameProperties);
  }
}
