/*
 * Card rule that, for actions with bit 0x10000 set, pops the host activity's fragment back stack
 * and then animates the map camera to the position in the card key's mapRef. Both lookups fall
 * back to proto default instances. A card without a map reference therefore still triggers an
 * animation, to the position built from the default SegmentInfo.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CoordinateRecord;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.maps.geo.SegmentInfo;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public final class ShowMapHandler implements CardRule {

  private final BaseFragmentActivity fragmentHost;
  private final Lazy<MapController> mapProvider;

  @Inject
  public ShowMapHandler(BaseFragmentActivity fragmentHost,
      Lazy<MapController> mapProvider) {
    this.fragmentHost = fragmentHost;
    this.mapProvider = mapProvider;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.flags & 0x10000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.SHOW_MAP);
  }

  @Override
  public final void apply(CardContext context) {
    // The back stack is popped before the map controller is even resolved, so the camera work
    // comes after the fragment change is requested.
    fragmentHost.fragmentStack.manager.popBackStack(null, 1);
    MapController map = mapProvider.get();
    CoordinateRecord coordinateRecord = context.getCardKey().mapRef;
    // A missing mapRef, or a missing position inside it, is replaced by the defaults rather than
    // skipping the animation.
    SegmentInfo segmentInfo = (coordinateRecord != null
        ? coordinateRecord
        : CoordinateRecord.DEFAULT_INSTANCE).position;
    CameraUtils.animateToState(map, CameraPosition.fromSegmentInfo(
        segmentInfo != null ? segmentInfo : SegmentInfo.DEFAULT_INSTANCE));
  }
}
