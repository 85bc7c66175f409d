/*
 * Fills the start page's card list. populateLayoutListAdapter reads the optional sections of a
 * StartPageModel and appends a BindingSpec for each one present to
 * bindingContext.activityProvider, so the order of appends is the order on screen, and moving a
 * step moves its section. Cards from the model's card container are bound in the middle of that
 * sequence. They come after an optional divided container header, and when that header is present
 * the first card marked with DUPLICATE_HEADER_CARD is dropped. getLayout builds the frame that
 * hosts the list, with a day/night background, the model's scroll listener, full-bleed top and
 * bottom card styles and a shadow strip whose visibility the model controls.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.support.ShadowSizes;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.startpage.viewmodel.ActionModel;
import com.google.android.apps.gmm.startpage.viewmodel.ContainerModel;
import com.google.android.apps.gmm.startpage.viewmodel.CountersModel;
import com.google.android.apps.gmm.startpage.viewmodel.ExpandableListModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListCardModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListSectionModel;
import com.google.android.apps.gmm.startpage.viewmodel.PairModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.startpage.viewmodel.TextActionModel;
import com.google.android.apps.gmm.startpage.viewmodel.TextModel;
import com.google.android.apps.gmm.startpage.layout.SqueezedLabelCardLayout;
import com.google.android.apps.gmm.startpage.layout.StartPageCardLayout2;
import com.google.android.apps.gmm.startpage.layout.StartPageDividedLayout;
import com.google.android.apps.gmm.util.cardui.ArrayCardList;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.cardui.CardListLayout2;
import com.google.android.apps.gmm.util.cardui.CardModel;
import com.google.android.apps.gmm.util.cardui.CardSlot;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.ImpressionEntry;

import java.util.Iterator;

public class StartPageCardListLayout extends ViewModelBinder<StartPageModel> {
  @Override
  public void populateLayoutListAdapter(int position, StartPageModel model, Context context, BindingContext2 bindingContext) {
    // The registry is looked up from the injected CardComponent for this context on every call. It
    // is used only by bindCards below, which turns the card models into views.
    CardLayoutRegistry cardRegistry = com.google.android.apps.gmm.shared.inject.api.ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry();
    CountersModel var_countersModel = model.getCounters();
    // Each optional section follows the same pattern. A null getter result means the section is
    // absent and nothing is appended; otherwise the model is wrapped with its own layout and added
    // to the provider, so sections appear in exactly the order of these blocks.
    if (var_countersModel != null) {
      if (var_countersModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec = LayoutFactory.viewBinding(
          new com.google.android.apps.gmm.startpage.layout.TwoWheelerCardLayout(),
          var_countersModel);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel
        var_restriction =
            model.getRestriction();
    if (var_restriction != null) {
      if (var_restriction == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps
                  .gmm
                  .directions
                  .licenseplaterestrictions
                  .layout
                  .OddEvenRestrictionPromoLayout(),
              var_restriction);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    com.google.android.apps.gmm.directions.licenseplaterestrictions.api.RodizioRestrictionsModel
        var_restrictionList =
            model.getRestrictionList();
    if (var_restrictionList != null) {
      if (var_restrictionList == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps.gmm.directions.licenseplaterestrictions.layout.LicensePlateRestrictionsScreen(),
              var_restrictionList);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    ActionModel var_action = model.getAction();
    if (var_action != null) {
      if (var_action == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps.gmm.startpage.layout.TrafficHubLauncherLayout(),
              var_action);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    ExpandableListModel var_expandable = model.getExpandable();
    // The divider is appended only while the expandable list reports itself expanded; a collapsed
    // or missing list adds nothing.
    if (var_expandable != null && var_expandable.isExpanded()) {
      if (var_expandable == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps.gmm.startpage.layout.RoverDividerLayout(),
              var_expandable);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    ListSectionModel var_listSection = model.getListSection();
    if (var_listSection != null) {
      if (var_listSection == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps.gmm.startpage.layout.StartPageCardLayout(),
              var_listSection);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    TextActionModel var_header = model.getHeader();
    if (var_header != null) {
      if (var_header == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps.gmm.startpage.layout.ParkingListItemLayout(),
              var_header);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    // The cast assumes the card container holds an ArrayCardList, because the pruning below edits
    // its items collection directly; any other card list type would throw ClassCastException here.
    ArrayCardList cards = (ArrayCardList) model.getCardContainer().getCards();
    if (cards != null) {
      ContainerModel container = model.getContainer();
      // A container with no components is treated like a missing one: no divided header is added
      // and no card is pruned. The header and the pruning always happen together.
      if (container != null && !container.getComponents().isEmpty()) {
        if (container == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec var_layoutBindingSpec =
            LayoutFactory.viewBinding(new StartPageDividedLayout(), container);
        bindingContext.activityProvider.add(var_layoutBindingSpec);
        if (cards != null) {
          // Remove the first card that has a section logged with one of these event codes.
          EventCode[] hiddenCodes = {EventCode.DUPLICATE_HEADER_CARD};
          CardModel matchingCard = null;
          Iterator<CardModel> iterator = cards.items.iterator();
          // The label lets a hit inside the inner loops leave the outer card loop at once, so
          // matchingCard holds the earliest matching card in list order.
          search:
          while (iterator.hasNext()) {
            CardModel card = iterator.next();
            // Slots are scanned in order. A slot is skipped when its content is not a
            // CardSectionViewModel, when it has no logging params, when its logged data does not
            // decode to an impression, or when the event type is not a known EventCode. For
            // example, a card whose first slot is plain content and whose second slot is a section
            // logged as DUPLICATE_HEADER_CARD is still matched.
            for (int slot = 0; slot < card.getSlots().size(); slot++) {
              Object content = ((CardSlot) card.getSlots().get(slot)).content;
              if (!(content instanceof CardSectionViewModel)) {
                continue;
              }
              Ue3LoggingParams params = ((CardSectionViewModel) content).getLoggingParams();
              if (params == null) {
                continue;
              }
              // loggedData is decoded separately for each slot; a null result counts as no
              // impression and skips only this slot.
              ImpressionEntry entry = ImpressionProtoCodec.decode(params.loggedData);
              if (entry == null) {
                continue;
              }
              EventCode code = EventCode.forNumber(entry.eventType);
              if (code == null) {
                continue;
              }
              for (EventCode hiddenCode : hiddenCodes) {
                if (hiddenCode.equals(code)) {
                  matchingCard = card;
                  break search;
                }
              }
            }
          }
          // The card is removed after the loop has ended rather than through the iterator, so the
          // collection is not changed while it is being iterated. If nothing matched, the list
          // stays as it is.
          if (matchingCard != null) {
            cards.items.remove(matchingCard);
          }
        }
      }
    }
    // Cards are bound after the pruning above, so a removed card is not passed to the binder. They
    // are bound before the list card, pair promo and card children, so those sections follow the
    // cards.
    CardListLayout2.bindCards(cardRegistry, cards, bindingContext);
    ListCardModel listCard = model.getListCard();
    if (listCard != null) {
      if (listCard == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps.gmm.startpage.layout.StartPageCardLayout3(), listCard);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    PairModel var_pair = model.getPair();
    if (var_pair != null) {
      if (var_pair == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(
              new com.google.android.apps.gmm.startpage.layout.OfflineMapsPromoLayout(), var_pair);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
    // Any children StartPageCardLayout2 adds for this model land after the pair promo and before
    // the closing label.
    StartPageCardLayout2.addCardChildren(model, bindingContext);
    TextModel var_text = model.getText();
    // The label is appended last, and only when the provider already holds at least one entry, so
    // an otherwise empty page gets no lone label. size() counts every entry the provider holds at
    // this point.
    if (var_text != null && bindingContext.activityProvider.size() > 0) {
      if (var_text == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec var_layoutBindingSpec =
          LayoutFactory.viewBinding(new SqueezedLabelCardLayout(), var_text);
      bindingContext.activityProvider.add(var_layoutBindingSpec);
    }
  }

  @Override
  protected final PropertyNode getLayout() {
    // The two shared full-bleed styles live in static fields and are created on first use: false
    // builds the unflagged style and true builds the flagged one. SuggestChipLayout fills the same
    // fields, so whichever layout runs first creates them and both layouts then share the same
    // instances.
    if (FullBleedCardStyle.unflaggedInstance == null) {
      FullBleedCardStyle.unflaggedInstance = new FullBleedCardStyle(false);
    }
    if (FullBleedCardStyle.flaggedInstance == null) {
      FullBleedCardStyle.flaggedInstance = new FullBleedCardStyle(true);
    }
    // The frame holds two children. The first is the card list bound to this binder through
    // LayoutBinding(this, 0), using the unflagged style for the top card edge and the flagged
    // style for the bottom edge. The second is a view of the below-shadow height drawn with the
    // below-shadow drawable and shown or hidden by isShadowVisible. The list background switches
    // between the two grey colors for day and night.
    return LayoutFactory.frameLayout(
              LayoutFactory.id(Integer.valueOf(R.id.cardui_cardlist)),
              CardListLayout2.createLayoutSpec(
                  new LayoutBinding(this, 0),
                           LayoutFactory.backgroundColor(
                              new DayNightColor(
                                  AndroidResource.color(R.color.qu_grey_200),
                                  AndroidResource.color(R.color.qu_grey_800))),
                           Evaluators.createExpression(
                              CompatProperty.ON_SCROLL_LISTENER,
                              getViewModel().getScrollListener(),
                              NoOpBindingListener.instance),
                           LayoutFactory.cardStyleTop(FullBleedCardStyle.unflaggedInstance),
                           LayoutFactory.cardStyleBottom(FullBleedCardStyle.flaggedInstance)),
              LayoutFactory.view(
                           LayoutFactory.height((Sizeable) ShadowSizes.belowShadow),
                           LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                           LayoutFactory.background(
                              Integer.valueOf(R.drawable.generic_below_shadow)),
                           LayoutFactory.visible(getViewModel().isShadowVisible())
                   ));
  }
}
