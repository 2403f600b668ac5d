package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BlindBoxBean;
import com.melvitix.tools.bean.Bean;

import u1836.u18cb.u1bca;
import u1836.u18cb.u1d55;
import u1836.u18cb.u1ea7;

public interface BlindBoxApi {
    @u1ea7("blind_box/find")
    @u1d55
    u1e78.u1b93.u199b<Bean<BlindBoxBean>> findBlindBox(@u1bca("sex") int sex);

    /**
     * Both methods send sex as an int. Here age is an int too, and the remaining fields are
     * Strings passed through unvalidated.
     */
    @u1ea7("blind_box/create")
    @u1d55
    u1e78.u1b93.u199b<Bean<Object>> createBlindBox(@u1bca("age") int age,
                                                    @u1bca("wxid") String wxid,
                                                    @u1bca("city") String city,
                                                    @u1bca("content") String content,
                                                    @u1bca("sex") int sex);
}
