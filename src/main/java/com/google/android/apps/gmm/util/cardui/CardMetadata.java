/*
 * Builds a card's metadata from its action protos, title and image. With two or more actions, each
 * action is rebuilt as a copy whose item has its text-action field cleared, and the copies are
 * gathered into a new list. The text action and label are then read from the first of the
 * original, unmodified actions. With zero or one action the list is stored as given, and text and
 * label stay null. All five handled item cases follow one shape: take the first matching presence
 * bit, substitute default instances for null submessages, then read or clear one field together
 * with its presence bit.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.appprotos.api.proto.ImageProto;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.ah.messages.AnalyticsEvent;
import com.google.ah.messages.AnalyticsEventBuilder;
import com.google.protos.cardui.messages.ArgumentsWrapper;
import com.google.protos.cardui.messages.ArgumentsWrapperBuilder;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListItemProtoBuilder;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardListProtoBuilder;
import com.google.protos.cardui.messages.OpenNewTabWrapper;
import com.google.protos.cardui.messages.OpenNewTabWrapperBuilder;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SearchEventBuilder;
import com.google.protos.cardui.messages.SearchEventWrapper;
import com.google.protos.cardui.messages.SearchEventWrapperBuilder;

import java.util.List;

/**
 * A card's title and image together with its actions. With more than one action, the text action
 * and label of the first action are kept here and the text actions are cleared from all actions.
 */
public class CardMetadata {

  @f.a.a_2
  public final ImageProto image;

  @f.a.a_2
  public final String title;

  /**
   * Holds the cleaned copies when more than one action was given; otherwise it is the caller's
   * list itself.
   */
  public final List<CardListProto> actions;

  /**
   * Null when there were fewer than two actions or the first item's case has its text bit clear.
   * It is a default instance when that bit is set but the field is null.
   */
  @f.a.a_2
  public final CardActionProto text;

  /**
   * Taken from a case-specific field (description, label or event name). It is null under the same
   * conditions as text, and it is not removed from the stored actions.
   */
  @f.a.a_2
  public final String label;

