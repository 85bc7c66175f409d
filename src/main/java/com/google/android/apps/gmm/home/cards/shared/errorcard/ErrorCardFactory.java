/*
 * Builds home error cards as a horizontal row: a weighted column with a heading, a description and
 * an optional text button, plus an 88 by 88 image at its end. createNoInternetCard and
 * createUnknownNetworkCard each fill createErrorCard with fixed string resources and a raw image,
 * so the caller supplies only the click handler and logging parameters. createErrorCard ties both
 * the button's presence and the row's bottom padding to whether the button title is empty, so the
 * two stay in step. The button carries the logging parameters as a UE3_PARAMS view property
 * alongside its click handler.
 */
package com.google.android.apps.gmm.home.cards.shared.errorcard;

import static com.google.android.libraries.curvular.LayoutFactory.button;
import static com.google.android.libraries.curvular.LayoutFactory.buttonBinder;
import static com.google.android.libraries.curvular.LayoutFactory.ellipsize;
import static com.google.android.libraries.curvular.LayoutFactory.fontFamily;
import static com.google.android.libraries.curvular.LayoutFactory.height;
import static com.google.android.libraries.curvular.LayoutFactory.imageDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.imageView;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.lineSpacing;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayout;
import static com.google.android.libraries.curvular.LayoutFactory.marginBottom;
import static com.google.android.libraries.curvular.LayoutFactory.marginStart;
import static com.google.android.libraries.curvular.LayoutFactory.marginTop;
import static com.google.android.libraries.curvular.LayoutFactory.maxLines;
import static com.google.android.libraries.curvular.LayoutFactory.minHeight;
import static com.google.android.libraries.curvular.LayoutFactory.minWidth;
import static com.google.android.libraries.curvular.LayoutFactory.onClick;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.scaleType;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textAlignment;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.LayoutFactory.textView;
import static com.google.android.libraries.curvular.LayoutFactory.width;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Creates a generic home card for error states, like network failed to connect.
 */
public final class ErrorCardFactory {

  /**
   * Create a "No internet" error card.
   *
   * @param action the action to run when the try again button is clicked.
   */
  public static PropertyNode createNoInternetCard(ClickHandler action,
      Ue3LoggingParams loggingParams) {
    // The title and subtitle come from the no-internet string resources, and the button label from
    // the try-again resource. The image is the offline raw resource with default picture options.
    // action becomes the button's click handler, and loggingParams is attached to that button.
    return createErrorCard(com.google.android.libraries.curvular.Evaluators.resolveString(R.string.HOME_NO_INTERNET_CONNECTION_ERROR_TITLE),
        com.google.android.libraries.curvular.Evaluators.resolveString(R.string.HOME_NO_INTERNET_CONNECTION_ERROR_SUBTITLE),
        new IconDrawable(new Object[] {Integer.valueOf(R.raw.img_error_offline), DefaultOptions.DEFAULT},
            R.raw.img_error_offline, DefaultOptions.DEFAULT),
        com.google.android.libraries.curvular.Evaluators.resolveString(R.string.HOME_NO_INTERNET_CONNECTION_TRY_AGAIN_BUTTON),
        action, loggingParams);
  }

  /**
   * Creates an "Unknown" error card for when network fails and we dont know the reason.
   *
   * @param action the action to run when the refresh button is clicked.
   */
  public static PropertyNode createUnknownNetworkCard(ClickHandler action,
      Ue3LoggingParams loggingParams) {
    // Has the same structure as createNoInternetCard but uses the unknown-network title, subtitle
    // and image and the generic refresh label. Both network errors therefore share one layout and
    // differ only in content.
    return createErrorCard(com.google.android.libraries.curvular.Evaluators.resolveString(R.string.HOME_UNKNOWN_NETWORK_ERROR_TITLE),
        com.google.android.libraries.curvular.Evaluators.resolveString(R.string.HOME_UNKNOWN_NETWORK_ERROR_SUBTITLE),
        new IconDrawable(new Object[] {Integer.valueOf(R.raw.img_error_unknown), DefaultOptions.DEFAULT},
            R.raw.img_error_unknown, DefaultOptions.DEFAULT),
        com.google.android.libraries.curvular.Evaluators.resolveString(R.string.REFRESH_BUTTON),
        action, loggingParams);
  }

