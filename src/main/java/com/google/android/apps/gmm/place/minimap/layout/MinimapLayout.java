/*
 * Builds the declarative view tree for the minimap photo section. It is a frame layout holding a
 * visibility toggle tied to isPhotoVisible, a vertical header cell and a relative layout that
 * wraps a web image view. Every view-model value is read through viewModelProxy, a
 * MinimapViewModel proxy that getLayout creates on first need and keeps in the inherited field.
 * The header and the photo container both read isImageLoaded: the header uses
 * visibilityToggleVisible and the container uses visibilityToggleGone. Both the header cell and
 * the photo route clicks to onCollapseClicked.
 */
package com.google.android.apps.gmm.place.minimap.layout;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for the minimap section of the place sheet.
 */
public class MinimapLayout extends ViewModelBinder<MinimapViewModel> {

  /**
   * This placeholder is static, so every MinimapLayout instance shares it as the image binding for
   * its photo view.
   */
  private static final Placeholder placeholder = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // The three children, in order, are the frame's visibility toggle, the header linear layout
    // and the photo relative layout.
    Node[] frame = new Node[3];
    // The proxy is built from the declared view model type. A ParameterizedType is reduced to its
    // raw Class because createProxy receives a Class. Once this block has run, the identical
    // checks further down find the field set and skip.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MinimapViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    frame[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isPhotoVisible());
    Node[] header = new Node[6];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MinimapViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    header[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isImageLoaded());
    // The boxed value is created once and reused for both the header and the photo container
    // heights.
    Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
    header[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
    header[2] = LayoutFactory.layoutWidth(matchParent);
    header[3] = LayoutFactory.orientation(LinearLayout.VERTICAL);
    header[4] = PropertyNode.NONE;
    Boolean collapsible = true;
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MinimapViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The cell is marked collapsible and wires onCollapseClicked. It shows the layers icon and the
    // view-map accessibility string in body1 style with the qu_black_alpha_87 colour. The last
    // argument is passed as null.
    header[5] = PrimaryTextLayout.createCell(collapsible, viewModelProxy.onCollapseClicked(),
        AndroidResource.cachedDrawable(R.drawable.ic_layers_places_selected),
        Evaluators.resolveString(R.string.ACCESSIBILITY_VIEW_MAP), Typography.body1Style(),
        AndroidResource.cachedColor(R.color.qu_black_alpha_87), null);
    frame[1] = LayoutFactory.linearLayoutBinder(header);
    Node[] photo = new Node[5];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MinimapViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // This reads the same isImageLoaded value as the header, but through the Gone toggle rather
    // than the Visible one.
    photo[0] = LayoutFactory.visibilityToggleGone(viewModelProxy.isImageLoaded());
    photo[1] = LayoutFactory.layoutHeight(wrapContent);
    photo[2] = LayoutFactory.layoutWidth(matchParent);
    Node[] image = new Node[10];
    // Slot 0 binds the shared placeholder. The height that follows is 103.0, a whole number, so
    // the ternary yields 26369: 103 << 8 is 26368, plus unit bits 1. The 13184 branch (103 × 128,
    // combined with 0x11) would run only for a fractional size.
    image[0] = LayoutFactory.imageBinding(placeholder);
    // 103dp as a complex dimension value.
    image[1] = LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(103.0)
        ? (DoubleMath.roundToInt(13184.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26369));
    image[2] = LayoutFactory.layoutWidth(matchParent);
    image[3] = LayoutFactory.layoutMarginStart(Dimensions.hairlinePaddings());
    image[4] = LayoutFactory.layoutMarginEnd(Dimensions.hairlinePaddings());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MinimapViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // getPhoto returns null when the place has no first-review image URL. When it returns a model,
    // that model carries the listener that later sets isImageLoaded.
    image[5] = WebImageView.imageModel(viewModelProxy.getPhoto());
    image[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MinimapViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Tapping the photo runs the same collapse action as the header cell.
    image[7] = LayoutFactory.onClick(viewModelProxy.onCollapseClicked());
    // Tags the image with the MINIMAP_PHOTO event code for visual element logging.
    image[8] = VisualElements.visualElement(EventCode.MINIMAP_PHOTO);
    // Uses the same string resource as the header cell, but loads it through cachedString instead
    // of resolveString.
    image[9] = LayoutFactory.contentDescription(
        AndroidResource.cachedString(R.string.ACCESSIBILITY_VIEW_MAP));
    photo[3] = WebImageView.webImageView(image);
    photo[4] = PropertyNode.NONE;
    // The photo container becomes the frame's last child, and the frame layout is the root handed
    // back to the binder.
    frame[2] = LayoutFactory.relativeLayoutBinder(photo);
    return LayoutFactory.frameLayoutBinder(frame);
  }
}
