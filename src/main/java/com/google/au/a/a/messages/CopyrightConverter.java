package com.google.au.a.a.messages;

import com.google.ag.cb;

final class CopyrightConverter implements cb {
    CopyrightConverter() {
    }

    @Override
    public final Object a(Object obj) {
        CopyrightMode mode = CopyrightMode.forNumber(((Integer) obj).intValue());
        if (mode == null) {
            return CopyrightMode.INCLUDE_COPYRIGHTS;
        }
        return mode;
    }
}
