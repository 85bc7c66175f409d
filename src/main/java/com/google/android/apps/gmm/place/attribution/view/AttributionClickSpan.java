/*
 * Clickable text span that runs an AttributionAction when tapped and draws itself without
 * underline in the owning view model's link colour.
 */
package com.google.android.apps.gmm.place.attribution.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable span that executes another click action on click. */
final class AttributionClickSpan extends ClickableSpan {
    private final AttributionAction action;
    private final AttributionViewModel owner;

    AttributionClickSpan(AttributionViewModel owner, AttributionAction action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.execute();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Replaces the default link styling set by super: no underline, and the colour read from
        // owner.linkColor on each draw.
        ds.setUnderlineText(false);
        ds.setColor(this.owner.linkColor);
    }
}
