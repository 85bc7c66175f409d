/*
 * Builds the view tree for one question row out of the getters of AllQuestionsPageModel, reached
 * through a proxy of the model type that is created on first use and then cached. getLayout nests
 * linear layouts for the title, the header chips, the answer controls and the overflow menu, then
 * appends the first-answer card and a see-all footer. The small difference helper supplies the
 * overflow menu's end margin. Every viewModel() call inside getLayout reuses the one cached proxy.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import static com.google.android.libraries.curvular.LayoutFactory.*;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.footer.FooterLayoutBase;
import com.google.android.apps.gmm.base.layouts.profileactivity.ThumbUpLayout;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaPostCard;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaWidgetLayout;
import com.google.android.apps.gmm.place.placeqa.widgets.ReportButtonBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Conditions;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for one question item of {@link AllQuestionsPageModel}.
 */
public class AllQuestionsPageLayout extends ViewModelBinder<AllQuestionsPageModel> {

  /** 24dp, packed as a complex dimension value. */
  private static final DimensionValue ICON_TINT =
      new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
          ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6145);

  /**
   * Returns a vertical stack in three parts: the question header row, the card previewing the
   * first answer, and the footer button for seeing all answers.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The header row pairs a column with the overflow menu; width 0 with weight 1 lets the column
    // take all space the menu leaves. The column holds the title, which is capped at five lines,
    // ellipsized and clickable through onAnswerClicked. Below it come the chips widget and a row
    // made of the answer list, an answer button (icon plus prompt, tied to onAddAnswerClicked and
    // described by getListDescription) and the report button described by getDescription. The
    // footer shares onAnswerClicked with the title and stays hidden while getSeeAllText is null.
    return linearLayoutBinder(
        layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
        layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        orientation(LinearLayout.VERTICAL),
        paddingTop(Dimensions.tinySize()),
        paddingBottom(Dimensions.tinySize()),
        minimumHeight(2),
        linearLayoutBinder(
            layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            paddingStart(Dimensions.defaultPaddings()),
            linearLayoutBinder(
                layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT), layoutWidth(0), layoutWeight(1.0f),
                orientation(LinearLayout.VERTICAL),
                textViewBinder(
                    layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT), minHeight(Dimensions.fabSize()),
                    gravity(Gravity.CENTER_VERTICAL), textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
                    Typography.subheadStyle(),
                    fontFamily(Typography.mediumTypeface),
                    Typography.black87Color(),
                    text(viewModel().getTitle()),
                    maxLines(5),
                    ellipsize(TextUtils.TruncateAt.END),
                    onClick(viewModel().onAnswerClicked()),
                    VisualElements.ve(EventCode.QUESTION_TITLE)),
                bindingWithSourceAndDefault(new PlaceQaWidgetLayout(), viewModel().getHeaderWidget()),
                linearLayoutBinder(
                    layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                    layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                    bindingWithSource(new ThumbUpLayout(15), viewModel().getAnswerList(), new Node[0]),
                    (PropertyNode) linearLayoutBinder(
                        minimumWidth((Dimension) Dimensions.fabSize()),
                        minimumHeight(Dimensions.fabSize()),
                        paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                            ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 3841)),
                        contentDescription((CharSequence) viewModel().getListDescription()),
                        onClick(viewModel().onAddAnswerClicked()),
                        VisualElements.ve(EventCode.ANSWER_BUTTON),
                        padding(Typography.hintTextProperty()),
                        imageViewBinder(
                            imageDrawable(AndroidResource.tintedDrawable(R.drawable.outlined_answer_black_18,
                                AndroidResource.color(R.color.qu_black_alpha_54))),
                            scaleType(ImageView.ScaleType.CENTER)),
                        textViewBinder(
                            paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 1537)),
                            Typography.promptTextStyle(),
                            singleLine(true),
                            Typography.promptTextColor(),
                            textRes(R.string.PLACE_QA_ANSWER_PROMPT)))
                        .addAll(layoutMarginStart(ICON_TINT)),
                    bindingWithSourceAndDefault(new ReportButtonBinder(15), viewModel().getSummary())
                        .addAll(
                            layoutMarginStart(ICON_TINT),
                            contentDescription((CharSequence) viewModel().getDescription())))),
            OverflowMenu.create(
                OverflowMenu.withProperties(viewModel().getFooter()),
                layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                minWidth((Dimension) Dimensions.fabSize()),
                paddingBottom(Dimensions.fabSize()),
                layoutMarginEnd(difference(Dimensions.defaultPaddings(), Dimensions.mediumSize())),
                padding(Typography.hintTextProperty()))),
        bindingWithSourceAndDefault(new PlaceQaPostCard(5), viewModel().getAnswerPreview()),
        FooterLayoutBase.buildFooter(
            true,
            viewModel().onAnswerClicked(),
            viewModel().getSeeAllText(),
            false,
            true,
            false,
            viewModel().getLoggingParams()).addAll(
                visible(Conditions.isNotNull(viewModel().getSeeAllText())))
    );
  }

  /**
   * Packs both operands into a DifferenceFloatSpec as first minus second. The overflow menu uses
   * it so its end margin is the default padding less the medium size.
   */
  private static DifferenceFloatSpec difference(Sizeable first, DimensionValue second) {
    // The operands appear twice, once in the Object array and once as separate arguments, so the
    // spec can keep both forms.
    return new DifferenceFloatSpec(new Object[] {first, second}, first, second);
  }

  /** Lazily creates the proxy for this binder's view model type. */
  private AllQuestionsPageModel viewModel() {
    // Creates the proxy only on the first call, so the many viewModel() calls in getLayout all
    // share one instance.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create takes a Class. A parameterized model type is therefore reduced to
      // its raw class, and a plain Class is passed as is.
      viewModelProxy = (AllQuestionsPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }
}
