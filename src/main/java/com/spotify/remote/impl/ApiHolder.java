/*
 * An empty final class with no fields or methods.
 */
package com.spotify.remote.impl;

public final class ApiHolder {
}
