package com.google.android.libraries.social.affinity;

/**
 * Where the results of a lookup come from. logSourceName names the source in logs and in the
 * phenotype log-source list of a client.
 */
public enum ResultSource {
    SOCIAL_AFFINITY,
    PEOPLE_AUTOCOMPLETE,
    DEVICE_CONTACTS,
    PEOPLE_API_TOP_N,
    GMSCORE_AUTOCOMPLETE;

    public final String logSourceName;

    ResultSource() {
        this.logSourceName = name();
    }
}
