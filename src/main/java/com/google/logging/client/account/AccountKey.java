/*
 * Package-private empty subclass of u that also implements t, both over Object.
 */
package com.google.logging.client.account;

import com.google.common.h.t;
import com.google.common.h.u;

final class AccountKey extends u<Object> implements t<Object>
{
}
