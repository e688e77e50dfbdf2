/*
 * Lists the bundled reader fonts found on the device and lets the user pick one. On init the
 * screen builds its views, then asks AndroidFontUtil for every font family and keeps only those
 * whose first file matches a known file name. It wraps each match in a ReaderFontEntity, sorts the
 * list and hands it to ReaderFontAdapter, which applies the user's choice. The back button closes
 * the screen.
 */
package com.lanvarix.reader.fonts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.reader.ReaderPrinter;
import com.lanvarix.reader.base.activity.ReaderBaseActivity;
import com.lanvarix.reader.divider.Divider;
import com.lanvarix.reader.divider.HorizontalDivider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.view.AndroidFontUtil;

public class ReaderFontActivity extends ReaderBaseActivity implements View.OnClickListener {

    private HashSet<File> mFonts;

    private RecyclerView mFontMuster;

    /**
     * A null context is ignored, so callers may pass a context that may be null without checking
     * it first.
     */
    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ReaderFontActivity.class));
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_reader_font;
    }

    @Override
    public void init() {
        // Order matters: initData sets the adapter on the RecyclerView that initView looks up, so
        // running initData first would use a null field.
        initView();
        initData();
        bindView();
    }

    private void initView() {
        findViewById(R.id.sun_reader_font_back).setOnClickListener(this);
        mFontMuster = (RecyclerView) findViewById(R.id.sun_reader_font_muster);
        mFontMuster.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 10 dp horizontal divider in the CF6F6F6 color resource.
        mFontMuster.addItemDecoration(new HorizontalDivider(this, R.color.CF6F6F6, Divider.Sort.DP, 10, true));
    }

    private void initData() {
        ArrayList<ReaderFontEntity> list = new ArrayList<>();
        // Each entry maps a family key to its files. Only index 0 is inspected below, so every
        // array must be non-empty with a non-null first element.
        Map<String, File[]> families = AndroidFontUtil.initFamilies();
        for (Map.Entry<String, File[]> family : families.entrySet()) {
            String key = family.getKey();
            File file = family.getValue()[0];
            // Logs each family with its file count and paths. Null entries are skipped in the
            // inner loop, but the first file is used without a check.
            ReaderPrinter.e(key + "：" + families.get(key).length + "||||||" + file.getPath());
            for (int i = 0; i < families.get(key).length; i++) {
                File ff = families.get(key)[i];
                if (ff != null) {
                    ReaderPrinter.e(ff.getPath());
                }
            }

            // Only known bundled font files are offered, keyed by the first file of each family
            if ("HGKT.TTF".equals(file.getName())) {
                // Each matched family becomes one entity holding an integer, a display label, the
                // family key and the first file.
                list.add(new ReaderFontEntity(1, "华光楷体", key, file));
            }
            if ("HGSX.TTF".equals(file.getName())) {
                // Matching is exact and case-sensitive: a family whose first file is HGSX.TTF
                // becomes entry 2, while one named hgsx.ttf is left out.
                list.add(new ReaderFontEntity(2, "华光宋小", key, file));
            }
            if ("HGZYUAN.TTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(3, "华光中圆", key, file));
            }
            if ("HGSS.TTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(4, "华光书宋", key, file));
            }
            if ("HYYKH.TTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(5, "汉仪雅酷黑", key, file));
            }
            if ("HGZY.TTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(6, "华光中雅", key, file));
            }
            if ("HGLB.TTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(7, "华光隶变", key, file));
            }
            if ("HGWTI.TTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(8, "华光魏体", key, file));
            }
            if ("FZSS.TTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(9, "方正书宋", key, file));
            }
            // This is the only match that expects an .OTF name; every other check expects .TTF.
            if ("CEJK.OTF".equals(file.getName())) {
                list.add(new ReaderFontEntity(10, "仓耳今楷", key, file));
            }
        }

        // The display order comes from ReaderFontEntity's natural ordering, not from the map's
        // iteration order, which a plain Map does not fix. If no family matched, the list is empty
        // and the adapter shows no rows.
        Collections.sort(list);
        ReaderFontAdapter adapter = new ReaderFontAdapter(this, list);
        mFontMuster.setAdapter(adapter);
    }

    private void bindView() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener.
        if (v.getId() == R.id.sun_reader_font_back) {
            finish();
        }
    }
}
