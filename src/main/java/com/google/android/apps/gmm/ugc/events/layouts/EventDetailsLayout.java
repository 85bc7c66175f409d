/*
 * Builds an event's photo section: a white vertical container holding a horizontal content row,
 * followed by a shadow. The row holds three children: an empty state with a backdrop illustration,
 * a dark overlay and an add-photo button; a frame for a single photo; and a RecyclerView of
 * photos. Each child's visibility comes from a flag computed from the size of the section model's
 * item list. Every model read first fills viewModel with a default instance if none is bound.
 * addBindings supplies the per-item photo layouts and binds an AddPhotosLayout, which reads this
 * binder's model, to the same section model.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.events.model.EventFieldsSectionModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingCollector;
import com.google.android.libraries.curvular.BindingType;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutRef;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ComplexDimension;
import com.google.android.libraries.curvular.drawable.ConstantColor;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout showing an event's photos, or a prompt to add some. */
public class EventDetailsLayout extends ViewModelBinder {

  public EventDetailsLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // Lazily binds a default instance of the declared view model type, so getItems has a receiver.
    // The same guard precedes every later model read.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer itemCount = Evaluators.size(((EventFieldsSectionModel) viewModel).getItems());
    Integer zero = 0;
    // True only for an empty item list; for example, 0 items makes the empty-state frame visible.
    Boolean noItems = Evaluators.isEqualTo((Object) itemCount, (Object) zero);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer singleItemCount = Evaluators.size(((EventFieldsSectionModel) viewModel).getItems());
    Integer one = 1;
    // True when exactly one item exists; it controls the single-photo frame.
    Boolean singleItem = Evaluators.isEqualTo((Object) singleItemCount, (Object) one);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility flag for the RecyclerView, also computed from the item count.
    Boolean showItemList =
        Evaluators.isEqualTo(Evaluators.size(((EventFieldsSectionModel) viewModel).getItems()), one);

    Node[] root = new Node[6];
    Integer matchParent = -1;
    root[0] = ViewProperties.layoutWidth(matchParent);
    Integer wrapContent = -2;
    root[1] = ViewProperties.layoutHeight(wrapContent);
    // 1 is vertical orientation: the content row sits above the shadow added last.
    root[2] = ViewProperties.orientation(one);
    root[3] = ViewProperties.backgroundColor(ResourceValues.color(R.color.google_white));
    Node[] content = new Node[7];
    content[0] = ViewProperties.layoutWidth(matchParent);
    content[1] = ViewProperties.layoutHeight(matchParent);
    // 0 is horizontal orientation for the row holding the three state children.
    content[2] = ViewProperties.orientation(zero);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A tap on the content row goes to the model's onItemSelected handler.
    content[3] = ViewProperties.onClick(((EventFieldsSectionModel) viewModel).onItemSelected());

    // Photo section.
    Node[] emptyState = new Node[5];
    emptyState[0] = ViewProperties.layoutWidth(matchParent);
    emptyState[1] = ViewProperties.layoutHeight(wrapContent);
    Node[] backdrop = new Node[4];
    backdrop[0] = ViewProperties.layoutWidth(matchParent);
    // Dimensions are dp values in Android's complex unit encoding.
    int backdropHeight = !DoubleMath.isMathematicalInteger(160.0)
        ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961;
    // 160.0 is whole, so 40961 (160 << 8 | 1) sets a 160 dp backdrop height.
    backdrop[1] = ViewProperties.fixedHeight((DimensionValue) new ComplexDimension(backdropHeight));
    // CENTER_CROP scales the illustration to fill both the full width and the 160 dp height,
    // cropping any overflow.
    backdrop[2] = ViewProperties.scaleType(ImageView.ScaleType.CENTER_CROP);
    FifeImageMode imageMode = FifeImageMode.FULLY_QUALIFIED;
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The key pairs the raw illustration resource with the default picture options that are passed
    // alongside it.
    Object[] iconKey = {R.raw.experiences_backdrop_illustration, options};
    IconDrawable backdropIcon =
        new IconDrawable(iconKey, R.raw.experiences_backdrop_illustration, options);
    backdrop[3] = WebImageView.fromImageModel(new ImageModel(null, imageMode, backdropIcon, 0));
    emptyState[2] = WebImageView.webImageView(backdrop);
    // A later FrameLayout child is drawn over earlier ones, so this full-size translucent black
    // layer covers the backdrop.
    emptyState[3] = ViewProperties.frameLayout(
        ViewProperties.layoutWidth(matchParent),
        ViewProperties.layoutHeight(matchParent),
        ViewProperties.background((DrawableValue) ResourceValues.color(R.color.mod_black_aplha40)));
    // 17 is Gravity.CENTER, which centers the button over the illustration.
    emptyState[4] = createPhotoButton()
        .with(new Node[] {ViewProperties.layoutGravity(Integer.valueOf(17))});
    // The whole empty-state frame shows only when noItems is true.
    content[4] = ViewProperties.frameLayout(emptyState)
        .with(new Node[] {ViewProperties.visibility(noItems)});

