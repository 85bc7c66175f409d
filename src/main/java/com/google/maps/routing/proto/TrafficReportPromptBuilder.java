/*
 * TrafficReportPrompt.a builds one per request 5; its constructor passes
 * TrafficReportPrompt.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.routing.proto;

public final class TrafficReportPromptBuilder extends com.google.ag.bl<TrafficReportPrompt, TrafficReportPromptBuilder> implements com.google.ag.dh {
    TrafficReportPromptBuilder() {
        super(TrafficReportPrompt.DEFAULT_INSTANCE);
    }
}
