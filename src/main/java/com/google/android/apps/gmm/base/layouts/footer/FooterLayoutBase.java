/*
 * Builds a one-line clickable footer row for an ExtendedItem view model, and subclasses fix its
 * styling through three constructor flags. getLayout lazily creates the view model proxy through
 * loadViewModel. It reads the clickability flag, click handler, text and logging parameters and
 * passes them with the stored flags to the static buildFooter, which other classes can also call
 * directly. buildFooter returns a full-width, vertically centered linear layout holding a single
 * ellipsized text view. The text view's padding, horizontal gravity and text styling depend on the
 * flags.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import static com.google.android.apps.gmm.base.theme.Styles.buttonStyle;
import static com.google.android.apps.gmm.base.theme.Styles.primaryTextProperty;
import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.clickable;
import static com.google.android.libraries.curvular.LayoutFactory.ellipsize;
import static com.google.android.libraries.curvular.LayoutFactory.gravity;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.margin;
import static com.google.android.libraries.curvular.LayoutFactory.maxLines;
import static com.google.android.libraries.curvular.LayoutFactory.minHeight;
import static com.google.android.libraries.curvular.LayoutFactory.onClick;
import static com.google.android.libraries.curvular.LayoutFactory.padding;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textAppearance;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.LayoutFactory.textViewBinder;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedTheme;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeType;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.CompositeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * This widget inflates a view to display a clickable footer element
 * with a single line of text.
 */
public class FooterLayoutBase extends ViewModelBinder<ExtendedItem> {
  /**
   * Set from the first constructor argument and passed to buildFooter as infoIconVisible, so true
   * selects the wider padding set.
   */
  private final boolean compact;
  /**
   * Passed to buildFooter as containerHasFixedHeight; true centers the text horizontally, and
   * false aligns it to the start.
   */
  private final boolean centered;
  /**
   * Passed to buildFooter as textViewStyleAsButton; true applies the link text appearance, and
   * false applies the button style with a blue text color.
   */
  private final boolean linkStyled;

  /**
   * Constructs a footer with the given styling flags.
   */
  public FooterLayoutBase(boolean infoIconViewVisible, boolean containerHasFixedHeight,
      boolean textViewStyleAsButton) {
    // Each argument is stored as given, but getLayout forwards the three values to buildFooter in
    // a different order than they appear here. For example, FooterWithIcon's super(true, false,
    // false) ends up as infoIconVisible = true and selects the wider padding.
    compact = infoIconViewVisible;
    centered = containerHasFixedHeight;
    linkStyled = textViewStyleAsButton;
  }

  /**
   * Called to get the layout tree; every view model read goes through loadViewModel, so the first
   * read creates the proxy and the later reads reuse it.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Argument order matters here: linkStyled, compact and centered fill the fourth, fifth and
    // sixth parameters, which are textViewStyleAsButton, infoIconVisible and
    // containerHasFixedHeight.
    return buildFooter(
        loadViewModel().getInfoIconViewVisible(),
        loadViewModel().getInfoIconOnClick(),
        loadViewModel().getText(),
        linkStyled,
        compact,
        centered,
        loadViewModel().getLoggingParams());
  }

  /**
   * Builds the footer layout.
   *
   * @param infoIconViewVisible whether the footer is clickable
   * @param textViewStyleAsButton if true the text uses the link text appearance
   * @param infoIconVisible if true the text gets a wider start padding
   * @param containerHasFixedHeight if true the text is centered horizontally
   */
  public static PropertyNode buildFooter(Boolean infoIconViewVisible, DefaultInstanceHolder infoIconOnClick,
      @Nullable CharSequence text, boolean textViewStyleAsButton, boolean infoIconVisible,
      boolean containerHasFixedHeight, @Nullable Ue3LoggingParams loggingParams) {

    // Every DimensionValue below follows the same pattern. DoubleMath.isMathematicalInteger is
    // true for each literal passed to it here (56.0, 72.0 and so on), so the condition is false
    // and the integer after the colon is used, for example 14337 for the minimum height. The outer
    // layout spans the parent width (-1), is clickable only when infoIconViewVisible is true, and
    // carries the logging parameters under UE3_PARAMS. The inner text view is capped at one line
    // and is cut with an ellipsis at the end when too long.
    return linearLayoutBinder(
        layoutWidth(-1),
        minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
        gravity(Gravity.CENTER_VERTICAL),
        background(primaryTextProperty()),
        onClick(infoIconOnClick),
        clickable(infoIconViewVisible),
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, loggingParams, AttributeType.OBJECT),
        textViewBinder(
            padding(
                infoIconVisible
                    ? new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
                            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481))
                    : new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
            margin(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                    ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
            layoutWidth(LayoutParams.MATCH_PARENT),
            layoutHeight(LayoutParams.WRAP_CONTENT),
            gravity((containerHasFixedHeight ? Gravity.CENTER_HORIZONTAL : Gravity.START)),
            maxLines(1),
            ellipsize(TextUtils.TruncateAt.END),
            !textViewStyleAsButton
                ? new CompositeNode(new Node[] {
                  buttonStyle(),
                  textColor(cachedColor(R.color.qu_google_blue_500))
                }) : textAppearance(cachedTheme(R.style.mod_placesheet_clickable_link_text_appearance)),
            text(text)));
  }

  /**
   * Creates the view model on first use.
   */
  private ExtendedItem loadViewModel() {
    // The proxy is created only while the viewModel field is still null; later calls return the
    // same instance, so the repeated calls in getLayout share one object.
    if (viewModel == null) {
      // getViewModelType may return a parameterized type such as Foo<Bar>, but
      // ViewModelProxies.create takes a Class. In that case the raw type Foo is passed, and a
      // plain Class is passed as is.
      Type type = getViewModelType();
      viewModel = (ExtendedItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }
}
