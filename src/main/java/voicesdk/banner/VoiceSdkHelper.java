package voicesdk.banner;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Small helpers of the voice SDK: string joins, a parameter map, and sending a call whose answer
 * nobody reads.
 */
public final class VoiceSdkHelper {

    private VoiceSdkHelper() {}

    public static String join(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String appendSdkVersion(String userAgent, String prefix, String version) {
        return userAgent + prefix + version;
    }

    public static HashMap<String, Object> paramsOf(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static String buildKey(String first, String separator, String second) {
        return first + separator + second;
    }

    /** True for an existing, non-empty file. */
    public static boolean isValidFile(String path) {
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    public static StringBuilder createBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** The value a fraction t of the way from start to end. */
    public static float interpolate(float end, float start, float t, float from) {
        return from + (end - start) * t;
    }

    public static <T> void execute(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
            }
        });
    }
}
