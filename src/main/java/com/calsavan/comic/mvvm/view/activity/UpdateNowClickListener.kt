/*
 * Downloads an update APK when clicked, shows its progress in the bound percent view, and then
 * launches the package installer on the held file. FileDownloader's listener drives the UI: on
 * start both texts hide and the progress view shows, progress moves that view, and success or
 * error brings the texts back.
 */
package com.calsavan.comic.mvvm.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import base.widget.BottomDialog
import tracking.ClickTracker
import app.ui.binding.PercentBinding
import app.util.download.FileDownloader
import com.calsavan.comic.mvvm.model.bean.Version
import java.io.File

class UpdateNowClickListener(
    private val activity: MainActivity,
    private val version: Version?,
    private val fileName: String,
    private val savePath: String,
    private val binding: PercentBinding,
    private val dialog: BottomDialog,
    private val file: File?
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.track(view)
        val downloadDialog =
            FileDownloader(activity.activity, version?.url.toString(), fileName)
        downloadDialog.savePath = savePath
        downloadDialog.listener = object : FileDownloader.Listener {
            override fun onStart() {
                binding.tv0.visibility = View.GONE
                binding.tv1.visibility = View.GONE
                binding.pv.visibility = View.VISIBLE
            }

            override fun onProgress(progress: Int) {
                binding.pv.setPosition(progress)
            }

            override fun onSuccess(path: String) {
                binding.tv1.visibility = View.VISIBLE
                binding.pv.visibility = View.GONE

                activity.handleApkDownload(dialog, binding, version)

                val context = activity.activity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                val uri: Uri

                // From Android 7.0 on, a file URI can't be handed to another app, so a
                // FileProvider content URI with read permission is used instead; its authority is
                // the package name plus ".fileprovider".
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // Android 7.0 以上
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val authority = context.packageName + ".fileprovider"
                    uri = FileProvider.getUriForFile(context, authority, file!!)
                } else {
                    uri = Uri.fromFile(file)
                }

                // This MIME type marks the data as an APK, so the package installer opens it.
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                context.startActivity(intent)

                // Only a version whose type is 2 keeps the dialog open after a successful
                // download; a null version or any other type closes it.
                if (version == null || version.type != 2) {
                    dialog.dismiss()
                }
            }

            override fun onError(error: Throwable) {
                // When the version type is 2, tv0 stays hidden after an error; otherwise it
                // reappears along with tv1.
                binding.tv0.visibility = if (version?.type == 2) View.GONE else View.VISIBLE
                binding.tv1.visibility = View.VISIBLE
                binding.pv.visibility = View.GONE
            }
        }

        with(downloadDialog) {
            start()
        }
    }
}
