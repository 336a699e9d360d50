// Part of the backend stand-in (see BackendServer): the live lessons' chat socket. The HTTP server
// of the stand-in cannot upgrade a connection, so this is a minimal RFC 6455 server of its own on
// a plain ServerSocket (loopback, a free port): handshake, text frames (fragmented too), ping/pong,
// close. LiveHandler starts it and points the app at it (system property trion.live).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A client connects to ws://127.0.0.1:PORT/websocket/live/&lt;liveCode&gt;?token=&lt;token&gt;, the token
 * being the one /live/lesson/get issued (store kv "livesock:&lt;token&gt;" = "userId:courseId:liveCode").
 * Everyone in the same lesson is in one room.
 *
 * <p>What the server sends (JSON text frames, the types EchoWebSocketListener turns into events):
 * <ul>
 * <li>{type:"msg", name, avatar, identity, time, value}: a chat message, to the whole room (sender
 * included); kept in table liveChats for the replay;</li>
 * <li>{type:"userJoin"} / {type:"userLeave"} to the others when someone enters or leaves;</li>
 * <li>{type:"multipleClients"} to an older connection of the same user in the room, then closed;</li>
 * <li>{type:"singleBanned"|"removeSingleBanned"} to the user concerned, {type:"allBanned"|
 * "removeAllBanned"} to the room; a user entering a room under a ban is told at once;</li>
 * <li>{type:"startLive"|"stopLive"|"forbid"} and {type:"isPush", value:"true"|"false"},
 * {type:"changeFolder", value:url} to the room.</li>
 * </ul>
 * What clients send: {type:"msg", value} (dropped while the sender is banned). The lesson's
 * lecturer (identity 0) may also send {type:"singleBanned"|"removeSingleBanned", userId},
 * {type:"allBanned"|"removeAllBanned"}, {type:"startLive"|"stopLive"} (sets the lesson's
 * liveStatus 1 / 2), {type:"isPush", value}, {type:"changeFolder", value} (sets the lesson's
 * current courseware) and {type:"forbid"}. Bans live in the store's kv, so reset() lifts them.
 */
public class LiveChatServer {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Store store;
    private final ServerSocket socket;
    private final Map<String, List<Conn>> rooms = new HashMap<>();

    /** One client connection. */
    final class Conn {
        final Socket s;
        final OutputStream out;
        final String room;
        final int userId;
        final int identity;
        final String name;
        final String avatar;
        final String courseId;
        final String liveCode;
        boolean closed;

        Conn(Socket s, String room, int userId, int identity, String name, String avatar, String courseId, String liveCode)
                throws IOException {
            this.s = s;
            this.out = s.getOutputStream();
            this.room = room;
            this.userId = userId;
            this.identity = identity;
            this.name = name;
            this.avatar = avatar;
            this.courseId = courseId;
            this.liveCode = liveCode;
        }

        synchronized void send(String text) {
            if (closed) {
                return;
            }
            try {
                writeFrame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close(1006);
            }
        }

        synchronized void close(int code) {
            if (closed) {
                return;
            }
            closed = true;
            try {
                writeFrame(out, 0x8, new byte[]{(byte) (code >> 8), (byte) code});
            } catch (IOException ignored) {
                // the peer is gone already
            }
            try {
                s.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
        }
    }

    private LiveChatServer(Store store) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts accepting on a free loopback port. */
    public static LiveChatServer start(Store store) throws IOException {
        LiveChatServer server = new LiveChatServer(store);
        Thread t = new Thread(server::acceptLoop, "live-chat-accept");
        t.setDaemon(true);
        t.start();
        return server;
    }

    /** "ws://127.0.0.1:PORT/", the value for the trion.live system property. */
    public String url() {
        return "ws://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Conn c : all()) {
            c.close(1001);
        }
    }

    /** Distinct users connected to a lesson. */
    public synchronized int userCount(String courseId, String liveCode) {
        List<Conn> l = rooms.get(courseId + ":" + liveCode);
        if (l == null) {
            return 0;
        }
        List<Integer> users = new ArrayList<>();
        for (Conn c : l) {
            if (!users.contains(c.userId)) {
                users.add(c.userId);
            }
        }
        return users.size();
    }

    private synchronized List<Conn> all() {
        List<Conn> l = new ArrayList<>();
        for (List<Conn> r : rooms.values()) {
            l.addAll(r);
        }
        return l;
    }

