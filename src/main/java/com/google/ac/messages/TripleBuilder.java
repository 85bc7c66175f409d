package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripleBuilder extends bl<Session, TripleBuilder> implements dh {
    TripleBuilder() {
        super(Session.DEFAULT_INSTANCE);
    }

}
