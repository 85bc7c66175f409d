/*
 * Collects the app's text, color, size and background values in one place. Eight typeface holders
 * are built once when the class loads and shared by every style that names them. Most text style
 * factories build a fresh l pairing one R.style text appearance with one holder, so each call
 * allocates a new array but reuses the same typeface objects. The remaining helpers wrap color
 * resources, spacing sizes and drawables, pick ripple drawables by API level on each call, and
 * build a checked-state tint list.
 */
package com.google.android.apps.gmm.base.components;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.drawable.ck;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.s;
import com.google.android.libraries.curvular.v;
import com.google.common.a.be;

public final class Typography {
  /**
   * Each holder wraps one aj value and is shared across styles; headlineTypeface, for example,
   * backs both display3Style and headlineStyle.
   */
  public static final ck italicTypeface =
      new TypefaceHolder(aj.d);
  public static final ck mediumTypeface =
      new TypefaceHolder(aj.f);
  public static final ck lightTypeface =
      new TypefaceHolder(aj.a);
  public static final ck condensedTypeface =
      new TypefaceHolder(aj.h);
  public static final ck headlineTypeface =
      new TypefaceHolder(aj.e);
  public static final ck regularTypeface =
      new TypefaceHolder(aj.g);
  public static final ck emphasisTypeface =
      new TypefaceHolder(aj.c);
  public static final ck boldTypeface =
      new TypefaceHolder(aj.b);

