package com.google.au.proto;

/**
 * A page's prefetch-upgrade type, as logging params carry it. The page-type enums that callers
 * hand in under their own names implement it.
 */
public interface anl extends com.google.ag.bv {
}
