/*
 * Builds the row that switches custom ordering of the constellation's items on or off. It is a
 * relative layout on a white background holding three children: a single-line label, a
 * SwitchCompat and a horizontal divider. The switch's checked state and its change listener both
 * come from ConstellationEditPageModel, read through a proxy that getLayout creates on first need
 * from the binder's view-model type.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesEmptyStub;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Bound to ConstellationEditPageModel. EditConstellationLayout adds this row to its list only when
 * the page model reports isCustomOrderingEnabled, so the row never shows while ordering is off.
 */
public class CustomOrderingToggleLayout
    extends ViewModelBinder<ConstellationEditPageModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Five slots, filled in this order: background, width, label, switch, divider. Adding a child
    // or a property means enlarging the array, otherwise the assignment throws
    // ArrayIndexOutOfBoundsException.
    Node[] properties = new Node[5];
    properties[0] = LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // The same -1 value is used again for the divider's width, so the row and its divider always
    // share one width setting.
    Integer matchParent = -1;
    properties[1] = LayoutFactory.layoutWidth(matchParent);
    Node[] labelProperties = new Node[6];
    labelProperties[0] = LayoutFactory.rules(new Rule[]{new Rule(AttributeIds.of(20), null)});
    labelProperties[1] = LayoutFactory.padding((Object) Dimensions.mediumSize());
    // This single true value serves twice: it makes the label single line and, at
    // switchProperties[4], makes the switch clickable.
    Boolean enabled = true;
    labelProperties[2] = LayoutFactory.singleLine(enabled);
    labelProperties[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    labelProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    labelProperties[5] = LayoutFactory.text(
        AndroidResource.string(PersonalPlacesEmptyStub.CUSTOM_ORDERING_TOGGLE_SWITCH_TEXT));
    properties[2] = LayoutFactory.textView(labelProperties);
    Node[] switchProperties = new Node[5];
    switchProperties[0] = LayoutFactory.padding((Object) Dimensions.mediumSize());
    switchProperties[1] = LayoutFactory.rules(new Rule[]{new Rule(AttributeIds.of(21), null)});
    // The proxy is created only once. When getViewModelType returns a ParameterizedType, its raw
    // class is used because createProxy takes a Class. The later null check in this method then
    // finds the field already set and skips the block.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The switch's checked state is whatever the model's isCustomOrderingChecked returns through
    // the proxy.
    switchProperties[2] = LayoutFactory.checked(viewModelProxy.isCustomOrderingChecked());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SwitchCompat> switchClass = SwitchCompat.class;
    // The listener called on toggling also comes from the model, so the checked value and its
    // handler are both owned by ConstellationEditPageModel.
    switchProperties[3] = LayoutFactory.onCheckedChange(viewModelProxy.getCustomOrderingToggleListener());
    switchProperties[4] = LayoutFactory.clickable(enabled);
    // Pairs the five switch properties with SwitchCompat as the view class; switchClass is set
    // just above for this purpose.
    properties[3] = new ViewTypeNode(switchClass, switchProperties);
    // The divider is given the same width as the row and is placed by its own rule, separate from
    // the label and switch rules.
    properties[4] = DividerViews.horizontalDivider(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.rules(new Rule[]{new Rule(AttributeIds.of(12), null)}));
    return LayoutFactory.relativeLayout(properties);
  }

}
