/*
 * Card rule that, for actions with bit 0x40000 set, opens the offline map selection through
 * OfflineMapSelectionLauncher.show. It passes an optional camera position and an optional label
 * taken from the card key's offlineRef. Each argument stays null unless its presence bit in
 * offlineRef.flags is set.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.actionproto.cards.messages.PeopleAutocompleteComponents;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.api.OfflineMapSelectionLauncher;
import com.google.maps.geo.SegmentInfo;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public final class ShowOfflineMapHandler implements CardRule {

  private final Lazy<OfflineMapSelectionLauncher> offlineProvider;

  @Inject
  public ShowOfflineMapHandler(Lazy<OfflineMapSelectionLauncher> offlineProvider) {
    this.offlineProvider = offlineProvider;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.flags & 0x40000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.SHOW_OFFLINE_MAP_SELECTION);
  }

  @Override
  public final void apply(CardContext context) {
    PeopleAutocompleteComponents offlineRef = context.getCardKey().offlineRef;
    if (offlineRef == null) {
      offlineRef = PeopleAutocompleteComponents.DEFAULT_INSTANCE;
    }
    CameraPosition cameraPosition = null;
    // Bit 1 marks a position. When it is set but position is null, the default SegmentInfo still
    // produces a camera position rather than null.
    if ((offlineRef.flags & 1) != 0) {
      SegmentInfo segmentInfo = offlineRef.position != null
          ? offlineRef.position
          : SegmentInfo.DEFAULT_INSTANCE;
      cameraPosition = CameraPosition.fromSegmentInfo(segmentInfo);
    }
    String contentLabel = null;
    // Bit 2 marks a label. For example, flags 3 passes both values, while flags 2 passes only the
    // label with a null camera position.
    if ((offlineRef.flags & 2) == 2) {
      contentLabel = offlineRef.label;
    }
    offlineProvider.get().show(cameraPosition, contentLabel);
  }
}
