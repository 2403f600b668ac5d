// Stand-in for the app's backend: pay items, checkout counter, orders and their result, coupons (PayApi, MyApi coupons).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Items come from the seed's "payItems" (type 1 coins, 2 VIP; "coins"/"days" is what a paid order
 * grants). An order stays unpaid (orderStatus 0): nothing here completes a payment; only a test's own
 * {@link #markPaid} does, and that grants the item. Coupons from the seed's "coupon" {amount, seconds}:
 * the retention offer (my/user_coupon) until the user claims it (my/coupon type 0/1), then the
 * user's coupon (my/coupon type 2) counts down from the claim ("couponAt"). While it lasts, a VIP order
 * takes it off its amount, and paying that order uses it up ("couponUsed").
 */
public final class PayEndpoints implements Endpoints {
    /** Every order made: orderNo, userId, itemId, payType, comicId, coupon (taken off), status (0 unpaid, 1 paid). */
    static final List<JsonObject> ORDERS = new ArrayList<>();

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("pay/items", this::items);
        routes.put("pay/check_order", this::checkoutCounter);
        routes.put("pay/create_order", this::createOrder);
        routes.put("pay/result", this::result);
        routes.put("my/coupon", this::coupon);
        routes.put("my/user_coupon", this::exitCoupon);
        routes.put("joint_member", this::jointMember); // the joint-member host (JointMemberApi)
    }

    private Object items(Call call) throws ApiError {
        int type = Integer.parseInt(call.param("type"));
        JsonArray out = new JsonArray();
        for (JsonElement item : call.store.payItems) {
            if (item.getAsJsonObject().get("type").getAsInt() == type) {
                out.add(item);
            }
        }
        return out;
    }

    /** The pay channels, as the JSON text the app reads (type 2 WeChat pay, 1 Alipay). */
    private Object checkoutCounter(Call call) throws ApiError {
        call.user();
        return "[{\"type\":\"2\"},{\"type\":\"1\"}]";
    }

    /** A new unpaid order of the user's; answers the pay parameters handed to the pay SDK. */
    private Object createOrder(Call call) throws ApiError {
        JsonObject user = call.user();
        JsonObject item = null;
        for (JsonElement e : call.store.payItems) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("commodityId"))) {
                item = e.getAsJsonObject();
            }
        }
        if (item == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "no such item");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "P" + (100000 + ORDERS.size()));
        order.addProperty("userId", user.get("id").getAsString());
        order.addProperty("itemId", item.get("id").getAsString());
        order.addProperty("payType", call.param("payType"));
        order.addProperty("comicId", call.form.get("comicId"));
        int coupon = item.get("type").getAsInt() == 2 && couponLeft(call.store, user) > 0 ? call.store.coupon.get("amount").getAsInt() : 0;
        order.addProperty("coupon", coupon);
        order.addProperty("status", 0);
        ORDERS.add(order);
        StubServer.log("order " + order);
        return "orderNo=" + order.get("orderNo").getAsString() + "&amount=" + (item.get("price").getAsInt() - coupon);
    }

    /** The state of the user's last order (0 while unpaid or when there is none). */
    private Object result(Call call) throws ApiError {
        String userId = call.user().get("id").getAsString();
        int status = 0;
        for (JsonObject order : ORDERS) {
            if (order.get("userId").getAsString().equals(userId)) {
                status = order.get("status").getAsInt();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderStatus", status);
        return out;
    }

    /** Type 2: the user's claimed coupon while it lasts; 0/1: claims the retention coupon. */
    private Object coupon(Call call) throws ApiError {
        JsonObject user = call.store.userByToken(call.token());
        if (user != null && !call.param("type").equals("2") && !user.has("couponAt")) {
            user.addProperty("couponAt", System.currentTimeMillis());
        }
        long left = couponLeft(call.store, user);
        return couponInfo(call.store, left > 0 ? 1 : 0, left);
    }

    /** Seconds left on the user's claimed coupon; 0 when none is claimed, or it ran out or was used. */
    private static long couponLeft(Store store, JsonObject user) {
        return user == null || !user.has("couponAt") || user.has("couponUsed") ? 0
                : store.coupon.get("seconds").getAsLong() - (System.currentTimeMillis() - user.get("couponAt").getAsLong()) / 1000;
    }

    /** The retention offer on leaving the VIP page: open until the user claims it. */
    private Object exitCoupon(Call call) throws ApiError {
        JsonObject user = call.store.userByToken(call.token());
        boolean open = user != null && !user.has("couponAt");
        return couponInfo(call.store, open ? 1 : 0, call.store.coupon.get("seconds").getAsLong());
    }

    private static JsonObject couponInfo(Store store, int status, long seconds) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("amount", store.coupon.get("amount").getAsString());
        coupon.addProperty("remainTime", seconds);
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("couponType", 0);
        out.add("coupon", coupon);
        return out;
    }

    /** The user's last order (tests). */
    public static JsonObject lastOrder() {
        return ORDERS.isEmpty() ? null : ORDERS.get(ORDERS.size() - 1);
    }

    /** Marks the order paid and grants its item to its user: VIP days or coins. Only tests call this. */
    public static void markPaid(String orderNo) {
        Store store = StubServer.state();
        synchronized (store) {
            for (JsonObject order : ORDERS) {
                if (order.get("orderNo").getAsString().equals(orderNo) && order.get("status").getAsInt() == 0) {
                    order.addProperty("status", 1);
                    JsonObject user = store.userBy("id", order.get("userId").getAsString());
                    if (order.get("coupon").getAsInt() > 0) {
                        user.addProperty("couponUsed", true);
                    }
                    for (JsonElement e : store.payItems) {
                        JsonObject item = e.getAsJsonObject();
                        if (item.get("id").getAsString().equals(order.get("itemId").getAsString())) {
                            grant(user, item);
                        }
                    }
                }
            }
        }
    }

    private static void grant(JsonObject user, JsonObject item) {
        if (item.has("coins")) {
            user.addProperty("score", user.get("score").getAsInt() + item.get("coins").getAsInt());
        }
        if (item.has("days")) {
            String end = user.get("vipetime").getAsString();
            LocalDate from = end.isEmpty() || LocalDate.parse(end).isBefore(LocalDate.now()) ? LocalDate.now() : LocalDate.parse(end);
            user.addProperty("isvip", 2);
            user.addProperty("vipetime", from.plusDays(item.get("days").getAsInt()).toString());
        }
    }

    /** When the joint-member page was first asked for; its coupon counts down from then. */
    private long jointAskedAt;

    /** The joint-member page: its coupon's remaining seconds, the seed coupon's less those gone since it was first asked for. */
    private Object jointMember(Call call) {
        if (jointAskedAt == 0) {
            jointAskedAt = System.currentTimeMillis();
        }
        JsonObject page = new JsonObject();
        page.addProperty("couponCountdown", Math.max(0,
                call.store.coupon.get("seconds").getAsLong() - (System.currentTimeMillis() - jointAskedAt) / 1000));
        return page;
    }
}
