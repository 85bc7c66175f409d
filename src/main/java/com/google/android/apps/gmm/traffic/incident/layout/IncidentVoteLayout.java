/*
 * Builds the declarative view tree for an incident voting card. A horizontal root holds a padded
 * side frame and a content frame that takes the remaining width. Inside that frame, a vertical
 * column stacks the vote title above a horizontal row of three buttons: yes, no and not sure, in
 * that order. Each button comes from IncidentLayout.buildHeaderStyle with its vote state and
 * label, then gains the shared gravity, its click handler and an event code. Model values come
 * from calls on a lazily created IncidentCardModel proxy, and card-level properties are added to
 * the root last.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.layout.Condition;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class IncidentVoteLayout extends ViewModelBinder<IncidentCardModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The three event codes are read once up front and attached below, one per button, through
    // VisualElements.veType.
    EventCode voteNoEvent = EventCode.INCIDENT_VOTE_NO;
    EventCode voteNotSureEvent = EventCode.INCIDENT_VOTE_NOT_SURE;
    EventCode voteYesEvent = EventCode.INCIDENT_VOTE_YES;
    Node[] rootProperties = new Node[5];
    Integer matchParent = -1;
    rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rootProperties[1] = LayoutFactory.padding(IncidentLayout.PADDING);
    // The value 0 is the orientation of both the root and the button row, so both are horizontal;
    // the column below uses 1 instead.
    Integer horizontal = 0;
    rootProperties[2] = LayoutFactory.orientation(horizontal);
    Node[] sideProperties = new Node[3];
    sideProperties[0] = LayoutFactory.layoutHeight(matchParent);
    Integer wrapContent = -2;
    sideProperties[1] = LayoutFactory.layoutWidth(wrapContent);
    sideProperties[2] = IncidentLayout.PADDING_STYLE;
    // The side frame fills the height and wraps its width, and it carries only the padding style,
    // so its size comes from that style.
    rootProperties[3] = LayoutFactory.frameLayout(sideProperties);
    // There are four slots: full height, a zero width, weight 1 and the column. Zero width plus
    // weight 1 inside the horizontal root makes this frame take all the width the side frame
    // leaves.
    Node[] contentProperties = new Node[4];
    contentProperties[0] = LayoutFactory.layoutHeight(matchParent);
    // Packs a dp value into a dimension, in fixed-point form only when it is not a whole number.
    contentProperties[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    contentProperties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    Node[] columnProperties = new Node[5];
    columnProperties[0] = LayoutFactory.layoutWidth(matchParent);
    columnProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Orientation 1 stacks the two children set at indices 3 and 4: the title above the button
    // row.
    columnProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] titleProperties = new Node[6];
    titleProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    titleProperties[1] = LayoutFactory.layoutHeight(matchParent);
    // This uses the same packing as the width above, traced here for 12 dp. Because 12.0 is a
    // whole number, the constant 3073 is chosen, which is 12 << 8 | 1. The width's 0.0 likewise
    // gives 0 << 8 | 1 = 1. The other branch would use 1536, which is 12 * 128, shifted left by 8
    // with 0x11 set.
    titleProperties[2] = LayoutFactory.paddingHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    titleProperties[3] = LayoutFactory.gravity(Integer.valueOf(16));
    titleProperties[4] = IncidentLayout.CARD_STYLE;
    // Lazily creates the proxy of the bound view model.
    if (proxy == null) {
      // A generic view model type is reduced to its raw class, since the proxy factory receives a
      // Class.
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[5] = LayoutFactory.text(proxy.voteTitle());
    columnProperties[3] = LayoutFactory.textView(titleProperties);
    Node[] buttonRowProperties = new Node[4];
    // Slot 0 makes the row horizontal. Slots 1 to 3 receive the yes, no and not sure buttons,
    // which is also their left-to-right order in the row.
    buttonRowProperties[0] = LayoutFactory.orientation(horizontal);
    // This and every later null check runs only while the proxy is unset; once the first check has
    // set it, every proxy call below goes to the same instance.
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // buildHeaderStyle gets the yes vote state and its string resource. The container it returns
    // is then extended with gravity, click handler and event code.
    PropertyContainer yesButton = IncidentLayout.buildHeaderStyle(proxy.voteYesState(), Evaluators.stringResource(Integer.valueOf(R.string.VOTE_YES)));
    Node[] yesButtonProperties = new Node[3];
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    yesButtonProperties[0] = LayoutFactory.gravity(proxy.buttonGravity());
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    yesButtonProperties[1] = LayoutFactory.onClick(proxy.onVoteYes());
    yesButtonProperties[2] = VisualElements.veType(voteYesEvent);
    // addAll attaches the three button properties to the container, and the result becomes a child
    // of the row.
    buttonRowProperties[1] = yesButton.addAll(yesButtonProperties);
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The no button is built the same way as the yes button, using the no state, label, handler
    // and event code.
    PropertyContainer noButton = IncidentLayout.buildHeaderStyle(proxy.voteNoState(), Evaluators.stringResource(Integer.valueOf(R.string.VOTE_NO)));
    Node[] noButtonProperties = new Node[3];
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noButtonProperties[0] = LayoutFactory.gravity(proxy.buttonGravity());
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noButtonProperties[1] = LayoutFactory.onClick(proxy.onVoteNo());
    noButtonProperties[2] = VisualElements.veType(voteNoEvent);
    buttonRowProperties[2] = noButton.addAll(noButtonProperties);
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The not sure button repeats the pattern with its own state, label, handler and event code,
    // and it fills the last slot of the row.
    PropertyContainer notSureButton = IncidentLayout.buildHeaderStyle(proxy.voteNotSureState(), Evaluators.stringResource(Integer.valueOf(R.string.VOTE_NOT_SURE)));
    Node[] notSureButtonProperties = new Node[3];
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    notSureButtonProperties[0] = LayoutFactory.gravity(proxy.buttonGravity());
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    notSureButtonProperties[1] = LayoutFactory.onClick(proxy.onVoteNotSure());
    notSureButtonProperties[2] = VisualElements.veType(voteNotSureEvent);
    buttonRowProperties[3] = notSureButton.addAll(notSureButtonProperties);
    columnProperties[4] = LayoutFactory.linearLayout(buttonRowProperties);
    contentProperties[3] = LayoutFactory.linearLayout(columnProperties);
    // The content frame goes into the last root slot, after the side frame, so the side frame sits
    // at the start of the row.
    rootProperties[4] = LayoutFactory.frameLayout(contentProperties);
    PropertyContainer root = LayoutFactory.linearLayout(rootProperties);
    // Card properties go onto the root itself: the card is GONE while IS_HIDDEN holds, its height
    // follows cardHeight() from the model, and it is clickable.
    Node[] cardProperties = new Node[5];
    Condition isHidden = IncidentLayout.IS_HIDDEN;
    ValueProvider goneValue = LayoutFactory.GONE;
    ValueProvider visibleValue = LayoutFactory.VISIBLE;
    cardProperties[0] = new IfThenElseProperty<>(isHidden, goneValue, visibleValue);
    if (proxy == null) {
      Type type = getViewModelType();
      proxy = (IncidentCardModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardProperties[1] = LayoutFactory.layoutHeight(proxy.cardHeight());
    cardProperties[2] = LayoutFactory.clickable(Boolean.valueOf(true));
    cardProperties[3] = LayoutFactory.background(Typography.hintTextProperty());
    cardProperties[4] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_50));
    // Returns the root with the card properties appended after its five layout slots.
    return (PropertyNode) root.addAll(cardProperties);
  }
}
