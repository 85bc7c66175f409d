/*
 * The two error kinds an RpcOutcome can carry; onOutcome logs each under its own code.
 */
package com.google.android.apps.gmm.place.timeline.service;

enum RpcErrorKind {
  RPC_FAILED,
  RPC_OK_ERROR_STATUS
}
