/*
 * Holds the ask-a-question page state. That state is at most two TagItemImpl entries built from jg
 * tags, a cached hasTags flag, the button and chip styles, and the callback that TagItemImpl
 * reaches through its owner reference.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.maps.entity.jg;

import java.util.List;

public final class AskQuestionPageModelImpl implements AskQuestionPageModel {
    public List<TagItemImpl> tags;
    private boolean tagsPresent;
    private Ue3LoggingParams addTagButtonStyle;
    private Ue3LoggingParams editTagsButtonStyle;
    public Ue3LoggingParams tagChipStyle;
    public AskQuestionCallback controller;

    /**
     * Refills tags in place with the first min(2, size) entries. Five tags give two, and an empty
     * list gives none with hasTags false. tags must already be non-null, and ed.a(this) runs only
     * after the flag is updated.
     */
    final void updateTags(List<jg> newTags) {
        tags.clear();
        // Only the first two tags are shown.
        for (int i = 0; i < 2 && i < newTags.size(); i++) {
            tags.add(new TagItemImpl(this, newTags.get(i)));
        }
        tagsPresent = !tags.isEmpty();
        ed.a(this);
    }

    @Override
    public final Boolean hasTags() {
        return tagsPresent;
    }

    @Override
    public final dk getClickAction() {
        // onComplete runs on every call of this getter, not on a click. The returned dk.a carries
        // no handler.
        controller.onComplete();
        return dk.a;
    }

    @Override
    public final List<? extends TagItem> getTags() {
        return tags;
    }

    @Override
    public final Ue3LoggingParams getAddTagStyle() {
        return addTagButtonStyle;
    }

    @Override
    public final Ue3LoggingParams getEditTagsStyle() {
        return editTagsButtonStyle;
    }
}
