/*
 * Turns a list of followed-area entries into one debug string and attaches it to the
 * DebugInfoBuilderBase under the extra name LDForYouFollowedAreas. It then builds the DebugInfo
 * and passes it to b on the held cx. PlaceSaveManager.loadFollowedAreas creates it for each
 * request.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.feedback.report.DebugExtra;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

import java.util.List;

final class FollowedAreasListener implements ResultCallback {
    private final DebugInfoBuilderBase builder;
    private final cx future;

    FollowedAreasListener(cx cxVar, DebugInfoBuilderBase debugInfoBuilderBase) {
        this.future = cxVar;
        this.builder = debugInfoBuilderBase;
    }

    @Override // com.google.android.apps.gmm.shared.util.threading.ResultCallback
    public final void onResult(Object obj) {
        String str;
        d_2 pendingResult = this.future;
        DebugInfoBuilderBase debugInfoBuilderBase = this.builder;
        List list = (List) obj;
        // A null list is recorded as the text <n/a>, so the extra is added in every case.
        if (list == null) {
            str = "<n/a>";
        } else {
            StringBuilder sb = new StringBuilder();
            // Entries are joined with no separator, one {name=..., id=..., geometry=...} block
            // each; an empty list gives an empty string, not <n/a>.
            for (LocalStreamEntry entry : (List<LocalStreamEntry>) list) {
                sb.append(String.format("{name=%s, id=%s, geometry=%s}", entry.getArea().getName(), entry.getId(), entry.getArea().getGeometry()));
            }
            str = sb.toString();
        }
        debugInfoBuilderBase.getDebugExtrasBuilder().add(new DebugExtra("LDForYouFollowedAreas", str));
        // Built only after the extra is added, so the resulting DebugInfo contains it.
        pendingResult.b(debugInfoBuilderBase.build());
    }
}
