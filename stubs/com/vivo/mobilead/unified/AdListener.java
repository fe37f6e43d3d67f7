package com.vivo.mobilead.unified;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for the vivo ad SDK's ad listener (not the real SDK), for the interstitial, banner and
 * floating icon ads.
 */
public interface AdListener {
    void onAdReady();

    void onAdFailed(AdError error);

    void onAdShow();

    void onAdClose();
}
