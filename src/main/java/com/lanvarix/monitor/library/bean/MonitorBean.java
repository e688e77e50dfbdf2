package com.lanvarix.monitor.library.bean;

/**
 * Base of every list bean. MonitorHelper stamps its border when the bean is added to a list.
 */
public class MonitorBean {

    private Border border;

    public Border getBorder() {
        return border;
    }

    public void setBorder(Border border) {
        this.border = border;
    }

    /**
     * Where a bean stands in the run of beans it was added with: repos is its index in that run,
     * so a grid decoration can tell its column from repos modulo the column count.
     */
    public static class Border {

        private int repos;

        public Border() {
        }

        public Border(int repos) {
            this.repos = repos;
        }

        public int getRepos() {
            return repos;
        }

        public void setRepos(int repos) {
            this.repos = repos;
        }

    }

}
