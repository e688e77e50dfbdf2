/*
 * Shows a book's table of contents as a flat list and moves the reader to an entry when it is
 * tapped. getCount and indexByPosition turn list positions into preorder numbers, and myItems
 * caches fetched nodes by that number. The entry for the current reading position is highlighted,
 * and a tap moves the highlight before navigating.
 */
package org.geometerplus.android.fbreader.menu;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.tree.ZLTree;
import org.geometerplus.zlibrary.ui.android.R;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {
    private final ZLTree<?> mRoot;

    // 数据源
    private final HashSet<ZLTree<?>> myOpenItems = new HashSet<ZLTree<?>>();
    /**
     * Indexed by preorder number minus one; the root, number 0, has no slot, hence getSize() - 1
     * slots.
     */
    private ZLTree<?>[] myItems;

    // 当前阅读位置
    private TOCTree selectItem;

    public CatalogAdapter(ZLTree<?> root) {
        mRoot = root;
        myOpenItems.add(root);
        myItems = new ZLTree[root.getSize() - 1];
        final FBReaderApp fbReader = (FBReaderApp) ZLApplication.Instance();
        selectItem = fbReader.getCurrentTOCElement();
    }

    @NonNull
    @Override
    public CatalogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TOCTree tree = (TOCTree) getItem(position);
        final boolean selected = isSelectedItem(tree);

        holder.getNameView().setSelected(selected);
        holder.getNameView().setText(tree.getText());
        // The colour is set in both cases because holders are recycled.
        holder.getNameView().setTextColor(Color.parseColor(selected ? "#E8554D" : "#333333"));
    }

    @Override
    public int getItemCount() {
        // Minus one because getCount includes the root, which is not shown as a row.
        return getCount(mRoot) - 1;
    }

    /**
     * Row 0 is the first node under the root, hence position + 1. On a cache miss the node is
     * looked up by its preorder number and stored.
     */
    public final ZLTree<?> getItem(int position) {
        ZLTree<?> tree = myItems[indexByPosition(position + 1, mRoot) - 1];
        if (tree == null) {
            tree = mRoot.getTreeByParagraphNumber(indexByPosition(position + 1, mRoot));
            myItems[indexByPosition(position + 1, mRoot) - 1] = tree;
        }
        return tree;
    }

    /**
     * Visible rows in this subtree: the node itself plus, only when it is open, the visible rows
     * of each child.
     */
    private int getCount(ZLTree<?> tree) {
        int count = 1;
        if (isOpen(tree)) {
            for (ZLTree<?> subtree : tree.subtrees()) {
                count += getCount(subtree);
            }
        }
        return count;
    }

    public final boolean isOpen(ZLTree<?> tree) {
        return myOpenItems.contains(tree);
    }

    /**
     * Walks the children in order and skips each subtree that ends before the target. A skipped
     * child adds its full getSize to the preorder number, hidden nodes included, but only its
     * visible count to the rows consumed. E.g. take a root with a closed child A of size 3 and a
     * child B: position 2 becomes 1 after the decrement, skipping A gives count 4 and position 0,
     * and B's recursion returns 0, for a total of 4.
     */
    private int indexByPosition(int position, ZLTree<?> parent) {
        if (position == 0) {
            return 0;
        }
        int count = 1;
        position-=1;
        for (ZLTree<?> subtree : parent.subtrees()) {
            final int subcount = getCount(subtree);
            if (subcount <= position) {
                count += subtree.getSize();
                position -= subcount;
            } else {
                return count + indexByPosition(position, subtree);
            }
        }
        // Reached only when position is beyond the visible rows under parent.
        throw new RuntimeException("That's impossible!!!");
    }

    // 判断是否当前阅读位置
    private boolean isSelectedItem(TOCTree item) {
        // Matches by node identity, so only the current entry is highlighted.
        if (item == null || selectItem == null) {
            return false;
        }
        if (TextUtils.isEmpty(item.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(selectItem.getText())) {
            return false;
        }
        return item == selectItem;
    }

    // 跳转
    private void openBookText(TOCTree item) {
        // With a null reference nothing happens here, though the click has already moved the
        // highlight.
        final TOCTree.Reference reference = item.getReference();
        if (reference != null) {
            final FBReaderApp fbreader = (FBReaderApp) ZLApplication.Instance();
            fbreader.runAction("handle");
            // Records an invisible bookmark at the current spot before the jump; the new position
            // is stored afterwards.
            fbreader.addInvisibleBookmark();
            // Start of the target paragraph: element and character offsets 0.
            fbreader.BookTextView.gotoPosition(reference.ParagraphIndex, 0, 0);
            fbreader.showBookTextView();
            fbreader.storePosition();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    TOCTree item = (TOCTree) getItem(position);
                    // The highlight moves to the tapped entry, and every row is redrawn so the old
                    // entry loses it.
                    selectItem = item;
                    notifyDataSetChanged();
                    openBookText(item);
                }
            });
            nameView = itemView.findViewById(R.id.item_catalog_name);
        }

        public AppCompatTextView getNameView() {
            return nameView;
        }
    }
}
