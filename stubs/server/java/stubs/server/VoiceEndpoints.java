// Stand-in for the voice-reading ad service and its log (voice.api.url, voice.log.url; app.service.AdService
// and ReportService): SDK login, one slogan ad, the answer check, the recording upload and the reports.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves one ad, a slogan to read. Each ad detail gets its own logId; a reading of it is right when its
 * letters and digits equal the slogan's, and one logId can be read right once (then 8004).
 */
public final class VoiceEndpoints implements Endpoints {

    public static final String SLOGAN = "好想来，来好想来";
    private static final List<String> events = new ArrayList<>();
    private static final List<String> uploads = new ArrayList<>();
    private static final Set<String> logIds = new HashSet<>();
    private static final Set<String> readLogIds = new HashSet<>();
    private static final Map<String, String> tokens = new HashMap<>();

    /** The event ids the log service received, oldest first. */
    public static synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** The uploaded recordings, as text. */
    public static synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("voice/login", this::login);
        routes.put("voice/checkPackage", call -> {
            JsonObject out = new JsonObject();
            out.add("packageList", new com.google.gson.JsonArray());
            return out;
        });
        routes.put("voice/reportInstalledApps", call -> null);
        routes.put("voice/adDetail", this::adDetail);
        routes.put("voice/pageConfig", call -> new JsonObject());
        routes.put("voice/retryInstall", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("packageName", "");
            return out;
        });
        routes.put("voice/submitAnswer", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("isVoiceCorrect", check(call) ? 1 : 0);
            out.addProperty("audio", "");
            return out;
        });
        routes.put("voice/submitQaAnswer", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("isCorrect", check(call));
            out.addProperty("audio", "");
            return out;
        });
        routes.put("voice/uploadVoice", call -> {
            synchronized (VoiceEndpoints.class) {
                uploads.add(String.join("&", call.form.keySet()));
            }
            return null;
        });
        routes.put("voice/reportError", call -> {
            report("error:" + call.param("error"));
            return null;
        });
        routes.put("voice/report", call -> {
            report(call.param("eventId"));
            return null;
        });
    }

    private static synchronized void report(String eventId) {
        events.add(eventId);
    }

    /** Any app with a resource id logs in; the token is sent back as "Authorization: Bearer". */
    private Object login(Call call) throws ApiError {
        String cuid = call.param("cuid");
        String token = UUID.randomUUID().toString();
        synchronized (VoiceEndpoints.class) {
            boolean isNew = !tokens.containsValue(cuid);
            tokens.put(token, cuid);
            JsonObject out = new JsonObject();
            out.addProperty("token", token);
            out.addProperty("isNewUser", isNew);
            out.addProperty("trackId", "track-" + cuid);
            out.addProperty("resourceName", "comic");
            out.addProperty("resourceLogo", "");
            out.addProperty("checkPackage", 0);
            return out;
        }
    }

    private Object adDetail(Call call) throws ApiError {
        call.param("resourceId");
        String logId = "log-" + UUID.randomUUID();
        synchronized (VoiceEndpoints.class) {
            logIds.add(logId);
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("logId", logId);
        ad.addProperty("tagId", "tag-1");
        ad.addProperty("adId", "ad-1");
        ad.addProperty("titleId", "title-1");
        ad.addProperty("sloganId", "slogan-1");
        ad.addProperty("pageId", "page-1");
        ad.addProperty("voiceId", "voice-1");
        ad.addProperty("advertType", 1);
        ad.addProperty("adName", "好想来零食");
        ad.addProperty("iconUrl", "");
        ad.addProperty("adContent", SLOGAN);
        ad.addProperty("sloganAudio", "");
        ad.addProperty("icpmOne", 12.5f);
        ad.addProperty("readFirst", 0);
        ad.addProperty("readFirstSloganForce", false);
        ad.add("advertGoods", new JsonObject());
        JsonObject text = new JsonObject();
        text.addProperty("waiting", "按住按钮，读出上面的广告语");
        text.addProperty("success", "朗读成功");
        text.addProperty("reading", "正在聆听…");
        text.addProperty("verify", "正在校验…");
        text.addProperty("failed", "读得不对，请再读一遍");
        text.addProperty("noVoice", "没有听到声音，请大声朗读");
        text.addProperty("noShortVoice", "说话时间太短啦");
        text.addProperty("voiceRepeat", "这条广告已经读过了");
        ad.add("text", text);
        return ad;
    }

    /** True when the reading matches the slogan; a logId already read right gives 8004. */
    private static boolean check(Call call) throws ApiError {
        String logId = call.param("logId");
        synchronized (VoiceEndpoints.class) {
            if (!logIds.contains(logId)) {
                throw new ApiError(ApiError.BAD_REQUEST, "unknown logId");
            }
            if (readLogIds.contains(logId)) {
                throw new ApiError(8004, "already read");
            }
            boolean right = letters(call.form.getOrDefault("voiceContent", "")).equals(letters(SLOGAN));
            if (right) {
                readLogIds.add(logId);
            }
            return right;
        }
    }

    private static String letters(String text) {
        StringBuilder out = new StringBuilder();
        text.codePoints().filter(Character::isLetterOrDigit).forEach(out::appendCodePoint);
        return out.toString();
    }
}
