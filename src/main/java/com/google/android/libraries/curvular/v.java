package com.google.android.libraries.curvular;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.IntegerSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.drawable.TypefaceSpec;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

/**
 * {@link LayoutFactory} under the short names that layouts written against them use: each overload
 * builds the same node as the LayoutFactory method it calls. A name stands for several attributes,
 * told apart by the type of the value (a size in pixels, a dimension, a condition, a color ...).
 */
public final class v {
  private v() {}

  /** A new animation spec, for the ANIMATE attribute. */
  public static ak a() {
    return new ak();
  }

  /** Visibility VISIBLE. */
  public static final com.google.android.libraries.curvular.f.ac<ViewModel> a = ac(LayoutFactory.visibilityVisible);

  /** Visibility GONE. */
  public static final com.google.android.libraries.curvular.f.ac<ViewModel> b = ac(LayoutFactory.visibilityGone);

  @SuppressWarnings("unchecked")
  private static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> ac(Object attribute) {
    return (com.google.android.libraries.curvular.f.ac<T>) attribute;
  }

  private static com.google.android.libraries.curvular.f.h_2 view(Object node) {
    return (com.google.android.libraries.curvular.f.h_2) node;
  }

  /** A LinearLayout with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 j(m... nodes) {
    return view(LayoutFactory.linearLayoutBinder(h_2.nodes(nodes)));
  }

  /** A TextView with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 z(m... nodes) {
    return view(LayoutFactory.textViewBinder(h_2.nodes(nodes)));
  }

  /** A FrameLayout with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 e(m... nodes) {
    return view(LayoutFactory.frameLayoutBinder(h_2.nodes(nodes)));
  }

  /** An ImageView with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 i(m... nodes) {
    return view(LayoutFactory.imageViewBinder(h_2.nodes(nodes)));
  }

  /** A RelativeLayout with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 p(m... nodes) {
    return view(LayoutFactory.relativeLayoutBinder(h_2.nodes(nodes)));
  }

  /** A plain View with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 B(m... nodes) {
    return view(LayoutFactory.viewBinder(h_2.nodes(nodes)));
  }

  /** A ProgressBar with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 m(m... nodes) {
    return view(LayoutFactory.progressBarBinder(h_2.nodes(nodes)));
  }

  /** A Button with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 a(m... nodes) {
    return view(LayoutFactory.buttonBinder(h_2.nodes(nodes)));
  }

  /** A CheckBox with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 b(m... nodes) {
    return view(LayoutFactory.checkBoxBinder(h_2.nodes(nodes)));
  }

  /** A ScrollView with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 q(m... nodes) {
    return view(LayoutFactory.scrollViewBinder(h_2.nodes(nodes)));
  }

  /** A Space with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 r(m... nodes) {
    return view(LayoutFactory.spaceBinder(h_2.nodes(nodes)));
  }

  /** An ImageButton with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 h(m... nodes) {
    return view(LayoutFactory.imageButtonBinder(h_2.nodes(nodes)));
  }

  /** A RadioButton with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 n(m... nodes) {
    return view(LayoutFactory.radioButtonBinder(h_2.nodes(nodes)));
  }

  /** A ListView with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 k(m... nodes) {
    return view(LayoutFactory.listViewBinder(h_2.nodes(nodes)));
  }

  /** An EditText with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 c(m... nodes) {
    return view(LayoutFactory.editTextBinder(h_2.nodes(nodes)));
  }

  /** A Spinner with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 s(m... nodes) {
    return view(LayoutFactory.spinnerBinder(h_2.nodes(nodes)));
  }

  /** A TableRow with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 w(m... nodes) {
    return view(LayoutFactory.tableRowBinder(h_2.nodes(nodes)));
  }

  /** A TableLayout with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 v(m... nodes) {
    return view(LayoutFactory.tableLayoutBinder(h_2.nodes(nodes)));
  }

  /** A Switch with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 E(m... nodes) {
    return view(LayoutFactory.switchBinder(h_2.nodes(nodes)));
  }

  /** A ViewPager with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 D(m... nodes) {
    return view(LayoutFactory.viewPagerBinder(h_2.nodes(nodes)));
  }

  /** A GridLayout with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 o(m... nodes) {
    return view(LayoutFactory.gridLayoutBinder(h_2.nodes(nodes)));
  }

  /** A TextSwitcher with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 x(m... nodes) {
    return view(LayoutFactory.textSwitcherBinder(h_2.nodes(nodes)));
  }

  /** A HorizontalScrollView with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 g(m... nodes) {
    return view(LayoutFactory.horizontalScrollViewBinder(h_2.nodes(nodes)));
  }

  /** The layout width: a size in pixels, MATCH_PARENT or WRAP_CONTENT. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> B(Integer width) {
    return ac(LayoutFactory.layoutWidth(width));
  }

  /** The layout width. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(af width) {
    return ac(LayoutFactory.layoutWidth((Sizeable) width));
  }

  /** The layout height: pixels, MATCH_PARENT or WRAP_CONTENT. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> r(Integer height) {
    return ac(LayoutFactory.layoutHeight(height));
  }

  /** The layout height. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> b(af height) {
    return ac(LayoutFactory.layoutHeight((Sizeable) height));
  }

  /** The LinearLayout orientation. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> J(Integer orientation) {
    return ac(LayoutFactory.orientation(orientation));
  }

  /** The text alignment. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> X(Integer alignment) {
    return ac(LayoutFactory.textAlignment(alignment));
  }

  /** The maximum number of lines. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> F(Integer lines) {
    return ac(LayoutFactory.maxLines(lines));
  }

  /** The exact number of lines. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> o(Integer lines) {
    return ac(LayoutFactory.lines(lines));
  }

  /** The Typeface style of the text. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> Z(Integer style) {
    return ac(LayoutFactory.textStyle(style));
  }

  /** The visibility (View.VISIBLE, INVISIBLE or GONE). */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> ad(Integer visibility) {
    return ac(LayoutFactory.visibility(visibility));
  }

