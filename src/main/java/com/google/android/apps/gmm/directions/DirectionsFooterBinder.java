/*
 * Builds the Curvular layout nodes for the directions footer by overriding
 * PersistentActionButtonFooter hooks with properties bound to a DirectionsLabelModel proxy. Each
 * builder first makes sure viewModelProxy exists, creating it from viewModelType() once and
 * reusing it after that. It then reads model getters such as isVisible(), isCollapsed(), getIcon()
 * and getHeaderText() to form binding nodes. The secondary button has the most parts: a start
 * padding chosen by visibility, a padded row holding a tinted icon with its click action, logging
 * params and visibility, and a header built from start and end strings. The button and row
 * overrides pass their own nodes to the parent builder and then append the caller's properties.
 */
package com.google.android.apps.gmm.directions;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.footer.PersistentActionButtonFooter;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingFlags;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyMarker;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsFooterBinder extends PersistentActionButtonFooter<DirectionsLabelModel> {
  @Override
  protected final PropertyNode buildPersistentFooter() {
    // Starts from the parent's footer container and adds one extra property to it.
    PropertyContainer container = super.buildPersistentFooter();
    Node[] footerProperties = new Node[1];
    // Lazily creates the view model proxy from the bound view model type.
    if (viewModelProxy == null) {
      // A ParameterizedType is not a Class, so its raw type is taken first; casting it directly to
      // Class would throw ClassCastException.
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the footer's gone toggle to isVisible().
    footerProperties[0] = LayoutFactory.visibilityToggleGone(viewModelProxy.isVisible());
    return (PropertyNode) container.addAll(footerProperties);
  }

  // Same items as the parent footer.
  @Override
  protected final en<PropertyMarker> buildSecondaryItems() {
    return (en) ((eo) en.g().a(super.buildSecondaryItems())).a();
  }

  @Override
  protected final PropertyNode buildSecondaryButton(Node... properties) {
    // Three children for the parent's secondary button: a start padding, the icon row and the
    // header.
    Node[] children = new Node[3];
    // Same lazy creation as in buildPersistentFooter; the first builder to run creates the proxy,
    // and later checks find it already set.
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Packed dimension values: whole dp numbers use the short encoding.
    children[0] = Evaluators.selectNode(viewModelProxy.isVisible(),
        LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()));
    // Eight row slots: four paddings, the icon, the click action, UE3 logging params and
    // visibility.
    Node[] rowProperties = new Node[8];
    // Each DimensionValue here gets one of two ints, chosen by a_2.a on a literal. One is a value
    // rounded HALF_EVEN, masked to its low 24 bits, shifted left eight bits and tagged with 0x11
    // in the low byte. The other is a fixed constant.
    rowProperties[0] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    rowProperties[1] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    rowProperties[2] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Top and bottom padding use the same literals, so the row gets equal vertical padding.
    rowProperties[3] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Node[] iconProperties = new Node[5];
    // The icon's layout size uses the same two-way encoding as the paddings above.
    iconProperties[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    iconProperties[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    iconProperties[2] = LayoutFactory.tintTransparent(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[3] = LayoutFactory.src(viewModelProxy.getIcon());
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle doubles as the icon's content description for accessibility services.
    iconProperties[4] = LayoutFactory.contentDescription((CharSequence) viewModelProxy.getSubtitle());
    rowProperties[4] = LayoutFactory.imageViewBinder(iconProperties);
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[5] = LayoutFactory.resolveValue(viewModelProxy.getClickAction());
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
    // Attaches the model's logging params under ViewPropertyKey.UE3_PARAMS with default binding
    // flags.
    rowProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        BindingFlags.DEFAULT);
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Uses the same isVisible() as the start padding selector above, so the padding choice and the
    // row's visibility switch together.
    rowProperties[7] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isVisible());
    children[1] = LayoutFactory.linearLayoutBinder(rowProperties);
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Start and end strings are fetched by DayCodes key and passed with the header text to
    // TransitViewFactory.headerWithDetails.
    String startText = viewModelProxy.getString(DayCodes.START);
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String endText = viewModelProxy.getString(DayCodes.END);
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[2] = TransitViewFactory.headerWithDetails(startText, endText, viewModelProxy.getHeaderText());
    // The three children go to the parent's builder, and the caller's properties are appended
    // after them.
    return super.buildSecondaryButton(children).addAll(properties);
  }

  @Override
  protected final PropertyNode buildIconButton(Node... properties) {
    Node[] iconButtonProperties = new Node[1];
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon button and the text row below both bind their gone toggle to isCollapsed(), so they
    // hide and show together.
    iconButtonProperties[0] = LayoutFactory.visibilityToggleGone(viewModelProxy.isCollapsed());
    return super.buildIconButton(iconButtonProperties).addAll(properties);
  }

  @Override
  protected final PropertyNode buildTextRow(Node... properties) {
    Node[] textRowProperties = new Node[1];
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy = (DirectionsLabelModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textRowProperties[0] = LayoutFactory.visibilityToggleGone(viewModelProxy.isCollapsed());
    return super.buildTextRow(textRowProperties).addAll(properties);
  }
}
