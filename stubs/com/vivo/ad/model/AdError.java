package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK's error report (not the real SDK).
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
