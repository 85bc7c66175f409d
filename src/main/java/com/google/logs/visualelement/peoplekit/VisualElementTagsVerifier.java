/*
 * Singleton accepting a number exactly when VisualElementTags.forNumber finds a constant: 1 to 3
 * pass, 4 fails.
 */
package com.google.logs.visualelement.peoplekit;

final class VisualElementTagsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisualElementTagsVerifier();

    private VisualElementTagsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisualElementTags.forNumber(number) != null;
    }
}
