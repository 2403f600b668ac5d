// Stand-in for the app's backend: files it serves by GET: the update APK named by the version record,
// the page/cover images named in the seed ("img/...") and the voice ads' videos ("video/..."), all made in memory.
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class FileEndpoints implements Endpoints {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("download/", this::apk);
        routes.put("img/", this::image);
        routes.put("video/", call -> new Call.Raw("video/mp4", SolidVideo.mp4(0x6e, 0xa0, 0x40)));
    }

    /** The APK of the version record: a small zip (an APK's format) holding a placeholder manifest. */
    private Object apk(Call call) throws ApiError {
        if (!call.store.version.get("url").getAsString().endsWith("/" + call.path)) {
            throw new ApiError(404, "no such file");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("stand-in update " + call.store.version.get("version").getAsString()).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Call.Raw("application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** A plain one-colour PNG, the colour taken from the path so that pages differ. */
    private Object image(Call call) {
        BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (call.path.hashCode() & 0xbfbfbf);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Call.Raw("image/png", bytes.toByteArray());
    }
}
