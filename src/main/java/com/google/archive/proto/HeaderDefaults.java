/*
 * Holds one shared cx, built with fq.STRING twice, that HeaderMessage.a puts into its du.
 */
package com.google.archive.proto;

import com.google.ag.cx;
import com.google.ag.fq;

final class HeaderDefaults {
    public static final cx<String, String> HEADER_DEFAULTS = new cx<>(fq.STRING, "", fq.STRING, "");
}
