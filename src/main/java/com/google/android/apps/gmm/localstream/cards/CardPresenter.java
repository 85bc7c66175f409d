/*
 * Adapts a StreamController and an optional StreamListModel to the bottom-bar interface. Title,
 * subtitle, tabs and visibility all come from cardData and give null or false answers while it is
 * unset. The selected index is not kept here but is written into the owner's shared
 * LocalStreamRequestBuilder as sortOrder, both by setItemEnabled and by CardSliderListener, and
 * getCount reads it back. Refresh is delegated to the owner's data source.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.StreamListModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBottomBar;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequestBuilder;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

import javax.annotation.Nullable;

/** Presenter class for {@link LocalStreamBottomBar}. */
public final class CardPresenter implements LocalStreamBottomBar {

  /** Presenter contents */
  @Nullable
  public StreamListModel cardData;

  /** State */
  private boolean expanded;

  /** Parent */
  public final StreamController owner;

  /** Listener */
  private final PageSelectionListener sliderListener;

  CardPresenter(StreamController owner) {
    this.owner = owner;
    sliderListener = new CardSliderListener(this);
  }

  @Override
  public final Boolean isVisible() {
    // The bar counts as visible exactly when list data has been assigned.
    return cardData != null;
  }

  @Override
  @Nullable
  public final CharSequence getTitle() {
    StreamListModel streamList = cardData;
    return streamList != null ? streamList.getHeaderModel().getText() : null;
  }

  @Override
  @Nullable
  public final CharSequence getSubtitle() {
    StreamListModel streamList = cardData;
    return streamList != null ? streamList.getHeaderTitle() : null;
  }

  /**
   * This changes owner.state in place, so other holders of that builder also see the new
   * sortOrder; for example, setItemEnabled(2, true) makes getCount return 2 and isExpanded return
   * true.
   */
  @Override
  public final void setItemEnabled(int index, boolean selected) {
    LocalStreamRequestBuilder state = owner.state;
    state.G();
    LocalStreamRequest request = (LocalStreamRequest) state.b_3;
    request.bitField0_ |= 0x20;
    request.sortOrder = index;
    expanded = selected;
  }

  @Override
  public final Integer getCount() {
    // Returns whatever sortOrder was written last, whether by setItemEnabled or by the slider
    // listener.
    return ((LocalStreamRequest) owner.state.b_3).sortOrder;
  }

  @Override
  public final Boolean isExpanded() {
    return expanded;
  }

  @Override
  public final PageSelectionListener getHeaderView() {
    return sliderListener;
  }

  @Override
  public final DefaultInstanceHolder refresh() {
    // The reload request on the owner's data source is the real effect; the return value is always
    // the shared instance.
    owner.dataSource.reload();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final List<CardData> getTabs() {
    StreamListModel streamList = cardData;
    // No stream list is consulted until cardData has been set.
    return streamList == null
        ? com.google.common.c.en.c()
        : streamList.getStreamItems();
  }
}
