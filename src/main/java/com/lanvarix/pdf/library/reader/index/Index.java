package com.lanvarix.pdf.library.reader.index;

import java.util.List;

/**
 * One entry of a document's outline as the index drawer shows it: its title, the page it leads to, its
 * depth (1 at the top), whether its sub-entries show, and those sub-entries.
 */
public class Index {

    private String title;
    private long pageIdx;
    private int level;
    private boolean open;
    private List<Index> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPageIdx() {
        return pageIdx;
    }

    public void setPageIdx(long pageIdx) {
        this.pageIdx = pageIdx;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<Index> getChildren() {
        return children;
    }

    public void setChildren(List<Index> children) {
        this.children = children;
    }
}
