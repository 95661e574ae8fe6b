package com.quicksdk;

// Stand-in of the QuickSDK channel SDK: this channel's fixed type.
public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    /**
     * Always 9 in this stub; the real QuickSDK returns the installed channel's type.
     */
    public int getChannelType() {
        return 9;
    }
}
