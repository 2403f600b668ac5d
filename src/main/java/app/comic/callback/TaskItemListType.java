/*
 * Gson type token that captures List<? extends Task.Item>, so the generic type survives erasure
 * when parsing.
 */
package app.comic.callback;

import com.google.gson.reflect.TypeToken;
import com.calsavan.comic.mvvm.model.bean.Task;

import java.util.List;

public final class TaskItemListType extends TypeToken<List<? extends Task.Item>> {

    public TaskItemListType() {
    }
}
