package com.vivo.ad.nativead;

/**
 * Stand-in for the vivo ad SDK's native ad response (not the real SDK); nothing here loads one.
 */
public interface NativeResponse {
}
