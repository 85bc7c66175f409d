/*
 * Keeps the header in step with vertical scrolling of the card list. It also logs one drag user
 * action, with its direction, using the presenter's current logging params. Horizontal-only
 * scrolls, where dy is 0, are ignored.
 */
package com.google.android.apps.gmm.startpage;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

final class StartPageScrollListener extends RecyclerView.OnScrollListener {
    private final StartPageFragment4 page;

    StartPageScrollListener(StartPageFragment4 page) {
        this.page = page;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        StartPageFragment4 fragment4 = this.page;
        if (fragment4.active && dy != 0) {
            StartPageFragment4.updateHeaderPosition(fragment4.host, recyclerView, fragment4.headerRenderer.holder.view, false);
            StartPageFragment4 fragment = this.page;
            // Once an action has been logged, pendingRedraw is true, so later scrolls are not
            // logged while it stays set.
            if (!fragment.pendingRedraw && dy != 0) {
                Ue3LoggingParams loggingParams = fragment.presenter.getState().state.loggingParams;
                // If the logging params are null, nothing is logged and the flag stays false, so
                // the next scroll tries again.
                if (loggingParams != null) {
                    // A positive dy is logged as UP and a negative dy as DOWN.
                    fragment.uiEventLogger.logUserAction(new UserActionEvent(bw.DRAG, dy > 0 ? DirectionalMovement.UP : DirectionalMovement.DOWN), loggingParams);
                    fragment.pendingRedraw = true;
                }
            }
        }
    }
}
