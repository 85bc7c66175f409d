/*
 * Declares the onboarding page as a tree of curvular nodes: a centred column with a fixed-ratio
 * image on top, a weighted text block with title, subtitle and an auto-download button, and a
 * bottom row with two text buttons. Text, visibility and button actions are bound through getters
 * on a view-model proxy, so the layout is written once and filled from whichever
 * OfflineOnboardingModel is set on the holder. Each button also carries UE3 logging parameters
 * built by ue3Params. Sizes are written as Android complex dimensions through dp and sp, which
 * share the encoding in dimension.
 */
package com.google.android.apps.gmm.offline.onboarding;

import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Attributes;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Nodes;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.VerbRule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.textview.AutoSizeUniformConfig;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for {@link OfflineOnboardingFragment}. */
public class OfflineOnboardingLayout extends ViewModelBinder<OfflineOnboardingModel> {

  /**
   * Called by the binder to obtain the node tree, which is then inflated into real views.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The outer layout fills the screen and centres the inner column horizontally; the column
    // fills the width when IS_PORTRAIT holds and is 500dp wide otherwise. The text block and the
    // subtitle both use height 0 with weight 1, so the text block takes whatever height the image
    // and bottom row leave, and inside it the subtitle takes the space left between the title and
    // the button, which pushes the button to the block's foot. In the bottom RelativeLayout the
    // two buttons sit at the start and end edges, each padded by VERTICAL_PAD above and below and
    // by HPAD on its outer side.
    return
        Attributes.linearLayout(new Node[] {
            Attributes.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
            Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            Attributes.gravity(Gravity.CENTER_HORIZONTAL),
            Attributes.backgroundColor(ColorValue.fromResource(R.color.qu_grey_white_1000)),
            Attributes.linearLayout(new Node[] {
                Attributes.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                Nodes.select(
                    IS_PORTRAIT,
                    Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                    Attributes.layoutWidthDimension((Sizeable) dp(500))),
                Attributes.orientation(LinearLayout.VERTICAL),
                VisualElements.of(EventCode.OFFLINE_ONBOARDING_PAGE),
                // Image.
                new ViewTypeNode(
                    FixedAspectRatioLayout.class,
                    new Node[] {
                        Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                        Attributes.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                        Nodes.property(
                            ViewPropertyKey.ASPECT_RATIO, 1.6967f, Evaluators.IDENTITY),
                        Attributes.imageViewBinder(new Node[] {
                            Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                            Attributes.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                            Attributes.src(
                                new IconDrawable(
                                    new Object[] {
                                        Integer.valueOf(R.raw.offroad_onboarding_tunnel_cloud_off),
                                        DefaultOptions.DEFAULT
                                    },
                                    R.raw.offroad_onboarding_tunnel_cloud_off,
                                    DefaultOptions.DEFAULT))
                        })
                    }),
                // Text.
                Attributes.linearLayout(new Node[] {
                    Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                    Attributes.layoutHeight(0),
                    Attributes.layoutWeight(1.0f),
                    Attributes.orientation(LinearLayout.VERTICAL),
                    Attributes.gravity(Gravity.CENTER_HORIZONTAL),
                    // Title.
                    new ViewTypeNode(
                        AppCompatTextView.class,
                        new Node[] {
                            Nodes.property(
                                CompatProperty.AUTO_SIZE_CONFIG,
                                new AutoSizeUniformConfig(10, 22, 1, 2),
                                Evaluators.IDENTITY),
                            Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                            Attributes.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                            Attributes.layoutMarginTop(dp(10)),
                            Attributes.layoutMarginStart(HPAD),
                            Attributes.layoutMarginEnd(HPAD),
                            Attributes.lineSpacingPadding(dp(4), true),
                            Attributes.maxLines(2),
                            Attributes.textSize(sp(22)),
                            Attributes.text(viewModel().getTitle()),
                            Typography.headlineRegularStyle(),
                            Attributes.textColor(ColorValue.fromResource(R.color.qu_black_alpha_87)),
                            Attributes.textAlignment(View.TEXT_ALIGNMENT_CENTER)
                        }),
                    // Subtitle.
                    new ViewTypeNode(
                        AppCompatTextView.class,
                        new Node[] {
                            Nodes.property(
                                CompatProperty.AUTO_SIZE_CONFIG,
                                new AutoSizeUniformConfig(8, 18, 1, 2),
                                Evaluators.IDENTITY),
                            Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                            Attributes.layoutHeight(0),
                            Attributes.layoutWeight(1.0f),
                            Attributes.layoutMarginTop(dp(14)),
                            Attributes.layoutMarginStart(HPAD),
                            Attributes.layoutMarginEnd(HPAD),
                            Attributes.lineSpacingPadding(dp(4), true),
                            Attributes.textSize(sp(18)),
                            Typography.subheadStyle(),
                            Attributes.textColor(ColorValue.fromResource(R.color.qu_black_alpha_54)),
                            Attributes.text(viewModel().getDescription()),
                            Attributes.textAlignment(View.TEXT_ALIGNMENT_CENTER)
                        }),
                    // Enable auto-download button.
                    Attributes.buttonBinder(new Node[] {
                        Attributes.visibility(viewModel().getEnableAutodownloadVisibility()),
                        Nodes.property(
                            ViewPropertyKey.UE3_PARAMS,
                            ue3Params(EventCode.OFFLINE_ONBOARDING_ENABLE_AUTODOWNLOAD),
                            Evaluators.IDENTITY),
                        Attributes.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                        Attributes.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                        Attributes.layoutMarginTop(dp(18)),
                        Attributes.layoutMarginStart(dp(4)),
                        Attributes.layoutMarginEnd(dp(4)),
                        Attributes.minHeight(sp(36)),
                        Attributes.paddingStart(dp(12)),
                        Attributes.paddingEnd(dp(12)),
                        Attributes.textResource(R.string.OFFLINE_ONBOADRING_ENABLE_AUTODOWNLOAD),
                        Typography.buttonStyle(),
                        Attributes.backgroundDrawable(Typography.quantumFlatBlueButtonBackground()),
                        Attributes.textColor(ColorValue.fromResource(R.color.qu_grey_white_1000)),
                        Attributes.buttonDrawable(viewModel().getEnableAutodownloadButton())
                    })
                }),
                // "No thanks" and "Notify me later" buttons in a row at the bottom.
                Attributes.relativeLayout(new Node[] {
                    Attributes.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                    Attributes.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                    Attributes.baselineAligned(false),

                    // "No thanks" button.
                    Attributes.textViewBinder(new Node[] {
                        Nodes.property(
                            ViewPropertyKey.UE3_PARAMS,
                            ue3Params(EventCode.OFFLINE_ONBOARDING_NO_THANKS),
                            Evaluators.IDENTITY),
                        Attributes.includeFontPadding(false),
                        Attributes.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                        Attributes.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                        Attributes.relativeLayoutRules(new Rule[] {
                            new VerbRule(RuleVerbs.of(RelativeLayout.ALIGN_PARENT_START), null)
                        }),
                        Attributes.paddingTop(VERTICAL_PAD),
                        Attributes.paddingBottom(VERTICAL_PAD),
                        Attributes.paddingStart(HPAD),
                        Attributes.gravity(Gravity.START),
                        Typography.buttonStyle(),
                        Attributes.textResource(R.string.NO_THANKS),
                        Typography.iconColorAttribute(),
                        Attributes.textColor(ColorValue.fromResource(R.color.qu_google_blue_500)),
                        Attributes.clickable(true),
                        Attributes.buttonDrawable(viewModel().getNoThanksButton())
                    }),

                    // "Notify me later" button.
                    Attributes.textViewBinder(new Node[] {
                        Nodes.property(
                            ViewPropertyKey.UE3_PARAMS,
                            ue3Params(EventCode.OFFLINE_ONBOARDING_NOTIFY_ME_LATER),
                            Evaluators.IDENTITY),
                        Attributes.includeFontPadding(false),
                        Attributes.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                        Attributes.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                        Attributes.relativeLayoutRules(new Rule[] {
                            new VerbRule(RuleVerbs.of(RelativeLayout.ALIGN_PARENT_END), null)
                        }),
                        Attributes.paddingTop(VERTICAL_PAD),
                        Attributes.paddingBottom(VERTICAL_PAD),
                        Attributes.gravity(Gravity.END),
                        Attributes.paddingEnd(HPAD),
                        Typography.buttonStyle(),
                        Attributes.textResource(R.string.OFFLINE_ONBOARDING_NOTIFY_ME_LATER),
                        Typography.iconColorAttribute(),
                        Attributes.textColor(ColorValue.fromResource(R.color.qu_google_blue_500)),
                        Attributes.clickable(true),
                        Attributes.buttonDrawable(viewModel().getNotifyMeLaterButton())
                    })
                })
            })
        });
  }

  /** Returns the view model proxy used for bindings, creating it on first use. */
  private OfflineOnboardingModel viewModel() {
    // The proxy is built once and cached in viewModelProxy, so every getter call inside getLayout
    // goes to the same object rather than to a real model.
    if (viewModelProxy == null) {
      // The view-model type can come back parameterized, such as Foo<Bar>; only its raw class Foo
      // can be proxied, so the cast below strips the type arguments.
      Type type = getViewModelType();
      viewModelProxy =
          (OfflineOnboardingModel)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return viewModelProxy;
  }

  /**
   * Builds logging parameters that name only the client leaf element; serverEi and serverVed are
   * left unset.
   */
  private static Ue3LoggingParams ue3Params(EventCode elementType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = elementType;
    Ue3LoggingParams params = builder.build();
    // Params count as invalid only when all three identifiers are missing; serverEi and serverVed
    // are never set here, so this holds exactly when elementType is null.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      // The invalid case is only reported; the params are still returned and used.
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Density-independent pixels; for example dp(22) encodes as (22 << 8) | COMPLEX_UNIT_DIP, which
   * is 5633 since that unit is 1.
   */
  private static DimensionValue dp(double value) {
    return dimension(value, TypedValue.COMPLEX_UNIT_DIP);
  }

  /**
   * Scale-independent pixels, which also follow the user's font size; the 36sp minimum height of
   * the auto-download button therefore grows with larger text.
   */
  private static DimensionValue sp(double value) {
    return dimension(value, TypedValue.COMPLEX_UNIT_SP);
  }

  /**
   * Encodes a value in Android's complex dimension format; fractional values use 7 fraction bits.
   */
  private static DimensionValue dimension(double value, int unit) {
    // In the complex format the low 4 bits hold the unit, bits 4 and 5 the radix and bits 8 to 31
    // the mantissa. A whole number uses radix 0, so the mantissa is the value itself. Any other
    // value is scaled by 128, rounded half-even, masked to 24 bits and tagged with radix 0x10,
    // which reads the mantissa as 16 integer and 7 fraction bits: 1.5dp becomes round(192) << 8 |
    // 0x10 | 1.
    return new DimensionValue(
        !DoubleMath.isMathematicalInteger(value)
            ? (DoubleMath.roundToInt(value * 128, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x10
                | unit
            : (int) value << 8 | unit);
  }

  /**
   * Horizontal inset shared by the title, subtitle and both bottom buttons, so their text edges
   * line up at 22dp from the column's sides.
   */
  private static final DimensionValue HPAD = dp(22);
  /**
   * Padding above and below each bottom button, giving them a larger touch area without a larger
   * text box.
   */
  private static final DimensionValue VERTICAL_PAD = dp(22);
}
