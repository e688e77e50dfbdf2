/*
 * Supplies the token that RouterExec matches against each Anchor router value.
 */
package com.lanvarix.router.library.route;

public interface RouterRoot<V> {

    String onGetToken(V v);

}
