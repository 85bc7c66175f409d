/*
 * Builds a declarative Curvular view tree for a full-screen promotion card and binds each view
 * property to an accessor on a FullscreenNudgeModel. getViewModel creates that model once through
 * ViewModelFactory, and getLayout calls it for every bound property, so the whole tree reads from
 * one cached instance. The outer frame fills its parent and holds a scroll view. Inside it, a
 * vertical column stacks an image area (a progress bar and a web image in a 195-unit-tall frame)
 * above a text column. The text column holds the title, the body, and a centred group with the
 * primary button, the secondary button and the footer. The five static placeholders are handed to
 * imageSource nodes on those text views and buttons, and being static they are shared by every
 * instance of the class.
 */
package com.google.android.apps.gmm.promotion.layout;

import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.promotion.nudge.FullscreenNudgeModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Curvular layout for the promotion card. */
public class PromotionCardLayout extends ViewModelBinder<FullscreenNudgeModel> {

  /**
   * Handed to LayoutFactory.imageSource on the title text view, the one bound through
   * allCaps(title()) with largeSheetTitleStyle. That view takes its text colour from accentColor()
   * and uses text alignment 4, which is View.TEXT_ALIGNMENT_CENTER. It has no visibility binding
   * of its own, unlike the body and footer views below it.
   */
  private static final Placeholder textStyleHolder = new Placeholder();

  /**
   * Handed to imageSource on the body text view, which sits between the title and the button group
   * with 22-unit top and bottom margins. That view is bound through
   * visibilityToggleGone(not(body())), colours links with accentColor() while normal text uses
   * bodyTextColor(), and installs LinkMovementMethod so spans in the bound text can receive taps.
   */
  private static final Placeholder linkTextStyleHolder = new Placeholder();

  /**
   * Handed to imageSource on the secondary button, a text view with a fixed 208-unit width and a
   * height from Dimensions.midPadding(). It is bound through
   * visibilityToggleGone(secondaryButtonVisible()), and it is drawn at alpha 1.0 when
   * secondaryButtonEnabled() holds and at 0.5 otherwise.
   */
  private static final Placeholder subtitleStyleHolder = new Placeholder();

  /**
   * Handed to imageSource on the primary button, the only Button in the tree. That button shares
   * the secondary button's 208-unit width and midPadding height, takes its background from
   * primaryButtonBackground(), and draws its text in backgroundColor() so the label matches the
   * card behind the button.
   */
  private static final Placeholder iconStyleHolder = new Placeholder();

  /**
   * Handed to imageSource on the footer text view, the last child of the button group. That view
   * is bound through visibilityToggleGone(not(footer())), sits 26 units below the buttons, and
   * uses bodyTextColor() with LinkMovementMethod like the body text. Unlike the body, it sets no
   * separate link colour.
   */
  private static final Placeholder footerStyleHolder = new Placeholder();

