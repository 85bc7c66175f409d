/*
 * Image button that opens a popup menu of ActionButtonModels. Bindings supply its content either
 * through setProperties with an OverflowMenu2 or through the deprecated setViewModel with a
 * CardBadgesModel. Both store items, an item listener and a callback in public fields that
 * OverflowMenuClickListener reads when it builds and shows a popup, and both refresh a popup that
 * already exists. Empty content hides the button with GONE, and any popup is dismissed when the
 * view leaves the window.
 */
package com.google.android.apps.gmm.base.views.overflowmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelReceiver;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Base class for overflow menu buttons that show a popup menu. It deals with
 * lifecycle management and event handling.
 */
public abstract class BaseOverflowMenu extends ImageButton implements ViewModelReceiver {

  /**
   * Null means the popup gets no item listener.
   */
  @Nullable
  public PopupMenu.OnMenuItemClickListener itemClickListener;

  @Nullable
  public List<ActionButtonModel> menuItems;

  /**
   * Run by OverflowMenuClickListener on every click, before the popup opens.
   */
  @Nullable
  public ActionCallback callback;

  /**
   * Latest popup created by OverflowMenuClickListener; null until the first click.
   */
  @Nullable
  public ActionPopupMenu popupMenu;

  @Inject
  public ActionPopupMenuFactory popupMenuFactory;

  @Inject public PreferenceStore preferenceStore;

  @Inject public EventLogger actionRecorder;

  public BaseOverflowMenu(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must run before anything else so the injected fields are set before any click can read them.
    ComponentFinder.findComponent(BaseOverflowMenuInjector.class, getContext()).inject(this);

    setImageResource(R.drawable.ic_qu_appbar_overflow);
    setColorFilter(context.getResources().getColor(R.color.qu_grey_600));
    // Resource 0 removes the background, leaving only the icon.
    setBackgroundResource(0);
    setContentDescription(context.getString(R.string.ACCESSIBILITY_OVERFLOW_MENU));

    setOnClickListener(new OverflowMenuClickListener(this));
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Null when the button was never clicked.
    if (popupMenu != null) {
      popupMenu.dismiss();
    }
  }

  /**
   * Set set of properties that fully define this {@link android.widget.ImageButton}.
   */
  public final void setProperties(OverflowMenu2 overflowMenuProperties) {
    // Returns before touching the fields, so an empty item list leaves the previous items,
    // listener and callback in place.
    if (overflowMenuProperties.items.isEmpty()) {
      setVisibility(GONE);
      return;
    }
    // Assign the icon and tint if available.
    if (overflowMenuProperties.iconResId != null) {
      setImageResource(overflowMenuProperties.iconResId);
    }
    if (overflowMenuProperties.tintResId != null) {
      setColorFilter(overflowMenuProperties.tintResId);
    }
    if (!Strings.isNullOrEmpty(overflowMenuProperties.title)) {
      setContentDescription(overflowMenuProperties.title);
    } else {
      setContentDescription(getContext().getString(R.string.ACCESSIBILITY_OVERFLOW_MENU));
    }

    // dismissCallback becomes the callback that runs on each click.
    menuItems = overflowMenuProperties.items;
    itemClickListener = overflowMenuProperties.itemClickListener;
    callback = overflowMenuProperties.dismissCallback;
    // Needed because an earlier empty binding may have set GONE.
    setVisibility(VISIBLE);
    // If a popup menu was already created, update its contents.
    if (popupMenu != null) {
      if (menuItems != null) {
        popupMenu.setItems(menuItems);
      }
      PopupMenu.OnMenuItemClickListener itemClickListener = this.itemClickListener;
      if (itemClickListener != null) {
        popupMenu.setOnMenuItemClickListener(itemClickListener);
      }
    }
  }

  /**
   * Deprecated entry point that binds a {@link CardBadgesModel}. All calls should route through
   * {@link #setProperties(OverflowMenu2)}.
   */
  @Override
  @Deprecated
  public final void setViewModel(@Nullable ViewModel cardBadgesModel) {
    // Any non-null model that is not a CardBadgesModel fails this cast.
    CardBadgesModel badgesModel = (CardBadgesModel) cardBadgesModel;
    if (badgesModel == null
        || (badgesModel.getLabelView() == null
            && badgesModel.getBadgeIds().isEmpty()
            && badgesModel.getReviewBadges().isEmpty())) {
      setVisibility(GONE);
      return;
    }

    // A label view takes precedence, and the whole binding is delegated to setProperties.
    if (badgesModel.getLabelView() != null) {
      setProperties(badgesModel.getLabelView());
      return;
    }

    // Assign the icon if available.
    if (badgesModel.getBadgeCount() != null) {
      setImageResource(badgesModel.getBadgeCount());
    }
    callback = badgesModel.getRatingBadge();
    setVisibility(VISIBLE);

    // Review badges take precedence over badge ids.
    if (!badgesModel.getReviewBadges().isEmpty()) {
      menuItems = badgesModel.getReviewBadges();
    } else {
      // Convert the list of string ids into a list of ActionButtonModels to be used as popup
      // menu content.
      ImmutableList.Builder<ActionButtonModel> builder = ImmutableList.builder();
      // Each id serves as both the title string resource and textColorResId; two ids give two
      // items in the same order.
      for (int stringId : badgesModel.getBadgeIds()) {
        ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
        buttonBuilder.textColorResId = stringId;
        buttonBuilder.title = getContext().getString(stringId);
        builder.add(new ActionButtonModel(buttonBuilder));
      }
      menuItems = builder.build();
    }
    // The subclass builds the listener from the model, whichever list supplied the items.
    itemClickListener = createItemClickListener(badgesModel);

    // If a popup menu was already created, update its contents.
    if (popupMenu != null) {
      if (menuItems != null) {
        popupMenu.setItems(menuItems);
      }
      PopupMenu.OnMenuItemClickListener itemClickListener = this.itemClickListener;
      if (itemClickListener != null) {
        popupMenu.setOnMenuItemClickListener(itemClickListener);
      }
    }
  }

  protected abstract PopupMenu.OnMenuItemClickListener createItemClickListener(
      @Nullable CardBadgesModel cardBadgesModel);
}
