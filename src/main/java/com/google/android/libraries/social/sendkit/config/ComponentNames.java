package com.google.android.libraries.social.sendkit.config;

import com.google.android.libraries.social.analytics.AnalyticsLogger;

/**
 * Represents the component names.
 */
public final class ComponentNames {
    /**
     * The name of the send controller class.
     */
    public static final String eventSinkClassName = SendController.class
            .getName();

    /**
     * The name of the event logger class.
     */
    public static final String loggerClassName = AnalyticsLogger.class.getName();

    /**
     * The name of the config visitor class.
     */
    public static final String sinkClassName = ConfigVisitor.class.getName();

    /**
     * The placeholder.
     */
    public static Placeholder holder;
}
