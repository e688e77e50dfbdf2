/*
 * Main screen that hosts the tab fragments, checks the server for a newer app version and acts on
 * entries the user has marked in the shared selection. onCreate builds the NavigatorUtil first and
 * then runs the init steps in a fixed order. The view models act as shared state:
 * BufferViewModel.marks maps entry ids to a nature value, ActionViewModel.action drives the bottom
 * animator and the back key, and ChangeViewModel, NumberViewModel and BookModel receive fresh time
 * values so that observers reload. A registered DownloadReceiver turns finished downloads into
 * StoresTable rows.
 */
package com.pridalio.client.into.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.down.library.DownloadManager
import com.lanvarix.helper.library.getVersionCode
import com.lanvarix.helper.library.initViewModel
import com.lanvarix.helper.library.openHomeActivity
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.navigator.library.NavigatorUtil
import com.lanvarix.navigator.library.NavigatorView
import com.lanvarix.pdf.library.util.CoverUtils
import com.lanvarix.tinker.library.Tinker
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.helper.CoverHelper
import com.pridalio.base.model.BookModel
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0100
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.bean.UDT.UDT0100
import com.pridalio.client.core.down.CubeMaster
import com.pridalio.client.data.table.StoresTable
import com.pridalio.client.databinding.ActivityHomeBinding
import com.pridalio.client.help.VersionHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.navi.adpt.NavigatorAdapter
import com.pridalio.client.navi.port.ActionViewModel
import com.pridalio.client.navi.port.BufferViewModel
import com.pridalio.client.navi.port.ChangeViewModel
import com.pridalio.client.navi.port.NumberViewModel
import com.pridalio.client.navi.turn.book.fram.DeleteFrame
import com.pridalio.client.navi.turn.book.fram.FolderFrame
import com.pridalio.client.navi.turn.book.fram.GroupFrame
import com.pridalio.client.navi.view.MenuView
import java.io.File
import okhttp3.Headers
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The three implemented interfaces supply the entry points: tab clicks, permission results from
 * EasyPermissions, and menu actions (onTops, onUndo, onSort, onMove) on the marked entries.
 */
class HomeActivity : AppCompatActivity(), NavigatorView.OnNavigatorItemClickListener, EasyPermissions.PermissionCallbacks, MenuView.ActionListener {

    companion object {
        /**
         * Tab index passed to setDefaultPosition.
         */
        private const val POSITION = 0
    }

    /**
     * Set only by initPost, and only when the server reports a higher version code and both the
     * message and the URL are non-empty. update() reads it, including when EasyPermissions calls
     * update() again after a grant.
     */
    var mUpdate: UDT0100? = null

    /**
     * Nullable, but initNavigator assigns it before any of the later `!!` uses in initView and
     * onSaveInstanceState.
     */
    private var mNavigator: NavigatorUtil? = null
    private lateinit var binding: ActivityHomeBinding

    private lateinit var mActionViewModel: ActionViewModel
    private lateinit var mBufferViewModel: BufferViewModel
    private lateinit var mChangeViewModel: ChangeViewModel
    private lateinit var mNumberViewModel: NumberViewModel

    private val mManager: DownloadManager by lazy { DownloadManager.getInstance(this) }

    /**
     * Created on first access, which is initVita. The provider used to build the model depends on
     * the owner variant reported by the builder.
     */
    private val mUserModel: UserModel by lazy {
        val builder = vita.with(VitaOwner.Multiple(this))
        when (val owner = builder.owner) {
            is VitaOwner.Single -> vita.createSingleProvider(owner.lifecycleOwner, null)[UserModel::class.java]
            is VitaOwner.Multiple -> vita.createMultipleProvider(UserModel::class.java, owner.lifecycleOwner, null)[UserModel::class.java]
            is VitaOwner.None -> vita.createGlobalProvider(null)[UserModel::class.java]
        }
    }

    private val mBookModel: BookModel by lazy {
        val builder = vita.with(VitaOwner.Multiple(this))
        when (val owner = builder.owner) {
            is VitaOwner.Single -> vita.createSingleProvider(owner.lifecycleOwner, null)[BookModel::class.java]
            is VitaOwner.Multiple -> vita.createMultipleProvider(BookModel::class.java, owner.lifecycleOwner, null)[BookModel::class.java]
            is VitaOwner.None -> vita.createGlobalProvider(null)[BookModel::class.java]
        }
    }

