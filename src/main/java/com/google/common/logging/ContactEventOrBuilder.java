/*
 * Adds no members to dh; ContactEvent and ContactEventBuilder both implement it.
 */
package com.google.common.logging;

public interface ContactEventOrBuilder extends
    com.google.ag.dh {
}
