/*
 * Builds the add-a-place photo step page as a vertical layout filling its parent, with a toolbar
 * on top and a scroll view below it. The scroll view holds a photo-only toggle, a photo section
 * and a help text. The toolbar, toggle and photo section each reuse their own layout class, bound
 * to a sub-model that PhotoStepModel returns. The PhotoStepModel itself is created lazily into
 * cachedViewModel on the first read. The app style comes from the static AppStyleConfig.instance,
 * which is created on first use.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.addaplace.viewmodel.PhotoStepModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.reportaproblem.common.layouts.PhotoSectionLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the add-a-place page with a toolbar, a photo section and help text. */
public class AddAPlaceHeaderLayout2 extends ViewModelBinder<PhotoStepModel> {

  /**
   * Seven root slots are filled in order: orientation, height, width, app style, white background,
   * toolbar frame and scroll view.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[7];
    // vertical and matchParent are reused by the inner content layout, so changing either one
    // alters both levels.
    Integer vertical = 1;
    properties[0] = LayoutFactory.orientation(vertical);
    Integer matchParent = -1;
    properties[1] = LayoutFactory.layoutHeight(matchParent);
    properties[2] = LayoutFactory.layoutWidth(matchParent);
    // The static instance is shared by all callers; it is created with true only when nothing has
    // set it yet, and an existing instance is left as it is.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    properties[3] = LayoutFactory.appStyle(AppStyleConfig.instance);
    properties[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] toolbarProperties = new Node[4];
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // Lazily create the view model instance described by this layout.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class before the factory creates the
      // PhotoStepModel; the later guards find the field already set and skip this.
      cachedViewModel = (PhotoStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarProperties[0] = LayoutFactory.bindingWithSource(toolbarLayout,
        cachedViewModel.getToolbarViewModel(), new Node[0]);
    // enabled is shared by focusable, focusableInTouchMode and fillViewport, so editing it changes
    // all three.
    Boolean enabled = true;
    toolbarProperties[1] = LayoutFactory.focusable(enabled);
    toolbarProperties[2] = LayoutFactory.focusableInTouchMode(enabled);
    // The toolbar frame can take focus even in touch mode and announces R.string.AAP_TITLE as its
    // content description.
    toolbarProperties[3] = LayoutFactory.contentDescription(Integer.valueOf(R.string.AAP_TITLE));
    properties[5] = LayoutFactory.frameLayoutBinder(toolbarProperties);
    Node[] scrollProperties = new Node[4];
    // Height 0 with weight 1 gives the scroll view whatever height the vertical root has left
    // below the toolbar. fillViewport stretches shorter content to that height.
    scrollProperties[0] = LayoutFactory.layoutHeight(Integer.valueOf(0));
    scrollProperties[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    scrollProperties[2] = LayoutFactory.fillViewport(enabled);
    // Content slots are filled in order: orientation, width, height, toggle, photo section frame
    // and help text.
    Node[] contentProperties = new Node[6];
    contentProperties[0] = LayoutFactory.orientation(vertical);
    contentProperties[1] = LayoutFactory.layoutWidth(matchParent);
    contentProperties[2] = LayoutFactory.layoutHeight(matchParent);
    PhotoOnlyToggleLayout toggleLayout = new PhotoOnlyToggleLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PhotoStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[3] = LayoutFactory.bindingWithSource(toggleLayout,
        cachedViewModel.getPhotoOnlyToggleViewModel(), new Node[0]);
    Node[] photoProperties = new Node[2];
    PhotoSectionLayout photoSectionLayout = new PhotoSectionLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PhotoStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoProperties[0] = LayoutFactory.bindingWithSource(photoSectionLayout,
        cachedViewModel.getPhotoSectionViewModel(), new Node[0]);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PhotoStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame's visibility is driven by visibilityToggleGone over Evaluators.isEmpty3 of the
    // same photo section model the frame is bound to.
    photoProperties[1] = LayoutFactory.visibilityToggleGone(
        Evaluators.isEmpty3(cachedViewModel.getPhotoSectionViewModel()));
    contentProperties[4] = LayoutFactory.frameLayoutBinder(photoProperties);
    // Whole dp values are packed directly; others are rounded to a fixed-point value.
    contentProperties[5] = LayoutFactory.textViewBinder(LayoutFactory.paddingStart(new OrientedDimen(
            new DimensionValue(DoubleMath.isMathematicalInteger(72.0) ? 18433
                : (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
            new DimensionValue(DoubleMath.isMathematicalInteger(72.0) ? 18433
                : (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
            new DimensionValue(DoubleMath.isMathematicalInteger(136.0) ? 34817
                : (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
            new DimensionValue(DoubleMath.isMathematicalInteger(80.0) ? 20481
                : (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17))),
        LayoutFactory.paddingEnd(new OrientedDimen(
            new DimensionValue(DoubleMath.isMathematicalInteger(16.0) ? 4097
                : (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
            new DimensionValue(DoubleMath.isMathematicalInteger(16.0) ? 4097
                : (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
            new DimensionValue(DoubleMath.isMathematicalInteger(80.0) ? 20481
                : (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
            new DimensionValue(DoubleMath.isMathematicalInteger(24.0) ? 6145
                : (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17))),
        LayoutFactory.paddingTop(new DimensionValue(DoubleMath.isMathematicalInteger(16.0) ? 4097
            : (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17)),
        LayoutFactory.paddingBottom(new DimensionValue(DoubleMath.isMathematicalInteger(16.0) ? 4097
            : (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17)),
        Typography.captionStyle(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
        LayoutFactory.textSize(new DimensionValue(DoubleMath.isMathematicalInteger(16.0) ? 4097
            : (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17)),
        LayoutFactory.movementMethod(LinkMovementMethod.getInstance()),
        LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.2F)),
        LayoutFactory.text(Evaluators.resolveString(
            Integer.valueOf(R.string.AAP_PHOTO_ONLY_ADD_PHOTOS_HELP_TEXT))));
    // The content's last child is the help text. Its start padding is 72/72/136/80 and its end
    // padding 16/16/80/24 across the OrientedDimen cases, with 16 at top and bottom and text size
    // 16. All of these values are whole, so each uses its packed constant, such as 4097 for 16.
    // LinkMovementMethod makes links in the help string respond to taps.
    scrollProperties[3] = LayoutFactory.layoutBinder(contentProperties);
    // The scroll view fills the last root slot, and the root binder is returned without any
    // labeled-row wrapper.
    properties[6] = LayoutFactory.scrollViewBinder(scrollProperties);
    return LayoutFactory.layoutBinder(properties);
  }
}
