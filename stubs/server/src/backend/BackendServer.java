// Stand-in for the app's own backend (not available): a small HTTP server on 127.0.0.1 that keeps
// its state in memory, loaded from the seed tables in stubs/server/data/backend/*.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes a request by its path (slashes collapsed, trailing slash dropped, so both
 * HTTPINTENT + "/mobile/home" and HTTPINTENT + "mobile/home" reach "/mobile/home") to the handler a
 * module registered. Each module is a class backend.&lt;Name&gt;Handler implementing {@link Module};
 * the names in MODULES are looked up at start and a missing one is skipped.
 *
 * <p>Requests are served one at a time (the server's dispatcher thread), so handlers need no
 * locking. Test hooks ({@link #lastSmsCode}, {@link #lastCaptcha}, {@link #store}) lock the store.
 *
 * <p>Use: {@code BackendServer s = new BackendServer().start(0);
 * System.setProperty("trion.backend", s.baseUrl());} before NetConfig is loaded (its URLs are
 * built once), then {@link #reset()} between tests. Seeded accounts: data/backend/users.json.
 */
public class BackendServer {

    /** Handler file names (backend.&lt;name&gt;Handler). Add a name here for a new module. */
    static final String[] MODULES = {
            "Splash", "Account", "Profile", "Home", "Course", "Organization", "Order", "Payment",
            "Ticket", "Practice", "Explore", "Foot", "Live", "Media", "Teacher", "Qa", "News",
            "Exam", "Cert"
    };

    /** What a module registers for a path. Returns a Gson-serialisable value or a {@link Raw}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Raw bytes (images, files) instead of JSON. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler to answer with an HTTP status other than 200 (401, 404, ...). */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Map<String, Handler> exact = new HashMap<>();
    private final List<String> prefixes = new ArrayList<>();
    private final Map<String, Handler> prefixHandlers = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private Store store;
    private HttpServer http;
    private String baseUrl;
    private static final String PREFIX = "/app";

    /** Starts on 127.0.0.1:port (0 picks a free port) and loads the seed data. */
    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A path prefix keeps the app's "//segment" URLs (HTTPINTENT ends with '/', paths start
        // with one) from being read as "//authority" by the HTTP server; serve() strips it.
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX + "/";
        store = new Store(baseUrl);
        exact.clear();
        prefixes.clear();
        prefixHandlers.clear();
        // Uploaded and seeded files (ad pictures, covers, avatars) under {{base}}files/<name>.
        onPrefix("/files/", r -> {
            byte[] b = store.file(r.rest);
            if (b == null) {
                throw new HttpError(404, "no such file");
            }
            return new Raw(r.rest.endsWith(".png") ? "image/png" : "application/octet-stream", b);
        });
        for (String name : MODULES) {
            Class<?> c;
            try {
                c = Class.forName("backend." + name + "Handler", true, BackendServer.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Module) c.getDeclaredConstructor().newInstance()).register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** "http://127.0.0.1:PORT/app/", the value for the trion.backend system property. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The in-memory data; lock on it when touching it from a test thread. */
    public Store store() {
        return store;
    }

    /** Drops all state (users added, sessions, codes, edits) and reloads the seed on next use. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
        log.clear();
    }

    /** The last SMS code the stand-in "sent" to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.kv.get("sms:" + phone);
        }
    }

    /** The text of the last captcha image served for this uid, or null. */
    public String lastCaptcha(String uid) {
        synchronized (store) {
            return store.kv.get("captcha:" + uid);
        }
    }

    /** "METHOD /path" of every request served since start or reset. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Registers a handler for one path ("/mobile/home"). */
    public void on(String path, Handler h) {
        if (exact.putIfAbsent(normalize(path), h) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    /** Registers a handler for every path under prefix ("/news/" → /news/42); req.rest is "42". */
    public void onPrefix(String prefix, Handler h) {
        prefixes.add(prefix);
        prefixes.sort((a, b) -> b.length() - a.length());
        prefixHandlers.put(prefix, h);
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        lastActivity = System.currentTimeMillis();
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
            lastActivity = System.currentTimeMillis();
        }
    }

    /**
     * Waits until no request is being answered and none has come for quietMs (at most maxMs), so
     * that a test's requests are answered before the next test starts.
     */
    public void awaitQuiet(long quietMs, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end
                && (inFlight.get() > 0 || System.currentTimeMillis() - lastActivity < quietMs)) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private volatile long lastActivity;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        // The app's URLs have "//" after the host (HTTPINTENT ends with '/', paths start with one),
        // which URI.getPath() would read as an authority: split the raw text instead.
        String target = ex.getRequestURI().toString();
        if (target.startsWith(PREFIX + "/")) {
            target = target.substring(PREFIX.length());
        }
        int q = target.indexOf('?');
        String path = normalize(q < 0 ? target : target.substring(0, q));
        log.add(ex.getRequestMethod() + " " + path);
        try {
            Req req = Req.parse(ex, path, q < 0 ? null : target.substring(q + 1), store);
            Handler h = exact.get(path);
            if (h == null) {
                for (String p : prefixes) {
                    if ((path + "/").startsWith(p)) {
                        h = prefixHandlers.get(p);
                        req.rest = (path + "/").length() > p.length() ? path.substring(p.length()) : "";
                        break;
                    }
                }
            }
            if (h == null) {
                System.err.println("backend: no handler for " + ex.getRequestMethod() + " " + path);
                throw new HttpError(404, "no such endpoint: " + path);
            }
            synchronized (store) {
                out = h.handle(req);
            }
        } catch (HttpError e) {
            status = e.status;
            out = Out.fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Out.fail(String.valueOf(e));
        }
        byte[] body;
        String type;
        if (out instanceof Raw) {
            body = ((Raw) out).bytes;
            type = ((Raw) out).contentType;
        } else {
            body = (out instanceof JsonElement ? gson.toJson((JsonElement) out) : gson.toJson(out))
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    /** Starts the stand-in alone: java backend.BackendServer [port]; prints its base URL. */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }
}
