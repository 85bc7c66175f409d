/*
 * Declares four boolean checks, each answered in GrpcLoaderFeatureImpl by its own flag.
 */
package app.feature.flags;

public interface GrpcLoaderFeature {
    boolean useGrpcForAutocomplete();

    boolean useGrpcForGetPeople();

    boolean useGrpcForListPeopleByKnownId();

    boolean useGrpcForListRankedTargets();
}
