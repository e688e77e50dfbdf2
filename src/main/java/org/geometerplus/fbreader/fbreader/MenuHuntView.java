/*
 * Search panel that slides over the reader, takes a search word and shows results in a
 * SearchFragment placed inside the panel. The constructor inflates the layout into this frame, and
 * onFinishInflate wires the back, clear and run buttons, the keyboard action, and a watcher that
 * shows the clear button only while there is text. Running a search trims the input, hides the
 * keyboard and puts a new SearchFragment for that word into the holder. This view is the
 * fragment's listener, so the fragment can close the panel through onHide. Both mount calls must
 * come before a search, since the fragment gets the activity and the app, and the activity's
 * fragment manager is used.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.panel.TextSearchPopup;
import org.geometerplus.android.fbreader.search.SearchFragment;
import org.geometerplus.android.fbreader.util.KeyboardManager;
import org.geometerplus.android.util.UIUtil;
import org.geometerplus.zlibrary.ui.android.R;

/**
 * 搜索
 */
public class MenuHuntView extends FrameLayout implements View.OnClickListener, SearchFragment.ActionListener {
    /**
     * Slide time in milliseconds, set on each show and hide.
     */
    private final int duration = 400;
    private FBReaderApp mFBReader;
    private FBReader mActivity;

    private TranslateAnimation btmMenuShowAnimation;
    private TranslateAnimation btmMenuHideAnimation;

    public MenuHuntView(@NonNull Context context) {
        this(context, null);
    }

    public MenuHuntView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuHuntView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        LayoutInflater.from(context).inflate(R.layout.reader_menu_hunt, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //初始化数据
        initData();
        // Runs after the constructor's inflate, so the ids below already exist among this frame's
        // children.
        initView();
        initActs();
        initAnim();
    }

    private void initData() {
    }

    private void initView() {
        findViewById(R.id.reader_menu_hunt_back).setOnClickListener(this);
        findViewById(R.id.reader_menu_hunt_icon).setOnClickListener(this);
        findViewById(R.id.reader_menu_hunt_exec).setOnClickListener(this);
        EditText textInput = findViewById(R.id.reader_menu_hunt_text);
        // Same view id as the clear button wired above; the watcher below toggles its visibility.
        AppCompatImageView ivClose = findViewById(R.id.reader_menu_hunt_icon);
        textInput.setOnEditorActionListener((v, actionId, event) -> {
            // Input is trimmed, so a field holding only spaces counts as empty; for empty input
            // every editor action shows the toast and is consumed, so the keyboard does not act on
            // it.
            String input = v.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // search() reads the EditText again rather than using input, which gives the same
                // trimmed text.
                search();
                return true;
            }
            // Other actions on non-empty text, such as done, return false and get the default
            // handling.
            return false;
        });
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clear button appears on the first typed character and goes away once the field
                // is empty again, including after clear().
                ivClose.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
            }
        });
    }

    private void initActs() {
    }

    private void initAnim() {
        // Offsets are fractions of this view's own height: show slides up from one full height
        // below, and hide slides back down by the same distance; DecelerateInterpolator makes each
        // slide start fast and slow down near the end.
        btmMenuShowAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        btmMenuHideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
        btmMenuShowAnimation.setInterpolator(new DecelerateInterpolator());
        btmMenuShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        btmMenuHideAnimation.setInterpolator(new DecelerateInterpolator());
        btmMenuHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE waits for the slide to end; an Animation only shifts drawing, so without it
                // the panel would reappear at its layout place.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void show() {
        // Made visible first, since a GONE view would not draw the slide-in.
        setVisibility(VISIBLE);
        btmMenuShowAnimation.setDuration(duration);
        startAnimation(btmMenuShowAnimation);
    }

    public void hide() {
        btmMenuHideAnimation.setDuration(duration);
        startAnimation(btmMenuHideAnimation);
    }

    @Override
    public void onHide() {
        // Called by the SearchFragment, which gets this view as its listener in search().
        hide();
    }

    private void search(String pattern) {
        if (mActivity == null || mFBReader == null || TextUtils.isEmpty(pattern))
            return;
        UIUtil.wait("search", new Runnable() {
            @Override
            public void run() {
                final TextSearchPopup popup = (TextSearchPopup) mFBReader.getPopupById("TextSearchPopup");
                popup.initPosition();
                final FBView fbView = mFBReader.getTextView();
                mFBReader.MiscOptions.TextSearchPattern.setValue(pattern);
                final ArrayList<?> marks = fbView.search(pattern, true, false, false, false);
                if (marks != null && marks.size() > 0) {
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            mFBReader.showPopup(popup.getId());
                            Toast.makeText(mActivity, "搜索结果数：" + marks.size(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }, mActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reader_menu_hunt_back) {
            hide();
        } else if (id == R.id.reader_menu_hunt_icon) {
            clear();
        } else if (id == R.id.reader_menu_hunt_exec) {
            search();
        }
    }

    private void clear() {
        ((EditText) findViewById(R.id.reader_menu_hunt_text)).setText("");
    }

    private void search() {
        EditText editText = findViewById(R.id.reader_menu_hunt_text);
        // A null Editable is treated like an empty field.
        String pattern = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (!TextUtils.isEmpty(pattern)) {
            KeyboardManager.hide(editText);
            SearchFragment fragment = SearchFragment.instance(pattern, mActivity, mFBReader);
            // mActivity must already be set through mount, or this call fails.
            FragmentManager fm = mActivity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            fragment.setActionListener(this);
            // replace drops any earlier result fragment in the holder, so a second search shows
            // only the new results; commit is scheduled, so the fragment appears on a later frame.
            ft.replace(R.id.reader_menu_hunt_hold, fragment);
            ft.commit();
        }
        // Empty or space-only input gets the toast and no fragment.
        if (TextUtils.isEmpty(pattern)) {
            Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