    /**
     * Registered in initData and unregistered in onDestroy. The unregister relies on onCreate
     * having reached initData.
     */
    private val mReceiver by lazy { DownloadReceiver() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before init(), because initView reads mNavigator.currentPosition.
        initNavigator(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)
    }

    private fun initNavigator(savedInstanceState: Bundle?) {
        val mAdapter = NavigatorAdapter()
        mNavigator = NavigatorUtil(supportFragmentManager, R.id.container)
        mNavigator!!.setDefaultPosition(POSITION)
        mNavigator!!.setNavigateAdapter(mAdapter)
        mNavigator!!.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mNavigator!!.onSaveInstanceState(outState)
    }

    /**
     * initPort assigns the lateinit view models that the menu callbacks and the receiver use.
     * initPost runs last, and its asynchronous reply may call update().
     */
    private fun init() {
        initSuit()
        initMenu()
        initPort()
        initVita()
        initData()
        initView()
        initPost()
    }

    private fun initSuit() {
        Tinker(this).setTinkerResource(0)
        Tinker.setBarLightMode(this)
    }

    private fun initMenu() {
        binding.menu.setActionListener(this)
    }

    private fun initPort() {
        mActionViewModel = initViewModel(this, ActionViewModel::class.java)
        // Action 0 shows animator child 1 and action 1 shows child 0. Any other value leaves the
        // animator unchanged.
        mActionViewModel.action.observe(this) { integer ->
            when (integer) {
                0 -> binding.animator.displayedChild = 1
                1 -> binding.animator.displayedChild = 0
            }
        }

        mBufferViewModel = initViewModel(this, BufferViewModel::class.java)
        // A non-empty marks map selects the menu and enables it with accept(true). A null or empty
        // map turns both off.
        mBufferViewModel.marks.observe(this) { data ->
            if (null != data && !data.isEmpty()) {
                binding.menu.isSelected = true
                binding.menu.accept(true)
            } else {
                binding.menu.isSelected = false
                binding.menu.accept(false)
            }
        }

        mChangeViewModel = initViewModel(this, ChangeViewModel::class.java)
        mNumberViewModel = initViewModel(this, NumberViewModel::class.java)
    }

    private fun initVita() {
        // Only status 0 triggers onUserQuitsSuccess. Other status values are ignored.
        mUserModel.observeStatus(this) { status ->
            if (status == 0) {
                onUserQuitsSuccess()
            }
        }
    }

