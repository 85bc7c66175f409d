/*
 * One card in the sticker list. Its id, label, resource store and owning presenter are fixed at
 * construction. The icon and the enabled flag change as loadIcon and the resource callback run.
 * Two flags are kept apart: selected is what isEnabled reports and means the icon is ready, while
 * checkedState is what isSelectable reports and means the user picked this card.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.place.personal.aliassticker.util.AliasStickerUrls;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.q.k_2;

public class StickerItem implements AliasStickerCardModel {

  /**
   * Null until a drawable is available.
   */
  public @f.a.a_2 DrawableValue icon;
  public final k_2 stickerId;

  private final String label;
  private final ResourceStore resourceManager;
  /**
   * One callback per item; it is passed to the store and is also called directly with the first
   * result.
   */
  private final ResourceListener resourceCallback = new StickerResourceCallback(this);

  /**
   * Despite its name, this is the enabled flag, set once an icon is in place.
   */
  public Boolean selected;
  private Boolean checkedState;
  public final AliasStickerPresenter owner;
  /**
   * Static and shared; the listener finds the item through the view's model, not through this
   * field.
   */
  private static final View.OnClickListener clickListener = new StickerClickListener();

  public StickerItem(k_2 stickerId, String label,
      ResourceStore resourceManager, AliasStickerPresenter owner) {
    this.stickerId = stickerId;
    this.label = label;
    this.resourceManager = resourceManager;
    this.owner = owner;

    selected = false;
    checkedState = false;
    icon = null;
  }

  public final void loadIcon() {
    // The k_2.a id is the no-sticker option: it gets a tinted local drawable, is enabled at once
    // and never makes a request.
    if (stickerId.equals(k_2.a)) {
      selected = true;
      icon = AndroidResource.tintedDrawable(R.drawable.ic_no_sticker,
          AndroidResource.colorResource(R.color.qu_black_alpha_54));
      return;
    }

    String url = AliasStickerUrls.getUrl(stickerId);

    // The result is passed straight to the callback, so a loaded or failed result is handled
    // before loadIcon returns; the same callback is also given to the store.
    ResourceResult result =
        resourceManager.requestResource(url, StickerItem.class.getName(), resourceCallback);
    resourceCallback.onResourceLoaded(result);
  }

  @Override
  public k_2 getIconName() {
    return stickerId;
  }

  @Override
  public Boolean isSelectable() {
    return checkedState;
  }

  @Override
  public void setSelected(Boolean isSelected) {
    checkedState = isSelected;
  }

  @f.a.a_2
  @Override
  public DrawableValue getIcon() {
    return icon;
  }

  @Override
  public Boolean isEnabled() {
    return selected;
  }

  @Override
  public Boolean isVisible() {
    return true;
  }

  @Override
  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  @Override
  public String getTitle() {
    return label;
  }

  @Override
  public String getSubtitle() {
    // Combines the label into the accessibility string announced for a selected sticker.
    return owner.context.getString(R.string.ACCESSIBILITY_STICKER_SELECTED, label);
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 ue3LoggingDataBuilder = Ue3LoggingParams.builder();
    ue3LoggingDataBuilder.clientLeafVe = EventCode.ALIAS_STICKER_ITEM;
    Ue3LoggingParams params = ue3LoggingDataBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
