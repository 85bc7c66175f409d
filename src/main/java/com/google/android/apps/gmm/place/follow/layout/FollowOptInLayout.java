/*
 * Builds a full-screen opt-in dialog as a tree of curvular property nodes. The tree has a frame
 * with a backdrop color and a centered 320dp card holding a close button, an illustration, a
 * headline, body text, a tappable image-and-text row and two buttons. Each Node[] collects one
 * view's properties and child binders, and the arrays are assembled bottom-up, from the innermost
 * buttons out to the root frame. Text, images, click handlers and UE3 logging params come from
 * cachedViewModel, a FollowOffersModel created on first need; the dismiss handler is bound to both
 * the root frame and the close button.
 */
package com.google.android.apps.gmm.place.follow.layout;

import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.model.FollowOffersModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.PackedDimension;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout definitions for Follow Opt In.
 */
public class FollowOptInLayout extends ViewModelBinder<FollowOffersModel> {

  /**
   * Rebuilds the whole node tree on every call; only cachedViewModel lasts between calls, and it
   * is created only while it is still null.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Every Node[] in this method is sized to exactly the slots it fills (here 0 to 9), so adding
    // a property means enlarging its array; otherwise the new index overflows or an unfilled slot
    // stays null.
    Node[] rootProperties = new Node[10];
    // -1 is Android's MATCH_PARENT, so the root fills its parent in both directions.
    Integer matchParent = -1;
    rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rootProperties[1] = LayoutFactory.layoutHeight(matchParent);
    Boolean off = false;
    // False lets children draw beyond their own bounds instead of being clipped to them.
    rootProperties[2] = LayoutFactory.clipChildren(off);
    // Creates the view model instance for this layout's model type on first use.
    if (cachedViewModel == null) {
      // A ParameterizedType is reduced to its raw class before creation, and a plain Class is
      // passed through unchanged.
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The dialog params become the root's UE3 logging data, bound with a no-op listener.
    Ue3LoggingParams dialogParams = cachedViewModel.getDialogLoggingParams();
    rootProperties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dialogParams,
        NoOpBindingListener.noOpListener);
    // Same lazy guard as above; once the field is set it is skipped, so every later lookup reads
    // the same instance.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The root is clickable but not focusable, and a tap anywhere on it goes to onDismissClicked.
    rootProperties[4] = LayoutFactory.onClick(cachedViewModel.onDismissClicked());
    rootProperties[5] = LayoutFactory.clickable(Boolean.valueOf(true));
    rootProperties[6] = LayoutFactory.focusable(off);
    // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps the full-screen root itself out of the
    // accessibility tree.
    rootProperties[7] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
    // Placed at index 8, before the card at index 9, so within this frame the backdrop layer comes
    // first and the card is stacked above it.
    rootProperties[8] = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutHeight(matchParent),
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.mod_black_aplha40)));
    Node[] cardProperties = new Node[9];
    ColorValue2 white = AndroidResource.cachedColor(R.color.google_white);
    // Dimensions are packed ints: whole dp values as (dp << 8) | 0x01, others as dp * 128 in fixed point with flags 0x11.
    cardProperties[0] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(
        new PackedDimension(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), true,
        true, true, true), white, Paint.Style.FILL, null));
    // 1 is LinearLayout.VERTICAL, so the close button, the illustration and the content stack top
    // to bottom in index order 6, 7, 8.
    Integer vertical = 1;
    cardProperties[1] = LayoutFactory.orientation(vertical);
    // -2 is Android's WRAP_CONTENT, so the card's height follows its children.
    Integer wrapContent = -2;
    cardProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    // Worked example: 320.0 is a whole number, so the integer branch gives 320 << 8 | 0x01 = 81920
    // + 1 = 81921. The fixed-point value 320 * 128 = 40960 would only be used for a fractional
    // input.
    cardProperties[3] = LayoutFactory.layoutWidth((DimensionValue) new PackedDimension(!DoubleMath.isMathematicalInteger(320.0)
        ? (DoubleMath.roundToInt(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921));
    // 17 is Gravity.CENTER, which centers the card inside the full-screen frame.
    Integer center = 17;
    cardProperties[4] = LayoutFactory.layoutGravity(center);
    // 3dp elevation, packed as 3 << 8 | 1 = 769.
    cardProperties[5] = LayoutFactory.elevation(new PackedDimension(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    // Close button: a fab-sized linear layout that centers its close icon, with nine slots for its
    // properties and the icon binder.
    Node[] closeButtonProperties = new Node[9];
    closeButtonProperties[0] = LayoutFactory.layoutHeight((DimensionValue) Dimensions.fabSize());
    closeButtonProperties[1] = LayoutFactory.layoutWidth((DimensionValue) Dimensions.fabSize());
    // 8388613 is Gravity.END, which puts the button at the end edge in both left-to-right and
    // right-to-left layouts.
    closeButtonProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    closeButtonProperties[3] = LayoutFactory.gravity(center);
    closeButtonProperties[4] = LayoutFactory.background(Typography.primaryTextProperty());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Same dismiss handler as the root, so the close button and a tap on the root behave alike; it
    // is logged with its own close params.
    closeButtonProperties[5] = LayoutFactory.onClick(cachedViewModel.onDismissClicked());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams closeParams = cachedViewModel.getCloseLoggingParams();
    closeButtonProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, closeParams,
        NoOpBindingListener.noOpListener);
    // Gives the icon-only button a spoken label.
    closeButtonProperties[7] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_CLOSE_MENU));
    closeButtonProperties[8] = LayoutFactory.imageViewBinder(LayoutFactory.elevation((DimensionValue) Dimensions.smallSpacing()),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)),
        LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_qu_close)));
    cardProperties[6] = LayoutFactory.linearLayoutBinder(closeButtonProperties);
    Node[] illustrationProperties = new Node[3];
    // Same 320dp width (81921) as the card, and with FIT_XY the image is scaled to fill the view's
    // bounds without keeping its aspect ratio.
    illustrationProperties[0] = LayoutFactory.layoutWidth((DimensionValue) new PackedDimension(!DoubleMath.isMathematicalInteger(320.0)
        ? (DoubleMath.roundToInt(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921));
    illustrationProperties[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_XY);
    DefaultOptions pictureOptions = DefaultOptions.DEFAULT;
    illustrationProperties[2] = LayoutFactory.src(new IconDrawable(new Object[]{Integer.valueOf(R.raw.illy_follow_privacy),
        pictureOptions}, R.raw.illy_follow_privacy, pictureOptions));
    cardProperties[7] = LayoutFactory.imageViewBinder(illustrationProperties);
    Node[] contentProperties = new Node[11];
    contentProperties[0] = LayoutFactory.orientation(vertical);
    contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    contentProperties[2] = LayoutFactory.layoutWidth(matchParent);
    // 8dp top padding (2049) and 10dp bottom padding (10 << 8 | 1 = 2561); the start and end
    // padding use Dimensions.mediumSize().
    contentProperties[3] = LayoutFactory.paddingTop(new PackedDimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    contentProperties[4] = LayoutFactory.paddingBottom(new PackedDimension(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    contentProperties[5] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    contentProperties[6] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    Node[] headlineProperties = new Node[5];
    headlineProperties[0] = LayoutFactory.layoutMarginTop(Dimensions.mediumSize());
    // 4 is View.TEXT_ALIGNMENT_CENTER, used by both the headline and the body.
    Integer textAlignmentCenter = 4;
    headlineProperties[1] = LayoutFactory.textAlignment(textAlignmentCenter);
    headlineProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    headlineProperties[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subhead2));
    // The headline is a fixed PlaceConstants value, while the body below comes from the view
    // model.
    headlineProperties[4] = LayoutFactory.text(PlaceConstants.LOCAL_FOLLOW_OPT_IN_DIALOG_HEADLINE);
    contentProperties[7] = LayoutFactory.textViewBinder(headlineProperties);
    Node[] bodyProperties = new Node[6];
    bodyProperties[0] = LayoutFactory.layoutMarginTop(new PackedDimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    bodyProperties[1] = LayoutFactory.textAlignment(textAlignmentCenter);
    bodyProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    bodyProperties[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
    // LinkMovementMethod lets link spans in the body text respond to taps.
    bodyProperties[4] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    bodyProperties[5] = LayoutFactory.text(cachedViewModel.getBodyText());
    contentProperties[8] = LayoutFactory.textViewBinder(bodyProperties);
    Node[] rowProperties = new Node[10];
    rowProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    rowProperties[1] = LayoutFactory.layoutWidth(matchParent);
    // The row is at least a 48dp touch target tall, however short its text is.
    rowProperties[2] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
    // 14dp top margin: 14 << 8 | 1 = 3585.
    rowProperties[3] = LayoutFactory.layoutMarginTop(new PackedDimension(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    // 0 is LinearLayout.HORIZONTAL, placing the row image before its text.
    rowProperties[4] = LayoutFactory.orientation(Integer.valueOf(0));
    rowProperties[5] = LayoutFactory.gravity(center);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams rowParams = cachedViewModel.getRowLoggingParams();
    rowProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, rowParams,
        NoOpBindingListener.noOpListener);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A tap anywhere in the row goes to onRowClicked and is logged with the row params from the
    // same model.
    rowProperties[7] = LayoutFactory.onClick(cachedViewModel.onRowClicked());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row image is sized by Dimensions.compactSize(), with an 8dp end margin (2049) that
    // separates it from the row text.
    rowProperties[8] = WebImageView.webImageView(cachedViewModel.getRowImage(), Dimensions.compactSize(),
        LayoutFactory.layoutMarginEnd(new PackedDimension(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    Node[] rowTextProperties = new Node[3];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowTextProperties[0] = LayoutFactory.text(cachedViewModel.getRowText());
    rowTextProperties[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
    rowTextProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    rowProperties[9] = LayoutFactory.textViewBinder(rowTextProperties);
    contentProperties[9] = LayoutFactory.linearLayoutBinder(rowProperties);
    // Button column: vertical and centered, with 12dp top padding (12 << 8 | 1 = 3073); it holds
    // the filled accept button above the text-style private button, in index order 5, 6.
    Node[] buttonsProperties = new Node[7];
    buttonsProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    buttonsProperties[1] = LayoutFactory.layoutWidth(matchParent);
    buttonsProperties[2] = LayoutFactory.orientation(vertical);
    buttonsProperties[3] = LayoutFactory.gravity(center);
    buttonsProperties[4] = LayoutFactory.paddingTop(new PackedDimension(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    Node[] acceptButtonProperties = new Node[4];
    acceptButtonProperties[0] = LayoutFactory.text(PlaceConstants.LOCAL_FOLLOW_OPT_OUT_DIALOG_ACCEPT_TEXT);
    // 168dp width: 168 << 8 | 1 = 43009.
    acceptButtonProperties[1] = LayoutFactory.layoutWidth((DimensionValue) new PackedDimension(!DoubleMath.isMathematicalInteger(168.0)
        ? (DoubleMath.roundToInt(21504.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 43009));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    acceptButtonProperties[2] = LayoutFactory.onClick(cachedViewModel.onAcceptClicked());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams acceptParams = cachedViewModel.getAcceptLoggingParams();
    acceptButtonProperties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, acceptParams,
        NoOpBindingListener.noOpListener);
    // The four accept properties are passed to ButtonStyles.filledButton, which builds the filled
    // button from them.
    buttonsProperties[5] = ButtonStyles.filledButton(acceptButtonProperties);
    // The private option is a text view given button text appearance and a 48dp minimum height so
    // it remains a full touch target.
    Node[] privateButtonProperties = new Node[9];
    privateButtonProperties[0] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
    privateButtonProperties[1] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
    privateButtonProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    privateButtonProperties[3] = LayoutFactory.text(PlaceConstants.LOCAL_FOLLOW_OPT_OUT_DIALOG_PRIVATE_TEXT);
    // 2dp top padding (2 << 8 | 1 = 513) and 8dp bottom padding (2049).
    privateButtonProperties[4] = LayoutFactory.paddingTop(new PackedDimension(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    privateButtonProperties[5] = LayoutFactory.paddingBottom(new PackedDimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    privateButtonProperties[6] = LayoutFactory.gravity(center);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    privateButtonProperties[7] = LayoutFactory.onClick(cachedViewModel.onPrivateClicked());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (FollowOffersModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams privateParams = cachedViewModel.getPrivateLoggingParams();
    privateButtonProperties[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, privateParams,
        NoOpBindingListener.noOpListener);
    // Assembly runs innermost first: the buttons go into the content, the content into the card,
    // the card into the root, and the root frame binder is the returned layout.
    buttonsProperties[6] = LayoutFactory.textViewBinder(privateButtonProperties);
    contentProperties[10] = LayoutFactory.linearLayoutBinder(buttonsProperties);
    cardProperties[8] = LayoutFactory.linearLayoutBinder(contentProperties);
    rootProperties[9] = LayoutFactory.linearLayoutBinder(cardProperties);
    return LayoutFactory.frameLayoutBinder(rootProperties);
  }
}
