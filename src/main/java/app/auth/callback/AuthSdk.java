/*
 * Singleton entry point that hands a context and app id to the reporting and theme singletons,
 * then drives phone-number prefetch, theming and login. init must run first, because
 * requestPhoneInfo checks the context and executor it stores and applyThemeConfig uses the
 * AuthnHelper it obtains. requestPhoneInfo uses shared OperatorConfig flags so that only one fetch
 * runs at a time. The dispatch methods, reportFailure and finishReport post results through
 * TaskRunner to the matching listener field. The callback, result, login and dialog listeners are
 * set to null after one delivery, so each request is answered once.
 */
package app.auth.callback;

import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.widget.Button;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import app.common.util.AuthSdkUtils;
import app.util.text.builder.TextHelper;
import app.auth.sdk.OperatorConfig;
import app.auth.sdk.util.ActivityTracker;
import app.auth.sdk.util.ErrorCodes;
import app.auth.sdk.util.PhoneInfoTask;
import app.auth.sdk.util.TaskRunner;
import app.auth.sdk.listener.CallbackListener;
import app.auth.sdk.listener.DialogListener;
import app.auth.sdk.listener.LoginListener;
import app.auth.sdk.listener.PreloadListener;
import app.auth.sdk.listener.ResultListener;
import app.login.report.AuthReporter;
import app.login.report.DeviceInfoStore;
import app.login.report.LoginReporter;
import app.login.report.LoginThemeConfig;
import app.login.report.MonitorHandler;
import app.login.report.LoginReportSender;
import app.login.report.PhoneStateMonitor;
import app.login.report.ProviderHolder;
import app.login.report.SdkConfig2;
import app.login.report.ThemeManager;

// 认证SDK核心类，实现单例模式
public class AuthSdk {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed object.
     */
    public static volatile AuthSdk instance;

    public Context context;
    /**
     * Only applyThemeConfig reads these three configs; any of them may be null.
     */
    public LoginThemeConfig defaultUiConfig = null;
    public LoginThemeConfig portraitUiConfig = null;
    public LoginThemeConfig landUiConfig = null;
    public DialogListener dialogListener;
    public PreloadListener preloadListener;
    public ResultListener resultListener;
    public CallbackListener callbackListener;
    public LoginListener loginListener;
    public boolean loading;
    /**
     * Not assigned in this class, but ButtonEnableTask makes it clickable, so it must be set
     * before dispatchButtonResult runs.
     */
    public Button button;

    public AuthnHelper authHelper;
    public ExecutorService executor;
    public String carrierCode = "0";