  /** Lazily creates the view model proxy that the layout binds against. */
  private FullscreenNudgeModel getViewModel() {
    // The field is null only until the first call. getLayout calls this method once per bound
    // property, dozens of times in one build, and this check keeps that down to a single
    // ViewModelFactory.create call. Every expression in the tree is therefore bound against the
    // same object.
    if (viewModel == null) {
      // The model type comes from getViewModelType(). It may be a plain Class or a generic type
      // such as Foo<Bar>, and the factory is given a Class, so a generic type has to be reduced to
      // its raw class first.
      Type type = getViewModelType();
      // For a ParameterizedType the raw type is taken, so Foo<Bar> becomes Foo. Any other Type is
      // cast to Class directly. That cast throws ClassCastException if the type is something else,
      // such as a type variable or wildcard. The created object is also cast to
      // FullscreenNudgeModel, which throws ClassCastException if the factory returns a different
      // type.
      viewModel =
          (FullscreenNudgeModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Later calls skip the creation branch and return this stored instance unchanged, so repeated
    // calls never produce a second model.
    return viewModel;
  }

  /**
   * Every size literal here is a whole number, so each DimensionValue takes the integer branch.
   * For example, 195 gives 195 << 8 | 1 = 49921, 40 gives 10241, 22 gives 5633 and 208 gives
   * 53249. Layout integers are Android constants: -1 is match_parent and -2 is wrap_content,
   * orientation 1 is vertical, and gravity 17 is center, 80 bottom, 16 center_vertical and 1
   * center_horizontal. Visibility 0 is visible and 4 is invisible, so a hidden image still keeps
   * its place in the frame. Height follows fillImageHeight(): match_parent when it holds,
   * wrap_content otherwise.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimension values are packed: whole numbers as (value << 8 | 1), others as
    // fixed-point (value * 128) shifted left by 8 with the 0x11 flag.
    return LayoutFactory.frameLayoutBinder(
        new Node[] {
          LayoutFactory.layoutWidth(Integer.valueOf(-1)),
          LayoutFactory.layoutHeight(Integer.valueOf(-1)),
          LayoutFactory.viewModel(getViewModel().backgroundColor()),
          LayoutFactory.scrollViewBinder(
              new Node[] {
                LayoutFactory.linearLayoutBinder(
                    new Node[] {
                      LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                      LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                      LayoutFactory.orientation(Integer.valueOf(1)),
                      LayoutFactory.layoutGravity(Integer.valueOf(16)),
                      LayoutFactory.frameLayoutBinder(
                          new Node[] {
                            LayoutFactory.layoutHeightSize(
                                new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(195.0) ? (

                                        DoubleMath.roundToInt(
                                                    24960.0, RoundingMode.HALF_EVEN)
                                                & 16777215)
                                            << 8
                                            | 0x11 : 49921)),
                            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                            LayoutFactory.progressBarBinder(
                                new Node[] {
                                  LayoutFactory.paddingTop(
                                      new DimensionValue(
                                          !DoubleMath.isMathematicalInteger(100.0) ? (

                                              DoubleMath.roundToInt(
                                                          12800.0, RoundingMode.HALF_EVEN)
                                                      & 16777215)
                                                  << 8
                                                  | 0x11 : 25601)),
                                  LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                  LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                  LayoutFactory.layoutGravity(Integer.valueOf(17)),
                                  LayoutFactory.visibilityToggleGone(
                                      getViewModel().isImageShown())
                                }),
                            WebImageView.webImageViewBinder(
                                new Node[] {
                                  LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                  Evaluators.selectExpression(
                                      getViewModel().fillImageHeight(),
                                      LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                                      LayoutFactory.layoutHeight(Integer.valueOf(-2))),
                                  LayoutFactory.layoutGravity(Integer.valueOf(80)),
                                  LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
                                  Evaluators.selectExpression(
                                      getViewModel().isImageShown(),
                                      LayoutFactory.visibility(Integer.valueOf(0)),
                                      LayoutFactory.visibility(Integer.valueOf(4))),
                                  WebImageView.webImage(getViewModel().image())
                                })
                          }),
                      LayoutFactory.linearLayoutBinder(
                          new Node[] {
                            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                            LayoutFactory.orientation(Integer.valueOf(1)),
                            LayoutFactory.paddingStart(
                                new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(40.0) ? (

                                        DoubleMath.roundToInt(
                                                    5120.0, RoundingMode.HALF_EVEN)
                                                & 16777215)
                                            << 8
                                            | 0x11 : 10241)),
                            LayoutFactory.paddingEnd(
                                new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(40.0) ? (

                                        DoubleMath.roundToInt(
                                                    5120.0, RoundingMode.HALF_EVEN)
                                                & 16777215)
                                            << 8
                                            | 0x11 : 10241)),
                            LayoutFactory.layoutMarginTop(
                                new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(48.0) ? (

                                        DoubleMath.roundToInt(
                                                    6144.0, RoundingMode.HALF_EVEN)
                                                & 16777215)
                                            << 8
                                            | 0x11 : 12289)),
                            LayoutFactory.textViewBinder(
                                new Node[] {
                                  LayoutFactory.allCaps(getViewModel().title()),
                                  Typography.largeSheetTitleStyle(),
                                  LayoutFactory.textColor(getViewModel().accentColor()),
                                  LayoutFactory.textAlignment(Integer.valueOf(4)),
                                  LayoutFactory.imageSource(textStyleHolder)
                                }),
                            LayoutFactory.textViewBinder(
                                new Node[] {
                                  LayoutFactory.visibilityToggleGone(
                                      Evaluators.not(getViewModel().body())),
                                  LayoutFactory.layoutMarginTop(
                                      new DimensionValue(
                                          !DoubleMath.isMathematicalInteger(22.0) ? (

                                              DoubleMath.roundToInt(
                                                          2816.0, RoundingMode.HALF_EVEN)
                                                      & 16777215)
                                                  << 8
                                                  | 0x11 : 5633)),
                                  LayoutFactory.layoutMarginBottom(
                                      new DimensionValue(
                                          !DoubleMath.isMathematicalInteger(22.0) ? (

                                              DoubleMath.roundToInt(
                                                          2816.0, RoundingMode.HALF_EVEN)
                                                      & 16777215)
                                                  << 8
                                                  | 0x11 : 5633)),
                                  LayoutFactory.allCaps(getViewModel().body()),
                                  Typography.body1Style(),
                                  LayoutFactory.textColor(getViewModel().bodyTextColor()),
                                  LayoutFactory.textColorLink(getViewModel().accentColor()),
                                  LayoutFactory.textAlignment(Integer.valueOf(4)),
                                  LayoutFactory.movementMethod(
                                      LinkMovementMethod.getInstance()),
                                  LayoutFactory.imageSource(linkTextStyleHolder)
                                }),
                            LayoutFactory.linearLayoutBinder(
                                new Node[] {
                                  LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                  LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                  LayoutFactory.orientation(Integer.valueOf(1)),
                                  LayoutFactory.gravity(Integer.valueOf(1)),
                                  LayoutFactory.paddingStart(
                                      new DimensionValue(
                                          !DoubleMath.isMathematicalInteger(40.0) ? (

                                              DoubleMath.roundToInt(
                                                          5120.0, RoundingMode.HALF_EVEN)
                                                      & 16777215)
                                                  << 8
                                                  | 0x11 : 10241)),
                                  LayoutFactory.paddingEnd(
                                      new DimensionValue(
                                          !DoubleMath.isMathematicalInteger(40.0) ? (

                                              DoubleMath.roundToInt(
                                                          5120.0, RoundingMode.HALF_EVEN)
                                                      & 16777215)
                                                  << 8
                                                  | 0x11 : 10241)),
                                  LayoutFactory.paddingBottom(
                                      new DimensionValue(
                                          !DoubleMath.isMathematicalInteger(34.0) ? (

                                              DoubleMath.roundToInt(
                                                          4352.0, RoundingMode.HALF_EVEN)
                                                      & 16777215)
                                                  << 8
                                                  | 0x11 : 8705)),
                                  LayoutFactory.paddingTop(
                                      new DimensionValue(
                                          !DoubleMath.isMathematicalInteger(26.0) ? (

                                              DoubleMath.roundToInt(
                                                          3328.0, RoundingMode.HALF_EVEN)
                                                      & 16777215)
                                                  << 8
                                                  | 0x11 : 6657)),
                                  LayoutFactory.buttonBinder(
                                      new Node[] {
                                        LayoutFactory.layoutHeightSize(Dimensions.midPadding()),
                                        LayoutFactory.layoutWidthSize(
                                            new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(208.0) ? (

                                                    DoubleMath.roundToInt(
                                                                26624.0, RoundingMode.HALF_EVEN)
                                                            & 16777215)
                                                        << 8
                                                        | 0x11 : 53249)),
                                        LayoutFactory.imageSource(iconStyleHolder),
                                        LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                                        LayoutFactory.allCaps(getViewModel().primaryButtonText()),
                                        Typography.buttonStyle(),
                                        LayoutFactory.viewModel(
                                            getViewModel().primaryButtonBackground()),
                                        LayoutFactory.textColor(getViewModel().backgroundColor()),
                                        Evaluators.createExpression(
                                            ViewPropertyKey.UE3_PARAMS,
                                            getViewModel().primaryButtonLoggingParams(),
                                            NoOpBindingListener.noOpListener),
                                        LayoutFactory.resolveValue(
                                            getViewModel().primaryButtonAction())
                                      }),
                                  LayoutFactory.textViewBinder(
                                      new Node[] {
                                        LayoutFactory.visibilityToggleGone(
                                            getViewModel().secondaryButtonVisible()),
                                        Evaluators.selectExpression(
                                            getViewModel().secondaryButtonEnabled(),
                                            LayoutFactory.alpha(Float.valueOf(1.0F)),
                                            LayoutFactory.alpha(Float.valueOf(0.5F))),
                                        LayoutFactory.layoutHeightSize(Dimensions.midPadding()),
                                        LayoutFactory.layoutWidthSize(
                                            new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(208.0) ? (

                                                    DoubleMath.roundToInt(
                                                                26624.0, RoundingMode.HALF_EVEN)
                                                            & 16777215)
                                                        << 8
                                                        | 0x11 : 53249)),
                                        LayoutFactory.gravity(Integer.valueOf(17)),
                                        LayoutFactory.imageSource(subtitleStyleHolder),
                                        LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                                        LayoutFactory.allCaps(getViewModel().secondaryButtonText()),
                                        Typography.buttonStyle(),
                                        LayoutFactory.textColor(getViewModel().accentColor()),
                                        Evaluators.createExpression(
                                            ViewPropertyKey.UE3_PARAMS,
                                            getViewModel().secondaryButtonLoggingParams(),
                                            NoOpBindingListener.noOpListener),
                                        LayoutFactory.resolveValue(
                                            getViewModel().secondaryButtonAction())
                                      }),
                                  LayoutFactory.textViewBinder(
                                      new Node[] {
                                        LayoutFactory.visibilityToggleGone(
                                            Evaluators.not(getViewModel().footer())),
                                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                        LayoutFactory.gravity(Integer.valueOf(17)),
                                        LayoutFactory.layoutMarginTop(
                                            new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(26.0) ? (

                                                    DoubleMath.roundToInt(
                                                                3328.0, RoundingMode.HALF_EVEN)
                                                            & 16777215)
                                                        << 8
                                                        | 0x11 : 6657)),
                                        LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                                        Typography.body1Style(),
                                        LayoutFactory.allCaps(getViewModel().footer()),
                                        LayoutFactory.textColor(getViewModel().bodyTextColor()),
                                        LayoutFactory.movementMethod(
                                            LinkMovementMethod.getInstance()),
                                        LayoutFactory.imageSource(footerStyleHolder)
                                      })
                                })
                          })
                    })
              })
        });
  }
}
