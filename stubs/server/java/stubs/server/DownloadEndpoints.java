// Stand-in for the voice-reading ad service's app-download part (app.service.AdService): the APK of the
// advertised app, and the click, download-start, install and installed reports.
package stubs.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The voice ad advertises one app, {@link #PACKAGE}; its APK is served under "voice/apk/". Each report
 * is kept as "path logId packageName" (a field not sent shows as null).
 */
public final class DownloadEndpoints implements Endpoints {

    public static final String PACKAGE = "com.example.snackshop";
    /** The text of the advertised app's download button. */
    static final String DOWNLOAD_TEXT = "立即下载";
    private static final List<String> reports = new ArrayList<>();

    /** The reports received, oldest first. */
    public static synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    /** Adds the advertised app to an ad detail: its package, APK address, the retain dialog's texts and the
     *  permissions it asks for. */
    static void advertise(JsonObject ad, String baseUrl) {
        ad.addProperty("packageName", PACKAGE);
        ad.addProperty("downloadUrl", baseUrl + "voice/apk/" + PACKAGE + ".apk");
        ad.addProperty("isUrlScheme", false);
        ad.addProperty("adUrl", "");
        JsonObject back = new JsonObject();
        back.addProperty("downloadText", DOWNLOAD_TEXT);
        back.addProperty("exitText", "残忍离开");
        ad.add("landingBackShow", back);
        com.google.gson.JsonArray permissions = new com.google.gson.JsonArray();
        for (String[] p : new String[][]{{"存储", "保存商品图片"}, {"定位", "推荐附近门店"}}) {
            JsonObject permission = new JsonObject();
            permission.addProperty("name", p[0]);
            permission.addProperty("desc", p[1]);
            permissions.add(permission);
        }
        ad.add("appPermissions", permissions);
    }

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("voice/apk/", this::apk);
        for (String path : new String[]{"voice/appInfo", "voice/adClose", "voice/startMonitor"}) {
            routes.put(path, call -> report(call, false));
        }
        for (String path : new String[]{"voice/installResult", "voice/landingInstall"}) {
            routes.put(path, call -> report(call, true));
        }
    }

    private Object report(Call call, boolean needsPackage) throws ApiError {
        String pkg = needsPackage ? call.param("packageName") : call.form.get("packageName");
        String id = call.form.containsKey("adId") ? call.param("adId") : call.param("logId");
        synchronized (DownloadEndpoints.class) {
            reports.add(call.path + " " + id + " " + pkg);
        }
        return null;
    }

    /** A small zip (an APK's format) holding a placeholder manifest naming the package. */
    private Object apk(Call call) throws ApiError {
        if (!call.path.equals("voice/apk/" + PACKAGE + ".apk")) {
            throw new ApiError(404, "no such file");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("stand-in app " + PACKAGE).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Call.Raw("application/vnd.android.package-archive", bytes.toByteArray());
    }
}
