/*
 * Builds the declarative view tree for a photo card's details row. getLayout fills Node arrays
 * from the innermost views outward, then nests each finished PropertyNode into its parent's array.
 * The outer horizontal row holds an avatar frame (a web image with a star badge) and a vertical
 * text column (title, a subtitle line and a hint text). Only the image, badge visibility, title,
 * subtitle, hint visibility and click handler come from the view model; every other property is
 * fixed here. The viewModel field is created from the binder's type argument before its first
 * read, and the outer row also carries logging params built locally.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Makes a details card for a photo.
 */
public class PhotoCardDetailsTemplate extends ViewModelBinder<PhotoCardModel> {

  @Override
  protected final PropertyNode getLayout() {

    // Children of the avatar frame. Slot 4 stays empty until the badge image view is built from
    // its own array, and is filled just before the frame itself is created.
    Node[] nodeArray = new Node[5];
    nodeArray[0] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
    nodeArray[1] = LayoutFactory.layoutGravity(16);
    // Lazily creates the view model from the binder's type argument.
    if (viewModel == null) {
      // The type argument may be a ParameterizedType, whose raw type is taken as the class, or a
      // plain Class, which is cast directly. Either way ViewModelFactory builds the instance
      // stored in viewModel.
      Type type = getViewModelType();
      viewModel = (PhotoCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The web image is bound to the model's image with no extra properties.
    nodeArray[2] = WebImageView.webImage(viewModel.image(), new Node[0]);
    nodeArray[3] = LayoutFactory.layoutWeight(0.0F);

    Node[] nodeArray3 = new Node[7];
    // Repeats the lazy-creation guard. Once an earlier guard has set viewModel, this block is
    // skipped, so the same model instance feeds every binding.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The badge's visibility is bound to the model, so the star can be shown or hidden without
    // rebuilding the tree.
    nodeArray3[0] = LayoutFactory.visibility(viewModel.badgeVisibility());
    nodeArray3[1] = LayoutFactory.layoutWidth(-2);
    nodeArray3[2] = LayoutFactory.layoutHeight(-2);
    nodeArray3[3] = LayoutFactory.layoutGravity(85);
    // Dimensions are packed as (value << 8) | unit, or in 1/128 steps when the value is fractional.
    nodeArray3[4] = LayoutFactory.
      layoutMarginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0) ?
        ((DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 : 
        -1023));
	// Same negative margin as the right margin. isMathematicalInteger(-4.0) is true, so the packed
	// constant is used: -4 << 8 = -1024, OR 1 gives -1023. The 1/128 branch, -512 with unit 17, is
	// never taken.
	nodeArray3[5] = LayoutFactory.
        layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0) ?
        ((DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 : 
        -1023));
    // The black star icon is tinted with the cached red color in SRC_IN mode, so its shape keeps
    // only the tint color.
    nodeArray3[6] = LayoutFactory.
        src(AndroidResource.tintedDrawableSrcIn(R.drawable.quantum_ic_star_black_24, 
        AndroidResource.cachedColor(R.color.qu_google_red_500)));
    
    // The badge becomes the frame's last child, so it is drawn above the web image.
    nodeArray[4] = LayoutFactory.imageViewBinder(nodeArray3);
    
    PropertyNode avatar = LayoutFactory.frameLayoutBinder(nodeArray);
    
    // Title text view: at most two lines, ellipsized at the end, with a drop-down arrow drawable
    // after the text.
    Node[] nodeArray2 = new Node[9];
    nodeArray2[0] = LayoutFactory.layoutWidth(-2);
    nodeArray2[1] = LayoutFactory.gravity(16);
    nodeArray2[2] = LayoutFactory.textAlignment(5);
    nodeArray2[3] = LayoutFactory.maxLines(2);
    // Line spacing of 3 packs as (3 << 8) | 1 = 769. The false argument is passed through to
    // lineSpacingPadding unchanged.
    nodeArray2[4] = LayoutFactory.lineSpacingPadding(
    	new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ?
            ((DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 : 
            769), false);
    nodeArray2[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    nodeArray2[6] = LayoutFactory.drawableEnd(AndroidResource.cachedDrawable(
        R.drawable.quantum_ic_arrow_drop_down_black_24));
    nodeArray2[7] = Typography.black87Color();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray2[8] = LayoutFactory.text(viewModel.title());
    
    PropertyNode photo_authorText = LayoutFactory.textViewBinder(nodeArray2);
    
    // Subtitle line laid out horizontally as subtitle, bullet separator and estimated-location
    // text, pulled up by a small negative top margin.
    Node[] nodeArray4 = new Node[7];
    nodeArray4[0] = LayoutFactory.layoutWidth(-2);
    nodeArray4[1] = LayoutFactory.orientation(0);
    nodeArray4[2] = LayoutFactory.importantForAccessibility(1);
    // -2 packs as (-2 << 8) | 1 = -512 | 1 = -511.
    nodeArray4[3] = LayoutFactory.
    		layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-2.0) ?
            ((DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 : 
            -511));
    Node[] nodeArray5 = new Node[6];
    nodeArray5[0] = Typography.body1Style();
    nodeArray5[1] = Typography.black54Color();
    // Weight 1 gives the subtitle all remaining width, so it is the one that ellipsizes. The
    // bullet and location keep weight 0 and their natural width.
    nodeArray5[2] = LayoutFactory.layoutWeight(1.0F);
    nodeArray5[3] = LayoutFactory.maxLines(1);
    nodeArray5[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray5[5] = LayoutFactory.text(viewModel.subtitle());
    nodeArray4[4] = LayoutFactory.textViewBinder(nodeArray5);
    
    Node[] subhead = new Node[4];
    subhead[0] = Typography.body1Style();
    subhead[1] = Typography.black54Color();
    subhead[2] = LayoutFactory.layoutWeight(0.0F);
    // Fixed separator of two spaces, a bullet and two spaces, with no model binding.
    subhead[3] = LayoutFactory.
        text("  \u2022  ");
    nodeArray4[5] = LayoutFactory.textViewBinder(subhead);
    
    Node[] estimated_location = new Node[5];
    estimated_location[0] = Typography.body1Style();
    estimated_location[1] = Typography.black54Color();
    estimated_location[2] = LayoutFactory.layoutWeight(0.0F);
    estimated_location[3] = LayoutFactory.
    		maxLines(1);
    // The location view sets only a hint and never text, so the hint string is what it displays.
    estimated_location[4] = LayoutFactory.
    		hint(AndroidResource.cachedString(R.string.ESTIMATED_LOCATION));
    nodeArray4[6] = LayoutFactory.textViewBinder(estimated_location);
    
    PropertyNode details = LayoutFactory.linearLayoutBinder(nodeArray4);
    
    // Seven slots but only six fixed properties; the last slot receives the conditional node built
    // below.
    Node[] nodeArray6 = new Node[7];
    nodeArray6[0] = LayoutFactory.layoutHeight(-2);
    nodeArray6[1] = LayoutFactory.singleLine(true);
    nodeArray6[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    nodeArray6[3] = LayoutFactory.
        textColor(
        AndroidResource.cachedColor(R.color.qu_orange_800));
   
    nodeArray6[4] = LayoutFactory.fontFamily(Typography.headlineTypeface);
    nodeArray6[5] = LayoutFactory.hint(AndroidResource.cachedString(R.string.TODO_PHOTO_BE_THE_FIRST));
    
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hintVisible = viewModel.hintVisible();
    Node[] nodeArray7 = new Node[0];
    // Negates the model's hintVisible value before it is handed to the conditional node.
    Boolean value = Evaluators.
        not(hintVisible);
    // nodeArray6.length - 1 is index 6, the only slot not yet filled. The node pairs the negated
    // flag with true and an empty child array.
    nodeArray6[nodeArray6.length - 1] = new ConditionalNode(
    		value, true, nodeArray7);

    PropertyNode hint_text = LayoutFactory.textViewBinder(nodeArray6);
    
    // Outer row with 14 entries. The last two are the avatar frame and the text column, which
    // become its children in that order.
    Node[] nodeArray8 = new Node[14];
    nodeArray8[0] = LayoutFactory.layoutWidth(-1);
    nodeArray8[1] = LayoutFactory.layoutHeight(-2);
    // Bottom margin of 16 packs as (16 << 8) | 1 = 4097.
    nodeArray8[2] = LayoutFactory.
    		layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ?
            ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 : 
            4097));
    // Top and bottom padding of 4 both pack as (4 << 8) | 1 = 1025.
    nodeArray8[3] = LayoutFactory.
    		paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ?
            ((DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 : 
            1025));
    nodeArray8[4] = LayoutFactory.
    		paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ?
            ((DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 17 :
            1025));
    nodeArray8[5] = LayoutFactory.orientation(0);
    nodeArray8[6] = LayoutFactory.gravity(16);
    nodeArray8[7] = LayoutFactory.clipChildren(false);
    // Logging params for the row carry only the client event code; no server fields are set.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.PHOTO_CARD_DETAILS;
    Ue3LoggingParams paramsValue = builder.build();
    // Logs only if both bf.a checks hold and clientLeafVe is null. Because clientLeafVe is
    // assigned just above, the last condition is false and nothing is logged here.
    if (bf.a(paramsValue.serverEi) && bf.a(paramsValue.serverVed) && paramsValue.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // Attaches the params under the UE3_PARAMS key with a listener that does nothing on binding.
    nodeArray8[8] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, paramsValue, NoOpBindingListener.noOpListener);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray8[9] = LayoutFactory.resolveValue(viewModel.onClick());
    nodeArray8[10] = LayoutFactory.clickable(true);
    nodeArray8[11] = LayoutFactory.background(Typography.primaryTextProperty());
    nodeArray8[12] = avatar;
    // Text column: full width, vertical, weight 1 so it fills the row beside the avatar. Title,
    // details and hint are stacked in this order.
    Node[] nodeArray9 = new Node[6];
    nodeArray9[0] = LayoutFactory.layoutWidth(-1);
    nodeArray9[1] = LayoutFactory.orientation(1);
    nodeArray9[2] = LayoutFactory.layoutWeight(1.0F);
    nodeArray9[3] = photo_authorText;
    nodeArray9[4] = details;
    nodeArray9[5] = hint_text;
    
    PropertyNode detailedCard = LayoutFactory.linearLayoutBinder(nodeArray9);
    nodeArray8[13] = detailedCard;
    
    return LayoutFactory.linearLayoutBinder(nodeArray8);
  }
}
