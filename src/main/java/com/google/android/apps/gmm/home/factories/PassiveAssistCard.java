/*
 * Contract for a passive-assist card view model. It exposes its card data, logging parameters,
 * title and subtitle codes, icon, dismissible flag, the bindings it renders and the data types it
 * needs. It also receives state changes as a cache view with update metadata, reports readiness
 * through isReady, and takes its position through setIndex.
 */
package com.google.android.apps.gmm.home.factories;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;
import com.google.protos.maps.cards.CardData;
import com.google.protos.maps.cards.CardIcon;

import java.util.List;
import java.util.Set;

public interface PassiveAssistCard extends ViewModel {
    CardData getCardData();

    Ue3LoggingParams getUe3LoggingParams();

    EventCode getSubtitle();

    EventCode getTitle();

    CardIcon getIcon();

    List<BindingSpec<?>> getCards();

    Boolean getDismissible();

    Set<DataType<?>> getRequiredInfo();

    boolean isReady();

    void onStateChanged(CacheView cacheView, UpdateMetadata updateMetadata);

    void setIndex(int i);
}
