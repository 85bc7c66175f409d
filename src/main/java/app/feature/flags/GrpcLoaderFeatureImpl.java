/*
 * Answers four boolean checks from flags that the static block registers once, when the class
 * loads, each with default false. The same block also registers four flags with string and long
 * defaults, and their handles are dropped, so no method here reads them. Each method reads only
 * its own handle and unboxes the result.
 */
package app.feature.flags;

import com.google.android.libraries.flags.k_2;
import com.google.android.libraries.flags.p;

public final class GrpcLoaderFeatureImpl implements GrpcLoaderFeature {
    /**
     * Static and final, so every instance shares these handles; the constructor holds no state, so
     * instances differ in nothing.
     */
    private static final k_2<Boolean> useGrpcForAutocompleteFlag;
    private static final k_2<Boolean> useGrpcForGetPeopleFlag;
    private static final k_2<Boolean> useGrpcForListPeopleByKnownIdFlag;
    private static final k_2<Boolean> useGrpcForListRankedTargetsFlag;

    static {
        // One config object is shared by all eight registrations, so every flag sits under the
        // same name.
        p config = new p("phenotype__com.google.android.libraries.social.populous");
        // These flags are registered but not kept.
        k_2.a(config, "GrpcLoaderFeature__auth_scope", "oauth2:https://www.googleapis.com/auth/peopleapi.readonly");
        k_2.a(config, "GrpcLoaderFeature__backend_url", "people-pa.googleapis.com");
        // The L suffix makes these two defaults long values rather than int.
        k_2.a(config, "GrpcLoaderFeature__port", 443L);
        k_2.a(config, "GrpcLoaderFeature__timeout_ms", 60000L);
        useGrpcForAutocompleteFlag = k_2.a(config, "GrpcLoaderFeature__use_grpc_for_autocomplete", false);
        useGrpcForGetPeopleFlag = k_2.a(config, "GrpcLoaderFeature__use_grpc_for_get_people", false);
        useGrpcForListPeopleByKnownIdFlag = k_2.a(config, "GrpcLoaderFeature__use_grpc_for_list_people_by_known_id", false);
        useGrpcForListRankedTargetsFlag = k_2.a(config, "GrpcLoaderFeature__use_grpc_for_list_ranked_targets", false);
    }

    @f.b.a_2
    public GrpcLoaderFeatureImpl() {
        super();
    }

    @Override
    public final boolean useGrpcForAutocomplete() {
        return GrpcLoaderFeatureImpl.useGrpcForAutocompleteFlag.a().booleanValue();
    }

    @Override
    public final boolean useGrpcForGetPeople() {
        return GrpcLoaderFeatureImpl.useGrpcForGetPeopleFlag.a().booleanValue();
    }

    @Override
    public final boolean useGrpcForListPeopleByKnownId() {
        return GrpcLoaderFeatureImpl.useGrpcForListPeopleByKnownIdFlag.a().booleanValue();
    }

    @Override
    public final boolean useGrpcForListRankedTargets() {
        return GrpcLoaderFeatureImpl.useGrpcForListRankedTargetsFlag.a().booleanValue();
    }
}