  /** The gravity within the parent. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> t(Integer gravity) {
    return ac(LayoutFactory.layoutGravity(gravity));
  }

  /** The gravity of the content. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> k(Integer gravity) {
    return ac(LayoutFactory.gravity(gravity));
  }

  /** The view id. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> m(Integer id) {
    return ac(LayoutFactory.id(id));
  }

  /** The text, from a string resource. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> W(Integer stringId) {
    return ac(LayoutFactory.text(stringId));
  }

  /** The text appearance style resource. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> Y(Integer styleId) {
    return ac(LayoutFactory.textAppearance(styleId));
  }

  /** The image, from a drawable resource. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> V(Integer drawableId) {
    return ac(LayoutFactory.src(drawableId));
  }

  /** The content description, from a string resource. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> g(Integer stringId) {
    return ac(LayoutFactory.contentDescription(stringId));
  }

  /** The background, from a drawable or color resource. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> b(Integer drawableId) {
    return ac(LayoutFactory.backgroundRes(drawableId));
  }

  /** The background color, packed ARGB. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> c(Integer color) {
    return ac(LayoutFactory.backgroundColor(color));
  }

  /** The IME options. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> n(Integer options) {
    return ac(LayoutFactory.imeOptions(options));
  }

  /** The input type. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> p(Integer type) {
    return ac(LayoutFactory.inputType(type));
  }

  /** The layout direction. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> s(Integer direction) {
    return ac(LayoutFactory.layoutDirection(direction));
  }

  /** The maximum text length. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> E(Integer length) {
    return ac(LayoutFactory.maxLength(length));
  }

  /** The maximum of a progress bar. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> D(Integer max) {
    return ac(LayoutFactory.max(max));
  }

  /** The progress of a progress bar. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> R(Integer progress) {
    return ac(LayoutFactory.progress(progress));
  }

  /** The secondary progress of a progress bar. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> S(Integer progress) {
    return ac(LayoutFactory.secondaryProgress(progress));
  }

  /** The selected position or text selection. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> T(Integer position) {
    return ac(LayoutFactory.selection(position));
  }

  /** The value of a number picker. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> G(Integer value) {
    return ac(LayoutFactory.value(value));
  }

  /** The maximum value of a number picker. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> H(Integer value) {
    return ac(LayoutFactory.maxValue(value));
  }

  /** The minimum value of a number picker. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> aa(Integer value) {
    return ac(LayoutFactory.minValue(value));
  }

  /** The current page of a view pager. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> ab(Integer index) {
    return ac(LayoutFactory.viewPagerCurrentItemIndex(index));
  }

  /** The LinearLayout dividers to show. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> U(Integer dividers) {
    return ac(LayoutFactory.showDividers(dividers));
  }

  /** The layer type. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> ac(Integer layerType) {
    return ac(LayoutFactory.layerType(layerType));
  }

  /** The margin on every side, in pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> M(Integer margin) {
    return ac(LayoutFactory.layoutMargin(margin));
  }

  /** The start padding. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> t(Dimension padding) {
    return ac(LayoutFactory.paddingStart(padding));
  }

  /** The end padding. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> q(Dimension padding) {
    return ac(LayoutFactory.paddingEnd(padding));
  }

  /** The left padding. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> r(Dimension padding) {
    return ac(LayoutFactory.paddingLeft(padding));
  }

  /** The right padding. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> s(Dimension padding) {
    return ac(LayoutFactory.paddingRight(padding));
  }

  /** The top padding. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> u(Dimension padding) {
    return ac(LayoutFactory.paddingTop(padding));
  }

  /** The bottom padding. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> p(Dimension padding) {
    return ac(LayoutFactory.paddingBottom(padding));
  }

  /** The start margin. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> i(Dimension margin) {
    return ac(LayoutFactory.layoutMarginStart(margin));
  }

  /** The end margin. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> f(Dimension margin) {
    return ac(LayoutFactory.layoutMarginEnd(margin));
  }

  /** The top margin. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> j(Dimension margin) {
    return ac(LayoutFactory.layoutMarginTop(margin));
  }

  /** The bottom margin. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> e(Dimension margin) {
    return ac(LayoutFactory.layoutMarginBottom(margin));
  }

  /** The minimum height. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> n(Dimension height) {
    return ac(LayoutFactory.minHeight(height));
  }

  /** The minimum width. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> o(Dimension width) {
    return ac(LayoutFactory.minWidth(width));
  }

  /** The text size. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> A(Dimension size) {
    return ac(LayoutFactory.textSize(size));
  }

  /** The padding between the text and its drawables. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> d(Dimension padding) {
    return ac(LayoutFactory.drawablePadding(padding));
  }

  /** The padding on every side: a Dimension or pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(Object padding) {
    return ac(LayoutFactory.padding(padding));
  }

  /** The visibility: GONE while the condition holds, else VISIBLE. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> r(Boolean gone) {
    return ac(LayoutFactory.visibilityToggleGone(gone));
  }

  /** The visibility: VISIBLE while the condition holds, else GONE. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> s(Boolean visible) {
    return ac(LayoutFactory.visibilityToggleVisible(visible));
  }

  /** The whether the view is clickable. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> k(Boolean clickable) {
    return ac(LayoutFactory.clickable(clickable));
  }

  /** The whether the view is focusable. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> u(Boolean focusable) {
    return ac(LayoutFactory.focusable(focusable));
  }

  /** The whether children are clipped to the view. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> n(Boolean clip) {
    return ac(LayoutFactory.clipChildren(clip));
  }

  /** The whether children are clipped to the padding. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> l(Boolean clip) {
    return ac(LayoutFactory.clipToPadding(clip));
  }

  /** The whether the font padding is included. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> A(Boolean include) {
    return ac(LayoutFactory.includeFontPadding(include));
  }

  /** The single-line text. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> d(Boolean singleLine) {
    return ac(LayoutFactory.singleLine(singleLine));
  }

  /** The LinearLayout baseline alignment. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> L(Boolean aligned) {
    return ac(LayoutFactory.baselineAligned(aligned));
  }

  /** The whether the view is focusable in touch mode. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> I(Boolean focusable) {
    return ac(LayoutFactory.focusableInTouchMode(focusable));
  }

  /** The whether the view is enabled. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> C(Boolean enabled) {
    return ac(LayoutFactory.enabled(enabled));
  }

  /** The whether the view is selected. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> K(Boolean selected) {
    return ac(LayoutFactory.selected(selected));
  }

  /** The whether the button is checked. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> j(Boolean checked) {
    return ac(LayoutFactory.checked(checked));
  }

  /** The whether the view takes its parent's state. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> w(Boolean duplicate) {
    return ac(LayoutFactory.duplicateParentStateEnabled(duplicate));
  }

  /** The whether the vertical scroll bar shows. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> N(Boolean enabled) {
    return ac(LayoutFactory.verticalScrollBarEnabled(enabled));
  }

  /** The whether a number picker wraps. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> O(Boolean wrap) {
    return ac(LayoutFactory.wrapSelectorWheel(wrap));
  }

  /** The whether a scroll view fills its viewport. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> q(Boolean fill) {
    return ac(LayoutFactory.fillViewport(fill));
  }

  /** The LinearLayout weight. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> c(Float weight) {
    return ac(LayoutFactory.layoutWeight(weight));
  }

  /** The letter spacing, in ems. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> d(Float spacing) {
    return ac(LayoutFactory.letterSpacing(spacing));
  }

  /** The line spacing multiplier. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> e(Float multiplier) {
    return ac(LayoutFactory.lineSpacingMultiplier(multiplier));
  }

  /** The text. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> d(CharSequence text) {
    return ac(LayoutFactory.text(text));
  }

  /** The text, with the view GONE while it is empty. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> s(CharSequence text) {
    return ac(LayoutFactory.textAndVisibility(text));
  }

  /** The hint text. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> f(CharSequence hint) {
    return ac(LayoutFactory.hint(hint));
  }

  /** The text, keeping the cursor and selection. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> p(CharSequence text) {
    return ac(LayoutFactory.textKeepState(text));
  }

  /** The content description. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(CharSequence description) {
    return ac(LayoutFactory.contentDescription(description));
  }

  /** The text, from a spec. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> c(TextSource text) {
    return ac(LayoutFactory.text(text));
  }

  /** The image scale type. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(ImageView.ScaleType scaleType) {
    return ac(LayoutFactory.scaleType(scaleType));
  }

  /** The where long text is ellipsized. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(TextUtils.TruncateAt where) {
    return ac(LayoutFactory.ellipsize(where));
  }

  /** The text appearance style. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(IntegerSpec appearance) {
    return ac(LayoutFactory.textAppearance(appearance));
  }

  /** The typeface. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(TypefaceSpec typeface) {
    return ac(LayoutFactory.textTypeface(typeface));
  }

  /** A fixed typeface. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(android.graphics.Typeface typeface) {
    return a((TypefaceSpec) context -> typeface);
  }

  /** The background: a drawable or a color. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(DrawableValue background) {
    return ac(LayoutFactory.backgroundDrawable(background));
  }

  /** The image. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> l(DrawableValue image) {
    return ac(LayoutFactory.imageDrawable(image));
  }

  /** The foreground drawable. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> c(DrawableValue foreground) {
    return ac(LayoutFactory.foreground(foreground));
  }

  /** The text color. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> c(com.google.android.libraries.curvular.drawable.v color) {
    return ac(LayoutFactory.textColor(color));
  }

  /** The text color, from the bound view model. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> u(
      com.google.android.libraries.curvular.node.ad<?, ? extends com.google.android.libraries.curvular.j.v> color) {
    return ac(LayoutFactory.textColor((ValueProvider) color));
  }

  /** The hint text color. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> f(ColorValue2 color) {
    return ac(LayoutFactory.textColorHint(color));
  }

  /** The whether the text is shown in capitals. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> o(Boolean allCaps) {
    return ac(LayoutFactory.allCaps(allCaps));
  }

  /** The whether an image view adjusts its bounds to the image. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> i(Boolean adjust) {
    return ac(LayoutFactory.adjustViewBounds(adjust));
  }

  /** The whether the view is long-clickable. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> p(Boolean longClickable) {
    return ac(LayoutFactory.longClickable(longClickable));
  }

  /** The whether the view fits the system windows. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> f(Boolean fits) {
    return ac(LayoutFactory.fitsSystemWindows(fits));
  }

  /** The extra line spacing. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> g(Dimension spacing) {
    return ac(LayoutFactory.lineSpacingExtra(spacing));
  }

  /** The maximum width. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> h(Dimension width) {
    return ac(LayoutFactory.maxWidth(width));
  }

  /** The extra line spacing, under the name that text layouts use. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> k(Dimension spacing) {
    return ac(LayoutFactory.lineSpacingExtra(spacing));
  }

  /** The maximum width, under the name that image and card layouts use. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> m(Dimension width) {
    return ac(LayoutFactory.maxWidth(width));
  }

  /** Whether a ViewAnimator animates the first view it shows. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> e(Boolean animate) {
    return ac(LayoutFactory.animateFirstView(animate));
  }

  /** The child of a ViewAnimator to show, by scope. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> c(Placeholder child) {
    return ac(LayoutFactory.displayedChild(child));
  }

  /** The view that accessibility visits after this one, by scope. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> b(Placeholder before) {
    return ac(LayoutFactory.accessibilityTraversalBefore(before));
  }

  /** The progress bar's indeterminate color filter, computed from the view model. */
  @SuppressWarnings("unchecked")
  public static <T extends di> com.google.android.libraries.curvular.f.ac<T> d(
      com.google.android.libraries.curvular.node.ad<T, android.graphics.ColorFilter> colorFilter) {
    return ac(LayoutFactory.<T>indeterminateColorFilter(colorFilter));
  }