  /**
   * Each style factory builds a new two-entry array, the text appearance resource first and the
   * typeface holder second.
   */
  public static l display3Style() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuDisplay3)),
        v.a(headlineTypeface)});
  }

  public static l display2Style() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuDisplay2)),
        v.a(regularTypeface)});
  }

  public static l display1Style() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuDisplay1)),
        v.a(regularTypeface)});
  }

  /**
   * The three headline styles share QuHeadline and differ only in typeface; the three title styles
   * below follow the same pattern with QuTitle.
   */
  public static l headlineStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuHeadline)),
        v.a(headlineTypeface)});
  }

  public static l headlineEmphasisStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuHeadline)),
        v.a(emphasisTypeface)});
  }

  public static l headlineRegularStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuHeadline)),
        v.a(regularTypeface)});
  }

  public static l titleMediumStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuTitle)),
        v.a(mediumTypeface)});
  }

  public static l titleEmphasisStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuTitle)),
        v.a(emphasisTypeface)});
  }

  public static l titleRegularStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuTitle)),
        v.a(regularTypeface)});
  }

  public static l subtitleStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuSubtitle)),
        v.a(mediumTypeface)});
  }

  public static l subheadStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuSubhead)),
        v.a(regularTypeface)});
  }

  public static l subhead2Style() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuSubhead2)),
        v.a(lightTypeface)});
  }

  public static l body2Style() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuBody2)),
        v.a(mediumTypeface)});
  }

  public static l body1Style() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuBody1)),
        v.a(regularTypeface)});
  }

  public static l captionStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuCaption)),
        v.a(regularTypeface)});
  }

  /**
   * Builds the same kind of l as its neighbours, but is declared to return Node, so callers see
   * only the wider type.
   */
  public static com.google.android.libraries.curvular.node.Node editTextStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuEditText)),
        v.a(regularTypeface)});
  }

  public static l menuStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuMenu)),
        v.a(mediumTypeface)});
  }

  public static l buttonStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuButton)),
        v.a(mediumTypeface)});
  }

  public static l toggleButtonStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuToggleButton)),
        v.a(mediumTypeface)});
  }

  public static l largeSheetTitleStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuGcLargeSheetTitle)),
        v.a(regularTypeface)});
  }

  /**
   * Unlike largeSheetTitleStyle, this adds a third entry between appearance and typeface, the
   * qu_grey_white_1000 color set through v.c, and swaps the regular holder for the italic one.
   */
  public static l largeSheetTitleTintedStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuGcLargeSheetTitle)),
        v.c(b_2.a(R.color.qu_grey_white_1000)),
        v.a(italicTypeface)});
  }

  public static l richSnippetStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.QuGcRichSnippet)),
        v.a(italicTypeface)});
  }

  /**
   * The type parameter lets the result bind to whatever di subtype the caller needs; each call
   * builds a new value around the alpha-87 black resource.
   */
  public static <T extends di> ac<T> black87Color() {
    return v.c(b_2.a(
        R.color.qu_black_alpha_87));
  }

  public static <T extends di> ac<T> black54Color() {
    return v.c(b_2.a(
        R.color.qu_black_alpha_54));
  }

  /**
   * Wraps the same color resource that largeSheetTitleTintedStyle applies inline.
   */
  public static <T extends di> ac<T> grey1000Color() {
    return v.c(b_2.a(
        R.color.qu_grey_white_1000));
  }

  public static <T extends di> ac<T> white54Color() {
    return v.c(b_2.a(
        R.color.qu_white_alpha_54));
  }

  /**
   * Shorthand for stateStyle(true).
   */
  public static l enabledStyle() {
    return stateStyle(true);
  }

  /**
   * Builds two entries, each handing state to cm.a with a small-spacing branch and a by.b branch;
   * the first goes through v.b and the second through v.a, the same pairing iconSize and
   * stateTintStyle use for their two sizes.
   */
  public static l stateStyle(Boolean state) {
    return new l(new m[] {
        cm.a(
            state,
            v.b((af) Dimensions.smallSpacing()),
            v.b(by.b)),
        cm.a(
            state,
            v.a((af) Dimensions.smallSpacing()),
            v.a(by.b))});
  }

  /** Width and height of 24 dp (24 << 8 | 1 = 6145), the size of an icon. */
  public static l iconSize() {
    // One DimensionValue instance feeds both entries below, so the two dimensions cannot drift
    // apart.
    DimensionValue size = new DimensionValue(6145);
    return new l(new m[] {
        v.b((af) size),
        v.a((af) size)});
  }

  /**
   * Unlike iconSize, Dimensions.wideSize() is called once per entry, so the two entries may hold
   * distinct objects.
   */
  public static l stateTintStyle() {
    return new l(new m[] {
                v.b((af) Dimensions.wideSize()),
                v.a((af) Dimensions.wideSize())});
  }

  /**
   * Combines v.F(1), v.L(true) and TextUtils.TruncateAt.END; with END, text that does not fit is
   * shortened at its end and marked with an ellipsis.
   */
  public static l singleLineEllipsisStyle() {
    return new l(new m[] {
        v.F(1),
        v.L(true),
        v.a(TextUtils.TruncateAt.END)});
  }


  /**
   * Each property accessor below returns a Backgrounds field cast to ag rather than building a new
   * value, so repeated calls see whatever that field currently holds; the cast is checked at run
   * time and throws ClassCastException if the field is not an ag. The field chosen is fixed here,
   * so paddingProperty, for example, yields nightBlueEnd.
   */
  public static ag primaryTextProperty() {
    return (ag) Backgrounds.blackScrim;
  }

  public static ag secondaryTextProperty() {
    return (ag) Backgrounds.grey800;
  }

  public static ag hintTextProperty() {
    return (ag) Backgrounds.blackScrimEnd;
  }

  public static ag disabledTextProperty() {
    return (ag) Backgrounds.grey800End;
  }

  public static ag iconProperty() {
    return (ag) Backgrounds.white;
  }

  public static ag iconTintProperty() {
    return (ag) Backgrounds.whiteEnd;
  }

  public static ag dividerProperty() {
    return (ag) Backgrounds.blueEnd;
  }

  public static ag borderProperty() {
    return (ag) Backgrounds.grey300End;
  }

  public static ag shadowProperty() {
    return (ag) Backgrounds.blue;
  }

  public static ag cornerProperty() {
    return (ag) Backgrounds.blueWithOverlay;
  }

  public static ag paddingProperty() {
    return (ag) Backgrounds.nightBlueEnd;
  }

  public static ag marginProperty() {
    return (ag) Backgrounds.redEnd;
  }

  /**
   * Unbounded ripple behind the navigation button of the default white toolbar: dark on white.
   */
  public static DrawableValue toolbarIcon() {
    return Backgrounds.blackScrimEnd;
  }

  /** The same ripple for the legacy blue toolbar: light on blue, like its white icon. */
  public static DrawableValue legacyToolbarIcon() {
    return Backgrounds.whiteEnd;
  }

  /**
   * Wraps the Backgrounds.grey200OnWhite field through v.a, typed as ac<di> instead of the generic
   * form the color helpers use.
   */
  public static ac<di> iconColorAttribute() {
    return v.a(Backgrounds.grey200OnWhite);
  }

  public static ac<di> iconTintAttribute() {
    return v.a(Backgrounds.grey300OnGrey200);
  }

  /**
   * The SDK_INT test runs on every call: API 21 (LOLLIPOP) or later gets the ripple selector
   * drawable, older versions get the plain selector; the quantum backgrounds below repeat this
   * choice with their own drawable pairs.
   */
  public static ag whiteBackground() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? b_2.c(R.drawable.white_background_selector_ripple)
        : b_2.c(R.drawable.white_background_selector);
  }

  /**
   * Forwards both states unchanged, checked first, to Backgrounds.defaultBackground and casts its
   * result to ag; this is the same argument order buttonTintList takes.
   */
  public static ag stateBackground(
      @f.a.a_2 com.google.android.libraries.curvular.j.v checked,
      @f.a.a_2 com.google.android.libraries.curvular.j.v unchecked) {
    return (ag) Backgrounds.defaultBackground(checked, unchecked);
  }

  public static ag quantumBlueBackground() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? b_2.c(R.drawable.quantum_blue_background_selector_ripple)
        : b_2.c(R.drawable.quantum_blue_background_selector);
  }


  /**
   * The four flat button backgrounds differ only in the color word of their two drawable names.
   */
  public static ag quantumFlatBlueButtonBackground() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? b_2.c(R.drawable.quantum_flat_button_blue_background_selector_ripple)
        : b_2.c(R.drawable.quantum_flat_button_blue_background_selector);
  }

  public static ag quantumFlatGreyButtonBackground() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? b_2.c(R.drawable.quantum_flat_button_grey_background_selector_ripple)
        : b_2.c(R.drawable.quantum_flat_button_grey_background_selector);
  }

  public static ag quantumFlatOrangeButtonBackground() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? b_2.c(R.drawable.quantum_flat_button_orange_background_selector_ripple)
        : b_2.c(R.drawable.quantum_flat_button_orange_background_selector);
  }

  public static ag quantumFlatIndigoButtonBackground() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? b_2.c(R.drawable.quantum_flat_button_indigo_background_selector_ripple)
        : b_2.c(R.drawable.quantum_flat_button_indigo_background_selector);
  }

  /**
   * Blue 500 when checked and alpha-54 black when unchecked; the checked color comes first, as
   * buttonTintList expects.
   */
  public static com.google.android.libraries.curvular.node.Node defaultButtonTint() {
    return buttonTintList(
        b_2.a(R.color.qu_google_blue_500),
        b_2.a(R.color.qu_black_alpha_54));
  }

  public static com.google.android.libraries.curvular.node.Node buttonTintList(
      com.google.android.libraries.curvular.j.v checked,
      com.google.android.libraries.curvular.j.v unchecked) {
    // Tint chosen by the button's checked state.
    s stateColors = new s();
    // Following the platform state-spec convention, the negated android.R.attr.state_checked id
    // matches only when the checked state is absent, which keeps this entry apart from the checked
    // entry below.
    stateColors.a.add(new be(new int[] {-android.R.attr.state_checked}, unchecked));
    stateColors.a.add(new be(new int[] {android.R.attr.state_checked}, checked));
    // Runs after both entries are added, so the built value holds the unchecked and checked colors
    // together.
    com.google.android.libraries.curvular.j.v buttonTint = stateColors.a();

    // Binds the built tint to the BUTTON_TINT_LIST key, with a_2.e as the third argument, and
    // returns the result as a Node.
    return cm.a(
        com.google.android.libraries.curvular.v7support.b_2.BUTTON_TINT_LIST, buttonTint,
        com.google.android.libraries.curvular.a_2.e);
  }
}