    public final void init(Context context, String appId) {
        this.context = context;
        // requestPhoneInfo reports error 1014 instead of fetching while this executor or the
        // context is null.
        this.executor = TaskRunner.executor;
        // Each reporter singleton gets a small callback object that holds this instance.
        AuthReporter.getInstance().listener = new EventCallback(this);
        LoginReporter.getInstance().listener = new LoginCallback(this);
        ThemeManager.getInstance().listener = new ThemeCallback(this);
        SdkConfig2.getInstance().listener = new SdkConfigCallback(this);

        // One AuthnHelper is shared by LoginReporter, ThemeManager and SdkConfig2 and later
        // receives the theme in applyThemeConfig.
        authHelper = AuthnHelper.getInstance(context);
        AuthReporter eventReporter = AuthReporter.getInstance();
        eventReporter.appId = appId;
        eventReporter.context = context;

        LoginReporter loginReporter = LoginReporter.getInstance();
        AuthnHelper authnHelper = authHelper;
        loginReporter.context = context;
        loginReporter.authnHelper = authnHelper;
        loginReporter.mode = 0;

        ThemeManager themeManager = ThemeManager.getInstance();
        AuthnHelper themeAuthnHelper = authHelper;
        themeManager.context = context;
        themeManager.authnHelper = themeAuthnHelper;
        themeManager.appId = appId;

        SdkConfig2 sdkConfig = SdkConfig2.getInstance();
        AuthnHelper sdkAuthnHelper = authHelper;
        sdkConfig.context = context;
        sdkConfig.authnHelper = sdkAuthnHelper;
        sdkConfig.appId = appId;

        DeviceInfoStore deviceInfoStore = DeviceInfoStore.getInstance();
        deviceInfoStore.context = context;
        deviceInfoStore.appId = appId;

        LoginReportSender pageLoader = LoginReportSender.getInstance();
        pageLoader.context = context;
        pageLoader.appId = appId;

        try {
            if (OperatorConfig.reportEnabled) {
                long reportFlag = AuthSdkUtils.getLong(context, "reportFlag", 600L);
                String backFlag = AuthSdkUtils.getString(context, "backrp", "1");
                // The stored reportFlag defaults to 600 and "backrp" defaults to "1", so with
                // nothing stored the tracker is set up; a flag of 0 or -1 or any other backrp
                // value skips it. Any exception in this block is printed and init continues.
                if (reportFlag != -1L && reportFlag != 0L && "1".equals(backFlag)) {
                    // The cast requires the context given to init to be the Application; any other
                    // context throws ClassCastException here, which the catch below swallows.
                    Application application = (Application) context;
                    // The tracker is created and registered for lifecycle callbacks only once per
                    // process, and later init calls reuse it.
                    if (ActivityTracker.instance == null) {
                        ActivityTracker tracker = new ActivityTracker(null);
                        ActivityTracker.instance = tracker;
                        if (application != null) {
                            application.registerActivityLifecycleCallbacks(tracker);
                        }
                    }
                    ActivityTracker.LogBtnClickListener listener = pageLoader.listener;
                    ActivityTracker tracker = ActivityTracker.instance;
                    if (tracker == null) {
                        throw new RuntimeException(" has not been initialized.");
                    }
                    // Removing the listener before adding it back, each under the list's lock,
                    // keeps repeated init calls from stacking duplicate registrations.
                    synchronized (tracker.listeners) {
                        ActivityTracker.instance.listeners.remove(listener);
                    }

                    ActivityTracker.LogBtnClickListener listener2 = pageLoader.listener;
                    ActivityTracker tracker2 = ActivityTracker.instance;
                    if (tracker2 == null) {
                        throw new RuntimeException(" has not been initialized.");
                    }
                    synchronized (tracker2.listeners) {
                        ActivityTracker.instance.listeners.add(listener2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Telephony monitoring is set up on a TaskRunner thread, not on the caller's thread.
        TaskRunner.execute(new Runnable() {
            public void run() {
                PhoneStateMonitor monitor = PhoneStateMonitor.getInstance();
                Context appContext = context;
                Objects.requireNonNull(monitor);
                if (appContext != null) {
                    try {
                        monitor.context = appContext;
                        // The TelephonyManager is looked up only on the first run, and a failed
                        // lookup leaves it null.
                        if (monitor.telephonyManager == null) {
                            monitor.telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                        }
                        // An existing HandlerThread is reused and started if it is not alive;
                        // otherwise a new one is created and started.
                        HandlerThread thread = monitor.thread;
                        if (thread != null) {
                            if (!thread.isAlive()) {
                                thread = monitor.thread;
                                thread.start();
                            }
                        } else {
                            HandlerThread handlerThread = new HandlerThread("handlerThread");
                            monitor.thread = handlerThread;
                            handlerThread.start();
                        }
                        // A new handler is bound to that thread's looper on every call, so
                        // phone-state messages are handled off the main thread.
                        monitor.handler = new MonitorHandler(monitor, monitor.thread.getLooper());
                        // 256 is the PhoneStateListener.LISTEN_SIGNAL_STRENGTHS mask, so the
                        // monitor is told about signal-strength changes.
                        monitor.telephonyManager.listen(monitor.phoneListener, 256);
                    } catch (Exception e2) {
                        String errStr = e2.toString();
                        int UNKNOWN_CODE = ErrorCodes.UNKNOWN_CODE;
                    }
                }
            }
        });
    }

    // 异步获取手机号信息
    public void requestPhoneInfo(int errorType, String errorMsg, final long reportTime, long reportRealTime) {
        // Runs on the executor. It arms a timeout task, then starts, retries or refuses the fetch
        // depending on the shared login state.
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                try {
                    // 获取配置参数
                    int timeOut = AuthSdkUtils.getInt(AuthSdk.this.context, "getPhoneInfoTimeOut", 4);
                    String operatorName = TaskRunner.getOperatorName(AuthSdk.this.context);
                    long timeOutCopy = timeOut * 1000;
                    int typeCopy = errorType;
                    long startTime = SystemClock.uptimeMillis();
                    long uuidCopy = reportTime;
                    long uuidRealCopy = reportRealTime;
                    // The Timer is shared and created lazily. The PhoneInfoTask is scheduled
                    // before any branch runs, so with the default it fires 4000 ms after this
                    // point.
                    if (AuthSdkUtils.timer == null) {
                        AuthSdkUtils.timer = new Timer();
                    }
                    AuthSdkUtils.timer.schedule(new PhoneInfoTask(operatorName, typeCopy, startTime, uuidCopy, uuidRealCopy), timeOutCopy);

                    // State 0 starts a new attempt, state 2 retries through LoginReporter, and any
                    // other value schedules only the timeout. ReportTask resets the state to 0.
                    int loginState = OperatorConfig.loginState.get();
                    if (loginState != 0) {
                        if (loginState == 2) {
                            LoginReporter.getInstance().retryPhoneInfo(errorType, errorMsg, reportTime, reportRealTime);
                        }
                    } else {
                        // 用户账户被禁用
                        if (1 == AuthSdkUtils.getInt(AuthSdk.this.context, "accOff", 0)) {
                            LoginReporter loginReporter = LoginReporter.getInstance();
                            String operatorName2 = TaskRunner.getOperatorName(AuthSdk.this.context);
                            String resultMsg = AuthSdkUtils.errorMessage(1032, "\u7528\u6237\u88ab\u7981\u7528", "\u7528\u6237\u88ab\u7981\u7528");
                            loginReporter.reportError(1032, operatorName2, resultMsg,
                                    errorType, "1032", "check_error", 0L, reportTime, reportRealTime, true);
                        } else {
                            AuthReporter.getInstance().reportStart(errorType, reportTime, reportRealTime);
                        }
                    }
                } catch (Exception e) {
                    // Any exception resets shared state and is reported as 1014, tagged with the
                    // exception's simple class name.
                    AuthSdkUtils.resetState();
                    e.printStackTrace();
                    String errStr = e.toString();
                    int UNKNOWN_CODE = ErrorCodes.UNKNOWN_CODE;
                    LoginReporter loginReporter2 = LoginReporter.getInstance();
                    String operatorName3 = TaskRunner.getOperatorName(AuthSdk.this.context);
                    StringBuilder sb = TextHelper.newBuilder("getPhoneInfoMethod--Exception_e=");
                    Class<?> cls = e.getClass();
                    String errorMsg2 = TextHelper.formatException(e, sb, 1014, cls.getSimpleName());
                    loginReporter2.reportError(1014, operatorName3, errorMsg2,
                            errorType, "1014", e.getClass().getSimpleName(), 0L, reportTime, reportRealTime, false);
                }
            }
        };

        // Both the context and the executor come from init, so calling this before init goes to
        // the failure branch.
        if (this.context != null && this.executor != null) {
            int UNKNOWN_CODE = ErrorCodes.UNKNOWN_CODE;
            // getAndSet(true) makes the requesting flag a single-flight lock: only the caller that
            // flips it runs the task. While it is set, a call with errorType 3 only marks
            // retryPending, and calls of other types are dropped. finishReport clears both flags.
            if (!OperatorConfig.requesting.getAndSet(true)) {
                this.executor.execute(callback);
            } else if (errorType == 3) {
                OperatorConfig.retryPending.set(true);
            }
        } else {
            // Passes 1014 as the code and the formatted error text in the vendorType slot, which
            // is the string the login listener receives. reportFailure does nothing unless a
            // loginListener is set.
            reportFailure(1014, "Unknown_Operator", errorType, "1", "0",
                    AuthSdkUtils.errorMessage(1014, "\u672a\u521d\u59cb\u5316", "\u672a\u521d\u59cb\u5316"),
                    TextHelper.formatTime(reportRealTime, ""), 0L, 0L, "1014",
                    "getPhoneInfoMethod()\u672a\u521d\u59cb\u5316", true, true);
        }
    }

    // 应用主题配置
    public void applyThemeConfig() {
        // The debug string is built and then discarded.
        StringBuilder sb = TextHelper.newBuilder("setAuthThemeConfig--shanYanUIConfig==");
        sb.append(defaultUiConfig);
        sb.append("_shanPortraitYanUIConfig==");
        sb.append(portraitUiConfig);
        sb.append("_shanLandYanUIConfig=");
        sb.append(landUiConfig);
        sb.toString();
        int UNKNOWN_CODE = ErrorCodes.UNKNOWN_CODE;
        LoginThemeConfig landConfig = landUiConfig;
        // Order of precedence: both orientation configs, then landscape alone, then portrait
        // alone, then the default config, then a freshly built config stored as ProviderHolder's
        // fallback. For example, with portrait set and landscape null, setProviders(portrait,
        // null, null) runs and defaultUiConfig is ignored even if it is set.
        if (landConfig != null && portraitUiConfig != null) {
            ProviderHolder.getInstance().setProviders(portraitUiConfig, landUiConfig, null);
        } else if (landConfig != null && portraitUiConfig == null) {
            ProviderHolder.getInstance().setProviders(null, landUiConfig, null);
        } else if (landConfig == null && portraitUiConfig != null) {
            ProviderHolder.getInstance().setProviders(portraitUiConfig, null, null);
        } else if (defaultUiConfig != null) {
            ProviderHolder.getInstance().setProviders(null, null, defaultUiConfig);
        } else {
            LoginThemeConfig fallback = new LoginThemeConfig.Builder().build();
            ProviderHolder.getInstance().fallback = fallback;
        }
        // The AuthnHelper receives the auth builder of a newly built LoginThemeConfig, while the
        // choice made above lives in ProviderHolder. authHelper must already come from init.
        LoginThemeConfig config = new LoginThemeConfig.Builder().build();
        authHelper.setAuthThemeConfig(config.authBuilder.build());
    }

    public static void dispatchAuthResult(final AuthSdk dispatcher, final int eventCode, final String callbackMsg) {
        // The listener is checked here and again in AuthResultTask, because it may be cleared
        // before the posted task runs.
        if (dispatcher.callbackListener != null) {
            TaskRunner.execute(new AuthResultTask(dispatcher, eventCode, callbackMsg));
        }
    }

    public static void dispatchPreloadResult(AuthSdk dispatcher, int eventCode, final String callbackMsg) {
        // The pending flag is cleared even when no result listener is registered.
        OperatorConfig.pending.set(false);
        if (dispatcher.resultListener != null) {
            TaskRunner.execute(new SyncResultTask(dispatcher, eventCode, callbackMsg));
        }
    }

    public static void dispatchButtonResult(AuthSdk dispatcher, int eventCode, String callbackMsg) {
        // ButtonEnableTask also makes the button clickable and leaves preloadListener set, so
        // repeated results each reach it.
        if (dispatcher.preloadListener != null) {
            TaskRunner.execute(new ButtonEnableTask(dispatcher, eventCode, callbackMsg));
        }
    }

    public static AuthSdk getInstance() {
        if (instance == null) {
            synchronized (AuthSdk.class) {
                if (instance == null) {
                    instance = new AuthSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the carrier's login page (in the app's theme) for the pre-fetched number; the listener
     * hears 1000 with {"token": ...} or a failure.
     */
    public void openLoginAuth(LoginListener listener) {
        // The listener is stored before theming and login start, so reportFailure can reach it if
        // either fails.
        loginListener = listener;
        applyThemeConfig();
        ThemeManager.getInstance().login(TaskRunner.getOperatorName(context), SystemClock.uptimeMillis());
    }

    public final void reportFailure(final int code, final String message, int reportType,
                                    String uuid, String controlType, String vendorType, final String endTime,
                                    long reportStartTime, long reportEndTime, final String failMsg,
                                    final String interfaceCode,
                                    final boolean activePopup, final boolean failPopup) {
        // With no loginListener, nothing happens, not even the state reset. Otherwise state is
        // reset at once, and the posted task passes code and vendorType (not message) to the
        // listener, clears it, and only then sends the report.
        if (this.loginListener != null) {
            AuthSdkUtils.resetState();

            TaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    LoginListener listener = AuthSdk.this.loginListener;
                    if (listener != null) {
                        listener.onResult(code, vendorType);
                        AuthSdk.this.loginListener = null;

                        LoginReportSender.getInstance().reportResult(code, (String) message, reportType, uuid,
                                controlType, vendorType, endTime, reportStartTime, reportEndTime,
                                failMsg, interfaceCode, activePopup, failPopup);
                    }
                }
            });

        }
    }

    public void finishReport(final int code, final String message, int reportType,
                             String uuid, String controlType, String vendorType, final String endTime,
                             long reportStartTime, long reportEndTime, final String failMsg,
                             final String interfaceCode,
                             final boolean activePopup, final boolean failPopup) {
        // These steps always run, so the requesting lock opens for the next requestPhoneInfo even
        // when no dialog listener is set.
        AuthSdkUtils.resetState();
        OperatorConfig.retryPending.set(false);
        OperatorConfig.requesting.set(false);
        if (dialogListener != null) {
            TaskRunner.execute(new Runnable() {
                public void run() {
                    DialogListener dialogListener = AuthSdk.this.dialogListener;
                    if (dialogListener != null) {
                        dialogListener.onResult(code, vendorType);
                        AuthSdk.this.dialogListener = null;
                    }
                }
            });
            // Unlike reportFailure, the report is sent on the calling thread right after the
            // delivery is posted, so it may run before the listener is called.
            LoginReportSender.getInstance().reportResult(code, message, reportType, uuid, controlType,
                    vendorType, endTime, reportStartTime, reportEndTime, failMsg,
                    interfaceCode, activePopup, failPopup);
        }
    }
}
