package app.base.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import app.api.network.AboutApiClient;
import app.api.network.UserApi;
import app.base.AppRetrofit;
import app.state.AppState;
import stubs.server.StubServer;
import app.base.core.net.ApiRequest.ApiConsumer;
import app.base.core.net.ApiRequest.ApiObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;

/** API calls through the stand-in server, subscribed the way the screens do. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @BeforeClass
    public static void pointAtServer() {
        TestHosts.pointAtStandIn();
    }

    /** Subscribes as the screens do and runs the main looper until the observer hears back. */
    private static <T> Object call(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiConsumer<>(new ApiObserver<T>() {
                    @Override
                    public void onSuccess(T t) {
                        result.set(t);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        result.set(throwable);
                    }
                }));
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void configReachesOnSuccess() throws Exception {
        @SuppressWarnings("unchecked")
        Bean<Config> bean = (Bean<Config>) call(new AboutApiClient().getConfig());

        assertEquals(200, bean.getCode());
        assertEquals("100000000", bean.getData().getServiceQQ());
        assertNotNull(bean.getData().getAdDisplay());
    }

    @Test
    public void notLoggedInCodeReachesOnError() throws Exception {
        Observable<Bean<UserInfo>> refresh = AppRetrofit.getInstance().create(UserApi.class).getRefUser();

        Throwable error = (Throwable) call(refresh);

        assertEquals("20021", error.getMessage());
    }

    @Test
    public void signedInUsersTokenIsSentToTheApiAlone() throws Exception {
        UserApi api = AppRetrofit.getInstance().create(UserApi.class);
        @SuppressWarnings("unchecked")
        Bean<UserInfo> login = (Bean<UserInfo>) call(api.login("13800000000", "secret123"));
        AppState.userToken = StubServer.state().tokens.entrySet().stream()
                .filter(e -> e.getValue().equals(login.getData().getId())).findFirst().get().getKey();
        try {
            @SuppressWarnings("unchecked")
            Bean<UserInfo> me = (Bean<UserInfo>) call(api.getRefUser());
            assertEquals(login.getData().getId(), me.getData().getId());

            AtomicReference<String> heard = new AtomicReference<>();
            HttpServer otherHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            otherHost.createContext("/", exchange -> {
                heard.set("token: " + exchange.getRequestHeaders().getFirst("token"));
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            });
            otherHost.start();
            try {
                String url = "http://127.0.0.1:" + otherHost.getAddress().getPort() + "/joint_member";
                AppRetrofit.builder.build().newCall(new Request.Builder().url(url).build()).execute().close();
            } finally {
                otherHost.stop(0);
            }
            assertEquals("token: null", heard.get());
        } finally {
            AppState.userToken = null;
        }
    }
}
