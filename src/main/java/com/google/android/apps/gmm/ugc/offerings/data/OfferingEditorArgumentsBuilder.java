/*
 * Builds OfferingEditorArguments messages starting from its default instance; the package-private
 * constructor keeps construction within this package.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingEditorArguments}. */
public final class OfferingEditorArgumentsBuilder extends com.google.ag.bl<OfferingEditorArguments, OfferingEditorArgumentsBuilder> implements com.google.ag.dh {
    OfferingEditorArgumentsBuilder() {
        super(OfferingEditorArguments.defaultInstance);
    }
}
