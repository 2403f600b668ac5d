// Stand-in for the app's backend: the contract of one group of endpoints (one area) of the stand-in server.
package stubs.server;

import java.util.Map;

interface Endpoints {
    /** Puts this group's handlers into the routes, keyed by the Retrofit path without a leading slash
     *  (a key ending in "/" serves every path under it). */
    void register(Map<String, Handler> routes);

    interface Handler {
        /** Returns the "data" of the answer (a JSON tree, bean, list, null) or a {@link Call.Raw} file. */
        Object handle(Call call) throws ApiError;
    }
}
