/*
 * Builds OfferingEditorState messages from OfferingEditorState.defaultInstance; only this package
 * can call its constructor.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingEditorState}. */
public final class OfferingEditorStateBuilder extends com.google.ag.bl<OfferingEditorState, OfferingEditorStateBuilder> implements com.google.ag.dh {
    OfferingEditorStateBuilder() {
        super(OfferingEditorState.defaultInstance);
    }
}
