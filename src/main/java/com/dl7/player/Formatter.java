package com.dl7.player;

import java.util.Locale;

/**
 * Time text for the player's position and duration labels.
 */
public class Formatter {

    private Formatter() {
    }

    /**
     * @param timeMs milliseconds
     * @return "mm:ss", or "h:mm:ss" from one hour on
     */
    public static String formatTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
