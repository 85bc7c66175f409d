/*
 * Declares the empty-inbox screen as a curvular layout tree: a relative layout that holds a
 * vertical linear layout with an icon, a title and a description. The title comes from a fixed
 * string resource. The description is resolved per context through DescriptionFunction, which
 * calls back into getDescription here. MessagingEmptyInboxView binds this layout with the empty
 * view model, so nothing in it reads model data.
 */
package com.google.android.apps.gmm.messaging.inbox;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.messaging.MessagingStrings;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Rendered when there are no messages. */
public class EmptyInboxLayout extends ViewModelBinder<ViewModel> {
  /**
   * Typed alias of the shared DescriptionFunction instance. It is passed to LayoutFactory.text so
   * the description text is computed when the layout is bound, not once at class load.
   */
  private static final ValueProvider<ViewModel, CharSequence> descriptionFunction = DescriptionFunction.INSTANCE;

  @Override
  protected final PropertyNode getLayout() {
    // Each DimensionValue argument chooses between two encodings with isMathematicalInteger. Every
    // value given is a whole number, so the constant after the colon is always used: 32.0 gives
    // 8193 and 152.0 gives 38913. The two line-spacing values have 0x12 in their other branch
    // where the margins and sizes have 0x11. Under Android's layout conventions, -1 is
    // MATCH_PARENT, orientation 1 is vertical, gravity 17 centers both ways and gravity 1 centers
    // horizontally. The icon is scaled with CENTER_INSIDE into its fixed width and height.
    return LayoutFactory.relativeLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
    LayoutFactory.contentDescription(Integer.valueOf(MessagingStrings.MESSAGING_INBOX_NO_MESSAGES_CONTENT_DESCRIPTION)),
    LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
    LayoutFactory.gravity(Integer.valueOf(17)),
    LayoutFactory.imageViewBinder(LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0) ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 8193)), LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(152.0) ? (DoubleMath.roundToInt(19456.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 38913)), LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(208.0) ? (DoubleMath.roundToInt(26624.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 53249)), LayoutFactory.src(new IconDrawable(new Object[] {Integer.valueOf(R.raw.ic_messaging_empty_inbox), DefaultOptions.DEFAULT_OPTIONS}, R.raw.ic_messaging_empty_inbox, DefaultOptions.DEFAULT_OPTIONS)), LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE)),
    LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145)), LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241)), LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241)), LayoutFactory.gravity(Integer.valueOf(1)), LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subhead1)), LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12 : 2050), false), LayoutFactory.text(Integer.valueOf(MessagingStrings.MESSAGING_INBOX_NO_MESSAGES_TITLE))),
    LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241)), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049)), LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241)), LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097)), LayoutFactory.gravity(Integer.valueOf(1)), LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)), LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0) ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12 : 1538), false), LayoutFactory.text(descriptionFunction))));
  }

  /**
   * Formats MESSAGING_INBOX_NO_MESSAGES_DESCRIPTION with the LOCAL_CLICK_TO_CHAT_ACTION_MESSAGE
   * string as its argument. Both lookups go through the given context, so the text follows that
   * context's resources and locale.
   */
  static final CharSequence getDescription(Context context) {
    return context.getString(MessagingStrings.MESSAGING_INBOX_NO_MESSAGES_DESCRIPTION, context.getString(R.string.LOCAL_CLICK_TO_CHAT_ACTION_MESSAGE));
  }
}
