/*
 * Collects the values of a settings confirmation dialog through chained setters and turns them
 * into a ConfirmDialogOptionsImpl. Each required setter rejects null at once and names the
 * property in its NullPointerException, so a required field can only be null if its setter was
 * never called. build() then checks the six required fields together and reports every one still
 * missing in a single exception, rather than stopping at the first.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.base.Optional;
import com.google.common.logging.aq;

/**
 * Builder of ConfirmDialogOptionsImpl. The optional message starts absent; every other value is
 * required, and build() names the ones that are missing.
 */
final class SettingsDialogOptionsBuilderImpl extends SettingsDialogOptionsBuilder {
    private String title;
    private String message;
    /**
     * Starts absent so that build() can pass it on even when setOptionalMessage is never called;
     * it is not among the required fields.
     */
    private Optional<String> optionalMessage = Optional.absent();
    private String actionLabel;
    private aq loggingEvent;
    private SettingsAction action;
    private Ue3LoggingParams visualElement;

    SettingsDialogOptionsBuilderImpl() {
    }

    @Override
    public final SettingsDialogOptionsBuilder setTitle(String str) {
        if (str == null) {
            throw new NullPointerException("Null title");
        }
        this.title = str;
        return this;
    }

    @Override
    public final SettingsDialogOptionsBuilder setMessage(String str) {
        if (str == null) {
            throw new NullPointerException("Null message");
        }
        this.message = str;
        return this;
    }

    @Override
    public final SettingsDialogOptionsBuilder setOptionalMessage(String str) {
        // Optional.of throws a NullPointerException on null, so a null argument fails here too,
        // but without the property name.
        this.optionalMessage = Optional.of(str);
        return this;
    }

    @Override
    public final SettingsDialogOptionsBuilder setActionLabel(String str) {
        if (str == null) {
            throw new NullPointerException("Null actionLabel");
        }
        this.actionLabel = str;
        return this;
    }

    @Override
    public final SettingsDialogOptionsBuilder setLoggingEvent(aq eventCode) {
        if (eventCode == null) {
            throw new NullPointerException("Null loggingEvent");
        }
        this.loggingEvent = eventCode;
        return this;
    }

    @Override
    public final SettingsDialogOptionsBuilder setAction(SettingsAction settingsAction) {
        if (settingsAction == null) {
            throw new NullPointerException("Null action");
        }
        this.action = settingsAction;
        return this;
    }

    @Override
    public final SettingsDialogOptionsBuilder setVisualElement(Ue3LoggingParams ue3LoggingParams) {
        if (ue3LoggingParams == null) {
            throw new NullPointerException("Null visualElement");
        }
        this.visualElement = ue3LoggingParams;
        return this;
    }

    @Override
    public final SettingsDialogOptions build() {
        // Each missing field appends a space and its name, so with title and action unset the
        // exception reads "Missing required properties: title action".
        String missing = "";
        if (this.title == null) {
            missing = missing.concat(" title");
        }
        if (this.message == null) {
            missing = missing.concat(" message");
        }
        if (this.actionLabel == null) {
            missing = missing.concat(" actionLabel");
        }
        if (this.loggingEvent == null) {
            missing = missing.concat(" loggingEvent");
        }
        if (this.action == null) {
            missing = missing.concat(" action");
        }
        if (this.visualElement == null) {
            missing = missing.concat(" visualElement");
        }
        // An empty string means every required field is set, and only then is the options object
        // created.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Arguments go by position, so their order must match the ConfirmDialogOptionsImpl
        // constructor; optionalMessage comes between message and actionLabel.
        return new ConfirmDialogOptionsImpl(this.title, this.message, this.optionalMessage,
            this.actionLabel, this.loggingEvent, this.action, this.visualElement);
    }
}
