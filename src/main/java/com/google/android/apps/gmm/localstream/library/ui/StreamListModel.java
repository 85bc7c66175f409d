/*
 * Supplies a stream list's data: layout and model pairs of the type StreamItemLayout.layoutItems
 * accepts, card data, footer items, a header model and title, a timestamp, and flags. Positions
 * are recorded per View through setPositionOf and read back through getPositionOf.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

import java.util.List;

import javax.annotation.Nullable;

public interface StreamListModel extends di {
    List<LayoutModelPair<?>> getLayoutModelPairs();

    List<CardData> getStreamItems();

    List<CardViewModel> getFooterItems();

    StreamCardViewModel getHeaderModel();

    long getTimestamp();

    Boolean isRefreshing();

    Integer getItemCount();

    void setPositionOf(View view, int position);

    int getPositionOf(View view);

    Boolean isScrollable();

    Ue3LoggingParams getBackground();

    @Nullable
    CharSequence getHeaderTitle();
}
