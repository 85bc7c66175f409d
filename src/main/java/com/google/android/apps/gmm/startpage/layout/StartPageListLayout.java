/*
 * Describes a card tied to a PageModel and supplies the entries for its two lists. a() builds the
 * CardView properties: compat padding, a max elevation of 4, an elevation of 2 and a grey
 * background. Inside them it nests a content array holding a details block and an
 * EllipsizingListLayout for the section. The two bx entries carry list types 1 and 0, which are
 * the values the second override switches on. For type 0 that override appends header, item and
 * footer entries to bindingContext.b in that order; for type 1 it appends one details entry,
 * chosen by header image and expansion.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.bindings.views.BaseViewProperty;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.DetailsModel;
import com.google.android.apps.gmm.startpage.viewmodel.PageModel;
import com.google.android.apps.gmm.startpage.viewmodel.SectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The raw bs superclass leaves u_3 typed as di, so every use casts it to PageModel. A model of
 * another type fails with ClassCastException at the first cast.
 */
public class StartPageListLayout extends bs {
   private static final String TAG = StartPageListLayout.class.getSimpleName();

   /**
    * The nesting is card, then content, then the details block and the list. Each array is fully
    * populated before it is handed to its parent.
    */
   @Override
   protected final com.google.android.libraries.curvular.f.h_2 a() {
      com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[8];
      Integer matchParent = -1;
      cardProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
      cardProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
      // Dimensions are packed: whole values as (value << 8) | 0x01, others as fixed-point (value * 128) with flag 0x11.
      cardProperties[2] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-10.0)
            ? (com.google.common.o.a_2.a(-1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2559));
      // Each of the four card settings pairs a named v7 card property with its value and a_2.e.
      // The -10 above packs as -1280 = -10 * 128 or as the fallback -2559 = (-10 << 8) | 0x01.
      // After the mask and shift, the int wraps back to negative (0xFFFB0000 | 0x11).
      Boolean useCompatPadding = true;
      cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, useCompatPadding,
            com.google.android.libraries.curvular.a_2.e);
      // 4 packs as 512 = 4 * 128 or as the fallback 1025. The elevation below works the same way:
      // 2 gives 256 or 513.
      com.google.android.libraries.curvular.j.a_2 maxElevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
      cardProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.MAX_CARD_ELEVATION, maxElevation,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.j.v backgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_200);
      cardProperties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
            com.google.android.libraries.curvular.a_2.e);
      com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
      cardProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
            com.google.android.libraries.curvular.a_2.e);
      // There are five slots: 0–2 are set here, 3 takes the details block and 4 the ellipsizing
      // list.
      com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[5];
      contentProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
      contentProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
      Integer one = 1;
      contentProperties[2] = com.google.android.libraries.curvular.v.J(one);
      // All five slots are assigned before this array fills content slot 3.
      com.google.android.libraries.curvular.f.m[] detailsProperties = new com.google.android.libraries.curvular.f.m[5];
      // Lazily create the view model instance for the bound type.
      if (u_3 == null) {
         Type type = b();
         // The cast is only to di, so it succeeds for any model. The PageModel casts that follow
         // need the object to actually be a PageModel.
         u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // hasDetails() is read once, while the layout is being built.
      detailsProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(((PageModel) u_3).hasDetails()));
      detailsProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
      detailsProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
      if (u_3 == null) {
         Type type = b();
         u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // An expanded section gets matchParent (-1) here and a collapsed one gets -2 (wrap content).
      // The same isExpanded() value also goes straight into list slot 0.
      detailsProperties[3] = cm.a(((PageModel) u_3).getSection().isExpanded(),
            com.google.android.libraries.curvular.v.r(matchParent),
            com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)));
      // The 1 matches case 1 of the list-filling override below, which adds exactly one details
      // entry.
      detailsProperties[4] = com.google.android.libraries.curvular.v.l(new bx(this, 1));
      contentProperties[3] = com.google.android.libraries.curvular.v.e(detailsProperties);
      com.google.android.libraries.curvular.f.m[] listProperties = new com.google.android.libraries.curvular.f.m[5];
      if (u_3 == null) {
         Type type = b();
         u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Class<EllipsizingListLayout> listLayoutClass = EllipsizingListLayout.class;
      Class<CardView> cardViewClass = CardView.class;
      listProperties[0] = com.google.android.libraries.curvular.v.r(((PageModel) u_3).getSection().isExpanded());
      listProperties[1] = com.google.android.libraries.curvular.v.J(one);
      listProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) new com.google.android.libraries.curvular.j.ac(0));
      Integer ellipsisViewId = R.id.ellipsis_view;
      // R.id.ellipsis_view is given to the list under BaseViewProperty.ELLIPSIS_VIEW_ID.
      listProperties[3] = cm.a(BaseViewProperty.ELLIPSIS_VIEW_ID, ellipsisViewId,
            com.google.android.libraries.curvular.a_2.e);
      // The 0 matches case 0 below, which adds the header, each item and the footer.
      listProperties[4] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
      contentProperties[4] = new com.google.android.libraries.curvular.f.f_2(listLayoutClass, listProperties);
      cardProperties[7] = com.google.android.libraries.curvular.v.j(contentProperties);
      // CardView is the root, and the content array fills card slot 7, the last of its eight.
      return new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
   }

   /**
    * Entries appear in the order they are added to bindingContext.b. A listType other than 0 or 1
    * only logs a warning and adds nothing.
    */
   @Override
   protected final void a(int listType, di viewModel, Context context, by bindingContext) {
      PageModel model = (PageModel) viewModel;
      switch(listType) {
         case 0:
            SectionModel sectionModel = model.getSection();
            // Header and footer are optional: a null from getHeader() or getFooter() adds no
            // entry. A null element inside getItems() instead throws NullPointerException, leaving
            // the entries added before it in place.
            ExtendedItem headerItem = sectionModel.getHeader();
            if(headerItem != null) {
               TextCardLayout headerLayout = new TextCardLayout();
               if(headerItem == null) {
                  throw new NullPointerException("Null viewModel provided");
               }
               ca header = com.google.android.libraries.curvular.v.a(headerLayout, headerItem);
               bindingContext.b.add(header);
            }

            int i = 0;

            // n is read from size() once, while each pass fetches the element again with get(i).
            // For example, three items give UnwrappedCardLayout at index 0 and EllipsisCardLayout
            // at 1 and 2.
            for(int n = sectionModel.getItems().size(); i < n; ++i) {
               // Assigning to an EllipsisCardLayout variable requires UnwrappedCardLayout to be a
               // subtype of it. Only the first item gets that layout.
               EllipsisCardLayout card = i == 0?new UnwrappedCardLayout():new EllipsisCardLayout();
               ExtendedItem item = (ExtendedItem)sectionModel.getItems().get(i);
               if(item == null) {
                  throw new NullPointerException("Null viewModel provided");
               }
               ca spec = com.google.android.libraries.curvular.v.a(card, item);
               bindingContext.b.add(spec);
            }

            ExtendedItem footerItem = sectionModel.getFooter();
            if(footerItem != null) {
               // The footer uses EllipsisEnabledCardLayout rather than the item layouts, and it is
               // always added after every item.
               EllipsisEnabledCardLayout footerLayout = new EllipsisEnabledCardLayout();
               if(footerItem == null) {
                  throw new NullPointerException("Null viewModel provided");
               }
               ca footer = com.google.android.libraries.curvular.v.a(footerLayout, footerItem);
               bindingContext.b.add(footer);
            }
            break;
         case 1:
            // ExpandedDetailsLayout is used only when a header image exists and the section is
            // expanded. A collapsed section with an image, or an expanded one without one, gets
            // StartPageItemLayout.
            if(model.getDetails().getHeaderImage() != null && model.getSection().isExpanded()) {
               ExpandedDetailsLayout expandedLayout = new ExpandedDetailsLayout();
               DetailsModel details = model.getDetails();
               if(details == null) {
                  throw new NullPointerException("Null viewModel provided");
               }
               ca spec = com.google.android.libraries.curvular.v.a(expandedLayout, details);
               bindingContext.b.add(spec);
            } else {
               StartPageItemLayout itemLayout = new StartPageItemLayout();
               DetailsModel details = model.getDetails();
               if(details == null) {
                  throw new NullPointerException("Null viewModel provided");
               }
               ca spec = com.google.android.libraries.curvular.v.a(itemLayout, details);
               bindingContext.b.add(spec);
            }
            break;
         default:
            // An unknown type only logs a warning and adds nothing, so that list gets no entries
            // rather than failing.
            Logger.logWarning("Unknown listType=%s", Integer.valueOf(listType));
            break;
      }

   }
}
