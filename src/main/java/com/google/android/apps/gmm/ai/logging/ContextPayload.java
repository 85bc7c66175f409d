package com.google.android.apps.gmm.ai.logging;

import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.logging.dk;

import javax.annotation.Nullable;

public interface ContextPayload {
    public static final en<UiElementValue> ALLOWED_VE_TYPES = en.a(EventCode.PRIMARY_SUPPORTED, EventCode.SECONDARY_SUPPORTED);

    @Nullable
    dk getVeType();

    /**
     * May be null. Because setVeId takes an int, it can never set the id back to null.
     */
    @Nullable
    Integer getVeId();

    boolean isAllowed();

    void setVeId(int veId);
}
