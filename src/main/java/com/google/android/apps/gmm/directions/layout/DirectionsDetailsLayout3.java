/*
 * Builds the directions details screen. a() lays out a container that holds a recycler list and a
 * summary card, and addSections fills the list model by model from a TransitCardModel, appending
 * one binding per part in a fixed order. The list gets the static detailsBinder and an adapter
 * built with this layout, and the four-argument a override hands its view model to addSections.
 * Optional parts that are null are skipped, while a null element inside a step or section list
 * throws NullPointerException.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.padding.HorizontalPadding;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.directions.layout.common.TrafficTrendBarChartLayout;
import com.google.android.apps.gmm.directions.transitdetails.layout.TransitDetailsActionBarLayout;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ImageModel;
import com.google.android.apps.gmm.directions.model.DirectionsLinkModel;
import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabAdapterModel;
import com.google.android.apps.gmm.directions.model.PlaceSelectionModel;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.directions.model.TransitCardModel;
import com.google.android.apps.gmm.directions.model.TransitInfoModel;
import com.google.android.apps.gmm.directions.model.TransitStepModel;
import com.google.android.apps.gmm.directions.model.TravelModeItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class DirectionsDetailsLayout3 extends com.google.android.libraries.curvular.bs {

  /**
   * Because it is static, every instance shares this binder; a() puts it into listProperties[1].
   */
  public static final com.google.android.libraries.curvular.ck detailsBinder =
      new com.google.android.libraries.curvular.ck();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // There are four outer slots: the content id, the tint, the recycler list at index 2 and the
    // summary card at index 3. The last two are filled only after their own property arrays are
    // built.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
    properties[0] = com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.details_content));
    properties[1] = DayNightPalettes.primaryTextTint();
    com.google.android.libraries.curvular.bx adapter = new com.google.android.libraries.curvular.bx(this, 0);
    // The recycler list has eleven slots, filled 0 to 10 below; any slot left unset would reach
    // GmmRecyclerView.createView as null.
    com.google.android.libraries.curvular.f.m[] listProperties = new com.google.android.libraries.curvular.f.m[11];
    listProperties[0] = com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.details_cardlist));
    listProperties[1] = com.google.android.libraries.curvular.v.d(detailsBinder);
    listProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
        com.google.android.libraries.curvular.a_2.e);
    Integer matchParent = -1;
    listProperties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    listProperties[4] = com.google.android.libraries.curvular.v.B(matchParent);
    // 20dp, packed as a TypedValue complex dimension
    listProperties[5] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // startPadding and endPadding are static, created on first use and then shared by every later
    // call. The start one is built with false and the end one with true.
    if (HorizontalPadding.startPadding == null) {
      HorizontalPadding.startPadding = new HorizontalPadding(false);
    }
    listProperties[6] = com.google.android.libraries.curvular.v.t(HorizontalPadding.startPadding);
    if (HorizontalPadding.endPadding == null) {
      HorizontalPadding.endPadding = new HorizontalPadding(true);
    }
    listProperties[7] = com.google.android.libraries.curvular.v.q(HorizontalPadding.endPadding);
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The stored model is cast to TransitCardModel, so a model of any other type throws
    // ClassCastException here.
    ImageModel transitDetails = ((TransitCardModel) u_3).getTransitDetails();
    // Slot 8 picks between two sizes. The condition is Boolean true when getTransitDetails() is
    // null; otherwise cm.a receives the details. In Android's TypedValue complex form the first
    // size is 76dp (9728 = 76 × 128 with 0x11 in the low byte, or 19457 = 76 << 8 | 1) and the
    // second is 56dp (7168 = 56 × 128, or 14337 = 56 << 8 | 1).
    listProperties[8] = cm.a(transitDetails == null ? Boolean.valueOf(true) : cm.a(transitDetails),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(76.0)
            ? (com.google.common.o.a_2.a(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457)),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)));
    Boolean disabled = false;
    listProperties[9] = com.google.android.libraries.curvular.v.I(disabled);
    listProperties[10] = com.google.android.libraries.curvular.v.n(disabled);
    // The list goes into outer slot 2, after all eleven list slots are set.
    properties[2] = GmmRecyclerView.createView(adapter, listProperties);
    CardListLayout cardListLayout = new CardListLayout();
    // This repeat of the lazy lookup does nothing unless the first one left u_3 null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slot 3 nests a CardListLayout bound to the card's summary, with no extra properties. That
    // layout in turn reads the summary's minimum height.
    properties[3] = com.google.android.libraries.curvular.v.a(cardListLayout, ((TransitCardModel) u_3).getSummary(),
        new com.google.android.libraries.curvular.f.m[0]);
    return com.google.android.libraries.curvular.v.e(properties);
  }

  @Override
  protected final void a(int position, com.google.android.libraries.curvular.di viewModel,
      Context context, com.google.android.libraries.curvular.by bindings) {
    // All list content is delegated to addSections; a view model of any other type fails the cast
    // with ClassCastException.
    addSections((TransitCardModel) viewModel, bindings);
  }

  /**
   * Appends bindings to bindings.b in this order: the expanded summary, route detail, info text,
   * badge panel, header item, preferred footer and steps. Then comes a taxi card or a divider,
   * then the traffic block, the directions sections, and finally the transit action bar. Each part
   * is added only when its value is present or its flag is set. Nothing is cleared first, so a
   * second call on the same bindings appends everything again.
   */
  public static void addSections(TransitCardModel viewModel, com.google.android.libraries.curvular.by bindings) {
    if (viewModel.isExpanded()) {

      DirectionsSummaryModel summary = viewModel.getSummary();

      DirectionsCardLayout4 cardLayout =
          new DirectionsCardLayout4();
      // Unlike the optional parts below, a null summary on an expanded card is not skipped; it
      // throws NullPointerException.
      if (summary == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(cardLayout, summary);
      bindings.b.add(binding);

    }

    RouteSectionModel routeSection = viewModel.getDetail();
    // For the optional parts, the inner null check repeats the outer test, so a null value simply
    // adds nothing.
    if (routeSection != null) {

      RouteSectionLayout sectionLayout =
          new RouteSectionLayout();
      if (routeSection == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(sectionLayout, routeSection);
      bindings.b.add(binding);

    }

    TransitInfoModel transitInfo = viewModel.getIcon();
    if (transitInfo != null) {

      TextCardLayout textCard =
          new TextCardLayout();
      if (transitInfo == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(textCard, transitInfo);
      bindings.b.add(binding);

    }

    IndexedItem badge = viewModel.getBadge();
    if (badge != null) {

      DirectionPanelLayout panel =
          new DirectionPanelLayout();
      if (badge == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(panel, badge);
      bindings.b.add(binding);

    }

    // addedRouteItems records whether a header, a preferred footer or at least one step was added.
    // Only then is a closing taxi card or divider appended.
    boolean addedRouteItems = false;
    TravelModeItem header = viewModel.getHeader();
    if (header != null) {
      DirectionsItemLayout itemLayout =
          new DirectionsItemLayout();
      if (header == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(itemLayout, header);
      bindings.b.add(binding);
      addedRouteItems = true;
    }

    PlaceSelectionModel footer = viewModel.getFooter();
    if (footer != null) {
      // A footer that is present but not preferred adds nothing and leaves addedRouteItems
      // unchanged.
      if (footer.isPreferred()) {

        DirectionsHeaderLayout3 headerLayout =
            new DirectionsHeaderLayout3();
        if (footer == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(headerLayout, footer);
        bindings.b.add(binding);

        addedRouteItems = true;

      }
    }

    // Each step adds a DirectionsCellLayout, and an empty list adds none. For example, no header,
    // no footer and two steps give two cells and set addedRouteItems.
    for (TransitStepModel step : viewModel.getStepList()) {

      DirectionsCellLayout cellLayout =
          new DirectionsCellLayout();
      if (step == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(cellLayout, step);
      bindings.b.add(binding);

      addedRouteItems = true;
    }

    // When there are route items, a present action becomes a TaxiCardLayout; with no action, a
    // DividerLayout bound to di.T closes the group instead.
    if (addedRouteItems) {

      DirectionsLinkModel action = viewModel.getAction();
      if (action != null) {

        TaxiCardLayout taxiLayout =
            new TaxiCardLayout();
        if (action == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(taxiLayout, action);
        bindings.b.add(binding);

      } else {

        DividerLayout dividerLayout =
            new DividerLayout();
        com.google.android.libraries.curvular.di emptyViewModel = com.google.android.libraries.curvular.di.T;
        if (emptyViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(dividerLayout, emptyViewModel);
        bindings.b.add(binding);

      }

    }

    DirectionsTabAdapterModel subtitle = viewModel.getSubtitle();
    List<TransitStepModel> alternateSteps = viewModel.getAlternateSteps();
    // The traffic block appears when there is a subtitle or at least one alternate step. A null
    // list from getAlternateSteps() throws NullPointerException either way: at isEmpty() when
    // there is no subtitle, or in the loop below otherwise.
    if (subtitle != null || !alternateSteps.isEmpty()) {

      // The block opens with a header titled by R.string.TRAFFIC_SECTION_TITLE. It then adds the
      // optional chart, the alternate steps and the selected-card section, and it always ends with
      // a divider.
      SectionHeaderLayout2 headerLayout =
          new SectionHeaderLayout2(R.string.TRAFFIC_SECTION_TITLE);
      com.google.android.libraries.curvular.di emptyViewModel = com.google.android.libraries.curvular.di.T;
      if (emptyViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca headerBinding = com.google.android.libraries.curvular.v.a(headerLayout, emptyViewModel);
      bindings.b.add(headerBinding);


      if (subtitle != null) {

        TrafficTrendBarChartLayout chartLayout =
            new TrafficTrendBarChartLayout();
        if (subtitle == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(chartLayout, subtitle);
        bindings.b.add(binding);

      }

      for (TransitStepModel step : alternateSteps) {

        DirectionsCellLayout cellLayout =
            new DirectionsCellLayout();
        if (step == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(cellLayout, step);
        bindings.b.add(binding);

      }

      // A selected card adds a TransitSectionLayout bound to the whole card model, which reads the
      // card's placement and title.
      if (viewModel.isSelected()) {

        TransitSectionLayout sectionLayout =
            new TransitSectionLayout();
        if (viewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(sectionLayout, viewModel);
        bindings.b.add(binding);

      }

      DividerLayout dividerLayout =
          new DividerLayout();
      com.google.android.libraries.curvular.di dividerViewModel = com.google.android.libraries.curvular.di.T;
      if (dividerViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca dividerBinding = com.google.android.libraries.curvular.v.a(dividerLayout, dividerViewModel);
      bindings.b.add(dividerBinding);

    }

    // Each section's selected index decides its form. Index 0 gets a DIRECTIONS_SECTION_TITLE
    // header and all its routes. Any other index lists its routes only when the section is
    // expanded; otherwise it collapses to a single DirectionsHeaderLayout4.
    for (DirectionsSection section : viewModel.getItems()) {
      int selectedIndex = section.getSelectedIndex();
      if (selectedIndex == 0) {

        SectionHeaderLayout2 headerLayout =
            new SectionHeaderLayout2(R.string.DIRECTIONS_SECTION_TITLE);
        com.google.android.libraries.curvular.di emptyViewModel = com.google.android.libraries.curvular.di.T;
        if (emptyViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(headerLayout, emptyViewModel);
        bindings.b.add(binding);

      }

      if (selectedIndex == 0 || section.isExpanded()) {
        List<RouteSummaryModel> routes = section.getItems();
        for (int i = 0; i < routes.size(); i++) {
          RouteSummaryModel route = routes.get(i);
          // At selected index 0 the first route adds no step row, only its header or card; in
          // every other case each route adds a step row first. For example, index 0 with three
          // routes gives the section header, route 0's card, then a step plus a card for routes 1
          // and 2.
          if (i > 0 || selectedIndex != 0) {

            DirectionsStepLayout4 stepLayout =
                new DirectionsStepLayout4();
            if (route == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(stepLayout, route);
            bindings.b.add(binding);

          }

          // An enabled route gets DirectionsHeaderLayout6 and any other route gets
          // DirectionsCardLayout. A null route throws NullPointerException on either path, either
          // at the check above or at isEnabled().
          if (route.isEnabled()) {

            DirectionsHeaderLayout6 headerLayout =
                new DirectionsHeaderLayout6();
            if (route == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(headerLayout, route);
            bindings.b.add(binding);

          } else {

            DirectionsCardLayout cardLayout =
                new DirectionsCardLayout();
            if (route == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(cardLayout, route);
            bindings.b.add(binding);

          }

        }
      } else {

        DirectionsHeaderLayout4 headerLayout =
            new DirectionsHeaderLayout4();
        if (section == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(headerLayout, section);
        bindings.b.add(binding);

      }

    }

    // The action bar comes last and is added only when transit details exist and are not enabled.
    ImageModel transitDetails = viewModel.getTransitDetails();
    if (transitDetails != null) {
      if (!transitDetails.isEnabled()) {


        TransitDetailsActionBarLayout actionBar =
            new TransitDetailsActionBarLayout();
        if (transitDetails == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(actionBar, transitDetails);
        bindings.b.add(binding);

      }
    }
  }
}
