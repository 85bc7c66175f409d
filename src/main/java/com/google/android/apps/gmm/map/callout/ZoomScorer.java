/*
 * Scores any placement 1 when the candidate camera's zoom is below 15 and 0 otherwise, ignoring
 * label, point and anchor, so zoom 14.9 gives 1 and zoom 15 gives 0.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.maps.rendering.CalloutStyleProto;

public final class ZoomScorer
  implements LabelScorer
{
  @Override
  public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint, CalloutStyleProto anchor)
  {
    return candidate.view.position.zoom < 15.0F ? 1.0F : 0.0F;
  }
}
