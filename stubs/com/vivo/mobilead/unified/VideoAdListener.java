package com.vivo.mobilead.unified;

/**
 * Stand-in for the vivo ad SDK's video ad listener (not the real SDK): a video played to its end
 * completes, which earns the reward.
 */
public interface VideoAdListener extends AdListener {
    void onVideoCompletion();
}
