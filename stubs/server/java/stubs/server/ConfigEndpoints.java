// Stand-in for the app's backend: app configuration endpoints (AboutApi).
package stubs.server;

import java.util.Map;

final class ConfigEndpoints implements Endpoints {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("about/config_v3", call -> call.store.config);
        routes.put("setting", call -> call.store.setting);
    }
}
