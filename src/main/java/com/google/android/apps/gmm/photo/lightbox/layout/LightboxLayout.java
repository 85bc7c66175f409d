/*
 * Builds the declarative view tree for a photo lightbox page from the PhotoPageSpec view model,
 * and every visibility, text, click handler and logging value is read from getViewModel(). Each
 * Node[] array becomes one view's property list, and the arrays nest into a relative layout with
 * four parts: a play/pause include, a bottom frame, a thin divider and an attribution bar. Three
 * placeholders position these parts. The attribution bar carries overlayKey, the divider carries
 * contentKey and is anchored to overlayKey, and the bottom frame is anchored to contentKey. One
 * video controls object, when non-null, feeds two includes and hides the divider and the footer
 * text.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.video.controls.PlayPauseButtonLayout;
import com.google.android.apps.gmm.video.controls.VideoControlsLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Only getLayout is overridden; the ViewModelBinder base supplies getViewModel, which every
 * dynamic node below reads.
 */
public class LightboxLayout extends ViewModelBinder<PhotoPageSpec> {
   /**
    * Id of the root relative layout; it is public while the other two keys are private, so it is
    * the only one of the three that code outside this class can name.
    */
   public static final Placeholder backgroundKey = new Placeholder();
   /**
    * Id of the attribution bar; the divider's relative-layout rule names this key, so the id and
    * that rule must stay paired.
    */
   private static final Placeholder overlayKey = new Placeholder();
   /**
    * Id of the divider; the bottom frame's relative-layout rule names this key, so the frame's
    * position depends on the divider.
    */
   private static final Placeholder contentKey = new Placeholder();

