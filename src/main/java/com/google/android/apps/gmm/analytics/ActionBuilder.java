/*
 * Mutable builder for LoggedAction. fromTemplate copies every field except action and clock from a
 * Ue3LoggingParams, parsing its serialized visual element into a RouteLeg and its serialized
 * params into a ParamsMessage. Callers set the public action and clock fields directly. build
 * requires action and clock and hands every field to the LoggedAction constructor.
 */
package com.google.android.apps.gmm.analytics;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.clock.Clock;
import com.google.common.logging.LogContext;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.proto.client.ParamsMessage;
import com.google.common.q.l;

import javax.annotation.Nullable;

public final class ActionBuilder {
    @Nullable
    public UserActionEvent action;
    @Nullable
    public LogContext clientLeafVe;
    @Nullable
    private RouteLeg extension;
    @Nullable
    private String serverEi;
    @Nullable
    private String serverVed;
    @Nullable
    private String dataEi;
    @Nullable
    private l clickFeatureFingerprint;
    @Nullable
    private ParamsMessage logParams;
    /**
     * Stays false until a template is copied in.
     */
    private boolean clickFingerprintScrubbed = false;
    @Nullable
    public Clock clock;
    @Nullable
    private ContextEntry forcedExternalContext;

    /**
     * Overwrites every other field, including a clientLeafVe set earlier, but leaves action and
     * clock alone, so those may be set before or after this call.
     */
    public final ActionBuilder fromTemplate(Ue3LoggingParams ue3LoggingParams) {
        SerializableProto serializableProto = ue3LoggingParams.clientVisualElement;
        dp prototype = (dp) RouteLeg.DEFAULT_INSTANCE.a(br.d, null);
        RouteLeg defaultInstance = RouteLeg.DEFAULT_INSTANCE;
        // A null clientVisualElement leaves extension null rather than setting a default RouteLeg.
        this.extension = (RouteLeg) (serializableProto != null ? serializableProto.parseValue(prototype, defaultInstance) : null);
        this.serverEi = ue3LoggingParams.serverEi;
        this.serverVed = ue3LoggingParams.serverVed;
        this.dataEi = ue3LoggingParams.dataEi;
        this.clientLeafVe = ue3LoggingParams.clientLeafVe;
        this.clickFeatureFingerprint = ue3LoggingParams.clickFeatureFingerprint;
        this.clickFingerprintScrubbed = ue3LoggingParams.clickFingerprintScrubbed;
        // logParams is read without a null check, so a template with null logParams throws
        // NullPointerException here.
        setParams(ue3LoggingParams.logParams.parseValue((dp) ParamsMessage.DEFAULT_INSTANCE.a(br.d, null), ParamsMessage.DEFAULT_INSTANCE));
        this.forcedExternalContext = ue3LoggingParams.forcedExternalContext;
        return this;
    }

    private final synchronized ActionBuilder setParams(@Nullable ParamsMessage params) {
        this.logParams = params;
        return this;
    }

    public final LoggedAction build() {
        UserActionEvent action = this.action;
        // Only action and clock are required; every other field may be null and is passed on as it
        // is.
        if (action == null) {
            throw new NullPointerException();
        }
        Clock clock = this.clock;
        if (clock == null) {
            throw new NullPointerException();
        }
        LoggedAction result =
                new LoggedAction(action, clock,
                extension, serverEi, serverVed, dataEi,
                clientLeafVe, clickFeatureFingerprint, clickFingerprintScrubbed,
                logParams, forcedExternalContext);

        return result;
    }
}
