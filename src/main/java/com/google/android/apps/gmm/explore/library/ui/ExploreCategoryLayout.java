/*
 * Renders an ExploreListViewModel as a vertical column of sections: header text, a featured item,
 * rows of item pairs, a card-group section under a fixed selector header string, and a see-all
 * entry that carries logging params. a() builds the static tree of nine property entries and reads
 * every model value through u_3, which is created the first time a read finds it null. The second
 * override takes the live model, walks getItems() two at a time, and appends divider and
 * ExploreItemPairLayout bindings to the parent context's b list. The two style constants,
 * cardStyle and headerStyle, supply the spacing values for the featured, items and card-group
 * sections.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.c.en;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class ExploreCategoryLayout extends com.google.android.libraries.curvular.bs {

  /**
   * Combines four dimension values into one style. The featured section and the card-group section
   * each pass it to both v.i and v.f, and headerStyle is built from it.
   */
  private static final com.google.android.libraries.curvular.j.aw cardStyle = new com.google.android.libraries.curvular.j.w(
          new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                  ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
          new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                  ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
          new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                  ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
          new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                  ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

  /**
   * Set in the static block below from cardStyle plus a halfSpacing dimension. Only the items
   * section uses it, passing it to both v.i and v.f in place of cardStyle.
   */
  private static final com.google.android.libraries.curvular.j.aw headerStyle;

  static {
    com.google.android.libraries.curvular.j.a_2 halfSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    // Static initializers run in textual order, so cardStyle, declared above, is already assigned
    // here. Moving this block ahead of that declaration would either fail to compile or read a
    // null cardStyle.
    headerStyle = new com.google.android.libraries.curvular.j.j_2(new Object[]{cardStyle, halfSpacing}, cardStyle, halfSpacing);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The nine slots are filled in order: four top-level entries, then the header, featured,
    // items, card-group and see-all sections in slots 4 through 8. That order is the order in
    // which they are passed to v.j at the end.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
    // -2 and -1 equal Android's ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT. Both locals
    // are reused in the items and card-group sections below.
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer matchParent = -1;
    properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    // 1 equals LinearLayout.VERTICAL. The same local is passed again in the items and card-group
    // sections.
    Integer vertical = 1;
    properties[2] = com.google.android.libraries.curvular.v.J(vertical);
    properties[3] = com.google.android.libraries.curvular.v.l(Boolean.valueOf(false));
    com.google.android.libraries.curvular.f.m[] headerFrame = new com.google.android.libraries.curvular.f.m[2];
    headerFrame[0] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[2];
    // Lazily creates the view model proxy that the property bindings read from.
    if (u_3 == null) {
      // The Type may be a ParameterizedType, which cannot be cast to Class, so its raw type is
      // taken instead. A plain Class is cast directly.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header section's first entry is derived from whether the header text passes cm.a, paired
    // with an empty property array. The text itself is read again below for the subtitle.
    Boolean hasHeader = cm.a(((ExploreListViewModel) u_3).getHeaderText());
    com.google.android.libraries.curvular.f.m[] noHeaderProperties = new com.google.android.libraries.curvular.f.m[0];
    headerProperties[0] = new com.google.android.libraries.curvular.f.ag(hasHeader, true, noHeaderProperties);
    // Every later read repeats this null check. Once u_3 is assigned these blocks do nothing,
    // because nothing in this method clears it, so all getters here run against one instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerProperties[1] = com.google.android.libraries.curvular.v.d(((ExploreListViewModel) u_3).getHeaderText());
    // CardLayouts.buildSubtitle wraps the two header entries. The result becomes the header
    // frame's second entry, after its fixed dimension entry.
    headerFrame[1] = CardLayouts.buildSubtitle(headerProperties);
    properties[4] = com.google.android.libraries.curvular.v.e(headerFrame);
    ExploreLibraryCardImageLayout featuredLayout = new ExploreLibraryCardImageLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The featured item gets its own ExploreLibraryCardImageLayout, with cardStyle passed to both
    // v.i and v.f.
    properties[5] = com.google.android.libraries.curvular.v.b(featuredLayout, ((ExploreListViewModel) u_3).getFeatured(),
            com.google.android.libraries.curvular.v.i(cardStyle), com.google.android.libraries.curvular.v.f(cardStyle));
    com.google.android.libraries.curvular.f.m[] itemsProperties = new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // As with the header, this section's first entry comes from whether getItems() passes cm.a,
    // with an empty alternative array. No per-item entries are built here; the second override
    // turns getItems() into divider and pair bindings.
    Boolean hasItems = cm.a(((ExploreListViewModel) u_3).getItems());
    com.google.android.libraries.curvular.f.m[] noItemsProperties = new com.google.android.libraries.curvular.f.m[0];
    itemsProperties[0] = new com.google.android.libraries.curvular.f.ag(hasItems, true, noItemsProperties);
    itemsProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    itemsProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    itemsProperties[3] = com.google.android.libraries.curvular.v.i(headerStyle);
    itemsProperties[4] = com.google.android.libraries.curvular.v.f(headerStyle);
    itemsProperties[5] = com.google.android.libraries.curvular.v.J(vertical);
    itemsProperties[6] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
    properties[6] = com.google.android.libraries.curvular.v.j(itemsProperties);
    com.google.android.libraries.curvular.f.m[] selectorProperties = new com.google.android.libraries.curvular.f.m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card-group section's first entry depends on the card list. getCardGroup() is read twice
    // in this section: once here and once for the chip flow binding.
    selectorProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(((ExploreListViewModel) u_3).getCardGroup().getCards()));
    selectorProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    selectorProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    selectorProperties[3] = com.google.android.libraries.curvular.v.J(vertical);
    selectorProperties[4] = com.google.android.libraries.curvular.v.t(vertical);
    // A nested element built only from fixed properties, including the survey_callout drawable; it
    // reads nothing from the model.
    selectorProperties[5] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.r(wrapContent),
            com.google.android.libraries.curvular.v.B(matchParent),
            com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                    ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            com.google.android.libraries.curvular.v.t(vertical),
            com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.survey_callout)));
    // Fixed header text from EXPLORE_LIST_CATEGORY_SELECTOR_HEADER, with a subtitle text
    // appearance and black color. Like the element before it, it binds no model data.
    selectorProperties[6] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(matchParent),
            com.google.android.libraries.curvular.v.r(wrapContent),
            com.google.android.libraries.curvular.v.X(Integer.valueOf(4)),
            com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2)),
            com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.EXPLORE_LIST_CATEGORY_SELECTOR_HEADER)),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_black)));
    ExploreChipFlowSpec chipFlowLayout = new ExploreChipFlowSpec();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole ExploreCardGroup, not just its card list, is handed to ExploreChipFlowSpec.
    selectorProperties[7] = com.google.android.libraries.curvular.v.b(chipFlowLayout, ((ExploreListViewModel) u_3).getCardGroup(),
            com.google.android.libraries.curvular.v.i(cardStyle), com.google.android.libraries.curvular.v.f(cardStyle));
    properties[7] = com.google.android.libraries.curvular.v.j(selectorProperties);
    com.google.android.libraries.curvular.f.m[] seeAllFrame = new com.google.android.libraries.curvular.f.m[2];
    seeAllFrame[0] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    com.google.android.libraries.curvular.f.m[] seeAllProperties = new com.google.android.libraries.curvular.f.m[4];
    // These logging params are built anew on every call to a(). Only clientLeafVe is set, to
    // aq.us; serverEi and serverVed keep the builder's defaults.
    com.google.common.logging.aq veType = com.google.common.logging.aq.us;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams loggingParams = builder.build();
    // This check only logs an error. The params are attached to the see-all entry whether or not
    // the check passes.
    if (com.google.common.a.bf.a(loggingParams.serverEi) && com.google.common.a.bf.a(loggingParams.serverVed)
            && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Stored under ViewPropertyKey.UE3_PARAMS, so the see-all entry carries its logging data
    // alongside its other properties.
    seeAllProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
            com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean seeAllVisible = ((ExploreListViewModel) u_3).isSeeAllVisible();
    com.google.android.libraries.curvular.f.m[] noSeeAllProperties = new com.google.android.libraries.curvular.f.m[0];
    // isSeeAllVisible() returns a boxed Boolean. It passes through cm.a before forming the entry's
    // first property, again with an empty alternative array.
    Boolean showSeeAll = cm.a(seeAllVisible);
    seeAllProperties[1] = new com.google.android.libraries.curvular.f.ag(showSeeAll, true, noSeeAllProperties);
    seeAllProperties[2] = com.google.android.libraries.curvular.v.W(R.string.EXPLORE_SEE_ALL_LISTS);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    seeAllProperties[3] = com.google.android.libraries.curvular.v.b(((ExploreListViewModel) u_3).getSeeAllAction());
    // The four entries (logging params, the visibility-derived entry, the EXPLORE_SEE_ALL_LISTS
    // label and getSeeAllAction()) are wrapped by buildPaddedLayout. The result becomes the
    // frame's second child, after its fixed dimension entry.
    seeAllFrame[1] = CardLayouts.buildPaddedLayout(seeAllProperties);
    properties[8] = com.google.android.libraries.curvular.v.e(seeAllFrame);
    return com.google.android.libraries.curvular.v.j(properties);
  }

  @Override
  protected final void a(int position, di viewModel, Context context,
                         com.google.android.libraries.curvular.by parentContext) {
    // Throws ClassCastException for any viewModel that does not implement ExploreListViewModel.
    ExploreListViewModel model = (ExploreListViewModel) viewModel;
    // An empty item list skips the loop and appends nothing. A null list would throw at size().
    List<ExploreItemViewModel> items = model.getItems();
    // Items are laid out two per row, with a divider before every row that follows other content.
    for (int i = 0; i < items.size(); i += 2) {
      // && binds tighter than ||, so a divider precedes every row except the first, and the first
      // too when a featured item exists. Example with five items and no featured item: i=0 adds
      // pair 0-1 with no divider, i=2 adds a divider and pair 2-3, and i=4 adds a divider and a
      // single-item pair holding item 4.
      if (i == 0 && model.getFeatured() != null || i > 0) {
        ExploreDividerLayout divider = new ExploreDividerLayout();
        di dividerModel = com.google.android.libraries.curvular.by.a;
        // A null model throws NullPointerException before this row's divider is appended.
        if (dividerModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca dividerBinding = com.google.android.libraries.curvular.v.a(divider, dividerModel);
        // Bindings are appended in creation order, so each divider lands directly before the pair
        // it separates.
        parentContext.b.add(dividerBinding);
      }
      // Math.min keeps subList in bounds for an odd count; with five items, i=4 gives endIndex 5.
      // en.a turns the subList view into the en type that the ExploreItemPairLayout constructor
      // takes.
      final int endIndex = Math.min(i + 2, items.size());
      ExploreItemPairLayout pairLayout = new ExploreItemPairLayout(en.a(items.subList(i, endIndex)));
      di pairModel = com.google.android.libraries.curvular.by.a;
      // When this check throws, the row's divider, if any, has already been appended to
      // parentContext.b.
      if (pairModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca pairBinding = com.google.android.libraries.curvular.v.a(pairLayout, pairModel);
      parentContext.b.add(pairBinding);
    }
  }
}
