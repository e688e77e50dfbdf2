/*
 * Runs the launch screen. It gates startup on a stored privacy consent, then starts the analytics
 * and sharing SDKs, loads a remote splash image and runs a countdown view. Control goes from init
 * to initCube, which either shows a consent dialog or goes straight to initView, so SDK setup
 * happens only after consent. When the countdown animation ends, initPage opens the home screen
 * and finishes this activity. The image request runs alongside the timer, so the image may arrive
 * late or not at all without holding up navigation.
 */
package com.pridalio.client.into.main

import android.graphics.Color
import android.view.WindowManager

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.fastjson.JSON
import com.baidu.mobstat.StatService
import com.mob.MobSDK
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.timer.library.TimerListener
import com.pridalio.base.activity.HostActivity
import com.pridalio.client.R
import com.pridalio.client.core.privacy.PrivacyCube
import com.pridalio.client.core.privacy.PrivacyHelp
import com.pridalio.client.databinding.ActivitySplashBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client

import kotlin.system.exitProcess

import okhttp3.Headers

class SplashActivity : HostActivity<ActivitySplashBinding>() {

    /**
     * Bars are set first so the layout extends under the system bars before anything is drawn;
     * initCube then decides whether the rest runs now or after consent.
     */
    override fun init() {
        initBars()
        initCube()
    }

    private fun initView() {
        initBaidu()
        initShare()
        initImage()
        initTimer()
    }

    private fun initBars() {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    private fun initCube() {
        // False is the default when nothing has been stored, so a first launch shows the dialog.
        val agreed = PrivacyHelp.getPrivacy(this, false)
        if (!agreed) {
            PrivacyCube.instance(object : PrivacyCube.ActionListener {
                // Declining ends the whole process rather than just this activity.
                override fun undo() {
                    exitProcess(0)
                }

                // Consent is saved only on this path, after initView has already been started.
                override fun exec() {
                    initView()
                    PrivacyHelp.setPrivacy(this@SplashActivity, true)
                }
            }).show(supportFragmentManager)
        } else {
            initView()
        }
    }

    private fun initPage() {
        ActivityStarter.startHomeActivity(this)
        ActivityCloser.finish(this)
    }

    private fun initBaidu() {
        StatService.autoTrace(this, true, false)
    }

    private fun initShare() {
        // The sharing SDK is told consent was granted before it is initialised, which holds
        // because initShare is reached only through initView, after consent.
        MobSDK.submitPolicyGrantResult(true)
        MobSDK.init(this)
    }

    private fun initImage() {
        // The reply is read as JSON with an int code and a startimg URL, and the image is loaded
        // only when code is 0. Any other code leaves the view as laid out.
        Client.post(API.advertUrl, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    val json = JSON.parseObject(response)
                    val code = json.getIntValue("code")
                    val image = json.getString("startimg")
                    if (code == 0) {
                        val splashImage = binding.splashImage
                        Coil.imageLoader(splashImage.context).enqueue(
                            ImageRequest.Builder(splashImage.context)
                                .data(image)
                                .target(splashImage)
                                .build()
                        )
                    }
                } catch (e: Exception) {
                    // Parse errors are only printed, so a bad reply never blocks the splash flow.
                    e.printStackTrace()
                }
            }

            override fun onFailure(e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun initTimer() {
        binding.splashTimer.addTimerListener(object : TimerListener {
            // Navigation depends only on the animation ending.
            override fun onAnimationEnd() {
                Logger.e("onAnimationEnd")
                initPage()
            }

            // A click only logs and does not skip ahead to the home screen.
            override fun onTimerClicked() {
                Logger.e("onTimerClicked")
            }

        })
        binding.splashTimer.startAnimation()
    }

    /**
     * Transparent so the splash content shows through the status bar area.
     */
    override fun setBarColor(): Int {
        return Color.TRANSPARENT
    }

    override fun initContentView(): Int {
        return R.layout.activity_splash
    }
}
