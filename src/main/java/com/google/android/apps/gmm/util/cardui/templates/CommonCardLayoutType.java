/*
 * Maps each card layout constant to a newly built layout object. a() switches on the constant and
 * constructs the matching class, so every call yields a fresh instance and nothing is cached or
 * shared between calls. Several constants map to the same class, and since every constructor here
 * takes no arguments, those constants yield objects that cannot be told apart from this call
 * alone. A constant without its own case goes to the default branch, which passes it to
 * CardLayouts.noLayoutFor and returns that result. The return type is Object, so callers must cast
 * to the layout type they expect.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.base.layouts.header.HeaderLayoutBinder;
import com.google.android.apps.gmm.cardui.layout.CardContentLayout3;
import com.google.android.apps.gmm.cardui.layout.CardContainerLayout;
import com.google.android.apps.gmm.cardui.layout.CardListItemLayout;
import com.google.android.apps.gmm.cardui.layout.DetailedListItemLayout;
import com.google.android.apps.gmm.cardui.layout.CardListItemLayout2;
import com.google.android.apps.gmm.cardui.layout.CardHeaderLayout3;
import com.google.android.apps.gmm.cardui.layout.CardHeaderLayout4;
import com.google.common.a.cu;

/**
 * Because the switch below has a default branch, adding a constant here without a matching case
 * still compiles and silently routes that constant to CardLayouts.noLayoutFor.
 */
public enum CommonCardLayoutType implements cu {
  /**
   * The switch matches constants by identity rather than position, so reordering this list does
   * not change which layout a constant gets; the cases below already follow a different order.
   */
  FOOTER_SIMPLE, FOOTER_SIMPLE_WRAP_CONTENT, FOOTER_RIGHT_IMAGE, FOOTER_EXPAND, SECTION_HEADER, IMAGE_OVERLAID_TEXT, IMAGE_BOTTOM_TEXT, LIST_ITEM, LIST_ITEM_COMPACT, LIST_ITEM_COMPACT_WITH_BUTTON, LIST_ITEM_WRAP_CONTENT_WITH_DIVIDER, LIST_ITEM_WITH_PHOTO, LIST_ITEM_COLORED_BACKGROUND_WITH_PHOTO, SIGN_IN, HEADER_BOTTOM_IMAGE, HEADER_COLORED_BACKGROUND, HEADER_COLORED_BACKGROUND_WITH_CENTERED_TEXT, HEADER_HIGHLIGHTED_TEXT, HEADER_SIMPLE, HEADER_BOLD, HEADER_BOLD_WITH_FOOTER, HEADER_BOLD_WITH_FOOTER_AND_IMAGE, HEADER_BOLD_WITH_FOOTER_WRAP_BODY, LIST_ITEM_FAINT, HEADER_BACKGROUND_IMAGE_TALL, BODY_TEXT, BOARDED_TRANSIT_VEHICLE, SECTION_HEADER_TITLE_LINK, IMAGE_OVERLAID_TEXT_TWO_LINES, IMAGE_OVERLAID_TEXT_LEFT_AND_RIGHT, BUTTON_WITH_SECONDARY_TEXT, HEADER_RIGHT_BODY, BODY_TEXT_WITH_TITLE, HEADER_BACKGROUND_IMAGE_WITH_HEADLINE, IMAGE_OVERLAID_TEXT_WITH_HEADLINE, HEADER_RIGHT_IMAGE_WITH_AUTHORSHIP, HEADER_TOP_IMAGE_WITH_AUTHORSHIP, HEADER_TOP_IMAGE_WITH_PADDING, PHOTO_LIST_GALLERY, HEADER_COLORED_BACKGROUND_WITH_AUTHORSHIP, HEADER_COLORED_BACKGROUND_WITH_RIGHT_IMAGE, LIST_ITEM_TWO_BUTTONS, LIST_ITEM_WITH_RIGHT_SQUARE_IMAGE, SECTION_HEADER_SMALL;

