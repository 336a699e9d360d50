/*
 * Receives the live-room socket's frames through OkHttp callbacks. It parses each text frame as
 * JSON and posts one YKBus event chosen by its type field, with the raw text, the value field or
 * nothing as payload. Abnormal closes and failures schedule a reconnect on the main thread after a
 * delay. That reconnect is skipped if a multi-client message arrived since the last open, or if
 * the owning activity is finishing; the reconnect itself is delegated to the disConnectListener.
 */
package com.alroza.trion.Modules.LiveCourse.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.LiveCourse.Event.AllBannedEvent;
import com.alroza.trion.Modules.LiveCourse.Event.ChangeFolderEvent;
import com.alroza.trion.Modules.LiveCourse.Event.ForbidEvent;
import com.alroza.trion.Modules.LiveCourse.Event.IsPushEvent;
import com.alroza.trion.Modules.LiveCourse.Event.MultipleClientsEvent;
import com.alroza.trion.Modules.LiveCourse.Event.ReceiveDiscussEvent;
import com.alroza.trion.Modules.LiveCourse.Event.SingleBannedEvent;
import com.alroza.trion.Modules.LiveCourse.Event.StartLiveEvent;
import com.alroza.trion.Modules.LiveCourse.Event.StopLiveEvent;
import com.alroza.trion.Modules.LiveCourse.Event.UserLeaveEvent;
import com.alroza.trion.Modules.LiveCourse.Event.UserjoinEvent;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 直播间 socket 的监听：按消息的 type 把服务端推送转成总线事件（聊天、单人/全员禁言、进出房间、
 * 开始/结束直播、推流状态、切换课件、多端登录、超管禁播）；连接异常断开时稍后请求重连。
 */
public class EchoWebSocketListener extends WebSocketListener {
    private static final String TAG = "EchoWebSocketListener";
    /**
     * Three seconds, in milliseconds, as postDelayed expects.
     */
    private static final long RECONNECT_DELAY = 3 * 1000;

    /**
     * 直播 socket 的地址前缀。系统属性 trion.live（如 ws://127.0.0.1:PORT/）替换默认主机，
     * 与 NetConfig 的 trion.backend 一样由测试和启动命令设置。
     */
    public static String socketHost() {
        return System.getProperty("trion.live", "wss://stream.example/");
    }

    public interface disConnectListener {
        void reconnect();
    }

    private final disConnectListener listener;
    private final Context context;
    /**
     * Bound to the main looper, so the delayed reconnect runs on the UI thread whatever thread
     * OkHttp calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 被其他设备挤下线后不再重连 */
    private boolean kicked = false;

    public EchoWebSocketListener(disConnectListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.e(TAG, "onOpen");
        // A fresh connection clears kicked, so a later drop may reconnect again.
        kicked = false;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.e(TAG, "onMessage:" + text);
        String type;
        String value;
        try {
            JSONObject json = new JSONObject(text);
            type = json.optString("type");
            // optString gives an empty string for a missing key, so type is never null. A frame
            // without a type falls to the default branch and posts nothing.
            value = json.optString("value");
        } catch (JSONException e) {
            // Text that is not a JSON object is dropped silently.
            return;
        }
        YKBus bus = YKBus.getInstance();
        switch (type) {
            case "msg":
                bus.post(new ReceiveDiscussEvent(text));
                break;
            case "singleBanned":
            case "removeSingleBanned":
                bus.post(new SingleBannedEvent(text));
                break;
            case "allBanned":
            case "removeAllBanned":
                bus.post(new AllBannedEvent(text));
                break;
            case "userJoin":
                bus.post(new UserjoinEvent());
                break;
            case "userLeave":
                bus.post(new UserLeaveEvent());
                break;
            case "startLive":
                bus.post(new StartLiveEvent());
                break;
            case "stopLive":
                bus.post(new StopLiveEvent());
                break;
            case "isPush":
                bus.post(new IsPushEvent(text));
                break;
            case "changeFolder":
                // Only this case passes the value field. For example,
                // {"type":"changeFolder","value":"x"} posts ChangeFolderEvent("x").
                bus.post(new ChangeFolderEvent(value));
                break;
            case "multipleClients":
                // This flag is checked when a scheduled reconnect runs, so after this message no
                // reconnect happens until the next onOpen.
                kicked = true;
                bus.post(new MultipleClientsEvent());
                break;
            case "forbid":
                bus.post(new ForbidEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close with normal closure 1000 to finish the close handshake.
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Log.e(TAG, "onClosed:" + code);
        // Code 1000 is a normal close and ends the session. Any other code, such as 1001 or 1011,
        // schedules a reconnect.
        if (code != 1000) {
            reconnectLater();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Log.e(TAG, "onFailure:" + t);
        reconnectLater();
    }

    private void reconnectLater() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This test runs three seconds after scheduling, not at scheduling time. A context
                // that is not an Activity skips the finishing test.
                if (kicked || (context instanceof Activity && ((Activity) context).isFinishing())) {
                    return;
                }
                listener.reconnect();
            }
        }, RECONNECT_DELAY);
    }
}
