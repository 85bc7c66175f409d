/*
 * Builder for UserIncidentReportRequest that starts from the shared default instance and is
 * package-private.
 */
package com.google.maps.fuel;

public final class UserIncidentReportRequestBuilder extends com.google.ag.bl<UserIncidentReportRequest, UserIncidentReportRequestBuilder> implements com.google.ag.dh {
    UserIncidentReportRequestBuilder() {
        super(UserIncidentReportRequest.DEFAULT_INSTANCE);
    }
}
