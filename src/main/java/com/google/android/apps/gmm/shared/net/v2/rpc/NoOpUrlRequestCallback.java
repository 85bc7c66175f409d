/*
 * Receives Cronet request events and discards every one of them, so a request using it runs
 * without anyone reading its status, redirects or body.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Every override has an empty body and the class has no fields, so one instance per request
 * carries no state.
 */
final class NoOpUrlRequestCallback extends UrlRequest.Callback {
    NoOpUrlRequestCallback() {
    }

    @Override
    public void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String string) {
    }

    @Override
    public void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
    }

    @Override
    public void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
    }

    @Override
    public void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
    }

    @Override
    public void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
    }
}
