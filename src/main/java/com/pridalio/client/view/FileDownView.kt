/*
 * A download control for a document entry that shows one of three panes, a download button, a
 * progress text or a read button, and keeps them in step with a download library's content
 * provider. The layout is inflated in init, while the views and the DownloadManager are looked up
 * in onFinishInflate. A content observer is also registered there, so every provider change
 * triggers queryCursor. bind stores the entry and the listener, and queryCursor then finds the
 * download row by the entry's id to choose the pane. Clicks either go to the listener to start a
 * download or open the finished file through BookHelper.
 */
package com.pridalio.client.view

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanvarix.down.library.DownloadManager
import com.lanvarix.down.library.DownloadProvider
import com.lanvarix.helper.library.inflate
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.bean.DET.DET0100
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.BookHelper
import java.util.Locale

class FileDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver, View.OnClickListener {

    private var data: DET0100? = null
    /**
     * Set only by bind for "DOC" entries, so an exec click before such a bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ActionListener

    private lateinit var mAnimView: ViewAnimator
    private lateinit var mExecView: TextView
    private lateinit var mRateView: TextView
    private lateinit var mReadView: TextView
    private lateinit var manager: DownloadManager
    private lateinit var observer: DownObserver

    /**
     * Observed with notifyForDescendants set to true, so a change to any download's row under this
     * URI reaches DownObserver, not only a change to this entry's row.
     */
    private val uri: Uri = DownloadProvider.ALL_DOWNLOADS_CONTENT_URI

    init {
        inflate(R.layout.view_file_down, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initData()
        observer()
    }

    private fun initView() {
        mAnimView = findViewById(R.id.file_down_anim)
        mExecView = findViewById(R.id.file_down_exec)
        mRateView = findViewById(R.id.file_down_rate)
        mReadView = findViewById(R.id.file_down_read)
        mExecView.setOnClickListener(this)
        mReadView.setOnClickListener(this)
    }

    private fun initData() {
        manager = DownloadManager.getInstance(context)
        manager.setAccessFilePath(true)
    }

    fun bind(data: DET0100, listener: ActionListener) {
        // The check ignores case, so "doc" also matches; any other type, or a null type, hides the
        // view and leaves data and listener as they were.
        if ("DOC" == data.contenttype?.uppercase(Locale.ROOT)) {
            this.data = data
            this.listener = listener
            queryCursor()
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun observer() {
        observer = DownObserver()
        context.contentResolver.registerContentObserver(uri, true, observer)
    }

    /**
     * Runs only if the view was added as an observer of some lifecycle; it then removes itself and
     * unregisters the content observer created in onFinishInflate.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        context.contentResolver.unregisterContentObserver(observer)
    }

    /**
     * Callbacks are posted to the main looper, so queryCursor and its view updates run on the UI
     * thread.
     */
    inner class DownObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            queryCursor()
        }
    }

    private fun queryCursor() {
        if (data != null) {
            // Only the first matching row is read; with no row the panes keep their current state,
            // and use closes the cursor afterwards.
            val query = DownloadManager.Query().setFilterByCode(data?.id)
            manager.query(query).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val status: Int = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                    val currentSize: Int = cursor.getInt(cursor.getColumnIndexOrThrow("bytes_so_far"))
                    val totalSize: Int = cursor.getInt(cursor.getColumnIndexOrThrow("total_size"))
                    bindView(status, currentSize, totalSize)
                }
            }
        }
    }

    private fun bindView(status: Int, currentSize: Int, totalSize: Int) {
        // Status 8 shows child 2, status 16 shows child 0, and every other status shows child 1
        // with the progress text.
        when (status) {
            8 -> {
                mAnimView.displayedChild = 2
            }
            16 -> {
                mAnimView.displayedChild = 0
            }
            else -> {
                mAnimView.displayedChild = 1
                // The byte count is widened to Long before multiplying so that large sizes cannot
                // overflow: 30,000,000 of 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50;
                // a total of 0 or less gives 0.
                val rate: Int = if (totalSize > 0) (currentSize.toLong() * 100 / totalSize).toInt() else 0
                mRateView.text = String.format(context.getString(R.string.current_progress), rate, "%")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.file_down_exec -> exec()
            R.id.file_down_read -> read()
        }
    }

    /**
     * Login is checked on every click; a logged-out user gets onUserUnAuth instead of a download.
     */
    private fun exec() {
        val login = AccountHelper.isLogin()
        if (login) {
            listener.onDownAction(data)
        } else {
            listener.onUserUnAuth()
        }
    }

    /**
     * Reads the stored file path and media type from the entry's download row and hands them to
     * BookHelper as a BOK0200; nothing happens without a bound entry or a matching row.
     */
    private fun read() {
        if (data != null) {
            val query = DownloadManager.Query().setFilterByCode(data?.id)
            manager.query(query).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val path: String = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_FILE_PATH))
                    val type: String = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE))
                    val book = BOK0200()
                    book.path = path
                    book.format = type
                    BookHelper.openBook(context, book)
                }
            }
        }
    }

    /**
     * Implemented by whoever calls bind; both callbacks are called from click handling on the UI
     * thread.
     */
    interface ActionListener {
        fun onDownAction(data: DET0100?)
        fun onUserUnAuth()
    }

}
