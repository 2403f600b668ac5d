package com.calsavan.comic.mvvm.model.bean.dto.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a queue's chapter list in one text column as JSON.
 */
public class DownloadComicConverter implements PropertyConverter<List<DownloadComicBean>, String> {

    @Override
    public List<DownloadComicBean> convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, new TypeToken<List<DownloadComicBean>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<DownloadComicBean> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
