package com.lb.util;

public class ChannelUtils {
    /**
     * Same channel value goes to both UMConfigure.init and preInit.
     */
    private static final String CHANNEL = "3009";

    public static String getChannel() {
        return CHANNEL;
    }

    /**
     * Short form of a subject list such as "物理，化学，生物": the first character of each subject
     * ("物化生"). Null gives "".
     */
    public static String getSubjectJC(String subjects) {
        StringBuilder sb = new StringBuilder();
        if (subjects != null) {
            for (String s : subjects.split("[，,、\\s]+")) {
                if (!s.isEmpty()) sb.append(s.charAt(0));
            }
        }
        return sb.toString();
    }
}
