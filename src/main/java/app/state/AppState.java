/*
 * Static holder for process-wide state: device identifiers, config, payment and reading progress,
 * a chapter cache, reward-ad objects, counters and fixed URL strings. Every field is static and
 * access is unsynchronized, so the shared instance only serves the three setters. Some strings
 * start as "" while others start null, and readers must handle each case.
 */
package app.state;

import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.calsavan.comic.mvvm.model.bean.AD;
import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.model.bean.ChapterDetails;
import com.calsavan.comic.mvvm.model.bean.ChapterList;
import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.observable.ObservableValue;

public final class AppState {

    // 状态持有者
    public static final AppState instance = new AppState();

    /**
     * Created at class load, so this observable is never null, unlike the plain userInfo field
     * further down, which starts null.
     */
    public static ObservableValue<Bean<UserInfo>> userInfoState = new ObservableValue<Bean<UserInfo>>();

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * IMEI
     */
    public static String imei = "";

    /**
     * OAID
     */
    public static String oaid = "";

    /**
     * Each setter passes the value to Intrinsics.checkNotNullParameter before storing it. Because the targets are static,
     * the instance used to call them makes no difference.
     */
    public final void setOaid(String oaid) {
        Intrinsics.checkNotNullParameter(oaid, "<set-?>");
        AppState.oaid = oaid;
    }

    public final void setImei(String imei) {
        Intrinsics.checkNotNullParameter(imei, "<set-?>");
        AppState.imei = imei;
    }

    /**
     * Writes the static androidId field declared lower in the class, which starts as "".
     */
    public final void setAndroidId(String Id) {
        Intrinsics.checkNotNullParameter(Id, "<set-?>");
        androidId = Id;
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * 配置
     */
    public static Config config = new Config(1, "100000000", "support01");

    /**
     * 支付项目列表
     */
    public static List<PayItem> payItems;

    /**
     * channelId and channelCode start null, unlike the many fields set to "", so readers must
     * null-check them until they are assigned.
     */
    public static String channelId;

    public static String channelCode;

    /////////////////////////////////////////////////////////////////

    public static String lastPayOrderId = "";

    /**
     * Starts as "", like lastPayOrderId, whereas orderNo further down starts null.
     */
    public static String lastRewardOrderId = "";

///////////////////////////////////////////////////////////////////////////////////////////////

    public static String userToken;

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static String lastReadChapterId = "";

    /**
     * Null until assigned. chapterIndex is a separate int starting at 0, and this class does not
     * tie it to the list, so callers must check it against the list size before indexing.
     */
    public static List<ChapterList> chapterList;

    public static int chapterIndex = 0;

    /**
     * Defaults to 0 as an uninitialised int field.
     */
    public static int readingMode;

    /**
     * 章节详情缓存
     */
    public static HashMap<String, Bean<ChapterDetails>> chapterDetailsCache =
            new HashMap<String, Bean<ChapterDetails>>();


    // 用户信息
    public static UserInfo userInfo;

    // 激励视频广告
    public static KsRewardVideoAd ksRewardVideoAd;
    /**
     * Held beside the primary ad in its own field. Both start null.
     */
    public static KsRewardVideoAd ksRewardVideoAdBackup;


    // 激励视频广告
    public static AdGroup<ADSuyiRewardVodAdInfo> rewardVodAdGroup;
    /**
     * The backup group is separate from rewardVodAdGroup, and both start null.
     */
    public static AdGroup<ADSuyiRewardVodAdInfo> backupRewardVodAdGroup;

    /**
     * Plain static boolean, not volatile, so a write on one thread is not guaranteed to be seen on
     * another.
     */
    public static boolean isShowing = false;


    /**
     * Starts false until code sets it.
     */
    public static boolean isFirstLaunch = false;

    /**
     * Set once the remote A/B config has been applied; the launcher waits for it.
     */
    public static boolean isAgreed = false;


    /**
     * Null until assigned.
     */
    public static AD adInfo;

    /**
     * A long that starts at 0 and stays 0 until assigned.
     */
    public static long lastAdTime = 0;

    /** The mobile the last SMS login code went to (its time is lastAdTime). */
    public static String lastMobile = "";

    /**
     * Both counters start at 0 and are plain ints, so ++ from several threads is not atomic.
     */
    public static int retryCount = 0;

    public static int adWatchCount = 0;

    /**
     * 微信APPID
     */
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";

    /**
     * Session Key
     */
    public static String sessionKey = "";
    /**
     * ANDROID ID
     */
    public static String androidId = "";

    public static String ossEndpoint = "http://oss-cn-shanghai.aliyuncs.com";


    /**
     * Starts null, unlike lastPayOrderId, which starts as "".
     */
    public static String orderNo;

    /**
     * Non-final, so the code can be reassigned at run time.
     */
    public static String appCode = "qhmh";


    // app用户条款
    public static String userAgreementUrl = "https://api.app.example/user_agreement.html";
    // app隐私条款
    public static String privacyAgreementUrl = "https://api.app.example/privacy_agreement.html";
    // 充值协议
    public static String rechargeAgreementUrl = "https://api.app.example/recharge_agreement" +
            ".html";
    // 漫画分享页（后接漫画 id）
    public static String shareUrl = "https://api.app.example/share.html?id=";
    // 意见反馈
    public static String feedbackUrl = "https://at.umtrack.com/YOUR_LINK_ID";
    // 在线客服
    public static String customerServiceUrl = "https://ykf-webchat" +
            ".7moor.com/wapchat.html?accessId" +
            "=YOUR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN" +
            "&otherParams={%22peerId%22:%22YOUR_PEER_ID%22}";

    /**
     * All three keys hold the same string, so any store keyed by them reads and writes a single
     * entry.
     */
    public static String installStatusKey = "firstInstall";
    public static String installFlagKey = "firstInstall";
    public static String installTimeKey = "firstInstall";
}
