/*
 * Captures List<Task.Item> as a concrete type for Gson to deserialize.
 */
package com.calsavan.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.calsavan.comic.mvvm.model.bean.Task

class ComicDetailsTaskTypeToken: TypeToken<List<Task.Item>>() {

}
