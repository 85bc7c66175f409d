/*
 * A fixed ThanksState that ThanksPage.getStates creates, together with a ThanksStateImpl, for
 * animated pages only. It reports shown as false and hidden as true, returns null for both the
 * error and the no-error page, and exposes its owning page through getPage.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState;

final class PageItem implements ThanksState {
    private final ThanksPage page;

    PageItem(ThanksPage page) {
        this.page = page;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState
    public final Boolean isShown() {
        return false;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState
    @f.a.a_2
    public final ThanksPageModel getPage() {
        // This is the same ThanksPage instance that created the item, so anything read through it
        // sees the page's current animationStage and currentPosition.
        return this.page;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState
    @f.a.a_2
    public final ThanksPageModel getPageIfError() {
        return null;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState
    public final Boolean isHidden() {
        return true;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState
    @f.a.a_2
    public final ThanksPageModel getPageIfNoError() {
        return null;
    }
}
