package app.comic.module.data.db;

import android.content.Context;

import com.calsavan.comic.mvvm.model.bean.dto.DaoMaster;
import com.calsavan.comic.mvvm.model.bean.dto.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * Holds the app's greenDAO session (reading history and download queue), opened by App at start.
 */
public final class DaoManager {

    public static DaoSession daoSession;

    private DaoManager() {}

    public static void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "comic.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static <T> void update(AbstractDao<T, ?> dao, T entity) {
        try {
            dao.update(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
