/*
 * Builds the layout for one gallery page: a relative layout holding a full-size PanoView and a
 * horizontal bar aligned to the bottom, with an optional circular avatar and an overlay image.
 * getLayout fills each node's properties from ImagePageModel getters. Before each getter read it
 * makes sure viewModel is set, creating a proxy of the model class if it is null. The two static
 * packed dimensions size the bar and the overlay image. itemStyle is the placeholder bound to the
 * pano view's image binding.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ImagePageModel;
import com.google.android.apps.gmm.streetview.view.PanoView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRules;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoGalleryItemLayout2 extends ViewModelBinder<ImagePageModel> {
  /**
   * Placeholder passed to imageBinding on the pano view; being static, one instance is shared by
   * every binder of this class.
   */
  public static final Placeholder itemStyle = new Placeholder();
  // Packed dp value: whole numbers as value << 8 | 0x1, fractions as (value * 128) << 8 | 0x11.
  private static final Dimension barPadding = new DimensionValue(
      !DoubleMath.isMathematicalInteger(36.0)
          ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
  /**
   * Same packed 36 dp as barPadding: isMathematicalInteger(36.0) is true, so the constant branch
   * 9217 = 36 << 8 | 0x1 is taken, and the other branch would give 4608 = 36 * 128. It serves as
   * both width and height of the overlay image, while barPadding is the bar's fixed height when
   * there is no avatar.
   */
  private static final Dimension imagePadding = new DimensionValue(
      !DoubleMath.isMathematicalInteger(36.0)
          ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);

  @Override
  protected final PropertyNode getLayout() {
    // Slot 0 holds the pano view and slot 1 the bar; because the bar is the later child it is
    // drawn over the pano.
    Node[] rootChildren = new Node[2];
    Node[] panoChildren = new Node[8];
    panoChildren[0] = LayoutFactory.imageBinding(PhotoGalleryItemLayout2.itemStyle);
    panoChildren[1] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_200));
    panoChildren[2] = LayoutFactory.layoutWidth(-1);
    panoChildren[3] = LayoutFactory.layoutHeight(-1);
    // viewModel may still be unset when getLayout runs, so a proxy is built from the raw class of
    // getViewModelType; a parameterized type such as Foo<T> yields Foo.class. Each later getter
    // read repeats this check, which only creates a proxy while the field is still null.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    panoChildren[4] = LayoutFactory.contentDescription(this.viewModel.getContentDescription());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    panoChildren[5] = LayoutFactory.contentDescription(this.viewModel.getPanoDescription());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Sets the UE3_PARAMS view property from getPanoParams; the avatar image below uses the same
    // key with getAvatarParams.
    panoChildren[6] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        this.viewModel.getPanoParams(),
        NoOpBindingListener.noOpListener);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    panoChildren[7] = LayoutFactory.backgroundColor(this.viewModel.getBackgroundColor());
    rootChildren[0] = new ViewTypeNode(PanoView.class, panoChildren);

    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Captured once after the check, so all the bar's getters read the same model reference
    // without further null checks.
    final ImagePageModel imagePageModel = this.viewModel;
    Node[] barChildren = new Node[8];
    barChildren[0] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.quantum_gradient_bar_bottom));
    Rule[] rules = new Rule[1];
    int rule = LayoutRules.forVerb(RelativeLayout.ALIGN_PARENT_BOTTOM);
    rules[0] = new RelativeRule(rule, null);
    barChildren[1] = LayoutFactory.relativeLayoutRules(rules);
    barChildren[2] = LayoutFactory.layoutWidth(-1);
    // With an avatar the bar wraps its content; without one it takes the fixed barPadding height
    // of 36 dp.
    barChildren[3] = Evaluators.selectNode(imagePageModel.hasAvatar(), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutHeightSpec(PhotoGalleryItemLayout2.barPadding));
    // Padding packs 8 dp: 8.0 is a whole number, so 2049 = 8 << 8 | 0x1 is used.
    barChildren[4] = LayoutFactory.padding(
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    barChildren[5] = LayoutFactory.gravity(8388627);
    Node[] avatarChildren = new Node[4];
    // The avatar frame is shown only when hasAvatar is true, the same condition that switches the
    // bar to wrap-content height.
    avatarChildren[0] = LayoutFactory.visibilityToggleVisible(imagePageModel.hasAvatar());
    Dimension[] sizes = new Dimension[2];
    sizes[0] = Dimensions.smallSpacing();
    // Ring width of 2 dp, packed as 513 = 2 << 8 | 0x1.
    DimensionValue ringWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    Float scale = 2.0F;
    sizes[1] = new ScaledFloatSpec(new Object[] { ringWidth, scale }, ringWidth, scale);
    // The frame is smallSpacing plus twice the ring width: 2 dp scaled by 2 gives 4 dp. The white
    // oval is therefore 4 dp wider than the avatar image created with smallSpacing below, leaving
    // 2 dp of oval on each side when that image is centered.
    avatarChildren[1] = LayoutFactory.layoutSize(new SumFloatSpec(sizes, sizes));
    avatarChildren[2] = LayoutFactory.backgroundDrawable(
        DrawableFactory.shapeDrawable(
            new OvalShapeSpec(new Object[0]),
            AndroidResource.cachedColor(R.color.qu_grey_white_1000),
            Paint.Style.FILL,
            null));
    // The avatar image is sized by smallSpacing, centered in the oval frame, and carries its own
    // UE3 params.
    avatarChildren[3] = WebImageView.create(imagePageModel.getAvatarImage(), Dimensions.smallSpacing(), new Node[] {
        LayoutFactory.layoutGravity(17),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            imagePageModel.getAvatarParams(),
            NoOpBindingListener.noOpListener) });
    barChildren[6] = LayoutFactory.frameLayoutBinder(avatarChildren);
    // The overlay image is a 36 dp square from imagePadding; FIT_START keeps its aspect ratio and
    // aligns it to the start of that square.
    barChildren[7] = LayoutFactory.imageViewBinder(
        LayoutFactory.layoutWidthSpec(PhotoGalleryItemLayout2.imagePadding),
        LayoutFactory.layoutHeightSpec(PhotoGalleryItemLayout2.imagePadding),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_START),
        LayoutFactory.imageSource(imagePageModel.getOverlayImage()));
    rootChildren[1] = LayoutFactory.linearLayoutBinder(barChildren);
    return LayoutFactory.relativeLayoutBinder(rootChildren);
  }
}
