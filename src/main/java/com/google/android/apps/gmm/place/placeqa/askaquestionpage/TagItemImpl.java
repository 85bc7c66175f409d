/*
 * Adapts one jg tag to TagItem. The text comes from its e field, while the click handling and
 * style come from the owning AskQuestionPageModelImpl, so owner changes reach every chip.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.maps.entity.jg;

public final class TagItemImpl implements TagItem {

    private final AskQuestionPageModelImpl owner;
    public final jg tag;

    TagItemImpl(
            AskQuestionPageModelImpl owner, jg tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final CharSequence getText() {
        return tag.e;
    }

    @Override
    public final dk getClickAction() {
        // controller must be set on the owner first, or this throws NullPointerException.
        owner.controller.onComplete();
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getStyle() {
        return owner.tagChipStyle;
    }
}
