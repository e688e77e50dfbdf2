/*
 * Renders the account page from AccountHelper state and routes menu clicks. init wires clicks and
 * calls initView, which switches between the logged-out and logged-in panels. Only when logged in
 * does initView go on to fill the VIP card. The login and quit callbacks rerun initView, so the
 * page follows the session. Every menu route except login checks isLogin and sends logged-out
 * users to the login screen instead.
 */
package com.pridalio.client.navi.turn.mine.frgm

import android.view.View

import com.lanvarix.helper.library.gone
import com.lanvarix.helper.library.millis2String
import com.lanvarix.helper.library.visible
import com.pridalio.client.R
import com.pridalio.client.databinding.FragmentNavigationMineBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.turn.mine.base.Mine

class MineFragment : Mine<FragmentNavigationMineBinding>(), View.OnClickListener {

    companion object {

        fun instance(): MineFragment {
            return MineFragment()
        }

    }

    override fun initContentView(): Int = R.layout.fragment_navigation_mine

    override fun init() {
        initBind()
        initView()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    /**
     * Child 0 of mineSwitch is shown when logged out and child 1 when logged in. On the logged-out
     * path mineName and mineCard are not touched, so they keep their last values.
     */
    private fun initView() {
        if (AccountHelper.isLogin) {
            binding.mineName.text = AccountHelper.username
            binding.mineAvatar.setImageResource(R.drawable.icon_mine_user)
            binding.mineSwitch.displayedChild = 1
            initVip()
        } else {
            binding.mineAvatar.setImageResource(R.drawable.icon_mine_avatar)
            binding.mineSwitch.displayedChild = 0
        }
    }

    private fun initVip() {
        // Non-VIP accounts hide the card with gone, which also removes the space it took.
        if (AccountHelper.isVip) {
            binding.mineVip.text = initVipInfo()
            visible(binding.mineCard)
        } else {
            gone(binding.mineCard)
        }
    }

    private fun initVipInfo(): String {
        // The vip codes "1", "2" and "3" pick their own labels, and any other value gets the
        // fourth label. expires holds seconds, so 1700000000 becomes 1700000000000 ms before it is
        // formatted as yyyy.MM.dd. A non-numeric expires makes toLong throw.
        return when (AccountHelper.vip) {
            "1" -> {
                "VIP会员，" + millis2String(
                    AccountHelper.expires.toLong() * 1000,
                    "yyyy.MM.dd"
                ) + "到期"
            }
            "2" -> {
                "高级会员，" + millis2String(
                    AccountHelper.expires.toLong() * 1000,
                    "yyyy.MM.dd"
                ) + "到期"
            }
            "3" -> {
                "超级会员，" + millis2String(
                    AccountHelper.expires.toLong() * 1000,
                    "yyyy.MM.dd"
                ) + "到期"
            }
            else -> {
                "内部会员，" + millis2String(
                    AccountHelper.expires.toLong() * 1000,
                    "yyyy.MM.dd"
                ) + "到期"
            }
        }
    }

    /**
     * These session callbacks rerun initView, so the panel, name and VIP card match the new login
     * state.
     */
    override fun onUserQuitsSuccess() {
        initView()
    }

    override fun onUserLoginSuccess() {
        initView()
    }

    /**
     * Only the eight listed ids act; clicks on any other view, or a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mine_logon -> routerLogin()
            R.id.mine_account -> routerAccount()
            R.id.mine_invest -> routerInvest()
            R.id.mine_store -> routerStore()
            R.id.mine_track -> routerTrack()
            R.id.mine_downs -> routerDowns()
            R.id.mine_report -> routerReport()
            R.id.mine_setup -> routerSetup()
        }
    }

    private fun routerLogin() {
        ActivityStarter.startLoginActivity(context)
    }

    /**
     * When logged in, the account entry opens the same setup screen as routerSetup.
     */
    private fun routerAccount() {
        if (AccountHelper.isLogin) ActivityStarter.startSetupActivity(context)
        else ActivityStarter.startLoginActivity(context)
    }

    private fun routerInvest() {
        if (AccountHelper.isLogin) ActivityStarter.startInvestActivity(context)
        else ActivityStarter.startLoginActivity(context)
    }

    private fun routerStore() {
        if (AccountHelper.isLogin) ActivityStarter.startStoreActivity(context)
        else ActivityStarter.startLoginActivity(context)
    }

    private fun routerTrack() {
        if (AccountHelper.isLogin) ActivityStarter.startTrackActivity(context)
        else ActivityStarter.startLoginActivity(context)
    }

    private fun routerDowns() {
        if (AccountHelper.isLogin) ActivityStarter.startDownsActivity(context)
        else ActivityStarter.startLoginActivity(context)
    }

    private fun routerReport() {
        if (AccountHelper.isLogin) ActivityStarter.startReportActivity(context)
        else ActivityStarter.startLoginActivity(context)
    }

    private fun routerSetup() {
        if (AccountHelper.isLogin) ActivityStarter.startSetupActivity(context)
        else ActivityStarter.startLoginActivity(context)
    }

}
