/*
 * Shared geometry for the scorers, plus the loop that picks a style. overlapArea measures how much
 * of one screen box another covers. isVisible projects a label point, shifts it by the label's
 * style position and asks the hit tester for the label's screen box. pickCandidate scores each
 * style of a candidate with one scorer, keeps the best and records its box in the shared counts.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.HitTester;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.route.extensions.PointTransformer;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureProto;

import java.util.Iterator;

public final class ScoringHelper {

    private final float[] buffer;

    public ScoringHelper() {
        buffer = new float[8];
    }

    /**
     * Returns the share of the second box's area covered by the first: 1 when the first contains
     * the second, 0 when they do not intersect. For example, a first box from 0 to 10 on both axes
     * and a second from 5 to 15 in x and 0 to 10 in y overlap 5 by 10, giving 50 / 100 = 0.5.
     */
    public static float overlapArea(FloatBox floatbox, FloatBox floatbox1) {
        if (!floatbox.intersects(floatbox1))
            return 0.0F;
        if (floatbox.minX <= floatbox1.minX && floatbox.minY <= floatbox1.minY && floatbox.maxX >= floatbox1.maxX && floatbox.maxY >= floatbox1.maxY)
            return 1.0F;
        float f = Math.max(floatbox1.minX, floatbox.minX);
        float f1 = Math.min(floatbox1.maxX, floatbox.maxX);
        float f2 = Math.max(floatbox1.minY, floatbox.minY);
        float f3 = Math.min(floatbox1.maxY, floatbox.maxY);
        float f4 = f1 - f;
        float f5 = f3 - f2;
        if (f4 < 0.0F || f5 < 0.0F)
            return 0.0F;
        else
            return (f5 * f4) / ((floatbox1.maxY - floatbox1.minY) * (floatbox1.maxX - floatbox1.minX));
    }

    public final boolean isVisible(MapCamera mapcamera, AnchoredLabel anchoredlabel, WorldPoint worldPoint, CalloutStyleProto calloutstyleproto, HitTester hittester, FloatBox floatbox1) {
        boolean flag;
        // The method returns false when the point cannot be projected; the hit tester is then not
        // asked and floatbox1 is not written here.
        if (!MapProjection.projectPoint(mapcamera, worldPoint, buffer))
            return false;

        float f = buffer[0];
        float f1 = buffer[1];
        FeatureProto feature = anchoredlabel.get();
        // Reads the label style extension of the feature.
        bq extension = bk.a(LabelExtensions.STYLE_EXTENSION);
        if (extension.a != (bk) feature.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd fields = feature.D;
        bp descriptor = extension.c;
        Object value = fields.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        LabelStyle labelstyle = (LabelStyle) (value != null ? extension.a(value) : extension.b);
        // The projected screen point is shifted by the style's position for this callout style,
        // and the shifted point left in buffer is what the hit test uses.
        PointTransformer.transform(f, f1, labelstyle.position, calloutstyleproto, buffer);
        flag = hittester.testHit(anchoredlabel, buffer[0], buffer[1], calloutstyleproto, floatbox1);
        return flag;
    }

    /**
     * Keeps the first style with the highest score, since only a strictly greater score replaces
     * it; an empty style list, or scores that are all 0 or less, return false and change nothing.
     */
    public final boolean pickCandidate(AnchoredLabel anchoredlabel, Candidate candidate, LabelScorer labelscorer, WorldPoint worldPoint, BestCandidate bestcandidate) {
        CalloutStyleProto calloutstyleproto;
        float f = 0.0F;
        calloutstyleproto = null;
        Iterator iterator = candidate.candidates.iterator();
        while (iterator.hasNext())  {
            CalloutStyleProto calloutstyleproto1 = (CalloutStyleProto)iterator.next();
            float f2 = labelscorer.score(anchoredlabel, candidate, worldPoint, calloutstyleproto1);
            if (f2 > f)
                calloutstyleproto = calloutstyleproto1;
            if (f2 > f)
                f = f2;
        }
        if (f <= 0.0F || calloutstyleproto == null) {
            return false;
        } else {
        FloatBox floatbox = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
            // The winning style is tested again into a fresh box. Only on a hit is that box added
            // to the counts under the candidate's kind and the point and style copied into
            // bestcandidate; a miss also returns false.
            if( isVisible(candidate.view, anchoredlabel, worldPoint, calloutstyleproto, candidate.projector, floatbox)) {
                        candidate.counts.add(candidate.kind, floatbox);
                        WorldPoint anchor = bestcandidate.point;
                        anchor.x = worldPoint.x;
                        anchor.y = worldPoint.y;
                        anchor.z = worldPoint.z;
                        bestcandidate.style = calloutstyleproto;
                        return true;
            }
        }
        return false;
    }
}
