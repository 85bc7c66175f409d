/*
 * Builds the declarative view tree for an expandable Place Info section from a
 * PlaceInfoSectionViewModel. Nine properties are assembled in a fixed order: sizing entries, the
 * expandable flag, the header action, primary text styling, a node conditioned on isShown, a title
 * row with a red header icon and an expand indicator, a description row and a clickable link row.
 * The description and link rows each get their own conditional node, derived the same way from
 * isExpandable and isExpanded. Every model read goes through u_3, which is resolved from the bound
 * type when unset.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for an expandable Place Info section with a title, a description and a link row. */
class PlaceInfoSectionLayout extends bs<PlaceInfoSectionViewModel> {
  PlaceInfoSectionLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Exactly nine slots; a new property needs a larger length, or its assignment throws
    // ArrayIndexOutOfBoundsException. Unlike PlaceHoursLayout, the result is returned without an
    // a(...) call for extra properties.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
    Integer one = 1;
    properties[0] = v.J(one);
    properties[1] = v.B(Integer.valueOf(-1));
    // The view model is resolved lazily from the bound type before each use.
    if (u_3 == null) {
      // A parameterized bound type contributes its raw Class to e_2.a. The guard is repeated
      // before each read below, so no read depends on an earlier block having run.
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isExpandable is read four times in all: here, for the title indicator, for the description
    // row and for the link row. Each read goes through u_3 separately.
    properties[2] = v.k(u_3.isExpandable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = v.b(u_3.getHeaderAction());
    properties[4] = v.a(Typography.primaryTextProperty());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This section-level node has no children of its own. Its only input is the condition built
    // from isShown.
    Boolean shown = u_3.isShown();
    com.google.android.libraries.curvular.f.m[] sectionChildren = new com.google.android.libraries.curvular.f.m[0];
    Boolean sectionCondition = cm.a(shown);
    properties[5] = new ag(sectionCondition, true, sectionChildren);
    Boolean falseValue = false;
    // The header icon, the title color and both expand icons all use qu_google_red_500, so a new
    // accent color has to be changed in each of them.
    com.google.android.libraries.curvular.j.ag headerIcon = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.quantum_ic_change_history_black_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String titleText = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getTitle is read twice, once for each of the two text arguments of buildTextRowWithId. The
    // description and link rows follow the same pattern with getDescription and getLinkText.
    String titleDescription = u_3.getTitle();
    Boolean trueValue = true;
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[4];
    titleProperties[0] = Typography.body2Style();
    titleProperties[1] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500));
    // 4dp as a packed dimension value.
    titleProperties[2] = v.b(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expandable = u_3.isExpandable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The indicator is built from isExpandable and isExpanded. expand_less is paired with
    // isExpanded, ic_qu_expand_more is its alternative, and a null drawable is the outer
    // alternative.
    titleProperties[3] = cm.a(expandable,
        cm.a(u_3.isExpanded(),
            v.d(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_expand_less_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500))),
            v.d(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_expand_more,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500)))),
        v.d((com.google.android.libraries.curvular.j.ag) null));
    // The title row passes false and null in the second and third positions, where the link row
    // passes true and its click handler. It also passes true in the eleventh position, where both
    // other rows pass false. Its first argument is one, like the link row's; the description row
    // uses 4.
    properties[6] = PlaceInfoTextRows.buildTextRowWithId(one, falseValue, null, falseValue, null, headerIcon,
        titleText, titleDescription, null, falseValue, trueValue, titleProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String descriptionText = u_3.getDescription();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String descriptionLabel = u_3.getDescription();
    com.google.android.libraries.curvular.f.m[] descriptionProperties = {Typography.body1Style(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87))};
    // The description row is built as a plain text row, and its conditional node is appended
    // afterwards through a(...). The link row is built the same way.
    com.google.android.libraries.curvular.f.j_2 descriptionRow = PlaceInfoTextRows.buildTextRowWithId(
        Integer.valueOf(4), falseValue, null, falseValue, null, null, descriptionText, descriptionLabel,
        null, falseValue, falseValue, descriptionProperties);
    com.google.android.libraries.curvular.f.m[] descriptionVisibility = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean descriptionExpandable = u_3.isExpandable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The condition is built from isExpandable and isExpanded through cm.a, then passed through
    // cm.a again before the node is made. This matches how the section-level condition is formed
    // from isShown.
    Boolean descriptionState = cm.a(descriptionExpandable, u_3.isExpanded());
    com.google.android.libraries.curvular.f.m[] descriptionChildren = new com.google.android.libraries.curvular.f.m[0];
    Boolean descriptionCondition = cm.a(descriptionState);
    descriptionVisibility[0] = new ag(descriptionCondition, true, descriptionChildren);
    properties[7] = descriptionRow.a(descriptionVisibility);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk linkClickHandler = u_3.getLinkClickHandler();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String linkText = u_3.getLinkText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String linkDescription = u_3.getLinkText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The link row alone gets a click handler and logging params from the model, with true in the
    // second position. It uses qu_grey_black_1000, where the description uses qu_black_alpha_87.
    com.google.android.libraries.curvular.f.j_2 linkRow = PlaceInfoTextRows.buildTextRowWithId(one, trueValue,
        linkClickHandler, falseValue, null, null, linkText, linkDescription, u_3.getLinkLoggingParams(),
        falseValue, falseValue,
        new com.google.android.libraries.curvular.f.m[]{Typography.body2Style(),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000))});
    com.google.android.libraries.curvular.f.m[] linkVisibility = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean linkExpandable = u_3.isExpandable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceInfoSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Computed separately from the description's condition, so either row's rule can change
    // without touching the other.
    Boolean linkState = cm.a(linkExpandable, u_3.isExpanded());
    com.google.android.libraries.curvular.f.m[] linkChildren = new com.google.android.libraries.curvular.f.m[0];
    Boolean linkCondition = cm.a(linkState);
    linkVisibility[0] = new ag(linkCondition, true, linkChildren);
    properties[8] = linkRow.a(linkVisibility);
    return v.j(properties);
  }
}
