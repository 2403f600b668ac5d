// Stand-in for the voice-reading ad service and its log (voice.api.url, voice.log.url; app.service.AdService
// and ReportService): SDK login, one ad (a slogan, goods, a page to browse, a red packet, a voice or video
// introduction, or an interaction), the answer and browse checks, the red packet's opening, the interaction's
// report, the result page's button, the recording upload and the reports.
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves one ad, a slogan to read (or its goods, a page to browse, a red packet to open, a voice or video
 * introduction before the slogan, or an interaction on a page). Each ad detail gets its own logId; a reading
 * of it is right when its letters and digits equal the slogan's, and one logId can be read right or browsed
 * once (then 8004, or no browse reward).
 */
public final class VoiceEndpoints implements Endpoints {

    public static final String SLOGAN = "好想来，来好想来";
    /** What a request of the interaction ad's page holds when its link is followed. */
    static final String INTERACT_KEYWORD = "coupon=1";
    /** The tag of the one ad served: asking for a next ad of it answers true. */
    public static final String TAG_ID = "tag-1";
    private static final List<String> events = new ArrayList<>();
    private static final List<String> uploads = new ArrayList<>();
    private static final Set<String> logIds = new HashSet<>();
    private static final Set<String> readLogIds = new HashSet<>();
    private static final Map<String, String> tokens = new HashMap<>();

