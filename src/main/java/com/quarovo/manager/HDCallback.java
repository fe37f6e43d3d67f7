package com.quarovo.manager;

/**
 * The game's listener for the ads.
 */
public interface HDCallback {
    /** A rewarded video closed; rewarded tells whether it was watched to the end. */
    void onRewardedVideo(boolean rewarded, String what);
}
