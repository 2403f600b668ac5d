/*
 * Captures Comic as a concrete type for Gson to deserialize.
 */
package com.calsavan.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.calsavan.comic.mvvm.model.bean.Comic

class ComicReadComicTypeToken: TypeToken<Comic>() {

}