  /**
   * actions must be non-null, since its size is read first; title and image are stored unchanged.
   */
  public CardMetadata(
      List<CardListProto> actions,
      @f.a.a_2 String title,
      @f.a.a_2 ImageProto image) {
    this.title = title;
    this.image = image;
    // A single action keeps its text on the action itself; only two or more trigger the split. For
    // example, a one-element list skips this block entirely.
    if (actions.size() > 1) {
      eh actionsBuilder = en.g();
      for (CardListProto rawAction : actions) {
        // Edits go into a builder copy, so the caller's protos stay untouched; the parameter
        // actions, which shadows the field, still refers to these originals when text and label
        // are read below.
        CardListProtoBuilder action = (CardListProtoBuilder) toBuilder(rawAction);

        CardListItemProto rawItem = rawAction.item;
        if (rawItem == null) {
          // A missing item becomes the default instance before the case checks. Because it is
          // written back below, the rebuilt action always carries an item.
          rawItem = CardListItemProto.DEFAULT_INSTANCE;
        }
        // Only the first matching bit in the order 1, 4, 8, 64, 128 is handled. An item with
        // several of these bits is cleaned for the first one only, and an item with none is copied
        // back unchanged.
        int itemCase = rawItem.presenceMask;
        if ((itemCase & 1) != 0) {
          CardListItemProtoBuilder actionItem = (CardListItemProtoBuilder) toBuilder(rawItem);
          SearchEvent rawSearchEvent = rawItem.searchEvent;
          if (rawSearchEvent == null) {
            rawSearchEvent = SearchEvent.DEFAULT_INSTANCE;
          }
          SearchEventBuilder searchEvent = (SearchEventBuilder) toBuilder(rawSearchEvent);

          // Clears both the source (the text action) and the target of the search event. -3 is ~2
          // and -9 is ~8, so each mask drops exactly the presence bit of the field nulled just
          // before it.
          searchEvent.G();
          SearchEvent searchEventTarget = (SearchEvent) searchEvent.b_3;
          searchEventTarget.source = null;
          searchEventTarget.eventType &= -3;
          searchEvent.G();
          SearchEvent searchEventTarget2 = (SearchEvent) searchEvent.b_3;
          searchEventTarget2.target = null;
          searchEventTarget2.eventType &= -9;
          actionItem.G();
          CardListItemProto cardListItemProto = (CardListItemProto) actionItem.b_3;
          // The cleaned event goes back into the item, and bit 1 is set again so the item keeps
          // its search-event case.
          cardListItemProto.searchEvent = (SearchEvent) searchEvent.L();
          cardListItemProto.presenceMask |= 1;
          rawItem = (CardListItemProto) actionItem.L();
        } else if ((itemCase & 4) == 4) {
          CardListItemProtoBuilder actionItem = (CardListItemProtoBuilder) toBuilder(rawItem);
          OpenNewTabWrapper rawOpenNewTabWrapper = rawItem.openNewTabWrapper;
          if (rawOpenNewTabWrapper == null) {
            rawOpenNewTabWrapper = OpenNewTabWrapper.DEFAULT_INSTANCE;
          }
          OpenNewTabWrapperBuilder openNewTabWrapper =
              (OpenNewTabWrapperBuilder) toBuilder(rawOpenNewTabWrapper);

          openNewTabWrapper.G();
          OpenNewTabWrapper openNewTabWrapperTarget = (OpenNewTabWrapper) openNewTabWrapper.b_3;
          openNewTabWrapperTarget.action = null;
          openNewTabWrapperTarget.presenceMask &= -5;
          actionItem.G();
          CardListItemProto cardListItemProto2 = (CardListItemProto) actionItem.b_3;
          cardListItemProto2.openNewTabWrapper = (OpenNewTabWrapper) openNewTabWrapper.L();
          cardListItemProto2.presenceMask |= 4;
          rawItem = (CardListItemProto) actionItem.L();
        } else if ((itemCase & 8) == 8) {
          CardListItemProtoBuilder actionItem = (CardListItemProtoBuilder) toBuilder(rawItem);
          AnalyticsEvent rawAnalyticsEvent = rawItem.analyticsEvent;
          if (rawAnalyticsEvent == null) {
            rawAnalyticsEvent = AnalyticsEvent.DEFAULT_INSTANCE;
          }
          AnalyticsEventBuilder eventBuilder = (AnalyticsEventBuilder) toBuilder(rawAnalyticsEvent);

          eventBuilder.G();
          AnalyticsEvent analyticsEvent = (AnalyticsEvent) eventBuilder.b_3;
          analyticsEvent.context = null;
          analyticsEvent.eventCode &= -3;
          actionItem.G();
          CardListItemProto cardListItemProto3 = (CardListItemProto) actionItem.b_3;
          cardListItemProto3.analyticsEvent = (AnalyticsEvent) eventBuilder.L();
          cardListItemProto3.presenceMask |= 8;
          rawItem = (CardListItemProto) actionItem.L();
        } else if ((itemCase & 64) == 64) {
          CardListItemProtoBuilder actionItem = (CardListItemProtoBuilder) toBuilder(rawItem);
          ArgumentsWrapper rawArgumentsWrapper = rawItem.argumentsWrapper;
          if (rawArgumentsWrapper == null) {
            rawArgumentsWrapper = ArgumentsWrapper.DEFAULT_INSTANCE;
          }
          ArgumentsWrapperBuilder argumentsWrapper =
              (ArgumentsWrapperBuilder) toBuilder(rawArgumentsWrapper);

          argumentsWrapper.G();
          ArgumentsWrapper argumentsWrapperTarget = (ArgumentsWrapper) argumentsWrapper.b_3;
          argumentsWrapperTarget.action = null;
          argumentsWrapperTarget.presenceMask &= -17;
          actionItem.G();
          CardListItemProto cardListItemProto4 = (CardListItemProto) actionItem.b_3;
          cardListItemProto4.argumentsWrapper = (ArgumentsWrapper) argumentsWrapper.L();
          cardListItemProto4.presenceMask |= 64;
          rawItem = (CardListItemProto) actionItem.L();
        } else if ((itemCase & 128) == 128) {
          CardListItemProtoBuilder actionItem = (CardListItemProtoBuilder) toBuilder(rawItem);
          SearchEventWrapper rawSearchEventWrapper = rawItem.searchEventWrapper;
          if (rawSearchEventWrapper == null) {
            rawSearchEventWrapper = SearchEventWrapper.DEFAULT_INSTANCE;
          }
          SearchEventWrapperBuilder searchEventWrapper =
              (SearchEventWrapperBuilder) toBuilder(rawSearchEventWrapper);

          searchEventWrapper.G();
          SearchEventWrapper searchEventWrapperTarget = (SearchEventWrapper) searchEventWrapper.b_3;
          searchEventWrapperTarget.action = null;
          searchEventWrapperTarget.presenceMask &= -1025;
          actionItem.G();
          CardListItemProto cardListItemProto5 = (CardListItemProto) actionItem.b_3;
          cardListItemProto5.searchEventWrapper = (SearchEventWrapper) searchEventWrapper.L();
          cardListItemProto5.presenceMask |= 128;
          rawItem = (CardListItemProto) actionItem.L();
        }
        action.G();
        CardListProto cardListProto = (CardListProto) action.b_3;
        if (rawItem == null) {
          throw new NullPointerException();
        }
        // The item is set on every copy and bit 1 is marked, so each stored action has an item
        // even when the original had none.
        cardListProto.item = rawItem;
        cardListProto.presenceMask |= 1;

        actionsBuilder.b((CardListProto) action.L());
      }
      // The field now holds the new list, with the cleaned copies in the original order.
      this.actions = (en) actionsBuilder.a();
      // Reads from the parameter, not the field, so text comes from the first original action; the
      // copies already have their text fields cleared.
      CardListItemProto checkActionItem = actions.get(0).item;
      CardActionProto card_textAction = null;
      if (checkActionItem == null) {
        checkActionItem = CardListItemProto.DEFAULT_INSTANCE;
      }
      // Uses the same case order as the cleaning loop, so text comes from exactly the field that
      // loop removed. Example: a first item with bit 4 set, whose tab wrapper also has bit 4 set,
      // yields that wrapper's action as text.
      int actionsItemCase = checkActionItem.presenceMask;
      if ((actionsItemCase & 1) != 0) {
        SearchEvent searchEvent =
            checkActionItem.searchEvent;
        if (searchEvent == null) {
          searchEvent = SearchEvent.DEFAULT_INSTANCE;
        }
        // Text is read only when this presence bit is set; a set bit with a null field yields the
        // default instance, not null.
        if ((searchEvent.eventType & 2) == 2) {
          SearchEvent searchEvent2 =
              checkActionItem.searchEvent;
          if (searchEvent2 == null) {
            searchEvent2 = SearchEvent.DEFAULT_INSTANCE;
          }
          card_textAction = searchEvent2.source;
          if (card_textAction == null) {
            card_textAction = CardActionProto.DEFAULT_INSTANCE;
          }
        }
      } else if ((actionsItemCase & 4) == 4) {
        OpenNewTabWrapper openNewTabWrapper2 =
            checkActionItem.openNewTabWrapper;
        if (openNewTabWrapper2 == null) {
          openNewTabWrapper2 = OpenNewTabWrapper.DEFAULT_INSTANCE;
        }
        if ((openNewTabWrapper2.presenceMask & 4) == 4) {
          OpenNewTabWrapper openNewTabWrapper3 =
              checkActionItem.openNewTabWrapper;
          if (openNewTabWrapper3 == null) {
            openNewTabWrapper3 = OpenNewTabWrapper.DEFAULT_INSTANCE;
          }
          card_textAction = openNewTabWrapper3.action;
          if (card_textAction == null) {
            card_textAction = CardActionProto.DEFAULT_INSTANCE;
          }
        }
      } else if ((actionsItemCase & 8) == 8) {
        AnalyticsEvent analyticsEvent2 =
            checkActionItem.analyticsEvent;
        if (analyticsEvent2 == null) {
          analyticsEvent2 = AnalyticsEvent.DEFAULT_INSTANCE;
        }
        if ((analyticsEvent2.eventCode & 2) == 2) {
          AnalyticsEvent analyticsEvent3 =
              checkActionItem.analyticsEvent;
          if (analyticsEvent3 == null) {
            analyticsEvent3 = AnalyticsEvent.DEFAULT_INSTANCE;
          }
          card_textAction = analyticsEvent3.context;
          if (card_textAction == null) {
            card_textAction = CardActionProto.DEFAULT_INSTANCE;
          }
        }
      } else if ((actionsItemCase & 64) == 64) {
        ArgumentsWrapper argumentsWrapper2 =
            checkActionItem.argumentsWrapper;
        if (argumentsWrapper2 == null) {
          argumentsWrapper2 = ArgumentsWrapper.DEFAULT_INSTANCE;
        }
        if ((argumentsWrapper2.presenceMask & 16) == 16) {
          ArgumentsWrapper argumentsWrapper3 =
              checkActionItem.argumentsWrapper;
          if (argumentsWrapper3 == null) {
            argumentsWrapper3 = ArgumentsWrapper.DEFAULT_INSTANCE;
          }
          card_textAction = argumentsWrapper3.action;
          if (card_textAction == null) {
            card_textAction = CardActionProto.DEFAULT_INSTANCE;
          }
        }
      } else if ((actionsItemCase & 128) == 128) {
        SearchEventWrapper searchEventWrapper2 =
            checkActionItem.searchEventWrapper;
        if (searchEventWrapper2 == null) {
          searchEventWrapper2 = SearchEventWrapper.DEFAULT_INSTANCE;
        }
        if ((searchEventWrapper2.presenceMask & 1024) == 1024) {
          SearchEventWrapper searchEventWrapper3 =
              checkActionItem.searchEventWrapper;
          if (searchEventWrapper3 == null) {
            searchEventWrapper3 = SearchEventWrapper.DEFAULT_INSTANCE;
          }
          card_textAction = searchEventWrapper3.action;
          if (card_textAction == null) {
            card_textAction = CardActionProto.DEFAULT_INSTANCE;
          }
        }
      }
      // Stays null when the first item matches no case or its text bit is clear.
      this.text = card_textAction;
      String str = null;
      CardListItemProto checkActionDescription_actionItem = actions.get(0).item;
      if (checkActionDescription_actionItem == null) {
        checkActionDescription_actionItem = CardListItemProto.DEFAULT_INSTANCE;
      }
      if ((checkActionDescription_actionItem.presenceMask & 1) != 0) {
        SearchEvent checkActionDescription_searchEvent =
            checkActionDescription_actionItem.searchEvent;
        if (checkActionDescription_searchEvent == null) {
          checkActionDescription_searchEvent = SearchEvent.DEFAULT_INSTANCE;
        }
        if ((checkActionDescription_searchEvent.eventType & 8) == 8) {
          SearchEvent checkActionDescription_searchEvent2 =
              checkActionDescription_actionItem.searchEvent;
          if (checkActionDescription_searchEvent2 == null) {
            checkActionDescription_searchEvent2 = SearchEvent.DEFAULT_INSTANCE;
          }
          if (checkActionDescription_searchEvent2.target == null) {
          }
        }
      }
      // Label also comes from the first original action and uses the same case order, but it
      // checks different bits: 16, 32, 4, 128 and 2048 for the five cases.
      CardListItemProto actionItem2 = actions.get(0).item;
      if (actionItem2 == null) {
        actionItem2 = CardListItemProto.DEFAULT_INSTANCE;
      }
      int itemCase2 = actionItem2.presenceMask;
      if ((itemCase2 & 1) != 0) {
        SearchEvent searchEvent3 =
            actionItem2.searchEvent;
        if (searchEvent3 == null) {
          searchEvent3 = SearchEvent.DEFAULT_INSTANCE;
        }
        // Unlike text, a set bit with a null field leaves the label null, since no default is
        // substituted for strings.
        if ((searchEvent3.eventType & 16) == 16) {
          SearchEvent searchEvent4 =
              actionItem2.searchEvent;
          if (searchEvent4 == null) {
            searchEvent4 = SearchEvent.DEFAULT_INSTANCE;
          }
          str = searchEvent4.description;
        }
      } else if ((itemCase2 & 4) == 4) {
        OpenNewTabWrapper openNewTabWrapper4 =
            actionItem2.openNewTabWrapper;
        if (openNewTabWrapper4 == null) {
          openNewTabWrapper4 = OpenNewTabWrapper.DEFAULT_INSTANCE;
        }
        if ((openNewTabWrapper4.presenceMask & 32) == 32) {
          OpenNewTabWrapper openNewTabWrapper5 =
              actionItem2.openNewTabWrapper;
          if (openNewTabWrapper5 == null) {
            openNewTabWrapper5 = OpenNewTabWrapper.DEFAULT_INSTANCE;
          }
          str = openNewTabWrapper5.label;
        }
      } else if ((itemCase2 & 8) == 8) {
        AnalyticsEvent analyticsEvent4 =
            actionItem2.analyticsEvent;
        if (analyticsEvent4 == null) {
          analyticsEvent4 = AnalyticsEvent.DEFAULT_INSTANCE;
        }
        // Analytics events supply their event name as the label, while the wrappers supply their
        // own label field.
        if ((analyticsEvent4.eventCode & 4) == 4) {
          AnalyticsEvent analyticsEvent5 =
              actionItem2.analyticsEvent;
          if (analyticsEvent5 == null) {
            analyticsEvent5 = AnalyticsEvent.DEFAULT_INSTANCE;
          }
          str = analyticsEvent5.eventName;
        }
      } else if ((itemCase2 & 64) == 64) {
        ArgumentsWrapper argumentsWrapper4 =
            actionItem2.argumentsWrapper;
        if (argumentsWrapper4 == null) {
          argumentsWrapper4 = ArgumentsWrapper.DEFAULT_INSTANCE;
        }
        if ((argumentsWrapper4.presenceMask & 128) == 128) {
          ArgumentsWrapper argumentsWrapper5 =
              actionItem2.argumentsWrapper;
          if (argumentsWrapper5 == null) {
            argumentsWrapper5 = ArgumentsWrapper.DEFAULT_INSTANCE;
          }
          str = argumentsWrapper5.label;
        }
      } else if ((itemCase2 & 128) == 128) {
        SearchEventWrapper searchEventWrapper4 =
            actionItem2.searchEventWrapper;
        if (searchEventWrapper4 == null) {
          searchEventWrapper4 = SearchEventWrapper.DEFAULT_INSTANCE;
        }
        if ((searchEventWrapper4.presenceMask & 2048) == 2048) {
          SearchEventWrapper searchEventWrapper5 =
              actionItem2.searchEventWrapper;
          if (searchEventWrapper5 == null) {
            searchEventWrapper5 = SearchEventWrapper.DEFAULT_INSTANCE;
          }
          str = searchEventWrapper5.label;
        }
      }
      this.label = str;
      // Leaves the constructor so the fewer-than-two-actions assignments below are skipped.
      return;
    }
    // With zero or one action the caller's list is kept by reference and nothing is extracted.
    this.actions = actions;
    this.text = null;
    this.label = null;
  }

  /** Returns a new builder holding a copy of {@code message}. */
  private static bl toBuilder(bk message) {
    bl builder = (bl) message.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, message);
    return builder;
  }
}
