package com.google.android.libraries.messaging.lighter.contact;

/** Builds an {@link AccountIdentifier}. */
public abstract class ContactIdBuilder {
    public abstract ContactIdBuilder setId(String id);

    public abstract ContactIdBuilder setTachyonAppName(String tachyonAppName);

    public abstract ContactIdBuilder setType(AccountType type);

    public abstract ContactIdBuilder setHandlerId(String handlerId);

    /** The same as {@link #setTachyonAppName}. */
    public ContactIdBuilder setAppName(String appName) {
        return setTachyonAppName(appName);
    }

    /** The same as {@link #setTachyonAppName}. */
    public ContactIdBuilder setApp(String app) {
        return setTachyonAppName(app);
    }

    /** The same as {@link #setHandlerId}. */
    public ContactIdBuilder setHandlerName(String handlerName) {
        return setHandlerId(handlerName);
    }

    public abstract AccountIdentifier build();
}
