package com.calsavan.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.calsavan.comic.mvvm.model.bean.Task

class MainActivity8: TypeToken<List<Task.Item>>() {
}
