package app.download.install;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meltara.speech.voicereadsdk.bean.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an advertised app's APK into the app's files over HTTP. Each save path has a status with
 * the codes AppDownloadHandler checks: 1 pending, 6 started, 2 connected, 3 in progress, -1 error,
 * -3 completed; 0 when nothing is known. The listener is called on the main thread.
 */
public class ApkDownloader {
    private static final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Context context;
    public ProgressListener progressListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApkDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public String resolveSavePath(String name) {
        return new File(new File(context.getFilesDir(), "apk"), name + ".apk").getAbsolutePath();
    }

    public int getStatus(String path) {
        Integer status = statuses.get(path);
        if (status != null) {
            return status;
        }
        return new File(path).isFile() ? -3 : 0;
    }

    public boolean hasTempFile(String path) {
        return new File(path + ".temp").exists();
    }

    public void download(DownloadInfo info) {
        String path = info.savePath;
        statuses.put(path, 1);
        EXECUTOR.execute(() -> {
            File temp = new File(path + ".temp");
            try {
                statuses.put(path, 6);
                post(() -> progressListener.onStarted(info));
                temp.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    throw new java.io.IOException("HTTP " + code);
                }
                statuses.put(path, 2);
                long total = connection.getContentLengthLong();
                long soFar = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        soFar += n;
                        statuses.put(path, 3);
                        long done = soFar;
                        post(() -> progressListener.onProgress(info, done, total));
                    }
                }
                if (!temp.renameTo(new File(path))) {
                    throw new java.io.IOException("cannot move " + temp);
                }
                statuses.put(path, -3);
                post(() -> progressListener.onCompleted(info));
            } catch (Exception e) {
                temp.delete();
                statuses.put(path, -1);
            }
        });
    }

    private void post(Runnable call) {
        mainHandler.post(() -> {
            if (progressListener != null) {
                call.run();
            }
        });
    }

    public interface ProgressListener {
        void onStarted(DownloadInfo info);

        void onProgress(DownloadInfo info, long soFarBytes, long totalBytes);

        void onCompleted(DownloadInfo info);
    }
}
