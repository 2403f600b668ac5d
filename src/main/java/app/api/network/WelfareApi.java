package app.api.network;

import com.melvitix.tools.bean.Bean;

import u1836.u18cb.u1bca;
import u1836.u18cb.u1d55;
import u1836.u18cb.u1ea7;

public interface WelfareApi {
    /**
     * The result is a raw String payload, and page and limit are ints.
     */
    @u1ea7("welfare/video/list")
    @u1d55
    u1e78.u1b93.u199b<Bean<String>> getVideoList(@u1bca("page") int page, @u1bca("limit") int limit);
}
