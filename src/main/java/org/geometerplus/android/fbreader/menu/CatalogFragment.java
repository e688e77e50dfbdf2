/*
 * Shows the table of contents in a RecyclerView once the reader's book model and its TOC tree
 * exist. Setup runs from a delayed task on the view. It builds a CatalogAdapter over the TOC root,
 * sets a vertical layout manager and a fast scroller, and then attaches the adapter.
 */
package org.geometerplus.android.fbreader.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.ui.android.R;

public class CatalogFragment extends Fragment {
    public static Fragment instance() {
        return new CatalogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_catalog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        // The list stays empty for 3 seconds. If the model or its TOC is still missing at that
        // moment, it is checked again every 3 seconds while this view is shown.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                final FBReaderApp fbReader = (FBReaderApp) ZLApplication.Instance();
                // If any of these three is null, the model is not ready yet.
                if (fbReader == null || fbReader.Model == null || fbReader.Model.TOCTree == null) {
                    // Retries only while this view is still the fragment's current view, so a
                    // destroyed view ends the loop.
                    if (getView() == view) {
                        view.postDelayed(this, 3000);
                    }
                    return;
                }
                TOCTree tree = fbReader.Model.TOCTree;
                // A new adapter starts with the current reading position selected and only the
                // root expanded.
                CatalogAdapter adapter = new CatalogAdapter(tree);
                final RecyclerView recyclerView = view.findViewById(R.id.catalog_holder);
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                // Same scroller settings as the bookmark list; requireNonNull throws if a drawable
                // cannot be loaded.
                new FastScrollerBuilder(recyclerView)
                        .useMd2Style()
                        .setThumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.scrollbar_thumb)))
                        .setTrackDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.scrollbar_track)))
                        .setPadding(0, 200, 0, 200)
                        .build();
                recyclerView.setAdapter(adapter);
            }
        }, 3000);
    }
}
