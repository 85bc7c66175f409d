/*
 * Describes, as a tree of curvular layout nodes, a horizontal bar holding an up button, a photo
 * thumbnail with an optional verified badge, a weighted vertical column of text rows, and a
 * shrunken floating action button carrying a photo-count badge. getLayout takes icons, click
 * handlers, visibility flags, texts and counts from a proxy of the UploadPhotoModel type. That
 * proxy is kept in the shared viewModelProxy field and must exist before any accessor is read. The
 * column's children are left open as BindingSpec index 0. populateLayoutListAdapter later fills
 * them by walking the model's rows and adding one row binding for each row that has text.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout is the same for every instance of this binder; per-model data arrives only through
 * the proxy accessors and the row bindings built in populateLayoutListAdapter.
 */
public class PhotoUploadView2 extends ViewModelBinder {
   // Dimensions are packed as value << 8 | unit; non-integral values are stored in 1/128 steps with an extra flag bit.
   public static final DimensionValue fourteenSp = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
         ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3586);
   /**
    * Same packing as the field above. 13 is integral, so the constant 3330 = 13 << 8 | 2 is used.
    * The other branch would give 1664 (13 × 128) shifted left 8 and tagged 18, which is unit code
    * 2 plus the flag bit 16.
    */
   public static final DimensionValue thirteenSp = new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
         ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3330);

   /**
    * Returns the root LinearLayout node. Its thirteen slots hold sizing, padding, orientation and
    * background, and slots 9 to 12 hold the four children from start to end: up button, thumbnail
    * frame, text column and FAB container.
    */
   @Override
   protected final PropertyNode getLayout() {
      Node[] rootProperties = new Node[13];
      // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT, so the bar fills its parent's width
      // but is only as tall as its content.
      Integer wrapContent = -2;
      rootProperties[0] = LayoutFactory.layoutHeight(wrapContent);
      Integer matchParent = -1;
      rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
      // 16 is Gravity.CENTER_VERTICAL. The same boxed value is reused as layout gravity for the up
      // button, the text column and the FAB container.
      Integer centerVertical = 16;
      rootProperties[2] = LayoutFactory.gravity(centerVertical);
      // Each OrientedDimen holds four dp variants, here 4, 4, 12 and 12. Each is packed as n << 8
      // | 1, for example 4 dp gives 1025 and 12 dp gives 3073. OrientedDimen decides which variant
      // applies.
      rootProperties[3] = LayoutFactory.paddingStart(
         new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073),
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)
         )
      );
      // End padding repeats the start padding's four variants, so the bar is symmetric.
      rootProperties[4] = LayoutFactory.paddingEnd(
         new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073),
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)
         )
      );
      // AppStyleConfig.instance is a shared static created here with false on first use; a later
      // call reuses whatever instance is already set.
      if (AppStyleConfig.instance == null) {
         AppStyleConfig.instance = new AppStyleConfig(false);
      }
      // The config object itself is passed as the top padding value, not a DimensionValue.
      rootProperties[5] = LayoutFactory.paddingTop(AppStyleConfig.instance);
      // Zero dp packs to 1, which is just the unit code with a zero value.
      rootProperties[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
      Integer zero = 0;
      // Orientation 0 is LinearLayout.HORIZONTAL. The same zero is reused later as the text
      // column's width.
      rootProperties[7] = LayoutFactory.orientation(zero);
      rootProperties[8] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      // These are the up button's parameters toward the bar: a square the size of a FAB,
      // vertically centred, with 4/4/8/8 dp top and bottom margin variants and an 8 dp end margin
      // (2049 = 8 << 8 | 1).
      Node[] upButtonParams = {
         LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize()),
         LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize()),
         LayoutFactory.layoutGravity(centerVertical),
         LayoutFactory.layoutMarginTop(
            new OrientedDimen(
               new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
               new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
               new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049),
               new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)
            )
         ),
         LayoutFactory.layoutMarginBottom(
            new OrientedDimen(
               new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
               new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
               new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049),
               new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)
            )
         ),
         LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049))
      };
      // The up button's own properties are kept apart from the layout params above, and each of
      // the seven slots below is filled exactly once.
      Node[] upButtonProperties = new Node[7];
      // The view model proxy is created lazily from the bound view model type.
      if (viewModelProxy == null) {
         // viewModelType may be a generic type such as a parameterized model. Its raw class is
         // taken in that case, because the proxy is created from a Class.
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The icon drawable is whatever the proxy's navigateUpIcon returns. Every model accessor in
      // this method is read through the same guarded proxy.
      upButtonProperties[0] = LayoutFactory.imageDrawable(((UploadPhotoModel) viewModelProxy).navigateUpIcon());
      upButtonProperties[1] = LayoutFactory.background(Typography.dividerProperty());
      // 12 dp padding on each side of the FAB-sized box, together with the CENTER scale type,
      // keeps the icon unscaled in the middle.
      upButtonProperties[2] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073));
      upButtonProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
      upButtonProperties[4] = LayoutFactory.contentDescription(Integer.valueOf(R.string.NAVIGATE_UP));
      // This guard repeats the earlier one. After the first creation each later guard finds the
      // field set and does nothing, so within this method the proxy is built at most once.
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      upButtonProperties[5] = LayoutFactory.onClick(((UploadPhotoModel) viewModelProxy).onNavigateUpClicked());
      // The logging params carry only a client visual element code; no server event id or ved is
      // set on the builder.
      EventCode upButtonEventCode = EventCode.PHOTO_UPLOAD_UP_BUTTON;
      ParamsBuilder2 upButtonParamsBuilder = Ue3LoggingParams.builder();
      upButtonParamsBuilder.clientLeafVe = upButtonEventCode;
      Ue3LoggingParams upButtonLoggingParams = upButtonParamsBuilder.build();
      // This check requires at least one identifier. If none is present an error is logged, but
      // the params are still bound below, so building the layout does not stop here.
      if (Strings.isNullOrEmpty(upButtonLoggingParams.serverEi) && Strings.isNullOrEmpty(upButtonLoggingParams.serverVed)
            && upButtonLoggingParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      // The params are attached under the UE3_PARAMS key with a listener that takes no action on
      // change.
      upButtonProperties[6] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, upButtonLoggingParams, NoOpBindingListener.INSTANCE);
      // The button's own properties and its parent-facing layout params are joined here, then
      // stored in the root's slot 9.
      rootProperties[9] = (PropertyNode) LayoutFactory.imageButtonBinder(upButtonProperties).withLayoutParams(upButtonParams);
      // The whole thumbnail frame is shown or hidden by the model's showThumbnail flag.
      Node[] thumbnailFrameParams = new Node[1];
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      thumbnailFrameParams[0] = LayoutFactory.visibilityToggleVisible(((UploadPhotoModel) viewModelProxy).showThumbnail());
      Node[] thumbnailFrameProperties = new Node[3];
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The frame width follows showVerifiedBadge: 37 dp (9473 = 37 << 8 | 1) for the first node
      // and 28 dp (7169) for the second. With the badge, the 18 dp badge at the end spans 19 to 37
      // dp and overlaps the last 9 dp of the 28 dp thumbnail.
      thumbnailFrameProperties[0] = Evaluators.selectNode(
         ((UploadPhotoModel) viewModelProxy).showVerifiedBadge(),
         LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(37.0) ? (DoubleMath.roundToInt(4736.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 9473)),
         LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0) ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 7169))
      );
      // 8388659 is Gravity.START | Gravity.TOP, which pins the thumbnail to the frame's top-start
      // corner.
      Node[] thumbnailImageParams = {
         LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutGravity(Integer.valueOf(8388659))
      };
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // WebImageView.create gets the model's thumbnailImage, a 28 dp value (3584 = 28 × 128 in the
      // fractional branch, 7169 in the integral one) and the wrap-content params.
      thumbnailFrameProperties[1] = WebImageView.create(((UploadPhotoModel) viewModelProxy).thumbnailImage(),
         new DimensionValue(!DoubleMath.isMathematicalInteger(28.0) ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 7169), thumbnailImageParams);
      Node[] verifiedBadgeProperties = new Node[5];
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The badge uses the same showVerifiedBadge flag as the frame width, so the badge's
      // visibility and the extra 9 dp change together.
      verifiedBadgeProperties[0] = LayoutFactory.visibilityToggleVisible(((UploadPhotoModel) viewModelProxy).showVerifiedBadge());
      verifiedBadgeProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4609));
      verifiedBadgeProperties[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4609));
      // The verified icon is tinted with the cached blue colour resource before it is set as the
      // image source.
      verifiedBadgeProperties[3] = LayoutFactory.src(
         AndroidResource.tintedDrawable(
            R.drawable.quantum_ic_verified_user_googblue_24, AndroidResource.cachedColor(R.color.qu_google_blue_500)
         )
      );
      // 8388693 is Gravity.END | Gravity.BOTTOM, the corner opposite the thumbnail.
      verifiedBadgeProperties[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388693));
      thumbnailFrameProperties[2] = LayoutFactory.imageViewBinder(verifiedBadgeProperties);
      rootProperties[10] = (PropertyNode) LayoutFactory.frameLayoutBinder(thumbnailFrameProperties).withLayoutParams(thumbnailFrameParams);
      // Zero width with weight 1 gives the column all the horizontal space left over after the up
      // button, the thumbnail frame and the FAB container are measured.
      Node[] headerParams = {
         LayoutFactory.layoutHeight(wrapContent),
         LayoutFactory.layoutWidth(zero),
         LayoutFactory.layoutGravity(centerVertical),
         LayoutFactory.layoutWeight(Float.valueOf(1.0F))
      };
      Node[] headerProperties = new Node[9];
      headerProperties[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073));
      headerProperties[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073));
      // The column has 16 dp top and bottom padding (4097 = 16 << 8 | 1) and 12 dp on each side
      // (3073).
      headerProperties[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
      headerProperties[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
      Integer one = 1;
      // Orientation 1 is LinearLayout.VERTICAL, so rows stack top to bottom. The same boxed one is
      // reused below as the bold text style.
      headerProperties[4] = LayoutFactory.orientation(one);
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The column's child gravity comes from the model's rowGravity instead of a fixed constant.
      headerProperties[5] = LayoutFactory.gravity(((UploadPhotoModel) viewModelProxy).rowGravity());
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // A tap anywhere in the column goes to onHeaderClicked and is logged with the header's own
      // event code, built the same way as the up button's.
      headerProperties[6] = LayoutFactory.onClick(((UploadPhotoModel) viewModelProxy).onHeaderClicked());
      EventCode headerEventCode = EventCode.PHOTO_UPLOAD_HEADER;
      ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
      headerParamsBuilder.clientLeafVe = headerEventCode;
      Ue3LoggingParams headerLoggingParams = headerParamsBuilder.build();
      if (Strings.isNullOrEmpty(headerLoggingParams.serverEi) && Strings.isNullOrEmpty(headerLoggingParams.serverVed)
            && headerLoggingParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      headerProperties[7] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, headerLoggingParams, NoOpBindingListener.INSTANCE);
      // Rows are added at bind time by populateLayoutListAdapter.
      headerProperties[8] = LayoutFactory.children(new BindingSpec(this, 0));
      rootProperties[11] = (PropertyNode) LayoutFactory.linearLayoutBinder(headerProperties).withLayoutParams(headerParams);
      // This FrameLayout holds the FAB and the count badge in its last two slots. FrameLayout
      // draws later children on top, so the badge, added second, is drawn over the FAB.
      Node[] fabContainerProperties = new Node[9];
      fabContainerProperties[0] = LayoutFactory.layoutHeight(wrapContent);
      fabContainerProperties[1] = LayoutFactory.layoutWidth(wrapContent);
      fabContainerProperties[2] = LayoutFactory.layoutGravity(centerVertical);
      // These top and bottom margin variants match the up button's, so both ends of the bar line
      // up.
      fabContainerProperties[3] = LayoutFactory.layoutMarginTop(
         new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049),
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)
         )
      );
      fabContainerProperties[4] = LayoutFactory.layoutMarginBottom(
         new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025),
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049),
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)
         )
      );
      // Scaling both axes by 0.75 is a drawing transform in Android. The container is still
      // measured at full size, but the FAB and badge are drawn three quarters as large.
      Float fabScale = 0.75F;
      fabContainerProperties[5] = LayoutFactory.scaleX(fabScale);
      fabContainerProperties[6] = LayoutFactory.scaleY(fabScale);
      Node[] fabParams = new Node[3];
      fabParams[0] = LayoutFactory.layoutHeight(wrapContent);
      fabParams[1] = LayoutFactory.layoutWidth(wrapContent);
      // 17 is Gravity.CENTER. It is reused to centre the count text inside its badge.
      Integer center = 17;
      fabParams[2] = LayoutFactory.layoutGravity(center);
      Node[] fabProperties = new Node[1];
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The FAB is built from the model's fabViewModel with the default style and a zero-dp value
      // (1 = 0 << 8 | 1). The false and the two nulls are passed straight through to FabSpecs.
      fabProperties[0] = FabSpecs.createFab(((UploadPhotoModel) viewModelProxy).fabViewModel(), false, null, null,
         FabSpecs.defaultStyle(),
         new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
      fabContainerProperties[7] = (PropertyNode) LayoutFactory.frameLayoutBinder(fabProperties).withLayoutParams(fabParams);
      // The count badge is a 32 dp square (8193 = 32 << 8 | 1) at the container's bottom (80 is
      // Gravity.BOTTOM), offset 44 dp from the start, and marked not clickable.
      Node[] countBadgeParams = {
         LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0) ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 8193)),
         LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0) ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 8193)),
         LayoutFactory.layoutGravity(Integer.valueOf(80)),
         LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(44.0) ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 11265)),
         LayoutFactory.clickable(false)
      };
      // The badge has four slots: visibility from showPhotoCount, a full-size grey image, the
      // count text, and a shadow drawable as background.
      Node[] countBadgeProperties = new Node[4];
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      countBadgeProperties[0] = LayoutFactory.visibilityToggleVisible(((UploadPhotoModel) viewModelProxy).showPhotoCount());
      // The grey image fills the 32 dp badge and sits beneath the text added after it.
      countBadgeProperties[1] = LayoutFactory.imageViewBinder(
         LayoutFactory.layoutHeight(matchParent), LayoutFactory.layoutWidth(matchParent), LayoutFactory.src(Backgrounds.grey200OnWhiteMini)
      );
      Node[] countTextProperties = new Node[7];
      countTextProperties[0] = LayoutFactory.layoutHeight(wrapContent);
      countTextProperties[1] = LayoutFactory.layoutWidth(wrapContent);
      countTextProperties[2] = LayoutFactory.layoutGravity(center);
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The spoken description comes from its own model accessor, separate from the digits shown.
      countTextProperties[3] = LayoutFactory.contentDescription((CharSequence) ((UploadPhotoModel) viewModelProxy).photoCountDescription());
      // The text size is 15 sp: 3842 = 15 << 8 | 2, the same unit code 2 as the class's sp
      // constants.
      countTextProperties[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0) ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3842));
      // In a text style, 1 is Typeface.BOLD.
      countTextProperties[5] = LayoutFactory.textStyle(one);
      Object[] countFormatArgs = new Object[1];
      if (viewModelProxy == null) {
         Type type = viewModelType();
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The single format argument is the model's photoCount. With the "%d" pattern, the badge
      // shows the bare number.
      countFormatArgs[0] = ((UploadPhotoModel) viewModelProxy).photoCount();
      countTextProperties[6] = LayoutFactory.text("%d", countFormatArgs);
      countBadgeProperties[2] = LayoutFactory.textViewBinder(countTextProperties);
      countBadgeProperties[3] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.ic_qu_mini_fab_shadow));
      fabContainerProperties[8] = (PropertyNode) LayoutFactory.frameLayoutBinder(countBadgeProperties).withLayoutParams(countBadgeParams);
      // Slot 12 is the root's last child, which places the FAB container at the end of the bar.
      rootProperties[12] = LayoutFactory.frameLayoutBinder(fabContainerProperties);
      return LayoutFactory.linearLayoutBinder(rootProperties);
   }

   /**
    * Fills the children requested by BindingSpec index 0 in the text column. It reads the row list
    * from the model and appends one binding per qualifying row to bindingContext.bindings, in the
    * model's row order.
    */
   @Override
   protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
      for (UploadRowModel row : ((UploadPhotoModel) viewModel).rows()) {
         // Rows whose text is null or empty get no layout. The null test comes first, so length()
         // is never called on null.
         if (row.text() != null && row.text().length() != 0) {
            // Place rows are tested before subtitle rows, so a row that reports both gets the
            // place layout. continue skips the remaining checks for that row.
            if (row.isPlaceRow()) {
               PlaceRowLayout layout = new PlaceRowLayout();
               if (row == null) {
                  throw new NullPointerException(String.valueOf("Null viewModel provided"));
               }
               // viewBinding pairs a fresh layout instance with this row as its model; the result
               // is collected in the binding context's list.
               LayoutBinding binding = LayoutFactory.viewBinding(layout, row);
               bindingContext.bindings.add(binding);
               continue;
            }
            if (row.isSubtitleRow()) {
               SubtitleRowLayout layout = new SubtitleRowLayout();
               if (row == null) {
                  throw new NullPointerException(String.valueOf("Null viewModel provided"));
               }
               LayoutBinding binding = LayoutFactory.viewBinding(layout, row);
               bindingContext.bindings.add(binding);
               continue;
            }
            // Any other row that has text falls through to the title layout.
            TitleRowLayout layout = new TitleRowLayout();
            if (row == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            LayoutBinding binding = LayoutFactory.viewBinding(layout, row);
            bindingContext.bindings.add(binding);
         }
      }
   }
}
