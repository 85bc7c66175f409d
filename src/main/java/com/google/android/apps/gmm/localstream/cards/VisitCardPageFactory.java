/*
 * Holds five injected providers, for the stream dependencies, the local stream factory and the
 * library, detail and visit card factories. Each is checked non-null in argument order 1 to 5 and
 * then exposed as a public final field.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;

public final class VisitCardPageFactory {
    public final f.b.b_2<StreamDependencies> contextProvider;
    public final f.b.b_2<LocalStreamFactory> managerProvider;
    public final f.b.b_2<LibraryCardFactory> detailsFactoryProvider;
    public final f.b.b_2<DetailCardFactory> sectionFactoryProvider;
    public final f.b.b_2<VisitCardFactory> componentFactoryProvider;


    @f.b.a_2
    public VisitCardPageFactory(
            f.b.b_2<StreamDependencies> contextProvider,
            f.b.b_2<LocalStreamFactory> managerProvider,
            f.b.b_2<LibraryCardFactory> detailsFactoryProvider,
            f.b.b_2<DetailCardFactory> sectionFactoryProvider,
            f.b.b_2<VisitCardFactory> componentFactoryProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.managerProvider = checkNotNull(managerProvider, 2);
        this.detailsFactoryProvider = checkNotNull(detailsFactoryProvider, 3);
        this.sectionFactoryProvider = checkNotNull(sectionFactoryProvider, 4);
        this.componentFactoryProvider = checkNotNull(componentFactoryProvider, 5);
    }

    /**
     * Package-private and static; returns the reference unchanged or throws NullPointerException
     * ending with the index, so a null componentFactoryProvider gives "Argument index: 5".
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }
}