    private synchronized List<Conn> room(String room) {
        List<Conn> l = rooms.get(room);
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "live-chat");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // ---- one connection ----

    private void serve(Socket s) {
        Conn conn = null;
        try {
            InputStream in = s.getInputStream();
            Map<String, String> headers = new HashMap<>();
            String requestLine = readLine(in);
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int i = line.indexOf(':');
                if (i > 0) {
                    headers.put(line.substring(0, i).trim().toLowerCase(), line.substring(i + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            String target = parts.length > 1 ? parts[1] : "";
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            String token = q < 0 ? null : query(target.substring(q + 1), "token");
            String key = headers.get("sec-websocket-key");
            String binding;
            synchronized (store) {
                binding = token == null ? null : store.kv.get("livesock:" + token);
            }
            String[] b = binding == null ? null : binding.split(":", 3);
            // The handshake here checks only the key, the Upgrade header, the token and the path.
            // It does not look at the request method, the Connection header or
            // Sec-WebSocket-Version. A WebSocket server following the protocol answers a version
            // other than 13 with 426 Upgrade Required.
            if (key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade")) || b == null
                    || !path.equals("/websocket/live/" + b[2])) {
                OutputStream out = s.getOutputStream();
                out.write(("HTTP/1.1 " + (b == null ? "401 Unauthorized" : "400 Bad Request")
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                s.close();
                return;
            }
            int userId = Integer.parseInt(b[0]);
            String courseId = b[1];
            String liveCode = b[2];
            String name;
            String avatar;
            int identity;
            synchronized (store) {
                JsonObject user = Store.find(store.table("users"), "id", userId);
                name = user == null ? "" : Out.str(user, "nickName");
                avatar = user == null ? "" : Out.str(user, "avatar");
                JsonObject course = Store.find(store.table("liveCourses"), "id", courseId);
                identity = course != null && Out.num(course, "lecturerUserId") == userId ? 0 : 1;
            }
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            conn = new Conn(s, courseId + ":" + liveCode, userId, identity, name, avatar, courseId, liveCode);
            join(conn);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    break;
                }
                // The three reserved bits are never read, and an unknown opcode falls through the
                // branches below and is skipped. A WebSocket server following the protocol fails
                // the connection when a reserved bit is set without a negotiated extension, or
                // when a frame carries an undefined opcode.
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = (readByte(in) << 8) | readByte(in);
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | readByte(in);
                    }
                }
                byte[] mask = new byte[4];
                // A frame without the mask bit is still accepted, and its payload is used as it
                // stands. The WebSocket protocol has the server close the connection when a client
                // frame arrives unmasked.
                boolean masked = (b1 & 0x80) != 0;
                if (masked) {
                    readFully(in, mask);
                }
                if (len > 1 << 20) {
                    conn.close(1009);
                    break;
                }
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                if (masked) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                if (opcode == 0x8) {
                    conn.close(1000);
                    break;
                } else if (opcode == 0x9) {
                    synchronized (conn) {
                        writeFrame(conn.out, 0xA, payload);
                    }
                } else if (opcode == 0x1 || opcode == 0x0) {
                    message.write(payload);
                    if (fin) {
                        // Invalid UTF-8 is turned into replacement characters by the String
                        // constructor, and the message is still handled. The protocol has the
                        // server fail the connection with code 1007 on a text message that is not
                        // valid UTF-8.
                        onText(conn, new String(message.toByteArray(), StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // a broken or malformed connection ends like a closed one
        } finally {
            if (conn != null) {
                leave(conn);
                conn.close(1000);
            } else {
                try {
                    s.close();
                } catch (IOException ignored) {
                    // nothing left to release
                }
            }
        }
    }

    private void join(Conn conn) {
        List<Conn> older = new ArrayList<>();
        synchronized (this) {
            List<Conn> l = rooms.get(conn.room);
            if (l == null) {
                l = new ArrayList<>();
                rooms.put(conn.room, l);
            }
            for (Conn c : l) {
                if (c.userId == conn.userId) {
                    older.add(c);
                }
            }
            l.removeAll(older);
            l.add(conn);
        }
        for (Conn c : older) {
            c.send(typed("multipleClients"));
            c.close(1000);
        }
        boolean all;
        boolean single;
        synchronized (store) {
            all = store.kv.containsKey("liveban:" + conn.room);
            single = store.kv.containsKey("liveban:" + conn.room + ":" + conn.userId);
        }
        if (all) {
            conn.send(typed("allBanned"));
        }
        if (single) {
            conn.send(typed("singleBanned"));
        }
        if (older.isEmpty()) {
            for (Conn c : room(conn.room)) {
                if (c != conn) {
                    c.send(typed("userJoin"));
                }
            }
        }
    }

    private void leave(Conn conn) {
        boolean removed;
        synchronized (this) {
            List<Conn> l = rooms.get(conn.room);
            removed = l != null && l.remove(conn);
        }
        if (removed) {
            for (Conn c : room(conn.room)) {
                c.send(typed("userLeave"));
            }
        }
    }

    private void onText(Conn conn, String text) {
        JsonObject m;
        try {
            m = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = Out.str(m, "type");
        String value = Out.str(m, "value");
        if ("msg".equals(type)) {
            if (value == null || value.trim().isEmpty()) {
                return;
            }
            synchronized (store) {
                if (conn.identity != 0 && (store.kv.containsKey("liveban:" + conn.room)
                        || store.kv.containsKey("liveban:" + conn.room + ":" + conn.userId))) {
                    return;
                }
            }
            JsonObject chat = new JsonObject();
            chat.addProperty("type", "msg");
            chat.addProperty("userId", conn.userId);
            chat.addProperty("name", conn.name);
            chat.addProperty("avatar", conn.avatar);
            chat.addProperty("identity", conn.identity);
            chat.addProperty("time", new SimpleDateFormat("HH:mm").format(new Date()));
            chat.addProperty("value", value);
            synchronized (store) {
                JsonObject row = new JsonObject();
                row.addProperty("courseId", Integer.parseInt(conn.courseId));
                row.addProperty("liveCode", conn.liveCode);
                row.addProperty("chat", chat.toString());
                store.table("liveChats").add(row);
            }
            broadcast(conn.room, chat.toString());
            return;
        }
        if (conn.identity != 0 || type == null) {
            return;
        }
        switch (type) {
            case "singleBanned":
            case "removeSingleBanned": {
                String target = Out.str(m, "userId");
                synchronized (store) {
                    if ("singleBanned".equals(type)) {
                        store.kv.put("liveban:" + conn.room + ":" + target, "1");
                    } else {
                        store.kv.remove("liveban:" + conn.room + ":" + target);
                    }
                }
                for (Conn c : room(conn.room)) {
                    if (String.valueOf(c.userId).equals(target)) {
                        c.send(typed(type));
                    }
                }
                break;
            }
            case "allBanned":
            case "removeAllBanned":
                synchronized (store) {
                    if ("allBanned".equals(type)) {
                        store.kv.put("liveban:" + conn.room, "1");
                    } else {
                        store.kv.remove("liveban:" + conn.room);
                    }
                }
                broadcast(conn.room, typed(type));
                break;
            case "startLive":
            case "stopLive":
                synchronized (store) {
                    JsonObject lesson = LiveHandler.lesson(store, conn.courseId, conn.liveCode);
                    if (lesson != null) {
                        lesson.addProperty("liveStatus", "startLive".equals(type) ? 1 : 2);
                    }
                }
                broadcast(conn.room, typed(type));
                break;
            case "changeFolder":
                synchronized (store) {
                    JsonObject lesson = LiveHandler.lesson(store, conn.courseId, conn.liveCode);
                    if (lesson != null) {
                        lesson.addProperty("currentCoursewareUrl", value);
                    }
                }
                broadcast(conn.room, valued(type, value));
                break;
            case "isPush":
                broadcast(conn.room, valued(type, value));
                break;
            case "forbid":
                broadcast(conn.room, typed(type));
                break;
            default:
                break;
        }
    }

    private void broadcast(String room, String text) {
        for (Conn c : room(room)) {
            c.send(text);
        }
    }

    private static String typed(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        return o.toString();
    }

    private static String valued(String type, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("value", value);
        return o.toString();
    }

    // ---- wire format ----

    static String accept(String key) {
        try {
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(sha);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One unmasked, final frame (server to client). */
    static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) {
                out.write((int) ((long) payload.length >> (8 * i)));
            }
        }
        out.write(payload);
        out.flush();
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) {
                throw new EOFException();
            }
            off += n;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                b.write(c);
            }
            if (b.size() > 8192) {
                throw new IOException("header line too long");
            }
        }
        if (c < 0 && b.size() == 0) {
            throw new EOFException();
        }
        return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static String query(String q, String name) throws IOException {
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && pair.substring(0, i).equals(name)) {
                return URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            }
        }
        return null;
    }
}
