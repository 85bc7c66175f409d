package com.google.android.libraries.social.affinity;

/**
 * The experiment flags of the affinity client. Each flag owns one bit of an experiment config's
 * mask: index is that bit.
 */
public enum Flag {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    THETA,
    IOTA,
    LAMBDA,
    NU,
    FLAG,
    PHENOTYPE,
    RESULT_CACHE,
    TOPN_ENABLED,
    TOPN_LIST_RANKED,
    USE_GRPC_LOADER,
    USE_RPC_LOADER,
    RPC_GET_PEOPLE,
    LIVE_PEOPLE_API_FLAG,
    USE_POPULOUS_TOPN_INDEX,
    USE_EMPTY_QUERY_CACHE,
    DISABLE_TOPN_THRESHOLDING,
    USE_NORMALIZED_NUMBER,
    USE_EXTENDED_DEVICE_DATA;

    public final int index;

    Flag() {
        this.index = this.ordinal();
    }
}