    /**
     * Listens for completion broadcasts from the library DownloadManager. DownloadReceiver handles
     * them.
     */
    private fun initData() {
        // 注册广播
        registerReceiver(mReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun initView() {
        binding.navigator.setNavigatorItemClickListener(this)
        setStatusMode(mNavigator!!.currentPosition)
        setCurrentTab(mNavigator!!.currentPosition)
    }

    /**
     * Sends the local version to the update URL and expects JSON with version, vermsg and
     * updateurl. Example: server version 12 against local code 11 with both strings set stores
     * mUpdate and calls update(). A server version of 11 does nothing. With fastjson a missing
     * version key reads as 0, so no update is offered. Parse errors and null fields that throw are
     * caught and logged.
     */
    private fun initPost() {
        Client.get(API.getUpdateUrl(VersionHelper.getVersion(this)), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    val json: JSONObject = JSON.parseObject(response)
                    val version = json.getIntValue("version")
                    val versionMsg = json.getString("vermsg")
                    val updateURL = json.getString("updateurl")

                    if (version > getVersionCode(this@HomeActivity)) {
                        if (!versionMsg.isNullOrEmpty() && !updateURL.isNullOrEmpty()) {
                            mUpdate = UDT0100(versionMsg, updateURL)
                            update()
                        }
                    }
                } catch (exception: Exception) {
                    Logger.e(exception.toString())
                }
            }

            override fun onFailure(exception: Exception?) {
                Logger.e(exception.toString())
            }
        })
    }

    /**
     * Sets the status bar mode for the tapped tab, then shows its fragment and marks it as
     * selected.
     */
    override fun onNavigatorViewItemClick(index: Int, view: View) {
        setStatusMode(index)
        setCurrentTab(index)
    }

    private fun setCurrentTab(position: Int) {
        mNavigator?.showFragment(position)
        binding.navigator.select(position)
    }

    /**
     * Tabs 1 and 4 use dark bar mode and tabs 0, 2 and 3 use light mode. Any other index leaves
     * the bar as it is.
     */
    private fun setStatusMode(position: Int) {
        when (position) {
            0 -> Tinker.setBarLightMode(this)
            1 -> Tinker.setBarDarkMode(this)
            2 -> Tinker.setBarLightMode(this)
            3 -> Tinker.setBarLightMode(this)
            4 -> Tinker.setBarDarkMode(this)
        }
    }

    /**
     * The 10000 here matches the request code in requestStoragePermissions. Once all requested
     * permissions are granted, EasyPermissions calls update() again, and mUpdate is still set, so
     * the update dialog then appears.
     */
    @AfterPermissionGranted(10000)
    private fun update() {
        if (null != mUpdate) {
            if (hasStoragePermission()) {
                CubeMaster.showUpdate(mUpdate!!, supportFragmentManager)
            } else {
                requestStoragePermissions()
            }
        }
    }

    private fun requestStoragePermissions() {
        // API 33 and above request the three READ_MEDIA permissions, while older versions request
        // WRITE_EXTERNAL_STORAGE. hasStoragePermission checks the same sets, so a grant is
        // recognised on the next check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.requestPermissions(this, getString(com.pridalio.base.R.string.rationale_storage), 10000,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            EasyPermissions.requestPermissions(this, getString(com.pridalio.base.R.string.rationale_storage), 10000,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Logger.e("onPermissionsGranted:" + requestCode + ":" + perms.size)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Logger.e("onPermissionsDenied:" + requestCode + ":" + perms.size)
        // A permanent denial can no longer be requested in-app, so the user is sent to the system
        // settings dialog instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions fire the callbacks above and the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Copies a finished download's cursor values into a BOK0200. hook is the download id, which
     * later lets the row be matched back to its download.
     */
    private fun build(hook: Long, code: String, name: String, path: String,
                      author: String, format: String, size: Int, source: Int, nature: Int): BOK0200 {
        val bok = BOK0200()
        bok.hook = hook
        bok.code = code
        bok.name = name
        bok.path = path
        bok.author = author
        bok.format = format
        bok.size = size
        bok.source = source
        bok.nature = nature
        return bok
    }

    /**
     * Keeps the ids whose nature equals StoresTable.Nature.FILE. Example: {5→FILE, 7→other} gives
     * [5].
     */
    private fun filter(source: HashMap<Long, Int>): List<Long> {
        return source.filter { item -> StoresTable.Nature.FILE == item.value }.map { it.key }
    }

    /**
     * Returns every marked id, whatever its nature.
     */
    private fun mutate(source: HashMap<Long, Int>): List<Long> {
        return source.map { it.key }
    }

    override fun onTops() {
        // Updates every marked id with the value 1, and onUndo updates them with 0. A null marks
        // map is passed through as null. The new change value then makes list observers reload,
        // and the cancel action clears the selection mode.
        StoresTable.getInstance().update(mBufferViewModel.marks.value?.let { mutate(it) }, 1)
        mChangeViewModel.setChange(SystemClock.currentThreadTimeMillis())
        mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
    }

    override fun onUndo() {
        StoresTable.getInstance().update(mBufferViewModel.marks.value?.let { mutate(it) }, 0)
        mChangeViewModel.setChange(SystemClock.currentThreadTimeMillis())
        mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
    }

    override fun onSort() {
        // Only marked files are moved into the chosen group, matched by name. Choosing to create a
        // new group opens the folder dialog instead.
        GroupFrame.instance(false, object : GroupFrame.GroupListener {
            override fun onSetGroup(value: BOK0100) {
                StoresTable.getInstance().update(mBufferViewModel.marks.value?.let { filter(it) }, value.name)
                mChangeViewModel.setChange(SystemClock.currentThreadTimeMillis())
                mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
            }

            override fun onNewGroup() {
                onFolder()
            }

            override fun onMovGroup() {
            }
        }).show(supportFragmentManager)
    }

    private fun onFolder() {
        FolderFrame.instance(object : FolderFrame.FolderListener {
            override fun onNewFolder(folder: String) {
                val item = BOK0100()
                item.name = folder
                item.nature = StoresTable.Nature.FOLD
                // The folder row is inserted before the marked files are updated to point at the
                // new folder name.
                StoresTable.getInstance().insertFolder(item)
                StoresTable.getInstance().update(mBufferViewModel.marks.value?.let { filter(it) }, folder)
                mChangeViewModel.setChange(SystemClock.currentThreadTimeMillis())
                mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
            }
        }).show(supportFragmentManager)
    }

    override fun onMove() {
        DeleteFrame.instance(object : DeleteFrame.ActionListener {
            // Runs after the user confirms in the delete dialog. When nothing is marked, it only
            // cancels the action.
            override fun exec() {
                // 处理文件
                val marks = mBufferViewModel.marks.value
                if (null != marks && !marks.isEmpty()) {
                    val files = marks.filter { item -> StoresTable.Nature.FILE == item.value }.map { it.key }
                    if (!files.isEmpty()) {
                        // The download hooks are looked up before the rows are deleted, because
                        // afterwards the ids would no longer resolve. Each found download is
                        // removed from the DownloadManager.
                        val hooks = StoresTable.getInstance().query(files)
                        if (null != hooks && hooks.size > 0) {
                            mManager.remove(*hooks.toLongArray())
                        }
                        StoresTable.getInstance().delete(files)
                    }

                    // 处理目录
                    val folders = marks.filter { item -> 0 == item.value }.map { it.key }
                    if (!folders.isEmpty()) {
                        val groups = StoresTable.getInstance().queryFolder(folders).map { it.name }
                        val names = StoresTable.getInstance().queryPairs(groups)
                        if (null != names && names.size > 0) {
                            mManager.remove(*names.values.toLongArray())
                        }

                        StoresTable.getInstance().delete(names.keys.toList())
                        StoresTable.getInstance().delete(folders)
                    }

                    // Posting time values to BookModel and NumberViewModel notifies observers that
                    // entries were deleted.
                    mBookModel.setEvents(System.currentTimeMillis())
                    mNumberViewModel.setNumber(System.currentTimeMillis())
                    mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
                } else {
                    mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
                }
            }

            override fun undo() {
                mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
            }
        }).show(supportFragmentManager)
    }

    /**
     * Actions 0 and 2 are cancelled instead of leaving the screen. A null action or any other
     * value calls openHomeActivity. super is never called, so the default back handling does not
     * run.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val action = mActionViewModel.action.value
        if (null == action || action != 0) {
            if (null == action || action != 2) {
                openHomeActivity(this)
            } else {
                mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
            }
        } else {
            mActionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
        }
    }

    private fun onUserQuitsSuccess() {

    }

    /**
     * Handles completion broadcasts registered in initData. It reads the download id from
     * "extra_download_id", defaulting to -1, and queries the DownloadManager for that single row.
     */
    inner class DownloadReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val hook = intent!!.getLongExtra("extra_download_id", -1L)
            val cursor: Cursor = mManager.query(DownloadManager.Query().setFilterById(hook))

            // If the query returns no row, nothing is stored and the cursor is just closed.
            if (cursor.moveToFirst()) {
                val code = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_CODE))
                val title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                val author = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_AUTHOR))
                val path = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_FILE_PATH))
                val size = cursor.getInt(cursor.getColumnIndexOrThrow("total_size"))
                val source = cursor.getInt(cursor.getColumnIndexOrThrow("source"))
                val nature = cursor.getInt(cursor.getColumnIndexOrThrow("nature"))
                val format = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE))

                val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                // Only status 8 stores the download: a BOK0200 row is inserted, a cover is built
                // from the file at path and saved under the code and format, and the change and
                // number view models are signalled. Any other status removes the download by its
                // id.
                if (8 == status) {
                    val book = build(hook, code, title, path, author, format, size, source, nature)
                    StoresTable.getInstance().insert(book)
                    CoverHelper.save(context, code, format, CoverUtils.build(context, File(path)))

                    mChangeViewModel.setChange(SystemClock.currentThreadTimeMillis())
                    mNumberViewModel.setNumber(SystemClock.currentThreadTimeMillis())
                } else {
                    mManager.remove(hook)
                }
            }
            // Reached in both branches, but not if a column lookup or the cover step throws first.
            cursor.close()
        }
    }

}
