// Stand-in for the app's backend: the app-update check (AboutApi.getVersion).
package stubs.server;

import java.util.Map;

final class VersionEndpoints implements Endpoints {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("about/version", this::version);
    }

    /** The update record when it is newer than the caller's "versionCode", else no data. */
    private Object version(Call call) {
        String installed = call.form.get("versionCode");
        int code = installed == null || installed.isEmpty() ? 0 : Integer.parseInt(installed);
        return call.store.version.get("versionCode").getAsInt() > code ? call.store.version : null;
    }
}
