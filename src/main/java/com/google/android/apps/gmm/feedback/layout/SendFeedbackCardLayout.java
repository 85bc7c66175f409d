/*
 * Builds a full-width, wrap-height card on a white background holding a vertical column with a
 * title, a subtext line and an assistive chip with a tinted feedback icon. Both the whole column
 * and the chip take the view model's getAction handler, so a tap on the card or on the chip
 * reaches the same action. Paddings and margins are computed from fixed amounts into packed
 * dimension values, and the column is the frame's last child.
 */
package com.google.android.apps.gmm.feedback.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.feedback.ui.FeedbackTitleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SendFeedbackCardLayout extends ViewModelBinder<FeedbackTitleModel>
{

  @Override
  protected final PropertyNode getLayout()
  {
    // Four frame children: width -1 (match_parent), height -2 (wrap_content), the white
    // background, and the inner linear layout.
    Node[] nodes = new Node[4];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    nodes[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white));
    // Dimensions are passed as packed complex values.
    Node[] cardNodes = new Node[10];
    cardNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // Start and end padding use 20.0: 20 × 128 = 2560, shifted left 8 gives 655360, and ORed with
    // 0x11 gives 655377. The constant branch uses 5121.
    cardNodes[1] = LayoutFactory.paddingStart(new DimensionValue(!a_2.a(20.0)
        ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    cardNodes[2] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(20.0)
        ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Top padding uses 16.0 (2048, or 4097), and bottom padding below uses 14.0 (1792, or 3585),
    // so the bottom is two less than the top.
    cardNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    cardNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(14.0)
        ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    cardNodes[5] = LayoutFactory.background(Typography.primaryTextProperty());
    if (cachedViewModel == null) {
      Type type;
      Class cls;
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        cls = (Class) ((ParameterizedType) type).getRawType();
      } else {
        cls = (Class) type;
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
    }
    // Makes the whole column clickable with the view model's action; the view model is created
    // lazily just above if still missing.
    cardNodes[6] = LayoutFactory.onClick(cachedViewModel.getAction());
    Node[] titleNodes = new Node[9];
    titleNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    titleNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    // Alignment 5 is view-start alignment, and both the title and the subtext use it.
    Integer alignment = 5;
    titleNodes[2] = LayoutFactory.textAlignment(alignment);
    // The title's bottom margin uses 2.0: 2 × 128 = 256, giving 65553, or 513 on the constant
    // branch.
    titleNodes[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(2.0)
        ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    titleNodes[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    titleNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    // The title is capped at two lines and truncated with an ellipsis at the end when longer.
    titleNodes[6] = LayoutFactory.maxLines(Integer.valueOf(2));
    titleNodes[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    titleNodes[8] = LayoutFactory.text(R.string.SEND_FEEDBACK_CARD_TITLE);
    cardNodes[7] = LayoutFactory.textViewBinder(titleNodes);
    Node[] subtextNodes = new Node[7];
    subtextNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    subtextNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    subtextNodes[2] = LayoutFactory.textAlignment(alignment);
    // The subtext's bottom margin uses 10.0, scaled to 1280, or 2561 on the constant branch, which
    // separates it from the chip.
    subtextNodes[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(10.0)
        ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    subtextNodes[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    subtextNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    subtextNodes[6] = LayoutFactory.text(Integer.valueOf(R.string.SEND_FEEDBACK_CARD_SUBTEXT));
    cardNodes[8] = LayoutFactory.textViewBinder(subtextNodes);
    DrawableValue icon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_feedback_black_24, AndroidResource.cachedColor(R.color.google_blue600));
    CharSequence buttonText = Evaluators.resolveString(Integer.valueOf(R.string.SEND_FEEDBACK_CARD_BUTTON));
    if (cachedViewModel == null) {
      Type type;
      Class cls;
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        cls = (Class) ((ParameterizedType) type).getRawType();
      } else {
        cls = (Class) type;
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
    }
    // The chip reuses getAction, so it shares the card's handler. Its own top padding uses 12.0
    // (1536, or 3073) and its bottom padding uses 8.0 (1024, or 2049).
    cardNodes[9] = ChipComponentFactory.assistiveChipWithLabel(icon, buttonText, cachedViewModel.getAction(), Ue3LoggingParams.chipParams,
        LayoutFactory.paddingTop(new DimensionValue(!a_2.a(12.0)
            ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    // The column is added as the last frame child, drawn over the white background.
    nodes[3] = LayoutFactory.linearLayoutBinder(cardNodes);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
