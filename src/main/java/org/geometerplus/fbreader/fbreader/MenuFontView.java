/*
 * Bottom font menu that slides up over the reader and lets the user pick one of three font
 * families for the book text. The constructor inflates the menu layout into this frame, and
 * onFinishInflate wires the font buttons and builds the slide animations. show and hide animate
 * the inner panel, and a tap on the frame hides it. A font choice goes through the FBReaderApp
 * given to mount, so that mount must come before any font button is tapped.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.zlibrary.ui.android.R;

public class MenuFontView extends FrameLayout implements View.OnClickListener {
    /**
     * Animation length in milliseconds, set on every show and hide.
     */
    private final int duration = 250;
    private FBReaderApp mFBReader;
    private FBReader mActivity;

    private ActionClickListener actionListener;
    //布局
    private LinearLayoutCompat btmMenuFont;
    //动画
    private TranslateAnimation btmMenuShowAnimation;
    private TranslateAnimation btmMenuHideAnimation;


    public MenuFontView(@NonNull Context context) {
        this(context, null);
    }

    public MenuFontView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuFontView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void mount(FBReaderApp fbReader) {
        mFBReader = fbReader;
    }

    public void mount(FBReader fbReader) {
        mActivity = fbReader;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.reader_menu_font, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //初始化数据
        initData();
        // initData must run first, because initView hands actionListener to the font buttons, and
        // a null listener there would leave them doing nothing.
        initView();
        initActs();
        initAnim();
    }

    private void initData() {
        actionListener = new ActionClickListener();
    }

    private void initView() {
        btmMenuFont = findViewById(R.id.read_btm_menu_font);
        findViewById(R.id.read_btm_menu_font_one_use).setOnClickListener(actionListener);
        findViewById(R.id.read_btm_menu_font_two_use).setOnClickListener(actionListener);
        findViewById(R.id.read_btm_menu_font_thr_use).setOnClickListener(actionListener);
    }

    private void initActs() {
        setOnClickListener(this);
    }

    private void initAnim() {
        // Y offsets are fractions of the panel's own height: show starts one full height lower (a
        // 300px panel starts 300px down) and ends at its layout place, and hide does the reverse.
        btmMenuShowAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        btmMenuHideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
        btmMenuShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                btmMenuFont.setVisibility(VISIBLE);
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
                // Hiding waits for the slide to end so the panel stays visible while it moves out;
                // an Animation does not move the view for good, so without GONE it would snap
                // back.
                setVisibility(GONE);
                btmMenuFont.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void show() {
        // Frame and panel are made visible before the animation starts, since a GONE view would
        // not draw the slide.
        setVisibility(VISIBLE);
        btmMenuFont.setVisibility(VISIBLE);
        btmMenuShowAnimation.setDuration(duration);
        btmMenuFont.startAnimation(btmMenuShowAnimation);
    }

    public void hide() {
        btmMenuHideAnimation.setDuration(duration);
        btmMenuFont.startAnimation(btmMenuHideAnimation);
    }

    @Override
    public void onClick(View v) {
        // Font buttons have their own listener, so picking a font does not come through here and
        // leaves the menu open.
        hide();
    }

    private void onFontSortMix(String sort) {
        mFBReader.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.setValue(sort);
        // 清理缓存
        mFBReader.clearTextCaches();
        mFBReader.getViewWidget().repaint();
    }

    private class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each button maps to a fixed family name written to the base style's
            // FontFamilyOption; an id with no match does nothing.
            int id = v.getId();
            if (id == R.id.read_btm_menu_font_one_use) {
                onFontSortMix("Droid Serif");
            } else if (id == R.id.read_btm_menu_font_two_use) {
                onFontSortMix("Droid Mono");
            } else if (id == R.id.read_btm_menu_font_thr_use) {
                onFontSortMix("Droid Sans");
            }
        }
    }


}
