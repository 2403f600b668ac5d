package com.calsavan.comic.mvvm.view.activity

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MessageCallback
import app.callback.MessageViewModel
import app.home.hot.SystemMessageFragment
import app.message.listener.InteractAdapter
import app.message.listener.SystemMessageAdapter
import app.tools.core.base.BaseActivity
import app.tools.core.base.ViewModelHelper
import app.viewmodel.NoticeViewModel
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.message.InteractMessage
import com.calsavan.comic.mvvm.model.bean.message.MessageList
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage
import com.melvitix.tools.bean.Bean

/**
 * The user's messages: system messages (SystemMessageFragment) and interact messages (replies and
 * likes on comments), each tab labelled with its unread count.
 */
class MessageActivity : BaseActivity(), MessageCallback {

    private lateinit var systemTab: TextView
    private lateinit var interactTab: TextView
    private lateinit var interactList: RecyclerView
    private val interactAdapter by lazy { InteractAdapter(this) }

    override fun init() {
        setContentView(R.layout.activity_message)
        systemTab = findViewById(R.id.message_tab_system)
        interactTab = findViewById(R.id.message_tab_interact)
        interactList = findViewById(R.id.message_interact)
        findViewById<View>(R.id.message_back).setOnClickListener { finish() }

        val restored = supportFragmentManager.findFragmentById(R.id.message_system) as? SystemMessageFragment
        val fragment = restored ?: SystemMessageFragment()
        fragment.unreadListener = SystemMessageFragment.UnreadListener { count -> systemTab.text = label("系统消息", count) }
        if (restored == null) {
            supportFragmentManager.beginTransaction().add(R.id.message_system, fragment).commitNow()
        }

        interactList.layoutManager = LinearLayoutManager(this)
        interactList.adapter = interactAdapter
        interactAdapter.unreadListener = object : SystemMessageAdapter.UnreadListener {
            override fun onUnreadChanged(count: Int) {
                interactTab.text = label("互动消息", count)
            }
        }
        systemTab.setOnClickListener { showTab(false) }
        interactTab.setOnClickListener { showTab(true) }
        ViewModelHelper.create(this, NoticeViewModel::class.java).let { (it as MessageViewModel).loadInteract(1, 30) }
    }

    private fun label(name: String, unread: Int) = if (unread > 0) "$name($unread)" else name

    private fun showTab(interact: Boolean) {
        findViewById<View>(R.id.message_system).visibility = if (interact) View.GONE else View.VISIBLE
        interactList.visibility = if (interact) View.VISIBLE else View.GONE
        systemTab.setTextColor(ContextCompat.getColor(this, if (interact) R.color.tab_text_normal else R.color.tab_text_selected))
        interactTab.setTextColor(ContextCompat.getColor(this, if (interact) R.color.tab_text_selected else R.color.tab_text_normal))
    }

    override fun onInteractLoaded(bean: Bean<MessageList<InteractMessage>>) {
        if (bean.code != 200) return
        interactAdapter.setItems(bean.data?.list ?: emptyList())
        interactTab.text = label("互动消息", bean.data?.unread ?: 0)
    }

    override fun onSystemLoaded(bean: Bean<MessageList<SystemMessage>>) {
    }

    override fun onMessageAction(bean: Bean<Any>) {
    }

    override fun onError(throwable: Throwable) {
    }
}
