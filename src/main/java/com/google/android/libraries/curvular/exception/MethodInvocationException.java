/*
 * Wraps a failure from invoking an ActionHandler in an unchecked Curvular exception whose message
 * names the handler. For a reflective InvocationTargetException, the wrapped target's description
 * and stack trace replace this exception's own.
 */
package com.google.android.libraries.curvular.exception;

import com.google.android.libraries.curvular.g.ActionHandler;

import java.lang.reflect.InvocationTargetException;

/**
 * An exception thrown when an error is encountered while invoking a Curvular method.
 */
public final class MethodInvocationException extends CurvularException {

    /**
     * Set only by the InvocationTargetException constructor, and only when a target exists; while
     * it is non-null, getMessage returns it instead of the built message.
     */
    private String targetMessage;

    public MethodInvocationException(Exception e, ActionHandler<?, ?> method) {
        super(describe(method, e));
    }

    public MethodInvocationException(InvocationTargetException e, ActionHandler<?, ?> method) {
        this((Exception) e, method);
        if (e.getTargetException() != null) {
            // Takes over the target's stack trace so the trace shows where the invoked code
            // failed, not the reflective call site.
            setStackTrace(e.getTargetException().getStackTrace());
            targetMessage = e.getTargetException().toString();
        }
    }

    @Override
    public final String getMessage() {
        String message = targetMessage;
        return message == null ? super.getMessage() : message;
    }

    private static String describe(ActionHandler<?, ?> method, Exception e) {
        String valueOf = String.valueOf(method);
        String message = e.getMessage();
        // The capacity 27 is the length of "Unable to invoke method: " (25) plus ": " (2), so the
        // builder is presized; a null message is appended as "null".
        return new StringBuilder(27 + String.valueOf(valueOf).length() + String.valueOf(message).length()).append("Unable to invoke method: ").append(valueOf).append(": ").append(message).toString();
    }

}
