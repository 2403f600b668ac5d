package app.util.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads the file at url into savePath/fileName with an HTTP GET; the listener hears of the start,
 * each new whole percent, the saved file's path or the error, on the main thread.
 */
class FileDownloader(val context: Context, private val url: String, private val fileName: String) {

    var savePath: String = ""
    var listener: Listener? = null

    private val handler = Handler(Looper.getMainLooper())

    interface Listener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onSuccess(path: String)
        fun onError(error: Throwable)
    }

    fun start() {
        listener?.onStart()
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { listener?.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        val body = it.body!!
                        val total = body.contentLength()
                        val file = File(savePath, fileName)
                        file.parentFile?.mkdirs()
                        var done = 0L
                        var shown = -1
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                    if (percent != shown) {
                                        shown = percent
                                        handler.post { listener?.onProgress(percent) }
                                    }
                                }
                            }
                        }
                        handler.post { listener?.onSuccess(file.path) }
                    }
                } catch (e: IOException) {
                    handler.post { listener?.onError(e) }
                }
            }
        })
    }
}