  /** The drawable after the text. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> d(DrawableValue drawable) {
    return ac(LayoutFactory.drawableEnd(drawable));
  }

  /** The vertical translation in pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> d(Number translation) {
    return ac(LayoutFactory.translationY(translation));
  }

  /** The divider of a list. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> j(DrawableValue divider) {
    return ac(LayoutFactory.divider(divider));
  }

  /** The top margin in pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> A(Integer margin) {
    return ac(LayoutFactory.layoutMarginTop(margin));
  }

  /** The bottom margin in pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> e(Integer margin) {
    return ac(LayoutFactory.layoutMarginBottom(margin));
  }

  /** The end padding in pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> q(Integer padding) {
    return ac(LayoutFactory.paddingEnd(padding));
  }

  /** The top padding in pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> P(Integer padding) {
    return ac(LayoutFactory.paddingTop(padding));
  }

  /** The bottom padding in pixels. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> L(Integer padding) {
    return ac(LayoutFactory.paddingBottom(padding));
  }

  /** The paint flags of the text (underline, strike-through ...). */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> Q(Integer flags) {
    return ac(LayoutFactory.paintFlags(flags));
  }

  /** The opacity. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> l(Float alpha) {
    return ac(LayoutFactory.alpha(alpha));
  }

  /** The rotation in degrees. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> g(Float rotation) {
    return ac(LayoutFactory.rotation(rotation));
  }

  /** The image tint. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> g(com.google.android.libraries.curvular.drawable.v color) {
    return ac(LayoutFactory.tint(color));
  }

  /** The scope, by which the view is found again. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> d(Placeholder scope) {
    return ac(LayoutFactory.imageBinding(scope));
  }

  /** The view model method called on a click. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> b(dk handler) {
    return ac(LayoutFactory.onClick(handler));
  }

  /** The view model method called on a long click. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> g(dk handler) {
    return ac(LayoutFactory.onLongClick(handler));
  }

  /** The view model method called when the text changes. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> h(dk handler) {
    return ac(LayoutFactory.onTextChanged(handler));
  }

  /** The animation used when the view comes in. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> b(Animation animation) {
    return ac(LayoutFactory.inAnimation(animation));
  }

  /** The listener told, at the next draw, whether the view is shown. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(ViewVisibilityListener listener) {
    return ac(LayoutFactory.onPreDrawApply(listener));
  }

  /** The items of a list, made from the view model. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> l(ValueProvider<T, BindingContext2> items) {
    return ac(LayoutFactory.listAdapter(items));
  }

  /** Width and height both from the one size. */
  public static com.google.android.libraries.curvular.f.m c(af size) {
    return LayoutFactory.layoutSize((Sizeable) size);
  }

