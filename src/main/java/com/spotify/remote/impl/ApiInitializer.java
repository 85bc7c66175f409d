/*
 * An empty final class; PlayerApiImpl and UserApiImpl create instances that hold nothing.
 */
package com.spotify.remote.impl;

public final class ApiInitializer {
}
