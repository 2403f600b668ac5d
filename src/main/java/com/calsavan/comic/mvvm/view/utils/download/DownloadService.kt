/*
 * Background service that takes comic chapter requests from start intents and feeds them one at a
 * time through a coroutine channel. onStartCommand builds a DownloadFileBean from the "WORK_ID"
 * and "CHAPTER_ID" extras and sends it to the queue. A consumer started in onCreate receives each
 * request, loads the comic's stored download queue and posts event 666 for each matching chapter
 * record. When no requests remain, the consumer waits, checks again, and then closes the channel
 * and stops the service. ChapterDownloader stays registered with EventBus from onCreate to
 * onDestroy.
 */
package com.calsavan.comic.mvvm.view.utils.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.comic.module.data.db.DaoManager as DaoHolder
import app.base.core.event.EventMessage
import com.calsavan.comic.mvvm.model.bean.download.DownloadFileBean
import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class DownloadService : Service(), CoroutineScope {

    /**
     * SupervisorJob stops one failed coroutine from cancelling the others; every launch in this
     * class runs here, on IO unless a dispatcher is given.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var activeJobCount = 0
    // 使用 channel 来处理下载任务
    private val downloadQueue = Channel<DownloadFileBean>()

    /**
     * Built on first use, which is the register call in onCreate.
     */
    private val downloader by lazy { ChapterDownloader(this) }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(downloader)
        launch(Dispatchers.Default) {
            processingDownloadTasks()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(downloader)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        launch {
            val comicId = intent?.getStringExtra("WORK_ID")
            val chapterId = intent?.getStringExtra("CHAPTER_ID")
            // A request missing either extra is dropped and not counted.
            if(comicId != null && chapterId != null){
                activeJobCount++
                val download = DownloadFileBean().apply {
                    this.comicId = comicId
                    this.chapterId = chapterId
                }
                // 将下载任务发送到队列
                try {
                    downloadQueue.send(download)
                } catch (e: ClosedSendChannelException) {
                    // The queue closed as this service stops; the service's next start takes the task.
                    startService(intent)
                }
            }
        }
        // The superclass supplies the start mode; the request itself is handled asynchronously in
        // the coroutine above.
        return super.onStartCommand(intent, flags, startId)
    }

    // 持续接收并处理下载任务
    private suspend fun processingDownloadTasks() {
        if(!downloadQueue.isEmpty){
            var download = downloadQueue.receive()
            while (true) {
                val fileName = "${download.comicId}-${download.chapterId}"
                val mDao = DaoHolder.daoSession?.comicDownloadQueueBeanDao
                val comicId = download.comicId!!
                // Any failed lookup, including a null session or DAO thrown by the !! operator, is
                // logged and treated like a missing entry, so that request posts nothing.
                val queueBean = try {
                    mDao!!.load(comicId)

                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                if(queueBean != null){
                    val db = queueBean.downloadComics
                    if(db != null){
                        // Each stored chapter whose chapter_id equals the requested one is posted,
                        // so duplicate records produce one event each.
                        db.forEach { downloadComic: DownloadComicBean ->
                            if(downloadComic.chapter_id == download.chapterId){
                                val eventMessage = EventMessage<Any>(666, downloadComic)
                                EventBus.getDefault().post(eventMessage)
                            }
                        }
                    }
                }

                // Decremented once per handled request, matching the increment in onStartCommand.
                activeJobCount--
                if(!downloadQueue.isEmpty){
                    download = downloadQueue.receive()
                } else{
                    break
                }

            }
        }
        // 等待队列中的任务都完成
        waitingToStop()
    }

    // 等待队列中的任务都完成
    private suspend fun waitingToStop() {
        // After 11 s with nothing queued, the queue is checked again after another 5 s. Only if it
        // is empty both times is the channel closed and the service stopped; otherwise processing
        // resumes.
        delay(11000)
        if (!downloadQueue.isEmpty) {
            processingDownloadTasks()
        } else {
            delay(5000)
            if(downloadQueue.isEmpty){
                downloadQueue.close()
                stopSelf()
            }else{
                processingDownloadTasks()
            }
        }
    }

    /**
     * Routes the plain launch calls in this class to the IO supervisor scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