  /** Text from a string resource with format arguments. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> b(Integer stringId, Object... args) {
    return ac(LayoutFactory.text(stringId, args));
  }

  /** The style of the view, by key. */
  public static com.google.android.libraries.curvular.f.m e(Placeholder style) {
    return new com.google.android.libraries.curvular.node.StyleProperty(style);
  }

  /** Text formatted from the pattern and arguments. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(CharSequence pattern, Object... args) {
    return ac(LayoutFactory.text(pattern, args));
  }

  /** Line spacing, with the same space added below the last line when {@code pad} is set. */
  public static com.google.android.libraries.curvular.f.m a(aw spacing, boolean pad) {
    return LayoutFactory.lineSpacingPadding((Dimension) spacing, pad);
  }

  /** Padding on each side: start, top, end, bottom. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(
      Object start, Object top, Object end, Object bottom) {
    return ac(LayoutFactory.padding(start, top, end, bottom));
  }

  /** Content description from a string resource with format arguments. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(Integer stringId, Object... args) {
    return ac(LayoutFactory.contentDescription(stringId, args));
  }

  /** The RelativeLayout rules of the view. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.ac<T> a(ci... rules) {
    return ac(LayoutFactory.relativeLayoutRules(rules));
  }

  /** A view inflated from the layout resource, with the given attributes. */
  public static com.google.android.libraries.curvular.f.h_2 a(int layoutId, m... nodes) {
    return view(LayoutFactory.styledGroup(layoutId, h_2.nodes(nodes)));
  }

  /** The layout bound to the view model, as an item of a list. */
  public static <V extends ViewModel> BindingSpec<V> a(ViewModelBinder<V> layout, V viewModel) {
    return LayoutFactory.viewBinding(layout, viewModel);
  }

  /** The layout included here, bound to the given view model, with extra attributes. */
  public static <V extends ViewModel, T extends ViewModel> com.google.android.libraries.curvular.node.LayoutBinding<V, T> a(
      ViewModelBinder<T> layout, T viewModel, m... nodes) {
    return LayoutFactory.bindingWithSource(layout, viewModel, h_2.nodes(nodes));
  }
}
