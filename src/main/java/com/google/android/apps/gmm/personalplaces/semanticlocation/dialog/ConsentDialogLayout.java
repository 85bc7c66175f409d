/*
 * Builds the declarative view tree for the consent dialog: a relative-layout root holding a
 * progress bar, a horizontal content row (an icon beside a column with the message and
 * description) and two buttons placed below that row. Values that depend on the model come from
 * calling getters on modelProxy, a proxy created from the view-model type the first time it is
 * needed and reused afterwards. The content row and both button frames toggle on isDialogEnabled,
 * while the progress bar uses a different toggle on the same flag. Relative placement rules refer
 * to the ids of the content row and the allow button, which are looked up or generated while the
 * tree is built.
 */
package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.personalplaces.ResourcesStub;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.RelativeLayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerb;
import com.google.android.libraries.curvular.ViewId;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeIds;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The layout of the semantic location consent dialog. */
public class ConsentDialogLayout extends ViewModelBinder<ConsentDialogModel> {

  /**
   * Each call allocates new node arrays and returns a new root node, but it keeps the modelProxy
   * from the first call.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Body content: icon next to the message and description
    Node[] contentProperties = new Node[7];
    // The same lazy initialisation is repeated before every proxy use, so each block works
    // whatever order the blocks run in. If getViewModelType yields a ParameterizedType such as
    // Foo<Bar>, its raw class Foo is used, because createProxy takes a Class.
    if (modelProxy == null) {
      Type type = getViewModelType();
      modelProxy = (ConsentDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Uses the gone variant of the toggle, so a hidden row also gives up its space and the buttons
    // anchored BELOW it move up.
    contentProperties[0] = LayoutFactory.visibilityToggleGone(modelProxy.isDialogEnabled());
    contentProperties[1] = LayoutFactory.orientation(LinearLayout.HORIZONTAL);
    // These are Android's ViewGroup.LayoutParams constants: -1 is MATCH_PARENT and -2 is
    // WRAP_CONTENT. Both are reused later for the buttons and the root.
    Integer matchParent = -1;
    contentProperties[2] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    contentProperties[3] = LayoutFactory.layoutHeight(wrapContent);
    contentProperties[4] = LayoutFactory.paddingBottom(Dimensions.largePaddings());
    // The icon is a square with smallSpacing on each side. It is separated from the text column by
    // largePaddings and shifted down by a hairline.
    contentProperties[5] = LayoutFactory.imageViewBinder( // Icon
        LayoutFactory.layoutWidth((Sizeable) Dimensions.smallSpacing()),
        LayoutFactory.layoutHeight((Sizeable) Dimensions.smallSpacing()),
        LayoutFactory.layoutMarginEnd(Dimensions.largePaddings()),
        LayoutFactory.layoutMarginTop(Dimensions.hairlineSize()),
        LayoutFactory.src(R.drawable.quantum_ic_home_white_24),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_google_blue_500)));

    // The column sets no width of its own. Its weight of 1 makes it take the horizontal space left
    // over after the icon and the icon's end margin.
    Node[] columnProperties = new Node[4];
    columnProperties[0] = LayoutFactory.orientation(LinearLayout.VERTICAL);
    columnProperties[1] = LayoutFactory.layoutWeight(1.0F);
    // Message
    Node[] messageProperties = new Node[4];
    Integer viewStart = View.TEXT_ALIGNMENT_VIEW_START;
    messageProperties[0] = LayoutFactory.textAlignment(viewStart);
    messageProperties[1] = LayoutFactory.breakStrategy(2);
    messageProperties[2] = LayoutFactory.text(ResourcesStub.SEMANTIC_LOCATION_USER_CONSENT_DIALOG_BODY_TEXT);
    messageProperties[3] = Typography.titleMediumStyle();
    columnProperties[2] = LayoutFactory.textViewBinder(messageProperties);
    // Description
    Node[] descriptionProperties = new Node[4];
    descriptionProperties[0] = LayoutFactory.layoutMarginTop(Dimensions.largePaddings());
    descriptionProperties[1] = LayoutFactory.textAlignment(viewStart);
    if (modelProxy == null) {
      Type type = getViewModelType();
      modelProxy = (ConsentDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Bound to a model getter, so the text comes from the model and not from a fixed resource. The
    // implementation joins a resource string with the store's consent message.
    descriptionProperties[2] = LayoutFactory.text(modelProxy.getDescription());
    descriptionProperties[3] = Typography.body1Style();
    columnProperties[3] = LayoutFactory.textViewBinder(descriptionProperties);
    // The column becomes the row's last child. The row node is built only after all seven of its
    // slots are filled, because its properties are read below to find or create its id.
    contentProperties[6] = new ViewTypeNode(GmmLinearLayout.class, columnProperties);
    ViewTypeNode content = new ViewTypeNode(GmmLinearLayout.class, contentProperties);

    // Allow button
    Node[] allowProperties = new Node[5];
    if (modelProxy == null) {
      Type type = getViewModelType();
      modelProxy = (ConsentDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button frame uses the same flag and the same gone toggle as the content row, so the
    // buttons hide and show together with it.
    allowProperties[0] = LayoutFactory.visibilityToggleGone(modelProxy.isDialogEnabled());
    allowProperties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    Rule[] allowRules = new Rule[2];
    // A null anchor is used because ALIGN_PARENT_END refers to the parent, not to a sibling. This
    // pins the allow button to the root's end edge.
    allowRules[0] = new RelativeLayoutRule(RuleVerb.of(RelativeLayout.ALIGN_PARENT_END), null);
    // Use the id declared on the content node, or generate one once
    ViewId contentId = NodeIds.find(content.viewClass, content.properties);
    if (contentId == null) {
      if (content.cachedId == null) {
        content.cachedId = content.createId();
      }
      contentId = content.cachedId;
    }
    allowRules[1] = new RelativeLayoutRule(RuleVerb.of(RelativeLayout.BELOW), contentId);
    allowProperties[2] = LayoutFactory.relativeLayoutRules(allowRules);
    Integer center = Gravity.CENTER;
    allowProperties[3] = LayoutFactory.gravity(center);
    CharSequence allowText =
        Evaluators.resolveString(ResourcesStub.SEMANTIC_LOCATION_USER_CONSENT_DIALOG_ALLOW);
    if (modelProxy == null) {
      Type type = getViewModelType();
      modelProxy = (ConsentDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ActionResult allowClick = modelProxy.getDenyAction();
    // The button is always enabled. Its visibility is controlled by the enclosing frame rather
    // than by this flag.
    Boolean allowEnabled = Boolean.TRUE;
    Node[] allowButtonProperties = new Node[5];
    EventCode allowEventCode = EventCode.SEMANTIC_LOCATION_CONSENT_ALLOW_BUTTON;
    // The logging params carry only the client leaf event code for the allow button. The server
    // fields are left at whatever the builder defaults to.
    ParamsBuilder2 allowParamsBuilder = Ue3LoggingParams.builder();
    allowParamsBuilder.clientLeafVe = allowEventCode;
    Ue3LoggingParams allowParams = allowParamsBuilder.build();
    if (bf.a(allowParams.serverEi) && bf.a(allowParams.serverVed) && allowParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // CONSTANT binding fits here because the params are built once in this method and do not
    // depend on the model.
    allowButtonProperties[0] =
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, allowParams, BindingMode.CONSTANT);
    Boolean allCaps = true;
    allowButtonProperties[1] = LayoutFactory.allCaps(allCaps);
    // The button fills the frame's fabSize height and is centred within the frame.
    allowButtonProperties[2] = LayoutFactory.layoutHeight(matchParent);
    allowButtonProperties[3] = LayoutFactory.layoutGravity(center);
    allowButtonProperties[4] =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    allowProperties[4] =
        ButtonBuilder.createButton(allowText, allowClick, allowEnabled, allowButtonProperties);
    // The frame node must exist before the deny block, because the deny rules refer to this node's
    // id.
    PropertyNode allowButton = LayoutFactory.frameLayoutBinder(allowProperties);

    // Deny button
    Node[] denyProperties = new Node[6];
    if (modelProxy == null) {
      Type type = getViewModelType();
      modelProxy = (ConsentDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    denyProperties[0] = LayoutFactory.visibilityToggleGone(modelProxy.isDialogEnabled());
    denyProperties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    Rule[] denyRules = new Rule[2];
    ViewId contentIdForDeny = NodeIds.find(content.viewClass, content.properties);
    if (contentIdForDeny == null) {
      if (content.cachedId == null) {
        content.cachedId = content.createId();
      }
      contentIdForDeny = content.cachedId;
    }
    denyRules[0] = new RelativeLayoutRule(RuleVerb.of(RelativeLayout.BELOW), contentIdForDeny);
    // The allow button gets its id here, cached in the same way as the content row's id. START_OF
    // then places the deny frame just before the allow frame on the same row, and both sit below
    // the content.
    ViewId allowButtonId = NodeIds.find(allowButton.viewClass, allowButton.properties);
    if (allowButtonId == null) {
      if (allowButton.cachedId == null) {
        allowButton.cachedId = allowButton.createId();
      }
      allowButtonId = allowButton.cachedId;
    }
    denyRules[1] = new RelativeLayoutRule(RuleVerb.of(RelativeLayout.START_OF), allowButtonId);
    denyProperties[2] = LayoutFactory.relativeLayoutRules(denyRules);
    denyProperties[3] = LayoutFactory.gravity(center);
    EventCode denyEventCode = EventCode.SEMANTIC_LOCATION_CONSENT_DENY_BUTTON;
    ParamsBuilder2 denyParamsBuilder = Ue3LoggingParams.builder();
    denyParamsBuilder.clientLeafVe = denyEventCode;
    Ue3LoggingParams denyParams = denyParamsBuilder.build();
    if (bf.a(denyParams.serverEi) && bf.a(denyParams.serverVed) && denyParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    denyProperties[4] =
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, denyParams, BindingMode.CONSTANT);
    CharSequence denyText =
        Evaluators.resolveString(ResourcesStub.SEMANTIC_LOCATION_USER_CONSENT_DIALOG_DENY);
    if (modelProxy == null) {
      Type type = getViewModelType();
      modelProxy = (ConsentDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ActionResult denyClick = modelProxy.getAllowAction();
    Boolean denyEnabled = Boolean.TRUE;
    Node[] denyButtonProperties = new Node[5];
    EventCode denyButtonEventCode = EventCode.SEMANTIC_LOCATION_CONSENT_DENY_BUTTON;
    ParamsBuilder2 denyButtonParamsBuilder = Ue3LoggingParams.builder();
    denyButtonParamsBuilder.clientLeafVe = denyButtonEventCode;
    Ue3LoggingParams denyButtonParams = denyButtonParamsBuilder.build();
    if (bf.a(denyButtonParams.serverEi)
        && bf.a(denyButtonParams.serverVed)
        && denyButtonParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    denyButtonProperties[0] =
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, denyButtonParams, BindingMode.CONSTANT);
    denyButtonProperties[1] = LayoutFactory.allCaps(allCaps);
    denyButtonProperties[2] = LayoutFactory.layoutHeight(matchParent);
    denyButtonProperties[3] = LayoutFactory.layoutGravity(center);
    denyButtonProperties[4] =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    denyProperties[5] =
        ButtonBuilder.createButton(denyText, denyClick, denyEnabled, denyButtonProperties);
    // Apart from its rules, the deny frame mirrors the allow frame: fabSize height, centred
    // gravity and an always-enabled, all-caps button in the same blue.
    PropertyNode denyButton = LayoutFactory.frameLayoutBinder(denyProperties);

    // Root
    Node[] rootProperties = new Node[7];
    rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Padding applies on all sides of the root, so every child, including the progress bar, sits
    // inside it.
    rootProperties[2] = LayoutFactory.padding((Object) Dimensions.defaultPaddings());
    // Loading indicator
    Node[] progressProperties = new Node[1];
    if (modelProxy == null) {
      Type type = getViewModelType();
      modelProxy = (ConsentDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The progress bar reads the same isDialogEnabled flag, but through the visible-toggle variant
    // instead of the gone variant used above.
    progressProperties[0] = LayoutFactory.visibilityToggleVisible(modelProxy.isDialogEnabled());
    rootProperties[3] = LayoutFactory.progressBarBinder(progressProperties);
    // RelativeLayout positions children by their rules, not by their order, so this order affects
    // only drawing order. Later children are drawn on top.
    rootProperties[4] = content;
    rootProperties[5] = denyButton;
    rootProperties[6] = allowButton;
    // A relative-layout root is required for the ALIGN_PARENT_END, BELOW and START_OF rules on the
    // button frames to take effect.
    return LayoutFactory.relativeLayoutBinder(rootProperties);
  }
}
