/*
 * Runs the reader's bottom brightness panel, made of a 0 to 100 seek bar and two hold-to-repeat
 * buttons. A nonzero level goes to the mounted FBReaderApp's view widget, and 0 hands brightness
 * to automatic mode through the mounted FBReader activity. Call both mount overloads before the
 * panel is shown or touched, because the show animation, the seek bar and the buttons all use
 * those fields. show() makes the frame visible and slides the inner panel up from below. hide()
 * slides it down and sets both to GONE when the slide ends, and a tap on the frame that no child
 * view takes also calls hide().
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.zlibrary.ui.android.R;

public class MenuLampView extends FrameLayout implements View.OnClickListener {

    /**
     * Length in milliseconds of both slides; show() and hide() apply it before each start.
     */
    private final int duration = 250;
    /**
     * The handler is created on the thread that builds the view, so the repeating brightness Task
     * runs on that thread's looper, normally the UI thread, where the seek bar may be changed.
     */
    private final Handler handler;

    private FBReaderApp mFBReader;
    private FBReader mActivity;
    private TranslateAnimation btmMenuShowAnimation;
    private TranslateAnimation btmMenuHideAnimation;
    private ConstraintLayout btmMenuLamp;

    public MenuLampView(Context context) {
        this(context, null);
    }

    public MenuLampView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuLampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new Handler();
        // Attaches the panel layout as children of this frame, and the findViewById lookups in the
        // init methods rely on these children.
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_lamp, this, true);
    }

    /**
     * mount(FBReaderApp) supplies the brightness target and mount(FBReader) supplies automatic
     * brightness and the stored level, and both must be called before the panel is used.
     */
    public void mount(FBReaderApp fbReaderApp) {
        this.mFBReader = fbReaderApp;
    }

    public void mount(FBReader activity) {
        this.mActivity = activity;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These steps run only when this view is inflated from XML, at which point the children
        // added by the constructor already exist.
        initView();
        initRate();
        initActs();
        initAnim();
    }

    private void initView() {
        btmMenuLamp = findViewById(R.id.read_btm_lamp);
        // The minus button steps brightness down and the plus button steps it up, each through an
        // ActionTouchListener that wraps its own Task.
        findViewById(R.id.reader_btm_lamp_brightness_min).setOnTouchListener(new ActionTouchListener(new Task(false)));
        findViewById(R.id.reader_btm_lamp_brightness_max).setOnTouchListener(new ActionTouchListener(new Task(true)));
    }

    private void initRate() {
        AppCompatSeekBar chapter_rate = findViewById(R.id.reader_btm_menu_chapter_rate);
        chapter_rate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls made by the buttons and by onBindSeekBar arrive with fromUser
                // false and stop here, so only finger drags apply brightness through this
                // listener.
                if (!fromUser) {
                    return;
                }
                // Progress 0 hands brightness back to automatic mode, and any value from 1 to 100
                // is passed on as the manual level.
                if (progress != 0) {
                    mFBReader.getViewWidget().setScreenBrightness(progress);
                } else {
                    mActivity.setScreenBrightnessAuto();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initActs() {
        setOnClickListener(this);
    }

    /**
     * The show slide moves the panel from one of its own heights below (Y delta 1.0 of its height)
     * to its laid-out place, and the hide slide moves it from there to one height below. Neither
     * sets fill-after, so the panel returns to its place when a slide ends, and the hide end
     * listener sets GONE at that moment.
     */
    private void initAnim() {
        /**
         * @param fromXType x开始时的类型，有ABSOLUTE（绝对值）、RELATIVE_TO_SELF（相对自己）、RELATIVE_TO_PARENT（相对于父view）
         * @param fromXValue x开始值
         * @param toXType 同上
         * @param toXValue
         * @param fromYType 同上
         * @param fromYValue
         * @param toYType 同上
         * @param toYValue
         */
        btmMenuShowAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0);
        btmMenuHideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        btmMenuShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Each show reloads the stored brightness level into the seek bar, so the bar
                // matches any change made since the panel was last shown.
                onBindSeekBar();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                btmMenuLamp.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btmMenuHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the frame as well as the panel also removes the frame's tap-to-hide area.
                setVisibility(GONE);
                btmMenuLamp.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        // The frame is made visible before the slide starts, because a child of a GONE view is not
        // drawn while it animates.
        setVisibility(VISIBLE);
        btmMenuShowAnimation.setDuration(duration);
        btmMenuLamp.startAnimation(btmMenuShowAnimation);
    }

    public void hide() {
        btmMenuHideAnimation.setDuration(duration);
        btmMenuLamp.startAnimation(btmMenuHideAnimation);
    }

    @Override
    public void onClick(View view) {
        hide();
    }

    private void onBrightnessMin() {
        AppCompatSeekBar chapter_rate = findViewById(R.id.reader_btm_menu_chapter_rate);
        // Steps down by one with a floor of 0: for example, 1 becomes 0, which switches to
        // automatic brightness, and 0 stays at 0.
        chapter_rate.setProgress(Math.max(chapter_rate.getProgress() - 1, 0));
        // The seek bar listener ignores this programmatic change, so the new level is applied
        // here.
        if (chapter_rate.getProgress() != 0) {
            mFBReader.getViewWidget().setScreenBrightness(chapter_rate.getProgress());
        } else {
            mActivity.setScreenBrightnessAuto();
        }
    }

    private void onBrightnessMax() {
        AppCompatSeekBar chapter_rate = findViewById(R.id.reader_btm_menu_chapter_rate);
        // Steps up by one with a ceiling of 100, so at 100 the value stays 100 and is applied
        // again on each repeat.
        chapter_rate.setProgress(Math.min(chapter_rate.getProgress() + 1, 100));
        mFBReader.getViewWidget().setScreenBrightness(chapter_rate.getProgress());
    }

    private void onBindSeekBar() {
        final AppCompatSeekBar chapter_rate = findViewById(R.id.reader_btm_menu_chapter_rate);
        // Loads the stored level into the bar, then fixes its range at 0 to 100 to match the steps
        // used by the buttons.
        chapter_rate.setProgress(mActivity.getZLibrary().ScreenBrightnessLevelOption.getValue());
        chapter_rate.setMax(100);
    }

    private class ActionTouchListener implements View.OnTouchListener {

        private final Task task;

        public ActionTouchListener(Task task) {this.task = task;}

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only DOWN, UP and CANCEL are handled. DOWN runs the first step at once, UP cancels the
            // pending repeat and reports the click, and CANCEL only cancels the pending repeat.
            // Returning true for every action keeps the rest
            // of the gesture coming here.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The first step is posted rather than run directly, so it runs on the
                    // handler's looper like every later repeat of the Task.
                    handler.post(task);
                    break;
                case MotionEvent.ACTION_UP:
                    handler.removeCallbacks(task);
                    v.performClick();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(task);
                    break;
            }
            return true;
        }
    }

    /**
     * This is the repeating step behind the brightness buttons. Each run moves the level by one
     * and reposts itself after 100 ms, so holding a button steps about ten units per second until
     * ACTION_UP or ACTION_CANCEL removes it.
     */
    private class Task implements Runnable {

        /**
         * True for the plus button, which raises brightness, and false for the minus button.
         */
        private final boolean mark;

        public Task(boolean mark) {
            this.mark = mark;
        }

        @Override
        public void run() {
            if (mark) {
                onBrightnessMax();
            } else {
                onBrightnessMin();
            }
            // handler自带方法实现定时器
            handler.postDelayed(this, 100);
        }
    }
}
