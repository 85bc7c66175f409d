/*
 * Creates ErrorInfo messages from ErrorInfo.DEFAULT_INSTANCE, which initializes the ErrorInfo
 * class first if needed.
 */
package app.messages;

public final class ErrorInfoBuilder
        extends com.google.ag.bl<ErrorInfo, ErrorInfoBuilder>
        implements com.google.ag.dh {

    ErrorInfoBuilder() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }
}
