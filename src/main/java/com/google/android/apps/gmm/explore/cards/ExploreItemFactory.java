/*
 * Creates an ExploreEntry from an external id and the value the provider's a() returns on each
 * call, rejecting null in either with a NullPointerException.
 */
package com.google.android.apps.gmm.explore.cards;

public final class ExploreItemFactory {
    private final f.b.b_2<ExploreEntryDependencies> dependenciesProvider;

    @f.b.a_2
    public ExploreItemFactory(f.b.b_2<ExploreEntryDependencies> dependenciesProvider) {
        this.dependenciesProvider = checkNotNull(dependenciesProvider, 1);
    }

    public final ExploreEntry create(String externalId) {
        return new ExploreEntry(checkNotNull(this.dependenciesProvider.a(), 1), checkNotNull(externalId, 2));
    }

    /**
     * Passes non-null references through; on null the message ends with argumentIndex, 1 for the
     * provider or its value and 2 for the id.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
}
