/*
 * Builds the photo header of an event item from an EventItemModel, picking one of two view trees
 * by the hasImage flag fixed at construction. With the flag false, a FrameLayout as wide as its
 * parent and 256dp tall holds the image; with it true, a 288x180dp RoundedFrameLayout with 12dp
 * corners and margins does. Both trees add a WebImageView, center-cropped from the model's image
 * URL, first and the close button from buildCloseButton last, so the button draws over the photo.
 * Model reads go through cachedViewModel, created lazily on first use and reused by both methods.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.events.model.EventItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ResourceColor;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Shows the event photo with a close button, as a rounded card when {@code hasImage} is set and
 * full width otherwise.
 */
public class UgcEventPhotoLayout extends ViewModelBinder<EventItemModel> {

  /**
   * Set once in the constructor; each getLayout call reads it to choose the branch.
   */
  private final boolean hasImage;

  public UgcEventPhotoLayout(boolean hasImage) {
    // The flag also goes to the superclass; getLayout uses only this field's copy.
    super(hasImage);
    this.hasImage = hasImage;
  }

  @Override
  protected final PropertyNode getLayout() {
    if (!hasImage) {
      Node[] nodeArray0 = new Node[4];
      Integer matchParent = -1;
      nodeArray0[0] = LayoutFactory.layoutWidth(matchParent);
      // 256 is whole, so the height packs to 256 * 256 + 1 = 65537.
      nodeArray0[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(256.0)
          ? (DoubleMath.roundToInt(32768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 65537));
      Node[] nodeArray1 = new Node[4];
      nodeArray1[0] = LayoutFactory.layoutWidth(matchParent);
      nodeArray1[1] = LayoutFactory.layoutHeight(matchParent);
      // CENTER_CROP scales the image, keeping its aspect ratio, until it covers both dimensions,
      // and crops what overflows.
      nodeArray1[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
      // Creates the model from the binder's resolved type argument (raw class if parameterized)
      // when none is cached yet.
      if (cachedViewModel == null) {
        Type type = resolveViewModelType();
        cachedViewModel = (EventItemModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray1[3] = WebImageView.imageUrl(cachedViewModel.getImageUrl());
      nodeArray0[2] = WebImageView.webImageView(nodeArray1);
      // Added after the image, so the FrameLayout draws the button on top.
      nodeArray0[3] = buildCloseButton();
      return LayoutFactory.frameLayoutBinder(nodeArray0);
    } else {
      Node[] nodeArray2 = new Node[9];
      // Whole values take the constant branch: 288 packs to 288 * 256 + 1 = 73729, and the 180
      // height below to 46081.
      nodeArray2[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(288.0)
          ? (DoubleMath.roundToInt(36864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 73729));
      nodeArray2[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(180.0)
          ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46081));
      // 12 packs to 3073; the start and end margins reuse that value.
      nodeArray2[2] = RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      // Top and bottom margins of 20 pack to 20 * 256 + 1 = 5121.
      nodeArray2[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      nodeArray2[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      nodeArray2[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      nodeArray2[6] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      Node[] nodeArray3 = new Node[4];
      Integer matchParent = -1;
      nodeArray3[0] = LayoutFactory.layoutWidth(matchParent);
      nodeArray3[1] = LayoutFactory.layoutHeight(matchParent);
      nodeArray3[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
      if (cachedViewModel == null) {
        Type type = resolveViewModelType();
        cachedViewModel = (EventItemModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodeArray3[3] = WebImageView.imageUrl(cachedViewModel.getImageUrl());
      nodeArray2[7] = WebImageView.webImageView(nodeArray3);
      // Last child, so it overlays the image inside the rounded frame.
      nodeArray2[8] = buildCloseButton();
      return RoundedFrameLayout.roundedFrameLayout(nodeArray2);
    }
  }

  /**
   * Returns a clickable FrameLayout that stacks a translucent black circle and a white close icon.
   * It is aligned to the parent's end edge, and to the top since no vertical gravity is given.
   */
  private final PropertyNode buildCloseButton() {
    Node[] nodeArray0 = new Node[8];
    // getLayout has already created the model by this point in both branches; the check still
    // covers a call made before any other binding.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray0[0] = LayoutFactory.onClick(cachedViewModel.onCloseClicked());
    // 16 packs to 4097; with the 24dp content that gives a 24 + 2 * 16 = 56dp square tap area.
    nodeArray0[1] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Integer wrapContent = -2;
    nodeArray0[2] = LayoutFactory.layoutWidth(wrapContent);
    nodeArray0[3] = LayoutFactory.layoutHeight(wrapContent);
    // 8388613 is Gravity.END (0x800005), which follows layout direction, so in right-to-left
    // layouts the button moves to the left.
    nodeArray0[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The accessibility description comes from the model's getOptions value.
    nodeArray0[5] = LayoutFactory.contentDescription(cachedViewModel.getOptions());
    // Centered 24dp child (24 * 256 + 1 = 6145) that serves only as the circular backdrop behind
    // the icon.
    Node[] nodeArray1 = new Node[4];
    nodeArray1[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    Integer center = 17;
    nodeArray1[1] = LayoutFactory.layoutGravity(center);
    // Alpha 0.4 on a solid black fill gives a dimmed disc over the photo.
    nodeArray1[2] = LayoutFactory.alpha((Number) Float.valueOf(0.4F));
    ResourceColor black = AndroidResource.cachedColor(R.color.google_black);
    nodeArray1[3] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
        black, Paint.Style.FILL, null));
    nodeArray0[6] = LayoutFactory.viewBinder(nodeArray1);
    // Added after the circle, so the white-tinted close icon draws on top; both are centered in
    // the frame.
    nodeArray0[7] = LayoutFactory.imageViewBinder(LayoutFactory.layoutGravity(center),
        LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_close_black_24,
            AndroidResource.cachedColor(R.color.google_white))));
    return LayoutFactory.frameLayoutBinder(nodeArray0);
  }
}
