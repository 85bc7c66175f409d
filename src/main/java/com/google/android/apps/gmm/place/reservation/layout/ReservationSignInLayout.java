/*
 * Describes the reservation sign-in screen as a tree of curvular nodes: a full-size container
 * holds a toolbar and then a scroll view, and the scroll view's inner container holds a
 * reservation summary, a divider, an explanation text and a sign-in button. Every value taken from
 * the view model is read through viewModelProxy, which is created on demand from the binder's view
 * model type before its first read. Child nodes are collected into fixed-size arrays, innermost
 * first, and each finished array is wrapped by its parent's binder until the root node is
 * returned.
 */
package com.google.android.apps.gmm.place.reservation.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.binding.Dividers;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.reservation.ui.ReservationErrorModel;
import com.google.android.apps.gmm.place.reservation.ui.ReservationTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.BindingPolicy;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.LayoutFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReservationSignInLayout extends ViewModelBinder<ReservationTextModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Slots 0 to 4 are all filled below, so this size must grow with any added child; an unfilled
    // slot would stay null inside the array handed to linearLayoutBinder.
    Node[] nodes = new Node[5];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    nodes[1] = LayoutFactory.layoutHeight(matchParent);
    Integer one = 1;
    nodes[2] = LayoutFactory.orientation(one);
    com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout toolbar =
        new com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout();
    // The view model proxy is created lazily from the binder's generic type argument.
    if (viewModelProxy == null) {
      // ViewModelProxies.create takes a Class, so a parameterized type contributes only its raw
      // class, while a plain Class is cast as is.
      Type type = getViewModelType();
      viewModelProxy = (ReservationTextModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar is a sibling placed before the scroll view, so it stays outside the scrolling
    // content.
    nodes[3] = LayoutFactory.bindingWithSource(toolbar, viewModelProxy.getToolbarViewModel(), new Node[0]);
    Node[] scrollNodes = new Node[4];
    scrollNodes[0] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_100));
    scrollNodes[1] = LayoutFactory.layoutWidth(matchParent);
    scrollNodes[2] = LayoutFactory.layoutHeight(matchParent);
    // Entries 3 to 6 are laid out in array order: summary, divider, explanation text, sign-in
    // button.
    Node[] contentNodes = new Node[7];
    contentNodes[0] = LayoutFactory.layoutWidth(matchParent);
    contentNodes[1] = LayoutFactory.layoutHeight(matchParent);
    contentNodes[2] = LayoutFactory.orientation(one);
    // Once the proxy exists, this check and the identical ones below find it non-null, so every
    // getter in this method reads from the same proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReservationTextModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The error model and the summary options both go to SummaryLayouts.reservationSummary;
    // withProperties then adds start and end padding and a white background over the grey one set
    // on the scroll view.
    ReservationErrorModel errorModel = viewModelProxy.getErrorModel();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReservationTextModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentNodes[3] = SummaryLayouts.reservationSummary(errorModel, viewModelProxy.getSummaryOptions())
        .withProperties(LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
            LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
            LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000)));
    contentNodes[4] = Dividers.horizontalDivider();
    contentNodes[5] = LayoutFactory.textViewBinder(LayoutFactory.layoutMargin(Dimensions.defaultPaddings()),
        LayoutFactory.padding((Object) Dimensions.defaultPaddings()),
        LayoutFactory.text(AndroidResource.string(R.string.RESERVATION_SIGN_IN_EXPLANATION)),
        LayoutFactory.gravity(one), LayoutFactory.textAppearance(Integer.valueOf(R.style.SmallTertiaryText)));
    // Eleven slots, 0 to 10, all filled before buttonBinder receives the array.
    Node[] buttonNodes = new Node[11];
    buttonNodes[0] = LayoutFactory.minHeight((Sizeable) Dimensions.midPadding());
    buttonNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    buttonNodes[2] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    buttonNodes[3] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    buttonNodes[4] = LayoutFactory.layoutGravity(one);
    buttonNodes[5] = LayoutFactory.background(Typography.quantumFlatBlueButtonBackground());
    buttonNodes[6] = LayoutFactory.textResource(R.string.LOGIN_PROMPT_PANEL_BUTTON_LABEL);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReservationTextModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModelProxy.getUe3LoggingParams();
    // The view model's logging parameters are attached to the button under
    // ViewPropertyKey.UE3_PARAMS with the default binding policy.
    buttonNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        BindingPolicy.DEFAULT);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ReservationTextModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value returned by onSignInClicked on the proxy becomes a button node through
    // resolveValue.
    buttonNodes[8] = LayoutFactory.resolveValue(viewModelProxy.onSignInClicked());
    buttonNodes[9] = Typography.buttonStyle();
    buttonNodes[10] = Typography.grey1000Color();
    contentNodes[6] = LayoutFactory.buttonBinder(buttonNodes);
    // Nodes are wrapped from the inside out: the button goes into the content layout, the content
    // layout into the scroll view, and the scroll view becomes the root's last child.
    scrollNodes[3] = LayoutFactory.linearLayoutBinder(contentNodes);
    nodes[4] = LayoutFactory.scrollViewBinder(scrollNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
