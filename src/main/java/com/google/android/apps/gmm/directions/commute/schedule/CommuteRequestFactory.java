/*
 * Builds CommuteRequest objects from a SavedPlace, taking a Session from one provider. Before
 * building, it checks that the StateModule provider yields a value. Each constructor argument and
 * each value used in create goes through requireNonNull, which reports the argument's index.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.maps.proto.SavedPlace;

public final class CommuteRequestFactory {
    private final f.b.b_2<StateModule> tripProvider;
    private final f.b.b_2<Session> sessionProvider;

    @f.b.a_2
    public CommuteRequestFactory(f.b.b_2<StateModule> provider, f.b.b_2<Session> provider2) {
        this.tripProvider = requireNonNull(provider, 1);
        this.sessionProvider = requireNonNull(provider2, 2);
    }

    public final CommuteRequest create(SavedPlace savedPlace) {
        // The StateModule value is only checked, never passed on, but a null still aborts creation
        // with index 1.
        requireNonNull(this.tripProvider.a(), 1);
        Session session = (Session) requireNonNull(this.sessionProvider.a(), 2);
        SavedPlace savedPlace2 = (SavedPlace) requireNonNull(savedPlace, 3);
        return new CommuteRequest(session, savedPlace2);
    }

    /**
     * Indexes are 1 for StateModule, 2 for Session and 3 for SavedPlace. For example, a null
     * savedPlace gives a message ending "Argument index: 3".
     */
    private static <T> T requireNonNull(T t, int i) {
        if (t != null) {
            return t;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(i);
        throw new NullPointerException(sb.toString());
    }
}
