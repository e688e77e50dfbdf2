/*
 * Shows the books stored under one folder name in a six-column grid, and lets the user select
 * books to pin, unpin, regroup or delete, or rename or remove the folder itself. Three view models
 * coordinate the screen: the action model switches between browsing and selection, the buffer
 * model's marks map holds per-book selection flags, and any post to the change model reloads the
 * shared data list from StoresTable. Most edits follow the same sequence: write to StoresTable,
 * post a change, post ACTION_CANCEL, then stamp mBookModel events with the wall-clock time.
 */
package com.pridalio.client.core.folder

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.down.library.DownloadManager
import com.lanvarix.helper.library.initViewModel
import com.lanvarix.helper.library.gone
import com.lanvarix.helper.library.visible
import com.lanvarix.monitor.library.help.MonitorHelper
import com.lanvarix.tinker.library.Tinker
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.BookModel
import com.pridalio.base.views.StatusBar
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0000
import com.pridalio.client.bean.BOK.BOK0100
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.core.folder.cube.FolderActionFrame
import com.pridalio.client.core.folder.cube.FolderRemoveFrame
import com.pridalio.client.core.folder.cube.FolderRenameFrame
import com.pridalio.client.data.table.StoresTable
import com.pridalio.client.databinding.ActivityFolderBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.BookHelper
import com.pridalio.client.navi.port.ActionViewModel
import com.pridalio.client.navi.port.BufferViewModel
import com.pridalio.client.navi.port.ChangeViewModel
import com.pridalio.client.navi.turn.book.adpt.BookAdapter
import com.pridalio.client.navi.turn.book.fram.DeleteFrame
import com.pridalio.client.navi.turn.book.fram.FolderFrame
import com.pridalio.client.navi.turn.book.fram.GroupFrame
import com.pridalio.client.navi.turn.book.port.OpenListener
import com.pridalio.client.navi.view.MenuView
import java.util.Locale

class FolderActivity : BaseActivity<ActivityFolderBinding>(), View.OnClickListener, OpenListener, MenuView.ActionListener {

    /**
     * Fetched lazily. It is only used to receive a new timestamp after books or folders are
     * altered.
     */
    private val mBookModel: BookModel by lazy { vita.with(VitaOwner.Multiple(this)).getViewModel<BookModel>() }
    private val mManager: DownloadManager by lazy { DownloadManager.getInstance(this) }
    /**
     * Its marks map holds book ids. The HashMap filter keeps only the ids whose value is 1.
     */
    private lateinit var mBufferModel: BufferViewModel
    private lateinit var mChangeModel: ChangeViewModel
    private lateinit var mActionModel: ActionViewModel
    private lateinit var adapter: BookAdapter
    private lateinit var mFolder: String
    /**
     * The adapter is built on this one list instance, so initBook refills it in place rather than
     * replacing it.
     */
    lateinit var data: ArrayList<BOK0000>

    override fun initContentView(): Int {
        return R.layout.activity_folder
    }

    /**
     * The order matters. initPort creates the view models that initData hands to the adapter, and
     * initName sets mFolder before initBook queries with it.
     */
    override fun init() {
        initMenu()
        initPort()
        initName()
        initBind()
        initBars()
        initData()
        initView()
    }

    private fun initMenu() {
        binding.folderMenu.setActionListener(this)
    }

