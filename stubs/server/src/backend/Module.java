// Part of the backend stand-in (see BackendServer): one module's endpoints.
package backend;

/**
 * A module of the backend stand-in: a class backend.&lt;Name&gt;Handler with a no-argument
 * constructor, whose name is listed in BackendServer.MODULES. register() adds its paths with
 * server.on(path, handler) / server.onPrefix(prefix, handler).
 */
public interface Module {
    void register(BackendServer server);
}
