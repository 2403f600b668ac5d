/*
 * Gson TypeToken that captures List<BannerItem>, so the element type is kept for deserialisation.
 */
package app.banner.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BannerItemListToken extends TypeToken<List<BannerItem>> {
}