    Node[] singleItemState = new Node[4];
    singleItemState[0] = ViewProperties.layoutWidth(matchParent);
    singleItemState[1] = ViewProperties.layoutHeight(wrapContent);
    UgcEventPhotoLayout photoLayout = new UgcEventPhotoLayout(false);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The single-photo frame renders the model's selected item with a UgcEventPhotoLayout built
    // with false; addBindings uses true for the list items.
    singleItemState[2] = ViewProperties.childLayout(
        photoLayout, ((EventFieldsSectionModel) viewModel).getSelectedItem());
    PropertyContainer photoButton = createPhotoButton();
    Node[] photoButtonPlacement = new Node[3];
    // 8388693 is Gravity.BOTTOM | Gravity.END, which pins the button to the bottom-end corner of
    // the photo.
    photoButtonPlacement[0] = ViewProperties.layoutGravity(Integer.valueOf(8388693));
    // 16.0 is whole, so 4097 (16 << 8 | 1) gives a 16 dp margin from the bottom and end edges.
    int bottomMargin = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    photoButtonPlacement[1] = ViewProperties.layoutMarginBottom(new ComplexDimension(bottomMargin));
    int endMargin = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    photoButtonPlacement[2] = ViewProperties.layoutMarginEnd(new ComplexDimension(endMargin));
    singleItemState[3] = photoButton.with(photoButtonPlacement);
    // Shown only when singleItem is true.
    content[5] = ViewProperties.frameLayout(singleItemState)
        .with(new Node[] {ViewProperties.visibility(singleItem)});

    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    Node[] itemList = new Node[6];
    // The list's view id comes from the model's defaultLayout constant.
    itemList[0] = ViewProperties.viewId(EventFieldsSectionModel.defaultLayout);
    itemList[1] = ViewProperties.layoutHeight(wrapContent);
    itemList[2] = ViewProperties.layoutWidth(matchParent);
    Object[] noArgs = new Object[0];
    VerticalLinearLayoutManagerProvider layoutManager =
        new VerticalLinearLayoutManagerProvider(noArgs);
    // Supplies a vertical LinearLayoutManager through the v7 compat property, with no constructor
    // arguments.
    itemList[3] = Evaluators.property(
        CompatProperty.LAYOUT_MANAGER, layoutManager, BindingType.DEFAULT);
    itemList[4] = ViewProperties.scrollbars(Boolean.valueOf(false));
    // The RecyclerView's item layout is a LayoutRef to this binder at index 0.
    itemList[5] = ViewProperties.itemLayout(new LayoutRef(this, 0));
    content[6] = new ViewTypeNode(recyclerViewClass, itemList)
        .with(new Node[] {ViewProperties.visibility(showItemList)});
    root[4] = ViewProperties.linearLayout(content);
    // The shadow is appended after the content row, so it draws below the row.
    root[5] = ViewBindings.belowShadow();
    return ViewProperties.linearLayout(root);
  }

  /**
   * Builds a fresh node tree on each call, so the empty and single-photo states each get their own
   * button. The button has a white icon, white text and stroke, a transparent fill, and logging
   * parameters taken from the model.
   */
  private final PropertyNode createPhotoButton() {
    Node[] properties = new Node[8];
    properties[0] = ButtonStyles.withIcon(ResourceValues.tintedDrawable(
        R.drawable.quantum_ic_add_a_photo_white_24, ResourceValues.color(R.color.google_white)));
    properties[1] = ViewProperties.text(UgcConstants.UGC_EVENTS_ADD_PHOTOS);
    // ConstantColor 0 is ARGB zero, which is fully transparent, so only the white stroke outlines
    // the button.
    properties[2] = ViewProperties.backgroundColor(new ConstantColor(0));
    properties[3] = ButtonStyles.strokeColor(ResourceValues.color(R.color.google_white));
    // 16.0 is whole, so 4097 sets a 16 dp corner radius.
    properties[4] = ButtonStyles.cornerRadius(new ComplexDimension(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    properties[5] = ViewProperties.textColor(ResourceValues.color(R.color.google_white));
    // Marked not clickable, so a tap is left for the enclosing content row's onItemSelected
    // handler.
    properties[6] = ViewProperties.clickable(Boolean.valueOf(false));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = ((EventFieldsSectionModel) viewModel).getLoggingParams();
    // Attaches the model's logging parameters to the button view under the UE3_PARAMS key.
    properties[7] = Evaluators.property(
        ViewPropertyKey.UE3_PARAMS, loggingParams, BindingType.DEFAULT);
    return ButtonStyles.protectedButton(properties);
  }

  @Override
  protected final void addBindings(
      int position, ViewModel model, Context context, BindingCollector collector) {
    EventFieldsSectionModel sectionModel = (EventFieldsSectionModel) model;
    // Registers UgcEventPhotoLayout(true) for each entry of the model's item list.
    collector.addLayout(new UgcEventPhotoLayout(true), sectionModel.getItems());
    AddPhotosLayout addPhotosLayout = new AddPhotosLayout(this);
    if (sectionModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    // Binds the add-photos layout to the same section model; since it received this binder as its
    // parent, it also reads this binder's viewModel.
    LayoutBinding binding = ViewProperties.bindLayout(addPhotosLayout, sectionModel);
    collector.bindings.add(binding);
  }
}
