/*
 * Serializable alias-editing state kept in the session; ServerSaveCallback reads confirmed and
 * text from it when saving.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.common.logging.EventCode;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Struct representing state for alias editing.
 */
final class AliasState implements Serializable {
    public boolean confirmed;
    public boolean editable;
    @Nullable
    public EventCode loggingEvent;
    @Nullable
    public String text;
}