  /**
   * Assembles the card node. title, subtitle and image are required, while tertiaryButtonTitle,
   * tertiaryButtonAction and loggingParams are nullable. One isEmpty(tertiaryButtonTitle) test
   * drives both the button's ConditionalNode and the selectNode choice between bottom paddings of
   * 20 and 6. Editing one of these without the other leaves the bottom spacing out of step with
   * whether the button is present.
   */
  public static PropertyNode createErrorCard(CharSequence title,
      CharSequence subtitle,
      DrawableValue image,
      @markers.nullness.Nullable CharSequence tertiaryButtonTitle,
      @markers.nullness.Nullable ClickHandler tertiaryButtonAction,
      @markers.nullness.Nullable Ue3LoggingParams loggingParams) {
        // The row has full width (-1), wrapped height (-2), horizontal orientation (0), mediumSize
        // side padding, and top padding 20 encoded as (20 << 8) | 1 = 5121. The column's weight of
        // 1 gives it whatever width the image leaves. The heading is capped at 2 lines in the
        // medium-typeface subhead style; the description at 6 lines in body1 with line spacing 514
        // (2 with low byte 2). The button's minWidth of 0 lets short labels stay narrow, while
        // minHeight fabSize keeps it at least that tall. The image is an 88 square (22529) with
        // marginTop 2 (513).
        return linearLayout(
        layoutWidth((Integer) (-1)),
        layoutHeight((Integer) (-2)),
        orientation((Integer) (0)),
        paddingStart(Dimensions.mediumSize()),
        paddingEnd(Dimensions.mediumSize()),
        paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        com.google.android.libraries.curvular.Evaluators.selectNode(com.google.android.libraries.curvular.Evaluators.isEmpty(tertiaryButtonTitle),
            paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))),
        // Column with heading and card description.
        com.google.android.libraries.curvular.LayoutFactory.linearLayout(
            layoutWidth((Integer) (-1)), // Fill width.
            layoutHeight((Integer) (-2)), // Wrap height.
            orientation((Integer) 1), // Vertical orientation.
            layoutWeight((Float) 1.0f),
            textView( // Heading.
                layoutHeight((Integer) (-2)),
                layoutWidth((Integer) (-2)),
                marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                textAlignment((Integer) 5),
                maxLines((Integer) 2),
                ellipsize(TextUtils.TruncateAt.END),
                Typography.subheadStyle(),
                fontFamily(Typography.mediumTypeface),
                Typography.black87Color(),
                text(title)),
            textView( // Card description.
                layoutHeight((Integer) (-2)),
                layoutWidth((Integer) (-2)),
                textAlignment((Integer) 5),
                maxLines((Integer) 6),
                ellipsize(TextUtils.TruncateAt.END),
                lineSpacing(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
                Typography.body1Style(),
                Typography.black87Color(),
                text(subtitle)),
            button(
                new ConditionalNode(com.google.android.libraries.curvular.Evaluators.isEmpty(tertiaryButtonTitle), true, new Node[0]),
                layoutHeight((Integer) (-2)),
                layoutWidth((Integer) (-2)),
                minWidth((Integer) 0),
                minHeight(Dimensions.fabSize()),
                textAlignment((Integer) 5),
                ellipsize(TextUtils.TruncateAt.END),
                maxLines((Integer) 2),
                Typography.buttonStyle(),
                textColor(AndroidResource.color(R.color.qu_google_blue_500)),
                text(tertiaryButtonTitle),
                com.google.android.libraries.curvular.Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener),
                buttonBinder(Typography.buttonStyle()),
                onClick(tertiaryButtonAction))),
        // Column with image.
        imageView(
            height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            marginStart(
                Dimensions.mediumSize()),
            marginTop(
                new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            imageDrawable(image),
            scaleType(ImageView.ScaleType.FIT_CENTER)));
  }
}