   // Dimensions below are packed dp values: whole numbers as (value << 8) | 0x01,
   // other values as (round(value * 128) << 8) | 0x11.
   @Override
   protected final PropertyNode getLayout() {
      // Each array's size must match the slots later filled. Root's ten slots are filled partly
      // here and partly at the end (slots 7 to 9), after their child trees are built.
      Node[] root = new Node[10];
      root[0] = LayoutFactory.id(backgroundKey);
      root[1] = LayoutFactory.layoutGravity(80);
      root[2] = LayoutFactory.layoutHeight(-2);
      root[3] = LayoutFactory.layoutWidth(-1);
      root[4] = LayoutFactory.theme(R.style.LightboxTheme);
      // The root's visibility follows isOverlayVisible, choosing one of two visibility values, so
      // the whole overlay shows or hides as one unit.
      root[5] = Evaluators.selectNode(getViewModel().isOverlayVisible(), LayoutFactory.visibility(0), LayoutFactory.visibility(4));
      // The play/pause include is bound to getVideoControls, the same object that feeds the
      // VideoControlsLayout include and the null checks for the divider and the footer.
      root[6] = LayoutFactory.include(new PlayPauseButtonLayout(), getViewModel().getVideoControls(),
            LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(AttributeIds.of(13), null)}));

      Node[] bottomFrame = new Node[4];
      bottomFrame[0] = LayoutFactory.layoutHeight(-2);
      bottomFrame[1] = LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(AttributeIds.of(2), contentKey)});
      // Gradient height: 115 is a whole number, so the packed value is 115 << 8 | 0x01 = 29440 + 1
      // = 29441. The other branch, with 14720 = 115 * 128, is never taken for this constant.
      bottomFrame[2] = LayoutFactory.view(LayoutFactory.backgroundResource(R.drawable.quantum_gradient_bar_bottom_90), LayoutFactory.layoutGravity(80),
            LayoutFactory.layoutHeightDimension((Sizeable) new Dimension(!DoubleMath.isMathematicalInteger(115.0)
                  ? (DoubleMath.roundToInt(14720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29441)),
            LayoutFactory.layoutWidth(-1));

      // Holds the action column and then the video controls include, in that order, and fills
      // slots 4 and 5 once both are built.
      Node[] bottomColumn = new Node[6];
      bottomColumn[0] = LayoutFactory.layoutWidth(-1);
      bottomColumn[1] = LayoutFactory.layoutHeight(-2);
      bottomColumn[2] = LayoutFactory.layoutGravity(80);
      bottomColumn[3] = LayoutFactory.orientation(1);

      // Stacks the info row, the auto-fix row and the footer text in slots 5 to 7. The two rows
      // get weight 1 through withLayoutParams, and the footer gets weight 0.
      Node[] actionColumn = new Node[8];
      actionColumn[0] = LayoutFactory.orientation(1);
      actionColumn[1] = LayoutFactory.layoutGravity(80);
      actionColumn[2] = LayoutFactory.layoutWeight(1.0F);
      actionColumn[3] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
      actionColumn[4] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());

      Node[] infoRowParams = {LayoutFactory.layoutWeight(1.0F)};
      Node[] infoRow = new Node[13];
      infoRow[0] = LayoutFactory.visible(getViewModel().isInfoRowVisible());
      infoRow[1] = LayoutFactory.orientation(0);
      infoRow[2] = LayoutFactory.layoutHeight(-2);
      infoRow[3] = LayoutFactory.minHeight(Dimensions.fabSize());
      infoRow[4] = LayoutFactory.layoutGravity(80);
      infoRow[5] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
      infoRow[6] = LayoutFactory.background(Typography.primaryTextProperty());
      infoRow[7] = LayoutFactory.contentDescription((CharSequence) getViewModel().getInfoRowText());
      // The clickable flag read here only chooses the logging params; isInfoRowClickable is called
      // again for the clickable property, so both uses depend on the same view model answer.
      Boolean infoRowClickable = getViewModel().isInfoRowClickable();
      // The builder sets only clientLeafVe, so of the three identifiers checked below, these
      // params rely on the leaf event code alone.
      ParamsBuilder2 infoRowLoggingBuilder = Ue3LoggingParams.builder();
      infoRowLoggingBuilder.clientLeafVe = EventCode.LIGHTBOX_INFO_ROW;
      Ue3LoggingParams infoRowLogging = infoRowLoggingBuilder.build();
      // params need at least one identifier to be usable
      if (Strings.isNullOrEmpty(infoRowLogging.serverEi) && Strings.isNullOrEmpty(infoRowLogging.serverVed) && infoRowLogging.clientLeafVe == null) {
         // A failed check only logs an error; the params are still bound below.
         Logger.error("Attempted to build invalid UE3 params.");
      }
      // Info row params are bound only when the row is clickable, and a non-clickable row gets
      // null for UE3_PARAMS. The auto-fix row binds its params whatever its clickable state.
      infoRow[8] = Evaluators.selectNode(infoRowClickable,
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, infoRowLogging, NoOpBindingListener.INSTANCE),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, null, NoOpBindingListener.INSTANCE));
      infoRow[9] = LayoutFactory.clickable(getViewModel().isInfoRowClickable());
      infoRow[10] = LayoutFactory.onClick(getViewModel().getInfoRowClickHandler());

      Node[] infoIcon = new Node[6];
      infoIcon[0] = LayoutFactory.visible(getViewModel().isIconVisible());
      infoIcon[1] = LayoutFactory.layoutGravity(17);
      infoIcon[2] = LayoutFactory.layoutHeight(-2);
      infoIcon[3] = LayoutFactory.layoutWidth(-2);
      // Icon padding: 12 is whole, so the packed value is 12 << 8 | 0x01 = 3072 + 1 = 3073.
      infoIcon[4] = LayoutFactory.padding((Object) new Dimension(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      infoIcon[5] = LayoutFactory.imageDrawable(getViewModel().getInfoRowIcon());
      infoRow[11] = LayoutFactory.imageView(infoIcon);

      Node[] infoText = new Node[8];
      infoText[0] = LayoutFactory.layoutHeight(-2);
      // The text's gravity follows the same isIconVisible flag that shows the icon, so the layout
      // of the text changes with the icon's presence.
      infoText[1] = Evaluators.selectNode(getViewModel().isIconVisible(), LayoutFactory.layoutGravity(16), LayoutFactory.layoutGravity(80));
      infoText[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      infoText[3] = LayoutFactory.importantForAccessibility(2);
      infoText[4] = LayoutFactory.maxLines(3);
      infoText[5] = Typography.grey1000Color();
      infoText[6] = LayoutFactory.textAlignment(5);
      // The same getInfoRowText value is also set as the row's contentDescription, so the row and
      // its text child carry identical wording.
      infoText[7] = LayoutFactory.text(getViewModel().getInfoRowText());
      infoRow[12] = LayoutFactory.textView(infoText);
      actionColumn[5] = (PropertyNode) LayoutFactory.linearLayout(infoRow).withLayoutParams(infoRowParams);

      Node[] autoFixRowParams = {LayoutFactory.layoutWeight(1.0F)};
      Node[] autoFixRow = new Node[13];
      // Mirrors the info row, with its own visible, text, clickable and handler values. The icon
      // visibility, however, reuses isIconVisible from the info row.
      autoFixRow[0] = LayoutFactory.visible(getViewModel().isAutoFixRowVisible());
      autoFixRow[1] = LayoutFactory.orientation(0);
      autoFixRow[2] = LayoutFactory.layoutHeight(-2);
      autoFixRow[3] = LayoutFactory.minHeight(Dimensions.fabSize());
      autoFixRow[4] = LayoutFactory.layoutGravity(80);
      autoFixRow[5] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
      autoFixRow[6] = LayoutFactory.background(Typography.primaryTextProperty());
      autoFixRow[7] = LayoutFactory.contentDescription((CharSequence) getViewModel().getAutoFixRowText());
      autoFixRow[8] = LayoutFactory.clickable(getViewModel().isAutoFixRowClickable());
      autoFixRow[9] = LayoutFactory.onClick(getViewModel().getAutoFixRowClickHandler());
      ParamsBuilder2 autoFixLoggingBuilder = Ue3LoggingParams.builder();
      autoFixLoggingBuilder.clientLeafVe = EventCode.LIGHTBOX_AUTO_FIX_ROW;
      Ue3LoggingParams autoFixLogging = autoFixLoggingBuilder.build();
      // params need at least one identifier to be usable
      if (Strings.isNullOrEmpty(autoFixLogging.serverEi) && Strings.isNullOrEmpty(autoFixLogging.serverVed) && autoFixLogging.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      // Unlike the info row, these params are bound unconditionally, so a non-clickable auto-fix
      // row still carries them.
      autoFixRow[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, autoFixLogging, NoOpBindingListener.INSTANCE);

      Node[] autoFixIcon = new Node[6];
      autoFixIcon[0] = LayoutFactory.visible(getViewModel().isIconVisible());
      autoFixIcon[1] = LayoutFactory.layoutGravity(17);
      autoFixIcon[2] = LayoutFactory.layoutHeight(-2);
      autoFixIcon[3] = LayoutFactory.layoutWidth(-2);
      // Same packing as the info icon: 12 dp gives 3073.
      Dimension autoFixIconPadding = new Dimension(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
      autoFixIcon[4] = LayoutFactory.padding((Object) autoFixIconPadding);
      // The icon is a fixed cached drawable, not a view model value like the info row icon.
      autoFixIcon[5] = LayoutFactory.imageDrawable(AndroidResource.cachedDrawable(R.drawable.quantum_ic_auto_fix_white_24));
      autoFixRow[11] = LayoutFactory.imageView(autoFixIcon);

      Node[] autoFixText = new Node[8];
      autoFixText[0] = LayoutFactory.layoutHeight(-2);
      // Fixed gravity, unlike the info text, whose gravity switches with the icon.
      autoFixText[1] = LayoutFactory.layoutGravity(16);
      autoFixText[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      autoFixText[3] = LayoutFactory.importantForAccessibility(2);
      autoFixText[4] = LayoutFactory.maxLines(3);
      autoFixText[5] = Typography.grey1000Color();
      autoFixText[6] = LayoutFactory.textAlignment(5);
      autoFixText[7] = LayoutFactory.text(getViewModel().getAutoFixRowText());
      autoFixRow[12] = LayoutFactory.textView(autoFixText);
      actionColumn[6] = (PropertyNode) LayoutFactory.linearLayout(autoFixRow).withLayoutParams(autoFixRowParams);

      Node[] footerParams = new Node[1];
      footerParams[0] = LayoutFactory.layoutWeight(0.0F);
      Node[] footerText = new Node[7];
      // True when getVideoControls returns null. The footer shows only when this and
      // isFooterTextVisible are both true, so any video controls hide it.
      Boolean noVideoControls = Evaluators.isNull(getViewModel().getVideoControls());
      footerText[0] = LayoutFactory.visible(Evaluators.andPair(noVideoControls, getViewModel().isFooterTextVisible()));
      footerText[1] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
      footerText[2] = LayoutFactory.layoutGravity(80);
      footerText[3] = LayoutFactory.contentDescription((CharSequence) getViewModel().getFooterText());
      footerText[4] = LayoutFactory.text(getViewModel().getFooterText());
      footerText[5] = LayoutFactory.textAlignment(5);
      footerText[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_400));
      // The weight of 0 keeps the footer out of the spare height shared by the two weighted rows
      // above.
      actionColumn[7] = (PropertyNode) LayoutFactory.textView(footerText).withLayoutParams(footerParams);

      bottomColumn[4] = LayoutFactory.linearLayout(actionColumn);
      // Placed after the action column, so when present the video controls follow the rows in the
      // vertical column.
      bottomColumn[5] = LayoutFactory.include(new VideoControlsLayout(), getViewModel().getVideoControls());
      bottomFrame[3] = LayoutFactory.linearLayout(bottomColumn);
      root[7] = LayoutFactory.frameLayout(bottomFrame);

      Node[] divider = new Node[8];
      divider[0] = LayoutFactory.id(contentKey);
      // Shown only without video controls, matching the footer's condition. The bottom frame stays
      // anchored to this view's id either way.
      divider[1] = LayoutFactory.visible(Evaluators.isNull(getViewModel().getVideoControls()));
      divider[2] = LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_800));
      // 1 is whole, so the height packs to 1 << 8 | 0x01 = 257.
      divider[3] = LayoutFactory.layoutHeightDimension((Sizeable) new Dimension(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
      divider[4] = LayoutFactory.layoutGravity(80);
      divider[5] = LayoutFactory.layoutMarginTop(0);
      // Anchors the divider to the attribution bar through overlayKey; this must match the id set
      // on the bar below.
      divider[6] = LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(AttributeIds.of(2), overlayKey)});
      divider[7] = LayoutFactory.layoutWidth(-1);
      root[8] = LayoutFactory.view(divider);

      Node[] attributionBar = new Node[11];
      attributionBar[0] = LayoutFactory.id(overlayKey);
      attributionBar[1] = LayoutFactory.background(Backgrounds.plainBackground(AndroidResource.cachedColor(R.color.qu_white_alpha_20),
            AndroidResource.cachedColor(R.color.qu_black_alpha_90)));
      attributionBar[2] = LayoutFactory.contentDescription((CharSequence) getViewModel().getAttributionDescription());
      // The attribution params come straight from the view model and are bound without the
      // identifier check used for the two rows.
      Ue3LoggingParams attributionLogging = getViewModel().getAttributionUe3Params();
      attributionBar[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, attributionLogging, NoOpBindingListener.INSTANCE);
      attributionBar[4] = LayoutFactory.onClick(getViewModel().getAttributionClickHandler());
      // The bar's click handler and clickable flag are separate from the link text's own handler,
      // set further down.
      attributionBar[5] = LayoutFactory.clickable(getViewModel().isAttributionClickable());
      attributionBar[6] = LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(AttributeIds.of(12), null)});
      attributionBar[7] = LayoutFactory.layoutWidth(-1);
      attributionBar[8] = LayoutFactory.orientation(0);

      ImageModel attributionImage = getViewModel().getAttributionImage();
      // The image size comes from compactSize. Its margin uses mediumSize, and weight 0 leaves the
      // remaining width to the weighted text column.
      DimensionValue attributionImageSize = Dimensions.compactSize();
      Node[] attributionImageProperties = new Node[4];
      attributionImageProperties[0] = LayoutFactory.visible(getViewModel().isAttributionImageVisible());
      attributionImageProperties[1] = LayoutFactory.layoutGravity(16);
      attributionImageProperties[2] = LayoutFactory.layoutMargin(Dimensions.mediumSize());
      attributionImageProperties[3] = LayoutFactory.layoutWeight(0.0F);
      attributionBar[9] = WebImageView.webImageView(attributionImage, attributionImageSize, attributionImageProperties);

      Node[] attributionTexts = new Node[7];
      attributionTexts[0] = LayoutFactory.layoutGravity(16);
      // Weight 1 makes the text column take the bar's width left over after the image.
      attributionTexts[1] = LayoutFactory.layoutWeight(1.0F);
      attributionTexts[2] = LayoutFactory.layoutWidth(-1);
      attributionTexts[3] = LayoutFactory.orientation(1);

      Node[] attributionTitle = new Node[8];
      attributionTitle[0] = LayoutFactory.visible(getViewModel().isAttributionTitleVisible());
      attributionTitle[1] = Typography.grey1000Color();
      attributionTitle[2] = LayoutFactory.text(getViewModel().getAttributionTitle());
      attributionTitle[3] = LayoutFactory.importantForAccessibility(2);
      attributionTitle[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      attributionTitle[5] = LayoutFactory.singleLine(true);
      // When the image is visible the start margin is 0 dp, packed as 0 << 8 | 0x01 = 1, since the
      // image already carries a medium margin. Without the image, mediumSize is used.
      attributionTitle[6] = Evaluators.selectNode(getViewModel().isAttributionImageVisible(),
            LayoutFactory.layoutMarginStart(new Dimension(!DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()));
      attributionTitle[7] = LayoutFactory.textAlignment(5);
      attributionTexts[4] = LayoutFactory.textView(attributionTitle);

      Node[] attributionSubtitle = new Node[8];
      attributionSubtitle[0] = LayoutFactory.text(getViewModel().getAttributionSubtitle());
      attributionSubtitle[1] = LayoutFactory.importantForAccessibility(2);
      attributionSubtitle[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      attributionSubtitle[3] = LayoutFactory.maxLines(2);
      // Same margin choice as the title; the subtitle, the title and the link all use it, so
      // changing one breaks their alignment.
      attributionSubtitle[4] = Evaluators.selectNode(getViewModel().isAttributionImageVisible(),
            LayoutFactory.layoutMarginStart(new Dimension(!DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()));
      attributionSubtitle[5] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
      attributionSubtitle[6] = LayoutFactory.textAlignment(5);
      // Unlike the title, the subtitle allows two lines and keeps a medium end margin.
      attributionSubtitle[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_54));
      attributionTexts[5] = LayoutFactory.textView(attributionSubtitle);

      Node[] attributionLink = new Node[8];
      attributionLink[0] = LayoutFactory.visible(getViewModel().isAttributionLinkVisible());
      attributionLink[1] = LayoutFactory.text(getViewModel().getAttributionLinkText());
      attributionLink[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      attributionLink[3] = LayoutFactory.singleLine(true);
      // Same image-dependent start margin as the title and the subtitle.
      attributionLink[4] = Evaluators.selectNode(getViewModel().isAttributionImageVisible(),
            LayoutFactory.layoutMarginStart(new Dimension(!DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()));
      attributionLink[5] = LayoutFactory.textAlignment(5);
      attributionLink[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
      // The link's handler comes from getAttributionLinkClickHandler, separate from the bar's
      // handler, so a tap on the link and a tap elsewhere on the bar can do different things.
      attributionLink[7] = LayoutFactory.onClick(getViewModel().getAttributionLinkClickHandler());
      attributionTexts[6] = LayoutFactory.textView(attributionLink);

      attributionBar[10] = LayoutFactory.linearLayout(attributionTexts);
      root[9] = LayoutFactory.linearLayout(attributionBar);
      // Root children appear in slot order: the play/pause include, the bottom frame, the divider
      // and then the attribution bar. Their placement comes from the relative-layout rules, not
      // from this order.
      return LayoutFactory.relativeLayout(root);
   }
}
