package com.google.android.apps.gmm.ai.logging;

import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import javax.annotation.Nullable;

public interface ContextPayload {
    public static final en<UiElementValue> SUPPORTED_ELEMENTS = en.a(EventCode.PRIMARY_SUPPORTED, EventCode.SECONDARY_SUPPORTED);

    @Nullable
    UiElementValue uiElement();

    /**
     * May be null. Because setCount takes an int, it can never set the count back to null.
     */
    @Nullable
    Integer count();

    boolean isFinal();

    void setCount(int count);
}
