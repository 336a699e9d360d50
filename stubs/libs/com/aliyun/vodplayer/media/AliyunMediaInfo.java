// Stand-in for Aliyun VOD player 3.x (not served): what the player knows about the prepared media.
package com.aliyun.vodplayer.media;

import java.util.List;

public class AliyunMediaInfo {
    private final List<String> qualities;
    private final long duration;

    AliyunMediaInfo(List<String> qualities, long duration) {
        this.qualities = qualities;
        this.duration = duration;
    }

    public List<String> getQualities() {
        return qualities;
    }

    public long getDuration() {
        return duration;
    }
}
