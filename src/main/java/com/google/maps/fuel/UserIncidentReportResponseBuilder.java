/*
 * Builder for UserIncidentReportResponse whose constructor passes the shared default instance to
 * the superclass.
 */
package com.google.maps.fuel;

public final class UserIncidentReportResponseBuilder extends com.google.ag.bl<UserIncidentReportResponse, UserIncidentReportResponseBuilder> implements com.google.ag.dh {
    UserIncidentReportResponseBuilder() {
        super(UserIncidentReportResponse.DEFAULT_INSTANCE);
    }
}
