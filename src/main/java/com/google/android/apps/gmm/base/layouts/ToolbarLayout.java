/*
 * Builds the view description for a list item's top area from the ListItem view model in u_3. The
 * root holds a toolbar, a search card and a header. The search card has a search box with a
 * keyboard icon button, plus a hint text. The header has a title and subtitle block between a
 * placeholder and a clear button, and a bottom bar. Visibility flags, texts, click handlers and
 * Ue3 logging parameters come from view-model getters. The clear button and placeholder are built
 * before the header because the title block's rules need their ids.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ToolbarLayout extends bs<ListItem> {
  /**
   * One static id shared by every instance. It is set as the search box's id, so every search box
   * built here carries the same ck.
   */
  private static final ck SEARCH_BOX_ID = new ck();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Eleven slots, filled in index order 0 to 10. The last slot holds the icon child, so an added
    // property means growing the array.
    com.google.android.libraries.curvular.f.m[] clearButtonProperties = new com.google.android.libraries.curvular.f.m[11];
    // The view model is resolved lazily from the generic type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same getter also sets the placeholder's slot 0 and picks the title block's rule set.
    // Keeping these three in step keeps the title anchored to views that are actually shown.
    clearButtonProperties[0] = v.s(u_3.isClearButtonVisible());
    // Dimensions are packed as complex values; whole numbers use the short form.
    int clearButtonWidth = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    clearButtonProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(clearButtonWidth));
    int clearButtonHeight = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    clearButtonProperties[2] = v.b((af) new com.google.android.libraries.curvular.j.a_2(clearButtonHeight));
    clearButtonProperties[3] = v.J(Integer.valueOf(0));
    ci[] clearButtonRules = new ci[2];
    // Both rules pass a null anchor because they place the button against its parent rather than
    // against a sibling.
    int centerVerticalVerb = com.google.android.libraries.curvular.f_2.a(15);
    clearButtonRules[0] = new as(centerVerticalVerb, null);
    int alignParentEndVerb = com.google.android.libraries.curvular.f_2.a(21);
    clearButtonRules[1] = new as(alignParentEndVerb, null);
    clearButtonProperties[4] = v.a(clearButtonRules);
    Boolean trueValue = true;
    clearButtonProperties[5] = v.k(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    clearButtonProperties[6] = v.b(u_3.onClearClicked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams clearLoggingParams = u_3.getClearLoggingParams();
    // The click's logging parameters are attached under the UE3_PARAMS key rather than as a plain
    // view attribute.
    clearButtonProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, clearLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    clearButtonProperties[8] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ACCESSIBILITY_CLEAR));
    // Gravity 17 is kept in a local and reused for the header, title, subtitle and bottom bar.
    Integer centerGravity = 17;
    clearButtonProperties[9] = v.k(centerGravity);
    ag clearIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_cancel_black_24dp,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500));
    com.google.android.libraries.curvular.f.m[] clearIconProperties = new com.google.android.libraries.curvular.f.m[0];
    ac clearIconSource = v.l(clearIcon);
    // The cancel icon is tinted grey through the drawable itself. The empty property array adds
    // nothing beyond the iconButton style and the icon source.
    clearButtonProperties[10] = (com.google.android.libraries.curvular.f.h_2) v.i(Typography.iconButton(), clearIconSource).a(clearIconProperties);
    // Kept in a local because the node is used twice: as a child of the header content and, by id,
    // as an anchor in the title block's rules.
    com.google.android.libraries.curvular.f.h_2 clearButton = v.j(clearButtonProperties);
    // The placeholder copies the clear button's 48 by 48 size and visibility flag but has no click
    // handler, icon or rules. The title block sits between the two.
    com.google.android.libraries.curvular.f.m[] placeholderProperties = new com.google.android.libraries.curvular.f.m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    placeholderProperties[0] = v.s(u_3.isClearButtonVisible());
    int placeholderWidth = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    placeholderProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(placeholderWidth));
    int placeholderHeight = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    placeholderProperties[2] = v.b((af) new com.google.android.libraries.curvular.j.a_2(placeholderHeight));
    com.google.android.libraries.curvular.f.h_2 clearButtonPlaceholder = v.r(placeholderProperties);
    // Eight root slots. The toolbar, the search card and the header are added in that order as the
    // last three.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[8];
    Integer one = 1;
    rootProperties[0] = v.J(one);
    Integer wrapContent = -2;
    rootProperties[1] = v.r(wrapContent);
    Integer matchParent = -1;
    rootProperties[2] = v.B(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Chooses the background from isHeaderVisible: the white colour resource when true, otherwise
    // j.ac(0).
    rootProperties[3] = cm.a(u_3.isHeaderVisible(), v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
        v.a(new com.google.android.libraries.curvular.j.ac(0)));
    rootProperties[4] = v.k(trueValue);
    com.google.android.libraries.curvular.f.m[] toolbarProperties = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar's settings come entirely from the view model's getToolbarProperties, wrapped in
    // a one-slot array.
    toolbarProperties[0] = GmmToolbarView.toolbarProperties(u_3.getToolbarProperties());
    rootProperties[5] = GmmToolbarView.toolbar(toolbarProperties);
    com.google.android.libraries.curvular.f.m[] searchCardProperties = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole search card, with the search box and hint, is shown or hidden by this one flag.
    searchCardProperties[0] = v.s(u_3.isSearchBoxVisible());
    searchCardProperties[1] = v.B(matchParent);
    searchCardProperties[2] = v.r(wrapContent);
    int searchCardMinHeight = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    searchCardProperties[3] = v.n(new com.google.android.libraries.curvular.j.a_2(searchCardMinHeight));
    com.google.android.libraries.curvular.f.m[] searchBoxProperties = new com.google.android.libraries.curvular.f.m[9];
    // Uses the shared static id, so the id is the same for every item built by this class.
    searchBoxProperties[0] = v.d(ToolbarLayout.SEARCH_BOX_ID);
    searchBoxProperties[1] = v.s(Integer.valueOf(3));
    int searchBoxHeight = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    searchBoxProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(searchBoxHeight));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    searchBoxProperties[3] = v.b(u_3.onSearchBoxClicked());
    // Two 16-unit values followed by two 24-unit values build the padding object. For example, 16
    // gives the short form 4097 = (16 << 8) | 1 and the long form starts from 2048 = 16 × 128. For
    // 24 the numbers are 6145 and 3072.
    int smallPaddingValue1 = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    com.google.android.libraries.curvular.j.a_2 smallPadding1 = new com.google.android.libraries.curvular.j.a_2(smallPaddingValue1);
    int smallPaddingValue2 = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    com.google.android.libraries.curvular.j.a_2 smallPadding2 = new com.google.android.libraries.curvular.j.a_2(smallPaddingValue2);
    int largePaddingValue1 = !com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    com.google.android.libraries.curvular.j.a_2 largePadding1 = new com.google.android.libraries.curvular.j.a_2(largePaddingValue1);
    int largePaddingValue2 = !com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    com.google.android.libraries.curvular.j.a_2 largePadding2 = new com.google.android.libraries.curvular.j.a_2(largePaddingValue2);
    searchBoxProperties[4] = v.q(new w(smallPadding1, smallPadding2, largePadding1, largePadding2));
    searchBoxProperties[5] = Typography.searchBoxStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams searchBoxLoggingParams = u_3.getSearchBoxLoggingParams();
    // Logging for the search box uses its own getter, separate from the clear button's parameters.
    searchBoxProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, searchBoxLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The hint is cast to CharSequence so this overload of v.a is chosen. The same getter also
    // feeds the hint text view below.
    searchBoxProperties[7] = v.a((CharSequence) u_3.getSearchBoxHint());
    // The keyboard button is nested inside the search box as its last slot. Its four slots hold a
    // size, padding, a spacing value and the icon.
    com.google.android.libraries.curvular.f.m[] keyboardButtonProperties = new com.google.android.libraries.curvular.f.m[4];
    int keyboardButtonHeight = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    keyboardButtonProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(keyboardButtonHeight));
    int keyboardSmallPaddingValue1 = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    com.google.android.libraries.curvular.j.a_2 keyboardSmallPadding1 = new com.google.android.libraries.curvular.j.a_2(keyboardSmallPaddingValue1);
    int keyboardSmallPaddingValue2 = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    com.google.android.libraries.curvular.j.a_2 keyboardSmallPadding2 = new com.google.android.libraries.curvular.j.a_2(keyboardSmallPaddingValue2);
    int keyboardLargePaddingValue1 = !com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    com.google.android.libraries.curvular.j.a_2 keyboardLargePadding1 = new com.google.android.libraries.curvular.j.a_2(keyboardLargePaddingValue1);
    int keyboardLargePaddingValue2 = !com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    com.google.android.libraries.curvular.j.a_2 keyboardLargePadding2 = new com.google.android.libraries.curvular.j.a_2(keyboardLargePaddingValue2);
    keyboardButtonProperties[1] = v.t(new w(keyboardSmallPadding1, keyboardSmallPadding2, keyboardLargePadding1, keyboardLargePadding2));
    int keyboardButtonSpacing = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    keyboardButtonProperties[2] = v.q(new com.google.android.libraries.curvular.j.a_2(keyboardButtonSpacing));
    // Unlike the cancel icon, this drawable is loaded untinted. Its blue colour is applied through
    // a property on the icon node instead.
    ag keyboardIcon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_keyboard_black_24);
    com.google.android.libraries.curvular.f.m[] keyboardIconProperties = new com.google.android.libraries.curvular.f.m[2];
    Integer centerVerticalGravity = 16;
    keyboardIconProperties[0] = v.t(centerVerticalGravity);
    keyboardIconProperties[1] = v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    ac keyboardIconSource = v.l(keyboardIcon);
    keyboardButtonProperties[3] = (com.google.android.libraries.curvular.f.h_2) v.i(Typography.iconButton(), keyboardIconSource).a(keyboardIconProperties);
    // Nesting order: the keyboard button goes into the search box, and the search box goes into
    // search card slot 4 just below.
    searchBoxProperties[8] = v.e(keyboardButtonProperties);
    searchCardProperties[4] = v.j(searchBoxProperties);
    com.google.android.libraries.curvular.f.m[] hintTextProperties = new com.google.android.libraries.curvular.f.m[8];
    hintTextProperties[0] = v.k(centerVerticalGravity);
    hintTextProperties[1] = v.c(Float.valueOf(1.0F));
    // A 64-unit spacing value: the short form is 16385 = (64 << 8) | 1, and the long form starts
    // from 8192 = 64 × 128.
    int hintTextSpacing = !com.google.common.o.a_2.a(64.0)
        ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385;
    hintTextProperties[2] = v.t(new com.google.android.libraries.curvular.j.a_2(hintTextSpacing));
    hintTextProperties[3] = Typography.body1Style();
    hintTextProperties[4] = v.F(one);
    hintTextProperties[5] = v.X(5);
    hintTextProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The hint text shows the same string as the search box's hint property, both read from
    // getSearchBoxHint.
    hintTextProperties[7] = v.d(u_3.getSearchBoxHint());
    searchCardProperties[5] = v.z(hintTextProperties);
    // The search card is built through CardLayouts.card with six slots: visibility, width, height,
    // minimum height, the search box and the hint text.
    rootProperties[6] = CardLayouts.card(searchCardProperties);
    com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header's visibility and the root's background colour both follow isHeaderVisible.
    headerProperties[0] = v.s(u_3.isHeaderVisible());
    int headerMinHeight = !com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    headerProperties[1] = v.n(new com.google.android.libraries.curvular.j.a_2(headerMinHeight));
    headerProperties[2] = v.B(matchParent);
    headerProperties[3] = v.k(centerGravity);
    headerProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    com.google.android.libraries.curvular.f.m[] headerContentProperties = new com.google.android.libraries.curvular.f.m[5];
    headerContentProperties[0] = v.r(wrapContent);
    headerContentProperties[1] = v.B(matchParent);
    // The placeholder comes first among the header's children and the clear button comes last,
    // with the title block between them.
    headerContentProperties[2] = clearButtonPlaceholder;
    com.google.android.libraries.curvular.f.m[] titleBlockProperties = new com.google.android.libraries.curvular.f.m[4];
    titleBlockProperties[0] = v.J(one);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The flag is read once here and decides which of the two rule sets below the title block
    // uses.
    Boolean clearButtonVisible = u_3.isClearButtonVisible();
    ci[] rulesWithClearButton = new ci[3];
    // The anchor id for a rule is resolved from the node's c and d fields. When that yields null,
    // the node's b field is filled from c() once and then reused. This way the rule and the node
    // hold the same ck object, and a second lookup does not make a new one.
    ck placeholderId = com.google.android.libraries.curvular.f.j_2.a(clearButtonPlaceholder.c, clearButtonPlaceholder.d);
    if (placeholderId == null) {
      if (clearButtonPlaceholder.b == null) {
        clearButtonPlaceholder.b = clearButtonPlaceholder.c();
      }
      placeholderId = clearButtonPlaceholder.b;
    }
    int endOfVerb = com.google.android.libraries.curvular.f_2.a(17);
    rulesWithClearButton[0] = new as(endOfVerb, placeholderId);
    // The clear button's id is resolved the same way, so its cached id in b is the one its own
    // node carries.
    ck clearButtonId = com.google.android.libraries.curvular.f.j_2.a(clearButton.c, clearButton.d);
    if (clearButtonId == null) {
      if (clearButton.b == null) {
        clearButton.b = clearButton.c();
      }
      clearButtonId = clearButton.b;
    }
    // With the clear button shown, the block sits after the placeholder, before the clear button,
    // and is centred vertically.
    int startOfVerb = com.google.android.libraries.curvular.f_2.a(16);
    rulesWithClearButton[1] = new as(startOfVerb, clearButtonId);
    int centerVerticalVerb1 = com.google.android.libraries.curvular.f_2.a(15);
    rulesWithClearButton[2] = new as(centerVerticalVerb1, null);
    ac clearButtonRulesValue = v.a(rulesWithClearButton);
    // Without the clear button, both anchors are parent edges, so the block spans the full header
    // width and is centred vertically.
    ci[] rulesWithoutClearButton = new ci[3];
    int alignParentStartVerb = com.google.android.libraries.curvular.f_2.a(20);
    rulesWithoutClearButton[0] = new as(alignParentStartVerb, null);
    int alignParentEndVerb1 = com.google.android.libraries.curvular.f_2.a(21);
    rulesWithoutClearButton[1] = new as(alignParentEndVerb1, null);
    int centerVerticalVerb2 = com.google.android.libraries.curvular.f_2.a(15);
    rulesWithoutClearButton[2] = new as(centerVerticalVerb2, null);
    // cm.a picks between the two prebuilt rule arrays by clearButtonVisible. Both arrays are built
    // on every call, whichever one ends up used.
    titleBlockProperties[1] = cm.a(clearButtonVisible, clearButtonRulesValue, v.a(rulesWithoutClearButton));
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getTitle is read twice: once through cm.a for slot 0, and once as the displayed text in slot
    // 4.
    titleProperties[0] = v.r(cm.a(u_3.getTitle()));
    titleProperties[1] = v.k(centerGravity);
    titleProperties[2] = Typography.body1Style();
    titleProperties[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[4] = v.d(u_3.getTitle());
    titleBlockProperties[2] = v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle mirrors the title's slots, reading getSubtitle twice, but uses the body2 style
    // instead of body1.
    subtitleProperties[0] = v.r(cm.a(u_3.getSubtitle()));
    subtitleProperties[1] = v.k(centerGravity);
    subtitleProperties[2] = Typography.body2Style();
    subtitleProperties[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[4] = v.d(u_3.getSubtitle());
    titleBlockProperties[3] = v.z(subtitleProperties);
    // Slot 3 of the header content holds the title block. The placeholder is in slot 2 and the
    // clear button in slot 4, so the child order matches the anchors used in the rules.
    headerContentProperties[3] = v.j(titleBlockProperties);
    headerContentProperties[4] = clearButton;
    headerProperties[5] = v.p(headerContentProperties);
    com.google.android.libraries.curvular.f.m[] bottomBarProperties = new com.google.android.libraries.curvular.f.m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The bottom bar has its own visibility flag, independent of the header's. It is still inside
    // the header, so hiding the header hides it too.
    bottomBarProperties[0] = v.s(u_3.isBottomBarVisible());
    bottomBarProperties[1] = v.B(matchParent);
    bottomBarProperties[2] = v.t(centerGravity);
    headerProperties[6] = v.m(bottomBarProperties);
    // The header fills the last root slot. With all eight slots assigned, the root node is
    // returned.
    rootProperties[7] = v.p(headerProperties);
    return v.j(rootProperties);
  }
}
