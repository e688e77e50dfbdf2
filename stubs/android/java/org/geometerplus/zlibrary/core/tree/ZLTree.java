/*
 * Stand-in for the reading engine's tree (not in the repo). A node counts itself and all nodes
 * below it; nodes are numbered in preorder from 0 (the node itself), and
 * getTreeByParagraphNumber(n) returns the node with number n.
 */
package org.geometerplus.zlibrary.core.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ZLTree<T extends ZLTree<T>> {
    public final T Parent;
    private final List<T> mySubtrees = new ArrayList<T>();
    private int mySize = 1;

    protected ZLTree() {
        this(null);
    }

    @SuppressWarnings("unchecked")
    protected ZLTree(T parent) {
        Parent = parent;
        if (parent != null) {
            ((ZLTree<T>) parent).mySubtrees.add((T) this);
            for (ZLTree<T> tree = parent; tree != null; tree = tree.Parent) {
                tree.mySize++;
            }
        }
    }

    public final int getSize() {
        return mySize;
    }

    public final boolean hasChildren() {
        return !mySubtrees.isEmpty();
    }

    public final List<T> subtrees() {
        return Collections.unmodifiableList(mySubtrees);
    }

    @SuppressWarnings("unchecked")
    public final T getTreeByParagraphNumber(int index) {
        if (index < 0 || index >= mySize) {
            return null;
        }
        if (index == 0) {
            return (T) this;
        }
        --index;
        for (T subtree : mySubtrees) {
            if (subtree.getSize() <= index) {
                index -= subtree.getSize();
            } else {
                return subtree.getTreeByParagraphNumber(index);
            }
        }
        return null;
    }
}
