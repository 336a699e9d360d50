// Stand-in for Aliyun VOD player 3.x (not served): a vid + STS source (the app only declares it).
package com.aliyun.vodplayer.media;

public class AliyunVidSource {
}
