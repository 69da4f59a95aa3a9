package com.sigmob.windad;

/** Stand-in for the Sigmob ad network's error: not the real SDK. */
public class WindAdError {
    public final int code;

    public WindAdError(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