  /**
   * Chooses the layout only from which constant it is called on; no argument or field feeds the
   * choice, and each call constructs a new object.
   */
  @Override
  public final Object a() {
    switch (this) {
      case IMAGE_OVERLAID_TEXT:
        return new com.google.android.apps.gmm.cardui.layout.ImageCardLayout();
      case IMAGE_BOTTOM_TEXT:
        return new com.google.android.apps.gmm.cardui.layout.ImageCardLayout2();
      case IMAGE_OVERLAID_TEXT_TWO_LINES:
        return new com.google.android.apps.gmm.cardui.layout.TwoLineTextLayout();
      case IMAGE_OVERLAID_TEXT_LEFT_AND_RIGHT:
        return new com.google.android.apps.gmm.cardui.layout.CardImageTextLayout();
      case IMAGE_OVERLAID_TEXT_WITH_HEADLINE:
        return new com.google.android.apps.gmm.cardui.layout.CardTextLayout();
      // LIST_ITEM_WITH_PHOTO and LIST_ITEM_COLORED_BACKGROUND_WITH_PHOTO both build
      // ExpandableCardLayout, so giving one of them a different class means editing only its own
      // case.
      case LIST_ITEM_WITH_PHOTO:
        return new com.google.android.apps.gmm.cardui.layout.ExpandableCardLayout();
      case LIST_ITEM_COLORED_BACKGROUND_WITH_PHOTO:
        return new com.google.android.apps.gmm.cardui.layout.ExpandableCardLayout();
      case LIST_ITEM_TWO_BUTTONS:
        return new com.google.android.apps.gmm.cardui.layout.TwoButtonsListItemLayout();
      case LIST_ITEM_WITH_RIGHT_SQUARE_IMAGE:
        return new com.google.android.apps.gmm.cardui.layout.RightSquareImageListItemLayout();
      case LIST_ITEM_FAINT:
        return new com.google.android.apps.gmm.cardui.layout.SimpleListItemLayout();
      // LIST_ITEM and LIST_ITEM_COMPACT both build CardListItemLayout, while
      // LIST_ITEM_COMPACT_WITH_BUTTON below gets CardListItemLayout2 instead.
      case LIST_ITEM:
        return new CardListItemLayout();
      case LIST_ITEM_COMPACT:
        return new CardListItemLayout();
      case LIST_ITEM_COMPACT_WITH_BUTTON:
        return new CardListItemLayout2();
      case LIST_ITEM_WRAP_CONTENT_WITH_DIVIDER:
        return new DetailedListItemLayout();
      // HEADER_COLORED_BACKGROUND shares HeaderLayoutBinder with HEADER_SIMPLE, whereas the other
      // colored-background variants each get a class of their own.
      case HEADER_COLORED_BACKGROUND:
        return new HeaderLayoutBinder();
      case HEADER_COLORED_BACKGROUND_WITH_AUTHORSHIP:
        return new com.google.android.apps.gmm.cardui.layout.CardLayout2();
      case HEADER_COLORED_BACKGROUND_WITH_RIGHT_IMAGE:
        return new com.google.android.apps.gmm.cardui.layout.CardContentLayout5();
      case HEADER_COLORED_BACKGROUND_WITH_CENTERED_TEXT:
        return new com.google.android.apps.gmm.base.layouts.header.CenteredTextHeaderLayout();
      case HEADER_BACKGROUND_IMAGE_TALL:
        return new com.google.android.apps.gmm.cardui.layout.CardLayoutAlt();
      case HEADER_BACKGROUND_IMAGE_WITH_HEADLINE:
        return new com.google.android.apps.gmm.cardui.layout.CardLayout3();
      case HEADER_RIGHT_BODY:
        return new com.google.android.apps.gmm.cardui.layout.CardHeaderLayout6();
      case HEADER_SIMPLE:
        return new HeaderLayoutBinder();
      case HEADER_BOLD:
        return new com.google.android.apps.gmm.base.layouts.header.BasicHeaderLayout();
      case HEADER_HIGHLIGHTED_TEXT:
        return new com.google.android.apps.gmm.base.layouts.header.DetailedHeaderLayout();
      case HEADER_RIGHT_IMAGE_WITH_AUTHORSHIP:
        return new com.google.android.apps.gmm.cardui.layout.CardContentLayout();
      case HEADER_TOP_IMAGE_WITH_AUTHORSHIP:
        return new com.google.android.apps.gmm.cardui.layout.CardContentLayout4();
      case HEADER_TOP_IMAGE_WITH_PADDING:
        return new com.google.android.apps.gmm.cardui.layout.CardContentLayout6();
      case HEADER_BOTTOM_IMAGE:
        return new com.google.android.apps.gmm.cardui.layout.CardInternalLayout();
      case SIGN_IN:
        return new CardHeaderLayout4();
      case SECTION_HEADER:
        return new com.google.android.apps.gmm.base.layouts.sectionheader.TextSectionHeaderViewBinder();
      case SECTION_HEADER_SMALL:
        return new com.google.android.apps.gmm.cardui.layout.SmallSectionHeaderLayout();
      case SECTION_HEADER_TITLE_LINK:
        return new com.google.android.apps.gmm.base.layouts.sectionheader.LinkedSectionHeaderViewBinder();
      // The three bold-header-with-footer variants each build a different class:
      // BoldHeaderWithFooterLayout, CardHeaderLayout5 and CardHeaderLayout3.
      case HEADER_BOLD_WITH_FOOTER:
        return new com.google.android.apps.gmm.cardui.layout.BoldHeaderWithFooterLayout();
      case HEADER_BOLD_WITH_FOOTER_AND_IMAGE:
        return new com.google.android.apps.gmm.cardui.layout.CardHeaderLayout5();
      case HEADER_BOLD_WITH_FOOTER_WRAP_BODY:
        return new CardHeaderLayout3();
      // FOOTER_SIMPLE, FOOTER_EXPAND and FOOTER_RIGHT_IMAGE all build FooterCardLayout. Only
      // FOOTER_SIMPLE_WRAP_CONTENT differs, getting CompactFooterCardLayout.
      case FOOTER_SIMPLE:
        return new com.google.android.apps.gmm.base.layouts.footer.FooterCardLayout();
      case FOOTER_SIMPLE_WRAP_CONTENT:
        return new com.google.android.apps.gmm.base.layouts.footer.CompactFooterCardLayout();
      case FOOTER_EXPAND:
        return new com.google.android.apps.gmm.base.layouts.footer.FooterCardLayout();
      case FOOTER_RIGHT_IMAGE:
        return new com.google.android.apps.gmm.base.layouts.footer.FooterCardLayout();
      case BODY_TEXT:
        return new com.google.android.apps.gmm.cardui.layout.BodyTextLayout();
      case BODY_TEXT_WITH_TITLE:
        return new CardContainerLayout();
      case BUTTON_WITH_SECONDARY_TEXT:
        return new com.google.android.apps.gmm.cardui.layout.ButtonWithSecondaryTextLayout();
      case PHOTO_LIST_GALLERY:
        return new CardContentLayout3();
      // Any constant with no case above lands here, and a() then returns whatever
      // CardLayouts.noLayoutFor gives back for that constant.
      default:
        // Also reached by BOARDED_TRANSIT_VEHICLE, which has no layout of its own here.
        return CardLayouts.noLayoutFor(this);
    }
  }
}