    private fun initPort() {
        mActionModel = initViewModel(this@FolderActivity, ActionViewModel::class.java)
        mActionModel.action.observe(this) {
            when (it) {
                ActionViewModel.ACTION_SELECT -> {
                    binding.folderAnimator.displayedChild = 1
                    gone(binding.folderTopBack)
                    visible(binding.folderFooter)
                    // The adapter gets the same action, so its items can react to the mode switch.
                    adapter.action = it
                }

                ActionViewModel.ACTION_CANCEL -> {
                    binding.folderAnimator.displayedChild = 0
                    visible(binding.folderTopBack)
                    gone(binding.folderFooter)
                    // Clearing marks triggers the marks observer, which resets the menu and the
                    // notice text.
                    mBufferModel.marks.value = null
                    adapter.action = it
                }

                ActionViewModel.ACTION_CHOICE -> {
                    adapter.action = it
                }
            }
        }

        mBufferModel = initViewModel(this@FolderActivity, BufferViewModel::class.java)
        mBufferModel.marks.observe(this) {
            // A null map and an empty map are treated the same: the menu is disabled and the
            // notice shows the default text.
            if (it != null && it.isNotEmpty()) {
                binding.folderMenu.isSelected = true
                binding.folderMenu.accept(true)
                binding.folderNotice.text = java.lang.String.format(Locale.getDefault(), "已选（%d）本书籍", it.size)
            } else {
                binding.folderMenu.isSelected = false
                binding.folderMenu.accept(false)
                binding.folderNotice.text = "选择书籍"
            }
        }

        mChangeModel = initViewModel(this, ChangeViewModel::class.java)
        // The posted value is ignored. Any post reloads the folder's books and redraws the whole
        // grid.
        mChangeModel.change.observe(this) {
            initBook(data)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initName() {
        // If the extra is missing, getStringExtra gives null and toString turns it into the text
        // "null". That text then becomes the folder name that is queried.
        mFolder = intent.getStringExtra("Value").toString()
        binding.folderTopName.text = mFolder
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initData() {
        data = ArrayList()
        initBook(data)
        adapter = BookAdapter(data)
        adapter.setActionViewModel(mActionModel)
        adapter.setBufferViewModel(mBufferModel)
        adapter.setAnOpenListener(this)
    }

    private fun initView() {
        // The list is only attached when the first load found books. Otherwise the switcher shows
        // its second child, and the grid stays without a layout manager or adapter.
        if (data.size > 0) {
            binding.folderMonitor.layoutManager = GridLayoutManager(this, 6)
            binding.folderMonitor.addItemDecoration(adapter.Decoration())
            binding.folderMonitor.adapter = adapter
        } else {
            binding.folderSwitcher.displayedChild = 1
        }
    }

    private fun initBook(data: ArrayList<BOK0000>) {
        // Clearing first stops a reload from appending duplicates to the existing rows.
        if (data.size > 0) data.clear()
        val books = StoresTable.getInstance().query(mFolder)
        MonitorHelper.addMonitorBean(data, books)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.folder_top_back -> {
                ActivityCloser.finish(this)
            }

            R.id.folder_editor -> {
                // Places the action frame just below the editor button
                val location = IntArray(2)
                v.getLocationInWindow(location)
                v.getLocationOnScreen(location)
                // For example, a button whose top is at screen y 200, with height 48 and a 60 px
                // status bar, gives y = 200 + 48 + 10 - 60 = 198.
                actionFolder(location[1] + v.height + 10 - StatusBar.getStatusBarHeight(v.context))
            }

            R.id.folder_select -> {
                mActionModel.setAction(ActionViewModel.ACTION_SELECT)
            }

            R.id.folder_choice -> {
                mActionModel.setAction(ActionViewModel.ACTION_CHOICE)
            }

            R.id.folder_cancel -> {
                mActionModel.setAction(ActionViewModel.ACTION_CANCEL)
            }
        }
    }

    private fun actionFolder(y: Int) {
        FolderActionFrame.instance(mFolder, y, object : FolderActionFrame.ActionListener {
            override fun onModifyFolder(folder: String) {
                renameFolder(folder)
            }

            override fun onDeleteFolder(folder: String) {
                deleteFolder(folder)
            }
        }).show(supportFragmentManager)
    }

    private fun renameFolder(folder: String) {
        FolderRenameFrame.instance(folder, object : FolderRenameFrame.FolderListener {
            override fun onModFolder(value: String) {
                // mFolder is set before the change post, so the reload queries under the new name.
                mFolder = value
                StoresTable.getInstance().updateFolder(value, folder)
                // data still holds the books loaded under the old name at this point. Every one of
                // their ids is reassigned to the new name before the reload replaces the list.
                StoresTable.getInstance().update(filter(data), value)
                mChangeModel.setChange(SystemClock.currentThreadTimeMillis())
                binding.folderTopName.text = value

                mBookModel.setEvents(System.currentTimeMillis())
            }
        }).show(supportFragmentManager)
    }

    private fun deleteFolder(folder: String) {
        FolderRemoveFrame.instance(object : FolderRemoveFrame.ActionListener {
            override fun onRemoveFolder() {
                StoresTable.getInstance().deleteFolder(folder)
                // The books are kept but their folder is set to the empty string, which takes them
                // out of any folder.
                StoresTable.getInstance().update(filter(data), "")

                mBookModel.setEvents(System.currentTimeMillis())
                finish()
            }

            override fun onRemoveWholly() {
                StoresTable.getInstance().deleteFolder(folder)
                // The id-to-hook map lets one pass delete the book rows by id and cancel their
                // downloads by hook. If ids repeat, associate keeps the last hook.
                val map: Map<Long, Long> = mutate(data)
                StoresTable.getInstance().delete(map.keys.toList())

                mManager.remove(*map.values.toLongArray())

                mBookModel.setEvents(System.currentTimeMillis())
                finish()
            }
        }).show(supportFragmentManager)
    }

    override fun onOpenBook(book: BOK0200) {
        BookHelper.openBook(this@FolderActivity, book)
    }

    override fun onOpenFolder(book: BOK0100) {

    }

    /**
     * Returns the id of every loaded book, whatever its selection state.
     */
    fun filter(source: ArrayList<BOK0000>): List<Long> {
        return source.map { it.id }
    }

    fun filter(source: HashMap<Long, Int>): List<Long> {
        // Keeps only the entries marked 1. For example, {5→1, 7→0} gives [5].
        return source.filter { it.value == 1 }.keys.toList()
    }

    fun mutate(source: ArrayList<BOK0000>): Map<Long, Long> {
        return source.associate { it.id to it.hook }
    }

    override fun onTops() {
        // Marked books are updated with 1, while onUndo below writes 0. The result is then
        // reloaded and selection mode is left.
        StoresTable.getInstance().update(mBufferModel.marks.value?.let { filter(it) }, 1)
        mChangeModel.setChange(SystemClock.currentThreadTimeMillis())
        mActionModel.setAction(ActionViewModel.ACTION_CANCEL)
    }

    override fun onUndo() {
        StoresTable.getInstance().update(mBufferModel.marks.value?.let { filter(it) }, 0)
        mChangeModel.setChange(SystemClock.currentThreadTimeMillis())
        mActionModel.setAction(ActionViewModel.ACTION_CANCEL)
    }

    override fun onSort() {
        GroupFrame.instance(true, object : GroupFrame.GroupListener {
            override fun onMovGroup() {
                // Moving to the group with the empty string name takes the marked books out of any
                // folder. The next reload drops them from this screen.
                StoresTable.getInstance().update(mBufferModel.marks.value?.let { filter(it) }, "")
                mChangeModel.setChange(SystemClock.currentThreadTimeMillis())
                mActionModel.setAction(ActionViewModel.ACTION_CANCEL)

                mBookModel.setEvents(System.currentTimeMillis())
            }

            override fun onNewGroup() {
                onFolder()
            }

            override fun onSetGroup(value: BOK0100) {
                // Assigns the marked books to the chosen group's name, so they drop out of this
                // folder on the next reload.
                StoresTable.getInstance().update(mBufferModel.marks.value?.let { filter(it) }, value.name)
                mChangeModel.setChange(SystemClock.currentThreadTimeMillis())
                mActionModel.setAction(ActionViewModel.ACTION_CANCEL)

                mBookModel.setEvents(System.currentTimeMillis())
            }
        }).show(supportFragmentManager)
    }

    private fun onFolder() {
        FolderFrame.instance(object : FolderFrame.FolderListener {
            override fun onNewFolder(value: String) {
                val bok = BOK0100()
                bok.name = value
                // The new record is stored as a folder before the marked books are moved into it
                // under the same name.
                bok.nature = StoresTable.Nature.FOLD
                StoresTable.getInstance().insertFolder(bok)
                StoresTable.getInstance().update(mBufferModel.marks.value?.let { filter(it) }, value)
                mChangeModel.setChange(SystemClock.currentThreadTimeMillis())
                mActionModel.setAction(ActionViewModel.ACTION_CANCEL)

                mBookModel.setEvents(System.currentTimeMillis())
            }
        }).show(supportFragmentManager)
    }

    override fun onMove() {
        DeleteFrame.instance(object : DeleteFrame.ActionListener {
            override fun exec() {
                // With nothing marked, the confirmation only leaves selection mode, and nothing is
                // deleted.
                if (mBufferModel.marks.value != null && mBufferModel.marks.value!!.isNotEmpty()) {
                    // Hooks are read before the rows are deleted, because the lookup goes through
                    // those rows. This uses every key in marks, regardless of its flag value.
                    val hooks: List<Long> = StoresTable.getInstance().query(mBufferModel.marks.value?.keys!!.toList())
                    StoresTable.getInstance().delete(mBufferModel.marks.value?.keys?.toList())
                    mManager.remove(*hooks.toLongArray())

                    mChangeModel.setChange(SystemClock.currentThreadTimeMillis())
                    mActionModel.setAction(ActionViewModel.ACTION_CANCEL)

                    mBookModel.setEvents(System.currentTimeMillis())
                } else {
                    mActionModel.setAction(ActionViewModel.ACTION_CANCEL)
                }
            }

            override fun undo() {
                mActionModel.setAction(ActionViewModel.ACTION_CANCEL)
            }
        }).show(supportFragmentManager)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only when the action holds 0 or 2 does Back post a cancel instead of closing the screen.
        // Any other value, including null, finishes the activity.
        if (mActionModel.action.value == 0 || mActionModel.action.value == 2) {
            mActionModel.setAction(ActionViewModel.ACTION_CANCEL)
        } else {
            finish()
        }
    }

}
