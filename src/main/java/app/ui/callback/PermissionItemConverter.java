/*
 * List adapter that binds each item to a row of the layout given to the constructor, writing its
 * name and desc into the permission name and introduce text views. Every item must be an
 * AppPermission, or the cast fails.
 */
package app.ui.callback;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AppPermission;

import app.voice.reading.ListRecyclerAdapter;

public class PermissionItemConverter extends ListRecyclerAdapter {


    public PermissionItemConverter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item) {
        AppPermission appPermission = (AppPermission) item;
        holder.setText2(R.id.xlx_voice_tv_permission_name, appPermission.name);
        holder.setText2(R.id.xlx_voice_tv_permission_introduce, appPermission.desc);
    }
}
