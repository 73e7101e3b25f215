package com.example.util;

public class ChannelUtils {
    /**
     * Same channel value goes to both UMConfigure.init and preInit.
     */
    private static final String CHANNEL = "3009";

    public static String getChannel() {
        return CHANNEL;
    }
}
