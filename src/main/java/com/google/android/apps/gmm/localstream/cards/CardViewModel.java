/*
 * Base view model that derives a card's look and menus from an int card type and an optional
 * AnnotationValue. The annotation's flags decide how its value is read: 2 means a FeatureList of
 * saved places and 3 means a LabelList of followed areas, and the subtitle, tint color and
 * accessibility strings each branch on this. Clickable, focusable and dismissable each need a
 * matching CardType code and a non-empty getItems(). getViewBinding builds and shows the card's
 * popup menu from the controller's entries plus remove and feedback entries.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto.AnnotationValue;
import com.google.maps.gmm.proto.FeatureList;
import com.google.maps.gmm.proto.LabelList;
import com.google.maps.sharing.RoleFlags;
import com.google.maps.sharing.SharingRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view model for local stream cards.
 */
public abstract class CardViewModel implements StreamCardViewModel {

  private final Activity activity;
  /**
   * May be null; every method that reads it checks for null first and falls back to the plain or
   * default output.
   */
  @f.a.a_2 private final AnnotationValue cardData;
  private final CardController controller;
  /**
   * Compared against the CardType constants, e.g. TYPE_SAVED_PLACE makes the card clickable when
   * it has items.
   */
  private final int cardType;

  protected CardViewModel(
      Activity activity,
      @f.a.a_2 AnnotationValue cardData,
      CardController controller,
      int cardType) {
    this.activity = activity;
    this.cardData = cardData;
    this.controller = controller;
    this.cardType = cardType;
  }

  @Override
  @f.a.a_2
  public ImageModel getImage() {
    return null;
  }

  @Override
  public final Boolean isClickable() {
    return cardType == CardType.TYPE_SAVED_PLACE && !getItems().isEmpty();
  }

