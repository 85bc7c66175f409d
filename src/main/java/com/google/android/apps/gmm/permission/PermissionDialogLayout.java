/*
 * Declares the permission dialog's view tree as nested linear layouts. An outer padded wrapper
 * holds a content layout with a background colour, the impact text from the view model and a row
 * with a Back and an OK button. The text and both buttons are read through viewModelProxy, a proxy
 * of the bound model type that is created on first use, so the layout never touches a concrete
 * model instance.
 */
package com.google.android.apps.gmm.permission;

import com.google.android.apps.gmm.base.base2.ButtonBuilder;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the permission explanation dialog.
 */
public class PermissionDialogLayout extends ViewModelBinder<PermissionDialogModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Seven slots: five layout attributes, then the text view in slot 5 and the button row in slot
    // 6; every slot is filled, so adding a child means growing the array.
    Node[] dialogContent = new Node[7];
    // The same value serves as the orientation and as the layout gravity of the content block.
    Integer one = 1;
    dialogContent[0] = LayoutFactory.orientation(one);
    // -2 is Android's WRAP_CONTENT layout size, and -1 below is MATCH_PARENT.
    Integer wrapContent = -2;
    dialogContent[1] = LayoutFactory.layoutWidth(wrapContent);
    dialogContent[2] = LayoutFactory.layoutHeight(wrapContent);
    dialogContent[3] = LayoutFactory.layoutGravity(one);
    dialogContent[4] = LayoutFactory.backgroundColor(
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] impactText = new Node[7];
    impactText[0] = LayoutFactory.layoutWidth(wrapContent);
    impactText[1] = LayoutFactory.layoutHeight(wrapContent);
    // elementGap pads the impact text equally on both axes.
    impactText[2] = LayoutFactory.paddingHorizontal(elementGap);
    impactText[3] = LayoutFactory.paddingVertical(elementGap);
    impactText[4] = Typography.subheadStyle();
    impactText[5] = LayoutFactory.textColor(
        AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    // The view model proxy is created lazily from the bound view model type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PermissionDialogModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text comes from the proxy, not from the presenter the fragment binds later.
    impactText[6] = LayoutFactory.text(viewModelProxy.getImpactText());
    dialogContent[5] = LayoutFactory.textView(impactText);
    // Six slots, all filled: four row attributes, then the Back button in slot 4 and the OK button
    // in slot 5.
    Node[] buttonRow = new Node[6];
    Integer matchParent = -1;
    buttonRow[0] = LayoutFactory.layoutWidth(matchParent);
    buttonRow[1] = LayoutFactory.layoutHeight(wrapContent);
    buttonRow[2] = LayoutFactory.orientation(Integer.valueOf(0));
    buttonRow[3] = LayoutFactory.gravity(Integer.valueOf(8388629));
    CharSequence backText = Evaluators.resolveString(Integer.valueOf(R.string.BACK_BUTTON));
    // Once the proxy exists these repeated checks do nothing; they only keep each read independent
    // of the order above.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PermissionDialogModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Back is bound to the model's deny action.
    DefaultInstanceHolder backAction = viewModelProxy.getDenyButton();
    // Back passes its four style nodes as an array, while OK below passes the same style inline.
    Node[] backButtonStyle = new Node[4];
    backButtonStyle[0] = LayoutFactory.textColor(
        AndroidResource.cachedColor(R.color.qu_google_blue_500));
    backButtonStyle[1] = LayoutFactory.maxWidth(Dimensions.fabSize());
    backButtonStyle[2] = LayoutFactory.layoutHeight(wrapContent);
    // 17 is used only as the layout gravity of both buttons.
    Integer center = 17;
    backButtonStyle[3] = LayoutFactory.layoutGravity(center);
    buttonRow[4] = ButtonBuilder.textButton(backText, backAction, Boolean.TRUE, backButtonStyle);
    CharSequence okText = Evaluators.resolveString(Integer.valueOf(R.string.OK_BUTTON));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PermissionDialogModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // OK is bound to the model's allow action.
    buttonRow[5] = ButtonBuilder.textButton(okText, viewModelProxy.getAllowButton(), Boolean.TRUE,
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        LayoutFactory.maxWidth(Dimensions.fabSize()),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutGravity(center));
    dialogContent[6] = LayoutFactory.linearLayout(buttonRow);
    PropertyNode content = LayoutFactory.linearLayout(dialogContent);
    // The outer wrapper spans the parent's width, wraps its height and adds medium padding around
    // the whole content block.
    return LayoutFactory.linearLayout(
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.orientation(one),
        Typography.iconColorAttribute(),
        LayoutFactory.padding(Dimensions.mediumSize()),
        content);
  }

  // Packed dimension for the value 24.
  private static final Dimension elementGap =
      new DimensionValue(
          !com.google.common.o.a_2.a(24.0)
              ? (com.google.common.o.a_2.a(3072.0,
              RoundingMode.HALF_EVEN) & 0xffffff) <<
              8 | 0x11 : 0x1801);
}
