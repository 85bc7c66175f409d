package com.spotify.remote.impl;

/**
 * 已弃用
 */
@Deprecated
public final class LegacyApi {
}
