/*
 * Builds a header row above a divider from a ContributionLinkModel. The row holds a title and a
 * sort chip made of a label and an icon; the chip's shape and colours follow isSortActive(), and
 * its click goes to ContributionLinkModel::onSortClick. The divider's visibility comes from
 * isDividerVisible(). Entries are built bottom-up into nested arrays: label and icon into the
 * chip, chip into the button, title and button into the header, header and divider into the root.
 * Two static ck IDs let the title and the divider refer to sibling views through their rules.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionLinkModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Header row with a title, a "Sort" button and a divider below it. */
public class SortButtonLayout extends bs<ContributionLinkModel> {
  // Dimensions are packed as dp values; non-integral values are stored with a fixed-point fallback.
  private static final com.google.android.libraries.curvular.j.a_2 ICON_SIZE = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
  /**
   * 32: 4096 = 32 × 128 and 8193 = (32 << 8) | 1; every constant here keeps this three-way pairing
   * with its size, so edit all three literals together.
   */
  private static final com.google.android.libraries.curvular.j.a_2 SORT_BUTTON_HEIGHT = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
      ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
  /**
   * 18 is used only as the last argument of both chip shapes, so both states keep the same
   * corners.
   */
  private static final com.google.android.libraries.curvular.j.a_2 CORNER_RADIUS = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
      ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
  /**
   * 16 is used only by titleNodes[2].
   */
  private static final com.google.android.libraries.curvular.j.a_2 TITLE_MARGIN_START = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  /**
   * Used twice, by headerNodes[3] and headerNodes[4]; the icon's 4 at iconNodes[3] is a separate
   * literal and does not follow this constant.
   */
  private static final com.google.android.libraries.curvular.j.a_2 VERTICAL_MARGIN = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
      ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  /**
   * Static, so every instance shares them: HEADER_ID is set on the header and named by the
   * divider's rule, and SORT_BUTTON_ID is set on the sort button and named by the title's rule, so
   * both sides of each pair must use the same object.
   */
  private static final ck HEADER_ID = new ck();
  private static final ck SORT_BUTTON_ID = new ck();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Three root entries: the width, the header and the divider.
    com.google.android.libraries.curvular.f.m[] rootNodes = new com.google.android.libraries.curvular.f.m[3];
    // -1 equals Android's LayoutParams.MATCH_PARENT value, and this boxed value is reused by the
    // root, header, title and divider.
    Integer matchParent = -1;
    rootNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
    // Header entries: its ID, one rule, width, two VERTICAL_MARGIN entries, then the title and the
    // sort button as children 5 and 6.
    com.google.android.libraries.curvular.f.m[] headerNodes = new com.google.android.libraries.curvular.f.m[7];
    headerNodes[0] = com.google.android.libraries.curvular.v.d(SortButtonLayout.HEADER_ID);
    headerNodes[1] = com.google.android.libraries.curvular.v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(10),
        null)});
    headerNodes[2] = com.google.android.libraries.curvular.v.B(matchParent);
    headerNodes[3] = com.google.android.libraries.curvular.v.j(VERTICAL_MARGIN);
    headerNodes[4] = com.google.android.libraries.curvular.v.e(VERTICAL_MARGIN);
    com.google.android.libraries.curvular.f.m[] titleNodes = new com.google.android.libraries.curvular.f.m[7];
    titleNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
    // Of the title's three rules, only the third names another view.
    ci[] titleRules = new ci[3];
    titleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
    titleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    ck sortButtonId = SortButtonLayout.SORT_BUTTON_ID;
    // Points at the sort button through SORT_BUTTON_ID before the button's entries exist; the ID
    // is a static object, so this order does not matter.
    titleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), sortButtonId);
    titleNodes[1] = com.google.android.libraries.curvular.v.a(titleRules);
    titleNodes[2] = com.google.android.libraries.curvular.v.i(TITLE_MARGIN_START);
    titleNodes[3] = Typography.body2Style();
    titleNodes[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    titleNodes[5] = com.google.android.libraries.curvular.v.X(5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getTitle() is read now, and the title node is complete before any sort-button entry is
    // built.
    titleNodes[6] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    headerNodes[5] = com.google.android.libraries.curvular.v.z(titleNodes);
    com.google.android.libraries.curvular.f.m[] sortButtonNodes = new com.google.android.libraries.curvular.f.m[7];
    sortButtonNodes[0] = com.google.android.libraries.curvular.v.d(SortButtonLayout.SORT_BUTTON_ID);
    // Two rules with no anchor, and 15 is also the title's first rule.
    sortButtonNodes[1] = com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(21), null),
        new as(com.google.android.libraries.curvular.f_2.a(15), null));
    // Size comes from Dimensions.fabSize(), not from the constants above.
    sortButtonNodes[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    sortButtonNodes[3] = com.google.android.libraries.curvular.v.f(ContributionsDimensions.SORT_BUTTON_MARGIN);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast to CharSequence picks the matching v.a overload for the content description.
    sortButtonNodes[4] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.getSortContentDescription());
    // A method reference typed as dm, so onSortClick is not called while the layout is built.
    sortButtonNodes[5] = com.google.android.libraries.curvular.v.a((dm<ContributionLinkModel>) ContributionLinkModel::onSortClick);
    // Chip entries: height, centring, state-dependent shape, orientation, then the label and the
    // icon as children 4 and 5.
    com.google.android.libraries.curvular.f.m[] sortChipNodes = new com.google.android.libraries.curvular.f.m[6];
    sortChipNodes[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) SORT_BUTTON_HEIGHT);
    Integer center = 17;
    sortChipNodes[1] = com.google.android.libraries.curvular.v.t(center);
    // Both shapes below take the same stroke of 1 (128 = 1 × 128, 257 = (1 << 8) | 1) and
    // CORNER_RADIUS; only their two colour arguments differ.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Blue chip while a sort is active, white chip otherwise.
    sortChipNodes[2] = cm.a(u_3.isSortActive(),
        com.google.android.libraries.curvular.v.a(ShapeDrawables.shape(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_50),
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_100),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257), CORNER_RADIUS)),
        com.google.android.libraries.curvular.v.a(ShapeDrawables.shape(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000),
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257), CORNER_RADIUS)));
    // 0 equals Android's LinearLayout.HORIZONTAL value, and it is set through the ORIENTATION
    // property.
    Integer horizontal = 0;
    sortChipNodes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ORIENTATION, horizontal,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.m[] labelNodes = new com.google.android.libraries.curvular.f.m[6];
    // 12: 1536 = 12 × 128 and 3073 = (12 << 8) | 1.
    labelNodes[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // 16, Android's Gravity.CENTER_VERTICAL value, rather than the center (17) used by the chip
    // and the icon.
    labelNodes[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    labelNodes[2] = Typography.body2Style();
    labelNodes[3] = Typography.singleLineEllipsisStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label and icon colours follow isSortActive() the same way, blue_700 first and grey_800
    // second, so they switch together.
    labelNodes[4] = cm.a(u_3.isSortActive(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_800)));
    // The label text is a fixed string resource, not a model value.
    labelNodes[5] = com.google.android.libraries.curvular.v.W(R.string.CONTRIBUTIONS_SORT_BUTTON);
    sortChipNodes[4] = com.google.android.libraries.curvular.v.z(labelNodes);
    com.google.android.libraries.curvular.f.m[] iconNodes = new com.google.android.libraries.curvular.f.m[7];
    // ICON_SIZE goes to both v.a and v.b, so both get 20.
    iconNodes[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) ICON_SIZE);
    iconNodes[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) ICON_SIZE);
    // 8: 1024 = 8 × 128 and 2049 = (8 << 8) | 1.
    iconNodes[2] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    iconNodes[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    iconNodes[4] = com.google.android.libraries.curvular.v.t(center);
    iconNodes[5] = com.google.android.libraries.curvular.v.V(R.drawable.quantum_ic_sort_black_24);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Mirrors labelNodes[4], so the icon tint and the label colour stay matched.
    iconNodes[6] = cm.a(u_3.isSortActive(),
        com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700)),
        com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_800)));
    // Nesting closes here: icon into chip, chip into button, button into header, header into root,
    // each array filled before it is passed on.
    sortChipNodes[5] = com.google.android.libraries.curvular.v.i(iconNodes);
    sortButtonNodes[6] = com.google.android.libraries.curvular.v.j(sortChipNodes);
    headerNodes[6] = com.google.android.libraries.curvular.v.e(sortButtonNodes);
    rootNodes[1] = com.google.android.libraries.curvular.v.p(headerNodes);
    // Divider entries: visibility, two rules, full width and the shared divider layout.
    com.google.android.libraries.curvular.f.m[] dividerNodes = new com.google.android.libraries.curvular.f.m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isDividerVisible() is the only model value in the divider; nothing in the header reads it.
    dividerNodes[0] = com.google.android.libraries.curvular.v.s(u_3.isDividerVisible());
    ci[] dividerRules = new ci[2];
    dividerRules[0] = new as(com.google.android.libraries.curvular.f_2.a(12), null);
    ck headerId = SortButtonLayout.HEADER_ID;
    // Anchored to HEADER_ID, which ties the divider's position to the header.
    dividerRules[1] = new as(com.google.android.libraries.curvular.f_2.a(3), headerId);
    dividerNodes[1] = com.google.android.libraries.curvular.v.a(dividerRules);
    dividerNodes[2] = com.google.android.libraries.curvular.v.B(matchParent);
    // BaseDividerLayout.layout is passed false.
    dividerNodes[3] = BaseDividerLayout.layout(Boolean.valueOf(false));
    rootNodes[2] = com.google.android.libraries.curvular.v.e(dividerNodes);
    return com.google.android.libraries.curvular.v.p(rootNodes);
  }
}