  @Override
  @f.a.a_2
  public CharSequence getDescription() {
    return null;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public Boolean isAvailable() {
    return false;
  }

  @Override
  public final Boolean isFocusable() {
    return cardType == CardType.TYPE_FOLLOWED_AREA && !getItems().isEmpty();
  }

  @Override
  public final Boolean isDismissable() {
    return cardType == CardType.TYPE_DISMISSABLE && !getItems().isEmpty();
  }

  @Override
  public final Boolean isPinned() {
    // Unlike the other type checks, pinning does not depend on the item list.
    return cardType == CardType.TYPE_PINNED;
  }

  @Override
  public final Boolean isLoading() {
    // True for either payload kind, 2 or 3; a null annotation or any other flags value gives
    // false.
    return cardData != null && (cardData.flags == 2 || cardData.flags == 3);
  }

  @Override
  public final CharSequence getSubtitle() {
    // A null annotation or an unrecognised flags value gives an empty subtitle.
    if (cardData == null) {
      return "";
    } else if (cardData.flags == 2) {
      return activity.getResources().getString(R.string.LOCALSTREAM_SAVED_PLACE_TAGLINE_TEXT);
    } else if (cardData.flags == 3) {
      int size = (cardData.flags == 3 ? (LabelList) cardData.value
          : LabelList.DEFAULT_INSTANCE).labels.size();
      // A single area shows its own label text. Otherwise the plural string gets the count both as
      // quantity and as format argument, e.g. 3 labels pick the form for 3, and 0 labels use the
      // form for 0.
      if (size == 1) {
        return (cardData.flags == 3 ? (LabelList) cardData.value
            : LabelList.DEFAULT_INSTANCE)
          .labels.get(0).text;
      } else {
        return activity.getResources().getQuantityString(
            R.plurals.LOCALSTREAM_FOLLOWED_AREA_TAGLINE_TEXT, size, size);
      }
    } else {
      return "";
    }
  }

  @Override
  public final ColorValue getMargins() {
    // Followed-area cards are always tinted blue500, whatever their labels.
    if (cardData != null && cardData.flags == 3) {
      return AndroidResource.cachedColor(R.color.google_blue500);
    }
    if (cardData != null && cardData.flags == 2) {
      SharingRecord record;
      // Saved-place cards use the sharing record of the first feature, falling back to the default
      // record when the list is empty or that record is null.
      if ((cardData.flags == 2 ? (FeatureList) cardData.value
          : FeatureList.DEFAULT_INSTANCE).features.size() <= 0) {
        record = SharingRecord.DEFAULT_INSTANCE;
      } else {
        record = (cardData.flags == 2 ? (FeatureList) cardData.value
            : FeatureList.DEFAULT_INSTANCE).features.get(0).sharingRecord;
        if (record == null) {
          record = SharingRecord.DEFAULT_INSTANCE;
        }
      }
      int revision = RoleFlags.forNumber(record.revision);
      // A result of 0 is treated as ROLE_VIEWER before the switch.
      if (revision == 0) {
        revision = RoleFlags.ROLE_VIEWER;
      }
      // The switch is on the value minus one, so a value of 3 hits case 2 and gives green600.
      // Values outside 2 to 5, a null annotation and other flags all end in grey800.
      switch (revision - 1) {
        case 1:
          return AndroidResource.cachedColor(R.color.google_pink700);
        case 2:
          return AndroidResource.cachedColor(R.color.google_green600);
        case 3:
          return AndroidResource.cachedColor(R.color.google_cyan700);
        case 4:
          return AndroidResource.cachedColor(R.color.google_yellow500);
        default:
          break;
      }
    }
    return AndroidResource.cachedColor(R.color.google_grey800);
  }

  @Override
  @f.a.a_2
  public StreamItemsModel getDetails() {
    return null;
  }

  @Override
  public Boolean isCollapsible() {
    return true;
  }

  @Override
  public final ViewModelViewCallback<ViewModel> getViewCallback() {
    // A new binder on each call; when the view is bound, it reports the card's enclosing layout to
    // the controller.
    return new CardLayoutBinder(controller);
  }

  /**
   * Accessibility text for opening the card on the map. A followed-area card with one label names
   * that label, one with any other label count uses the plural form with the count, and every
   * other card uses the generic string with getLabel().
   */
  @Override
  public final String getTag() {
    if (cardData != null && cardData.flags == 3) {
      int size = (cardData.flags == 3 ? (LabelList) cardData.value
          : LabelList.DEFAULT_INSTANCE).labels.size();
      if (size == 1) {
        return activity.getString(
            R.string.LOCALSTREAM_ACCESSIBILITY_OPEN_MAP_IN_AREA_BASED_CARD, getLabel(),
            (cardData.flags == 3 ? (LabelList) cardData.value
                : LabelList.DEFAULT_INSTANCE).labels.get(0).text);
      } else {
        return activity.getResources().getQuantityString(
            R.plurals.LOCALSTREAM_ACCESSIBILITY_OPEN_MAP_IN_AREAS_BASED_CARD, size,
            getLabel(), size);
      }
    } else {
      return activity.getString(R.string.LOCALSTREAM_ACCESSIBILITY_OPEN_MAP_IN_CARD, getLabel());
    }
  }

  @Override
  public DefaultInstanceHolder getActionHandler() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isHighlighted() {
    return true;
  }

  @Override
  public Ue3LoggingParams getColorScheme() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Integer getPosition() {
    return 0;
  }

  @Override
  public final DefaultInstanceHolder getViewBinding(View targetView) {
    ActionPopupMenu associatedPopup = controller.viewFactory.create(targetView);
    // Copied so that appending entries below never changes the list returned by getMenuItems.
    List<ActionButtonModel> actionModels = new ArrayList<ActionButtonModel>(
        controller.getMenuItems());
    // The remove entry needs both an enabled event and a stream controller, because
    // RemoveCardClickListener searches that controller's items for this card.
    if (controller.proto.enabled && controller.card != null) {
      ActionButtonBuilder builder = new ActionButtonBuilder();
      builder.title = controller.context.getString(R.string.LOCALSTREAM_REMOVE_CARD_BUTTON);
      builder.loggingParams = ActionTagReader.withVeType(controller.getLoggingParams(),
          EventCode.REMOVE_CARD_MENU_ITEM);
      builder.onClick = new RemoveCardClickListener(controller, controller.card);
      actionModels.add(new ActionButtonModel(builder));
    }
    // Send feedback is always the last entry, after the controller's entries and the optional
    // remove entry.
    ActionButtonBuilder feedbackBuilder = new ActionButtonBuilder();
    feedbackBuilder.title = controller.context.getString(R.string.SEND_FEEDBACK);
    feedbackBuilder.loggingParams = Ue3LoggingParams.EMPTY;
    feedbackBuilder.onClick = new LdForYouFeedbackListener(controller);
    actionModels.add(new ActionButtonModel(feedbackBuilder));
    associatedPopup.setItems(actionModels);
    associatedPopup.show();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Overflow-menu accessibility text, chosen the same way as getTag: one followed area names its
   * label, other area counts use the plural form with the count, and other cards use the generic
   * string.
   */
  @Override
  public final String getIconUrl() {
    if (cardData != null && cardData.flags == 3) {
      int size = (cardData.flags == 3 ? (LabelList) cardData.value
          : LabelList.DEFAULT_INSTANCE).labels.size();
      if (size == 1) {
        return activity.getString(
            R.string.LOCALSTREAM_ACCESSIBILITY_OVERFLOW_MENU_IN_AREA_BASED_CARD, getLabel(),
            (cardData.flags == 3 ? (LabelList) cardData.value
                : LabelList.DEFAULT_INSTANCE).labels.get(0).text);
      } else {
        return activity.getResources().getQuantityString(
            R.plurals.LOCALSTREAM_ACCESSIBILITY_OVERFLOW_MENU_IN_AREAS_BASED_CARD, size,
            getLabel(), size);
      }
    } else {
      return activity.getString(R.string.LOCALSTREAM_ACCESSIBILITY_OVERFLOW_MENU_IN_CARD,
          getLabel());
    }
  }

  @Override
  public final Ue3LoggingParams getTintColorScheme() {
    return controller.getLoggingParams();
  }

  @Override
  @f.a.a_2
  public View.OnAttachStateChangeListener getTouchListener() {
    return null;
  }
}