    /** The event ids the log service received, oldest first. */
    public static synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** The uploaded recordings, as text: the ad's logId, then the recording. */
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
        routes.put("voice/loadAdDetail", call -> TAG_ID.equals(call.param("tagId")));
        routes.put("voice/reportInstalled", call -> {
            report("installed:" + call.param("adId"));
            return null;
        });
        routes.put("voice/pageConfig", call -> {
            JsonObject spotVoice = new JsonObject();
            spotVoice.addProperty("microphoneHoldTime", 2);
            spotVoice.addProperty("showNewUserGuide", false);
            JsonObject out = new JsonObject();
            out.add("spotVoice", spotVoice);
            return out;
        });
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
                uploads.add(call.form.get("logId") + " " + call.form.get("file"));
            }
            return null;
        });
        routes.put("voice/reportError", call -> {
            report("error:" + call.param("error"));
            return null;
        });
        routes.put("voice/browse", call -> new Call.Raw("text/html; charset=utf-8", ("<html><body><h1>好想来零食</h1>"
                + "<a href=\"browse?" + INTERACT_KEYWORD + "\">领取零食券</a>"
                + "<p style=\"height:3000px\">" + SLOGAN + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        routes.put("voice/reportInteract", call -> {
            report("interact:" + served(call));
            return null;
        });
        // A served ad's browse is rewarded once.
        routes.put("voice/checkBrowse", call -> {
            String logId = call.param("logId");
            JsonObject out = new JsonObject();
            synchronized (VoiceEndpoints.class) {
                out.addProperty("result", logIds.contains(logId) && readLogIds.add(logId));
            }
            return out;
        });
        routes.put("voice/openPackage", call -> {
            report("openPackage:" + served(call));
            return null;
        });
        // The result page of a served ad: the advertised app's download button.
        routes.put("voice/overPage", call -> {
            served(call);
            JsonObject out = new JsonObject();
            out.addProperty("buttonMsg", DownloadEndpoints.DOWNLOAD_TEXT);
            return out;
        });
        routes.put("voice/report", call -> {
            report(call.param("eventId"));
            return null;
        });
    }

    /** The call's logId, which must be of an ad served here. */
    private static synchronized String served(Call call) throws ApiError {
        String logId = call.param("logId");
        if (!logIds.contains(logId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "unknown logId");
        }
        return logId;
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
        ad.addProperty("tagId", TAG_ID);
        ad.addProperty("adId", "ad-1");
        ad.addProperty("titleId", "title-1");
        ad.addProperty("sloganId", "slogan-1");
        ad.addProperty("pageId", "page-1");
        ad.addProperty("voiceId", "voice-1");
        // The type the SDK's debug ad-type choice asks for, else the seed's. Type 2 is a goods ad: read, then its
        // landing page; type 3 a browse ad: its web page, browsed for 15 s; type 4 a red packet opened by voice;
        // type 5 a voice introduction of the advertised app (text only: no audio, so it shows for 5 s), then its slogan;
        // type 6 a video introduction (this server's 3 s video, skippable after 1 s), then its slogan; type 7 an
        // interaction: its web page, where following the page's link is the one step, and a strategy video.
        String type = call.form.getOrDefault("advertType", String.valueOf(call.store.voiceAdvertType));
        boolean goods = "2".equals(type);
        ad.addProperty("advertType", goods ? 2 : 1);
        if ("3".equals(type)) {
            ad.add("advertBrowse", browse(call.store.baseUrl));
            ad.add("rewardMap", new JsonObject()); // the reward's name comes from the host
        }
        if ("4".equals(type)) {
            JsonObject open = new JsonObject();
            open.addProperty("voiceUrl", "");
            ad.add("advertOpen", open);
        }
        if ("5".equals(type)) {
            JsonObject info = new JsonObject();
            info.addProperty("timeLine", "0");
            info.addProperty("text", "好想来零食，天天有新品");
            com.google.gson.JsonArray infoList = new com.google.gson.JsonArray();
            infoList.add(info);
            JsonObject introduce = new JsonObject();
            introduce.addProperty("duration", 5);
            introduce.add("infoList", infoList);
            introduce.addProperty("audio", "");
            ad.add("advertVoiceIntroduce", introduce);
        }
        if ("6".equals(type)) {
            JsonObject introduce = new JsonObject();
            introduce.addProperty("videoUrl", call.store.baseUrl + "video/introduce.mp4");
            introduce.addProperty("showType", 1);
            ad.add("advertVideoIntroduce", introduce);
            ad.addProperty("playFirstShowClose", 2);
            ad.addProperty("playFirstShowCloseTime", 1);
        }
        if ("7".equals(type)) {
            JsonObject step = new JsonObject();
            com.google.gson.JsonArray keywords = new com.google.gson.JsonArray();
            keywords.add(INTERACT_KEYWORD);
            step.add("keywords", keywords);
            com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
            steps.add(step);
            JsonObject interact = new JsonObject();
            interact.addProperty("videoUrl", call.store.baseUrl + "video/strategy.mp4");
            interact.add("interacts", steps);
            ad.add("advertInteract", interact);
        }
        ad.addProperty("adName", "好想来零食");
        ad.addProperty("iconUrl", "");
        ad.addProperty("adContent", SLOGAN);
        ad.addProperty("sloganAudio", "");
        ad.addProperty("audio", "");
        ad.addProperty("icpmOne", 12.5f);
        ad.addProperty("readFirst", 0);
        ad.addProperty("readFirstSloganForce", false);
        ad.add("advertGoods", goods ? goods(call.store.baseUrl) : new JsonObject());
        DownloadEndpoints.advertise(ad, call.store.baseUrl);
        if ("7".equals(type)) {
            ad.addProperty("adUrl", call.store.baseUrl + "voice/browse");
        }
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

    /** What the browse ad shows: this server's page for 15 s, closable from its last 5 s; a scroll pause of 5 s
     *  guides. */
    private static JsonObject browse(String baseUrl) {
        JsonObject browse = new JsonObject();
        browse.addProperty("browseUrl", baseUrl + "voice/browse");
        browse.addProperty("times", 15);
        browse.addProperty("showSlideGuide", 0);
        browse.addProperty("scrollTip", "上滑浏览${duration}秒，可得<b>${rewardName}</b>");
        browse.addProperty("noScrollTip", "浏览${duration}秒，可得<b>${rewardName}</b>");
        browse.addProperty("closeType", 1);
        browse.addProperty("closeShowTime", 5);
        browse.addProperty("maxSilenceTime", 5);
        return browse;
    }

    /** The goods of the goods ad: two rewards, a video to cache, a buy link, closable 3 s into its landing page. */
    private static JsonObject goods(String baseUrl) {
        JsonObject goods = new JsonObject();
        goods.addProperty("goodsName", "好想来零食大礼包");
        goods.addProperty("goodPic", "");
        goods.addProperty("tip", "读出广告语，领取零食券");
        goods.addProperty("rewardTip", "券已放入你的账户");
        goods.addProperty("videoPath", baseUrl + "video/goods.mp4");
        goods.addProperty("layerCloseTime", 1);
        goods.addProperty("buyButton", "去购买");
        goods.addProperty("pageCloseShowTime", 3);
        goods.addProperty("buyUrl", "https://shop.example/goods/1");
        goods.addProperty("unInstallTips", "没有可以打开购买页的应用");
        com.google.gson.JsonArray rewards = new com.google.gson.JsonArray();
        for (String[] r : new String[][]{{"5", "零食券", "满20可用", "7天内有效"}, {"10", "运费券", "全场通用", "3天内有效"}}) {
            JsonObject reward = new JsonObject();
            reward.addProperty("money", r[0]);
            reward.addProperty("rewardTypeName", r[1]);
            reward.addProperty("rewardTypeRemarks", r[2]);
            reward.addProperty("tip", r[3]);
            rewards.add(reward);
        }
        goods.add("rewardList", rewards);
        return goods;
    }

    /** True when the reading matches the slogan; a logId already read right gives 8004. */
    private static boolean check(Call call) throws ApiError {
        String logId = served(call);
        synchronized (VoiceEndpoints.class) {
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
