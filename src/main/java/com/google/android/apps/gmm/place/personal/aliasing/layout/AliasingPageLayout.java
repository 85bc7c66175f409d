/*
 * Builds the full contact-aliasing page for an AliasingSectionModel: a full-screen vertical layout
 * stacking a photo header, a loading spinner and a recycler list of option rows. The header layers
 * a fixed-aspect photo area, a close button and a bottom-aligned title block over a gradient
 * background. hasPhoto decides whether the photo area shows a remote photo with a bottom gradient
 * or a placeholder avatar. isLoading is bound to the spinner and the list in opposite senses.
 * populateItem supplies the list content by pairing the section's options with
 * AliasingContactLayout, the binder for a single row.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Raw binder: viewModel is a plain ViewModel, so each read casts it to AliasingSectionModel, and a
 * model of any other type fails with ClassCastException at the first cast.
 */
public class AliasingPageLayout extends ViewModelBinder {
  /**
   * root has seven slots, filled in order: orientation, height, width, background colour, header
   * frame, loading frame and recycler. Their order is the vertical stacking order on screen.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] root = new Node[7];
    Integer one = 1;
    root[0] = LayoutFactory.orientation(one);
    Integer matchParent = -1;
    root[1] = LayoutFactory.layoutHeight(matchParent);
    root[2] = LayoutFactory.layoutWidth(matchParent);
    root[3] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000));
    Node[] header = new Node[6];
    Integer wrapContent = -2;
    header[0] = LayoutFactory.layoutHeight(wrapContent);
    header[1] = LayoutFactory.layoutWidth(matchParent);
    // In a frame layout, later children draw on top. The photo frame, close button and text block
    // therefore layer in that order over this gradient background.
    header[2] = LayoutFactory.background(AndroidResource.drawable(R.drawable.contacts_image_screen_gradient));
    Node[] photoFrame = new Node[5];
    photoFrame[0] = LayoutFactory.layoutWidth(matchParent);
    photoFrame[1] = LayoutFactory.layoutHeight(wrapContent);
    // The 1.33 ratio is bound under ASPECT_RATIO with a no-op listener and is consumed by the
    // FixedAspectRatioLayout created from photoFrame.
    Float aspectRatio = 1.33F;
    photoFrame[2] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, aspectRatio,
        NoOpBindingListener.noOpListener);
    Node[] placeholder = new Node[3];
    // The view model is created lazily from the binder's type argument.
    if (viewModel == null) {
      // For a parameterized binder type, only the raw class is handed to ViewModelFactory.create;
      // a plain type is cast to Class directly.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The placeholder is gone when hasPhoto is true, while photoContainer is visible only then.
    // For a given hasPhoto value, exactly one of the two occupies the photo frame.
    placeholder[0] = LayoutFactory.gone(((AliasingSectionModel) viewModel).hasPhoto());
    placeholder[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    placeholder[2] = LayoutFactory.imageDrawable(AndroidResource.drawable(R.drawable.quantum_logo_avatar_square_blue_color_144));
    photoFrame[3] = LayoutFactory.imageView(placeholder);
    Node[] photoContainer = new Node[3];
    // The guard is repeated before each model read; after the first creation, every later guard is
    // skipped.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoContainer[0] = LayoutFactory.visible(((AliasingSectionModel) viewModel).hasPhoto());
    Node[] photo = new Node[4];
    photo[0] = LayoutFactory.layoutWidth(matchParent);
    photo[1] = LayoutFactory.layoutHeight(matchParent);
    photo[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The remote image comes from the model's photo() through WebImageView. It is centre-cropped
    // and fills the container.
    photo[3] = WebImageView.image(((AliasingSectionModel) viewModel).photo());
    photoContainer[1] = WebImageView.create(photo);
    Node[] gradient = new Node[5];
    gradient[0] = LayoutFactory.layoutWidth(matchParent);
    // Packed dimension value; integral values take the short encoding.
    int gradientHeight = !DoubleMath.isMathematicalInteger(50.0)
        ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801;
    gradient[1] = LayoutFactory.height((Sizeable) new DimensionValue(gradientHeight));
    // 80 is Android's Gravity.BOTTOM. It pins the gradient to the photo's bottom edge and also
    // places the header text block at the bottom.
    Integer bottom = 80;
    gradient[2] = LayoutFactory.layoutGravity(bottom);
    gradient[3] = LayoutFactory.imageResource(R.drawable.expandedview_gradient);
    gradient[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_XY);
    // The gradient is added after the photo, so it draws over the photo's lower part.
    photoContainer[2] = LayoutFactory.imageView(gradient);
    photoFrame[4] = LayoutFactory.frameLayout(photoContainer);
    // The photo frame's nodes are applied to a FixedAspectRatioLayout instead of a stock layout,
    // so the aspect ratio property has a view to act on.
    header[3] = new ViewTypeNode(FixedAspectRatioLayout.class, photoFrame);
    DrawableValue closeIcon = AndroidResource.drawable(R.drawable.quantum_ic_close_white_24);
    Node[] closeButton = new Node[5];
    // 8388659 is Gravity.TOP | Gravity.START, placing the close button in the header's top-start
    // corner.
    closeButton[0] = LayoutFactory.layoutGravity(Integer.valueOf(8388659));
    closeButton[1] = LayoutFactory.marginStart(Dimensions.mediumSize());
    // 30.0 is integral, giving the literal 7681.
    int closeMarginTop = !DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681;
    closeButton[2] = LayoutFactory.marginTop(new DimensionValue(closeMarginTop));
    // The button shows only an icon, so this string resource is its accessible label.
    closeButton[3] = LayoutFactory.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_EXIT_CONTACT_SCREEN));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the icon runs the model's onCloseClick handler.
    closeButton[4] = LayoutFactory.onClick(((AliasingSectionModel) viewModel).onCloseClick());
    Property2 closeImage = LayoutFactory.imageDrawable(closeIcon);
    header[4] = (PropertyNode) LayoutFactory.styledImageView(Typography.iconButton(), closeImage).withProperties(closeButton);
    Node[] headerText = new Node[8];
    headerText[0] = LayoutFactory.orientation(one);
    headerText[1] = LayoutFactory.layoutHeight(wrapContent);
    headerText[2] = LayoutFactory.layoutWidth(matchParent);
    headerText[3] = LayoutFactory.layoutGravity(bottom);
    // 72.0 and 28.0 are integral, so the start and bottom margins get 18433 and 7169.
    int textMarginStart = !DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433;
    headerText[4] = LayoutFactory.marginStart(new DimensionValue(textMarginStart));
    int textMarginBottom = !DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    headerText[5] = LayoutFactory.marginBottom(new DimensionValue(textMarginBottom));
    // The title wraps its content, is limited to one headline-styled line, and is truncated with
    // an ellipsis at the end.
    Node[] title = new Node[8];
    title[0] = LayoutFactory.layoutHeight(wrapContent);
    title[1] = LayoutFactory.layoutWidth(wrapContent);
    Boolean fontPadding = false;
    title[2] = LayoutFactory.includeFontPadding(fontPadding);
    title[3] = LayoutFactory.maxLines(one);
    title[4] = Typography.headline();
    title[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    title[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[7] = LayoutFactory.text(((AliasingSectionModel) viewModel).title());
    headerText[6] = LayoutFactory.textView(title);
    // The second line shows a fixed string resource rather than model data. It reuses the white
    // colour, one-line limit and disabled font padding.
    headerText[7] = LayoutFactory.textView(LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.includeFontPadding(fontPadding), LayoutFactory.maxLines(one), Typography.body1Style(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
        LayoutFactory.textResource(AndroidResource.string(R.string.ALIAS_GOOGLE_CONTACT)));
    header[5] = LayoutFactory.linearLayout(headerText);
    root[4] = LayoutFactory.frameLayout(header);
    Node[] loading = new Node[3];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The loading frame is shown while isLoading is true and takes the full height.
    loading[0] = LayoutFactory.visible(((AliasingSectionModel) viewModel).isLoading());
    loading[1] = LayoutFactory.layoutHeight(matchParent);
    Node[] progress = new Node[3];
    // 48.0 gives 12289 for both height and width, so the progress bar is square.
    int progressHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    progress[0] = LayoutFactory.height((Sizeable) new DimensionValue(progressHeight));
    int progressWidth = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    progress[1] = LayoutFactory.width((Sizeable) new DimensionValue(progressWidth));
    // 17 is Gravity.CENTER, centring the spinner in its frame.
    progress[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    loading[2] = LayoutFactory.progressBar(progress);
    root[5] = LayoutFactory.frameLayout(loading);
    // The LayoutBinding is built from this binder and 0, and it is passed to
    // GmmRecyclerView.create as the list's item source.
    LayoutBinding items = new LayoutBinding(this, 0);
    Node[] list = new Node[3];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The list is gone while isLoading is true, the opposite of the loading frame above.
    list[0] = LayoutFactory.gone(((AliasingSectionModel) viewModel).isLoading());
    list[1] = LayoutFactory.layoutHeight(wrapContent);
    list[2] = LayoutFactory.layoutWidth(matchParent);
    root[6] = GmmRecyclerView.create(items, list);
    return LayoutFactory.linearLayout(root);
  }

  /**
   * Casts the given model to AliasingSectionModel and adds a single item to the binding context: a
   * new AliasingContactLayout paired with the section's options(). A model of another type throws
   * ClassCastException.
   */
  @Override
  protected final void populateItem(
                                    int position,
                                    ViewModel model,
                                    Context context,
                                    BindingContext2 view) {
    AliasingSectionModel sectionModel = (AliasingSectionModel) model;
    view.addItem(
           new AliasingContactLayout(),
           sectionModel.options());
  }
}
