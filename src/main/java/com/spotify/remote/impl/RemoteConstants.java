/*
 * An empty final class with no constants or other members.
 */
package com.spotify.remote.impl;

public final class RemoteConstants {
}
