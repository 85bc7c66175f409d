/*
 * Declares the callback that hands a list of card metadata to its receiver.
 */
package com.google.android.apps.gmm.cardui.builders;

import com.google.android.apps.gmm.util.cardui.CardMetadata;

import java.util.List;

public interface CardItemListener {
    void onCardItems(List<CardMetadata> list);
}
