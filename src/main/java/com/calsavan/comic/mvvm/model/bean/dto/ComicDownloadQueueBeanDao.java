package com.calsavan.comic.mvvm.model.bean.dto;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicConverter;

/**
 * DAO for table "COMIC_DOWNLOAD_QUEUE_BEAN".
 */
public class ComicDownloadQueueBeanDao extends AbstractDao<ComicDownloadQueueBean, String> {

    public static final String TABLENAME = "COMIC_DOWNLOAD_QUEUE_BEAN";

    /**
     * Properties of entity ComicDownloadQueueBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property WorkId = new Property(0, String.class, "workId", true, "WORK_ID");
        public final static Property Thumb = new Property(1, String.class, "thumb", false, "THUMB");
        public final static Property ComicTitle = new Property(2, String.class, "comicTitle", false, "COMIC_TITLE");
        public final static Property Priority = new Property(3, int.class, "priority", false, "PRIORITY");
        public final static Property DownloadComics = new Property(4, String.class, "downloadComics", false, "DOWNLOAD_COMICS");
    }

    private final DownloadComicConverter downloadComicsConverter = new DownloadComicConverter();

    public ComicDownloadQueueBeanDao(DaoConfig config) {
        super(config);
    }

    public ComicDownloadQueueBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_DOWNLOAD_QUEUE_BEAN\" (" + //
                "\"WORK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: workId
                "\"THUMB\" TEXT," + // 1: thumb
                "\"COMIC_TITLE\" TEXT," + // 2: comicTitle
                "\"PRIORITY\" INTEGER NOT NULL ," + // 3: priority
                "\"DOWNLOAD_COMICS\" TEXT);"); // 4: downloadComics
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_DOWNLOAD_QUEUE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComicDownloadQueueBean entity) {
        stmt.clearBindings();

        String workId = entity.getWorkId();
        if (workId != null) {
            stmt.bindString(1, workId);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(2, thumb);
        }

        String comicTitle = entity.getComicTitle();
        if (comicTitle != null) {
            stmt.bindString(3, comicTitle);
        }
        stmt.bindLong(4, entity.getPriority());

        List downloadComics = entity.getDownloadComics();
        if (downloadComics != null) {
            stmt.bindString(5, downloadComicsConverter.convertToDatabaseValue(downloadComics));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ComicDownloadQueueBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ComicDownloadQueueBean readEntity(Cursor cursor, int offset) {
        ComicDownloadQueueBean entity = new ComicDownloadQueueBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // workId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // thumb
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comicTitle
            cursor.getInt(offset + 3), // priority
            cursor.isNull(offset + 4) ? null : downloadComicsConverter.convertToEntityProperty(cursor.getString(offset + 4)) // downloadComics
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ComicDownloadQueueBean entity, int offset) {
        entity.setWorkId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setThumb(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComicTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPriority(cursor.getInt(offset + 3));
        entity.setDownloadComics(cursor.isNull(offset + 4) ? null : downloadComicsConverter.convertToEntityProperty(cursor.getString(offset + 4)));
     }

    @Override
    protected final String updateKeyAfterInsert(ComicDownloadQueueBean entity, long rowId) {
        return entity.getWorkId();
    }

    @Override
    public String getKey(ComicDownloadQueueBean entity) {
        if(entity != null) {
            return entity.getWorkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComicDownloadQueueBean entity) {
        return entity.getWorkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
